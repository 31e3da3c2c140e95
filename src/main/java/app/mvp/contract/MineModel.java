/*
 * Model contract for moments, with MomentReq as every input: fetch and save return MomentResp,
 * while deleteMoment returns only an untyped BaseResp.
 */
package app.mvp.contract;

import com.common.module.mvp.IModel;
import com.home.time.mvp.model.remote.req.MomentReq;
import com.home.time.mvp.model.remote.resp.BaseResp;
import com.home.time.mvp.model.remote.resp.MomentResp;

import io.reactivex.Observable;

public interface MineModel extends IModel {

    Observable<MomentResp> fetchMoment(MomentReq req);

    Observable<MomentResp> saveMoment(MomentReq req);

    Observable<BaseResp> deleteMoment(MomentReq req);

}
