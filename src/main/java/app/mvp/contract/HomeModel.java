/*
 * Model contract whose calls each take a request object and return an RxJava Observable of a
 * response. It covers fetching, saving and deleting for families and moments, plus home data and
 * love lookups. Deletions yield only the generic BaseResp.
 */
package app.mvp.contract;

import com.common.module.mvp.IModel;
import com.home.time.mvp.model.remote.req.BaseReq;
import com.home.time.mvp.model.remote.req.FamilyReq;
import com.home.time.mvp.model.remote.req.MomentReq;
import com.home.time.mvp.model.remote.resp.BaseResp;
import com.home.time.mvp.model.remote.resp.FamilyResp;
import com.home.time.mvp.model.remote.resp.HomeDataResp;
import com.home.time.mvp.model.remote.resp.LoveResp;
import com.home.time.mvp.model.remote.resp.MomentResp;

import io.reactivex.Observable;

public interface HomeModel extends IModel {

    Observable<FamilyResp> fetchFamily(FamilyReq req);

    /**
     * Takes the plain BaseReq rather than a specific request type, as fetchLove does.
     */
    Observable<HomeDataResp> fetchHomeData(BaseReq req);

    Observable<MomentResp> fetchMoment(MomentReq req);

    Observable<MomentResp> saveMoment(MomentReq req);

    Observable<FamilyResp> saveFamily(FamilyReq req);

    Observable<LoveResp> fetchLove(BaseReq req);

    Observable<BaseResp> deleteFamily(FamilyReq req);

    Observable<BaseResp> deleteMoment(MomentReq req);
}
