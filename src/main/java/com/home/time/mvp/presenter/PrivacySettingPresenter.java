package com.home.time.mvp.presenter;

import android.app.Application;

import com.common.module.mvp.BasePresenter;

import manager.AppManager;
import app.mvp.contract.PrivacySettingModel2;
import app.mvp.contract.PrivacySettingModule;
import analytics.AnalyticsTracker;
import x1.ErrorHandler;

/**
 * Presenter for privacy settings; it holds injected dependencies and adds no requests of its own.
 */
public class PrivacySettingPresenter extends BasePresenter<PrivacySettingModel2, PrivacySettingModule> {

    ErrorHandler errorHandler;
    Application application;
    AnalyticsTracker preferences;
    AppManager storage;


    public PrivacySettingPresenter(PrivacySettingModel2 model, PrivacySettingModule rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears every injected reference on destroy so none outlives the presenter.
        this.errorHandler = null;
        this.storage = null;
        this.preferences = null;
        this.application = null;
    }
}
