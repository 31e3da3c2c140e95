package com.home.time.mvp.presenter;

import android.app.Application;

import com.common.module.mvp.BasePresenter;

import manager.AppManager;
import app.mvp.contract.LoginModule;
import app.mvp.contract.QuizModel;
import analytics.AnalyticsTracker;
import x1.ErrorHandler;

/**
 * Presenter for the login screen. The fields below are dropped in onDestroy so the presenter holds
 * no references after the screen ends.
 */
public class LoginPresenter extends BasePresenter<QuizModel, LoginModule> {
    Application application;

    ErrorHandler loadingHelper;

    AppManager accountStore;

    AnalyticsTracker preferences;

    public LoginPresenter(QuizModel service, LoginModule view) {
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
