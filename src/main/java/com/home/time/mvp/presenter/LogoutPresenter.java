package com.home.time.mvp.presenter;

import android.app.Application;

import com.common.module.mvp.BasePresenter;
import com.home.time.mvp.model.remote.req.BaseReq;
import com.home.time.mvp.model.remote.resp.BaseResp;

import manager.AppManager;
import app.mvp.contract.LogoutModule;
import app.mvp.contract.SubmitModel;
import analytics.AnalyticsTracker;
import x1.ErrorHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import y1.ResponseObserver;
import e2.RxLifecycleUtils;

/**
 * Presenter for logout. It calls the server and tells the view only on success.
 */
public class LogoutPresenter extends BasePresenter<SubmitModel, LogoutModule> {
    Application application;

    ErrorHandler loadingHelper;

    AppManager accountStore;

    AnalyticsTracker preferences;

    public LogoutPresenter(SubmitModel service, LogoutModule view) {
        super(service, view);
    }

    public void logout() {
        BaseReq param = new BaseReq();
        // Only the first subscribeOn applies, so the call runs on io and results arrive on the
        // main thread.
        model.submit(param)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(new ResponseObserver<BaseResp>(loadingHelper) {
                    // No onError override here, so a failed logout gets only the base observer's
                    // handling and never calls view.showError.
                    @Override
                    public void onNext(BaseResp resp) {
                        if (resp != null && resp.isSuccess()) {
                            view.hideRefresh();
                        }
                    }
                });
    }

    /**
     * Clears references so nothing outlives the screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.loadingHelper = null;
        this.accountStore = null;
        this.preferences = null;
        this.application = null;
    }
}
