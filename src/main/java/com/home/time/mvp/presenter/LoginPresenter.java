/*
 * Keeps the login screen's model and view through BasePresenter without issuing any request; its
 * application, error handler, app manager and analytics tracker fields are only set to null when
 * the presenter is destroyed.
 */
package com.home.time.mvp.presenter;

import android.app.Application;

import com.common.module.mvp.BasePresenter;

import manager.AppManager;
import app.mvp.contract.LoginView;
import app.mvp.contract.LoginModel;
import analytics.AnalyticsTracker;
import net.ErrorHandler;

public class LoginPresenter extends BasePresenter<LoginModel, LoginView> {
    Application application;

    ErrorHandler errorHandler;

    AppManager appManager;

    AnalyticsTracker analyticsTracker;

    public LoginPresenter(LoginModel model, LoginView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.analyticsTracker = null;
        this.application = null;
    }
}
