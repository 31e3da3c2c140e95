package app.mvp.contract;

import com.common.module.mvp.IModel;
import com.home.time.mvp.model.remote.req.MomentReq;
import com.home.time.mvp.model.remote.resp.MomentResp;

import io.reactivex.Observable;

public interface MomentTabModel extends IModel {

    /**
     * Same signature as fetchMoment on HomeModel, MomentModel and FamilyModel.
     */
    Observable<MomentResp> fetchMoment(MomentReq req);

    /**
     * Uses the same MomentReq and MomentResp as fetchMoment.
     */
    Observable<MomentResp> saveMoment(MomentReq req);
}
