/*
 * Model contract for moments in which every call takes a MomentReq and returns an RxJava
 * Observable.
 */
package app.mvp.contract;

import com.common.module.mvp.IModel;
import com.home.time.mvp.model.entity.Moment;
import com.home.time.mvp.model.remote.req.MomentReq;
import com.home.time.mvp.model.remote.resp.BaseResp;
import com.home.time.mvp.model.remote.resp.MomentResp;

import io.reactivex.Observable;

import java.util.List;

public interface MomentModel extends IModel {

    Observable<MomentResp> fetchMoment(MomentReq req);

    Observable<MomentResp> saveMoment(MomentReq req);

    /**
     * The list arrives wrapped in a parameterized BaseResp, unlike deleteMoment's raw BaseResp.
     */
    Observable<BaseResp<List<Moment>>> fetchMomentList(MomentReq req);

    Observable<BaseResp> deleteMoment(MomentReq req);
}
