/*
 * Model contract for member configuration. One call loads it from a BaseReq and the other sends a
 * MemberConfigReq, and both return RxJava Observables.
 */
package app.mvp.contract;

import com.common.module.mvp.IModel;
import com.home.time.mvp.model.remote.req.BaseReq;
import com.home.time.mvp.model.remote.req.MemberConfigReq;
import com.home.time.mvp.model.remote.resp.BaseResp;
import com.home.time.mvp.model.remote.resp.MemberConfigResp;

import io.reactivex.Observable;

public interface DailyModel extends IModel {

    Observable<BaseResp> updateMemberConfig(MemberConfigReq req);

    Observable<MemberConfigResp> loadMemberConfig(BaseReq req);

}
