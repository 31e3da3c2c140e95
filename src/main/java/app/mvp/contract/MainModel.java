/*
 * Model contract for family and moment fetch and save calls plus fetchMatlSync. fetchFamily and
 * saveFamily share FamilyReq and FamilyResp, and the moment pair shares MomentReq and MomentResp.
 */
package app.mvp.contract;

import com.common.module.mvp.IModel;
import com.home.time.mvp.model.entity.MatlSync;
import com.home.time.mvp.model.remote.req.BaseReq;
import com.home.time.mvp.model.remote.req.FamilyReq;
import com.home.time.mvp.model.remote.req.MomentReq;
import com.home.time.mvp.model.remote.resp.BaseResp;
import com.home.time.mvp.model.remote.resp.FamilyResp;
import com.home.time.mvp.model.remote.resp.MomentResp;

import io.reactivex.Observable;

public interface MainModel extends IModel {

    Observable<FamilyResp> fetchFamily(FamilyReq req);

    Observable<MomentResp> fetchMomentDetail(MomentReq req);

    /**
     * The only call here that takes a bare BaseReq.
     */
    Observable<BaseResp<MatlSync>> fetchMatlSync(BaseReq req);

    Observable<FamilyResp> saveFamily(FamilyReq req);

    Observable<MomentResp> saveMoment(MomentReq req);
}
