/*
 * Sends a logout request and, on a successful response, hides the view's refresh indicator; the
 * remaining fields are only cleared in onDestroy.
 */
package com.home.time.mvp.presenter;

import android.app.Application;

import com.common.module.mvp.BasePresenter;
import com.home.time.mvp.model.remote.req.BaseReq;
import com.home.time.mvp.model.remote.resp.BaseResp;

import manager.AppManager;
import app.mvp.contract.LogoutView;
import app.mvp.contract.LogoutModel;
import analytics.AnalyticsTracker;
import net.ErrorHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import net.ResponseObserver;
import util.RxLifecycleUtils;

public class LogoutPresenter extends BasePresenter<LogoutModel, LogoutView> {
    Application application;

    ErrorHandler errorHandler;

    AppManager appManager;

    AnalyticsTracker analyticsTracker;

    public LogoutPresenter(LogoutModel model, LogoutView view) {
        super(model, view);
    }

    public void logout() {
        BaseReq param = new BaseReq();
        // Same chain as the other presenters: the response is delivered on the main thread and
        // bound to the view's lifecycle.
        model.logout(param)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(new ResponseObserver<BaseResp>(errorHandler) {
                    // There is no onError override here, so a failure goes only to
                    // ResponseObserver's own handling and the view is not told; an unsuccessful
                    // response also leaves the refresh indicator as it is.
                    @Override
                    public void onNext(BaseResp resp) {
                        if (resp != null && resp.isSuccess()) {
                            view.hideRefresh();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the four references are dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.analyticsTracker = null;
        this.application = null;
    }
}
