/*
 * Presenter for the privacy settings screen. It holds four collaborators in package-private
 * fields, which same-package code can assign, and its own work is limited to releasing them.
 */
package com.home.time.mvp.presenter;

import android.app.Application;

import com.common.module.mvp.BasePresenter;

import manager.AppManager;
import app.mvp.contract.PrivacySettingModel;
import app.mvp.contract.PrivacySettingView;
import analytics.AnalyticsTracker;
import net.ErrorHandler;

public class PrivacySettingPresenter extends BasePresenter<PrivacySettingModel, PrivacySettingView> {

    ErrorHandler errorHandler;
    Application application;
    AnalyticsTracker analyticsTracker;
    AppManager appManager;


    public PrivacySettingPresenter(PrivacySettingModel model, PrivacySettingView rootView) {
        super(model, rootView);
    }


    /**
     * Runs the base teardown first, then drops each of the four held references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.analyticsTracker = null;
        this.application = null;
    }
}
