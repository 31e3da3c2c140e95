/*
 * Model contract with one call, logout, which sends a BaseReq and returns an Observable of untyped
 * BaseResp.
 */
package app.mvp.contract;

import com.common.module.mvp.IModel;
import com.home.time.mvp.model.remote.req.BaseReq;
import com.home.time.mvp.model.remote.resp.BaseResp;

import io.reactivex.Observable;

public interface LogoutModel extends IModel {

    Observable<BaseResp> logout(BaseReq req);

}
