/*
 * Fetches the app configuration at startup and applies it to global singletons before telling the
 * view that the configuration step is finished. The API version returned by the server is stored
 * in preferences and sent with the next fetch. A successful response is cached so that a failed
 * fetch can fall back to it. Every path reaches the view's onConfigReady through applyConfig.
 */
package com.home.time.mvp.presenter;

import android.text.TextUtils;

import com.common.module.mvp.BasePresenter;
import com.home.time.mvp.model.entity.Config;
import com.home.time.mvp.model.remote.req.SplashReq;
import com.home.time.mvp.model.remote.resp.ConfigResp;

import app.core.AppConfigManager;
import util.RxLifecycleUtils;
import app.mvp.contract.SplashModel;
import app.mvp.contract.SplashView;
import repository.DataManager;
import app.util.PreferenceUtils;
import net.ErrorHandler;
import net.ResponseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SplashPresenter extends BasePresenter<SplashModel, SplashView> {

    ErrorHandler errorHandler;

    public SplashPresenter(SplashModel model, SplashView rootView) {
        super(model, rootView);
    }

    /**
     * Applies the config only when the response is non-null, successful and carries data. In every
     * other case, including a null response, it goes straight to onConfigReady, so the view is
     * notified either way.
     */
    private void applyConfig(ConfigResp resp) {
        if (resp != null && resp.isSuccess() && resp.getData() != null) {
            Config config = resp.getData();
            AppConfigManager.getInstance().setActiveId(config.getActiveId());
            AppConfigManager.getInstance().setReviewVersion(config.isReviewVersion());

            DataManager.getInstance().setMember(config.getMember());

            // The response is cached under this key so a later failed fetch can read it back.
            PreferenceUtils.getInstance().putObject("key_global_config", resp);

            mRootView.onConfigReady();
        } else {
            mRootView.onConfigReady();
        }
    }

    /**
     * Entry point for the splash flow; it only delegates to fetchConfig.
     */
    public void start() {
        fetchConfig();
    }

    public void fetchConfig() {
        // The stored version is read with a null default, so a first run with nothing saved sends
        // null.
        String apiVersion = PreferenceUtils.getInstance().getString("api_version_config", null);
        SplashReq req = new SplashReq(apiVersion);
        mModel.fetchConfig(req)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseObserver<ConfigResp>(errorHandler) {
                    @Override
                    public void onNext(ConfigResp resp) {
                        // A missing or empty version leaves the stored one untouched, so the last
                        // known version keeps being sent.
                        if (resp != null && !TextUtils.isEmpty(resp.getApi_version())) {
                            PreferenceUtils.getInstance().putString("api_version_config", resp.getApi_version());
                        }
                        applyConfig(resp);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the ConfigResp cached by the last success is applied.
                        ConfigResp resp = PreferenceUtils.getInstance().getObject("key_global_config", ConfigResp.class);
                        applyConfig(resp);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
