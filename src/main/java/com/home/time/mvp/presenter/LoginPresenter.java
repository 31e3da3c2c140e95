package com.home.time.mvp.presenter;

import android.app.Application;

import com.common.module.mvp.BasePresenter;

import a2.AppManager;
import f3.LoginModule;
import f3.LoginService;
import r1.AnalyticsTracker;
import x1.ErrorHandler;

/**
 * Presenter for the login screen. The fields below are dropped in onDestroy so the presenter holds
 * no references after the screen ends.
 */
public class LoginPresenter extends BasePresenter<LoginService, LoginModule> {
    Application application;

    ErrorHandler loadingHelper;

    AppManager accountStore;

    AnalyticsTracker preferences;

    public LoginPresenter(LoginService service, LoginModule view) {
        super(service, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.loadingHelper = null;
        this.accountStore = null;
        this.preferences = null;
        this.application = null;
    }
}
