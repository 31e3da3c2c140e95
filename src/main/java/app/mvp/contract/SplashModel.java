/*
 * Model contract with one call: fetchConfig sends a BaseReq and returns an Observable of
 * ConfigResp.
 */
package app.mvp.contract;

import com.common.module.mvp.IModel;
import com.home.time.mvp.model.remote.req.BaseReq;
import com.home.time.mvp.model.remote.resp.ConfigResp;

import io.reactivex.Observable;

public interface SplashModel extends IModel {

    Observable<ConfigResp> fetchConfig(BaseReq req);

}
