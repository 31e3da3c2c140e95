package com.home.time.mvp.presenter;

import android.app.Application;

import com.common.module.mvp.BasePresenter;
import app.mvp.contract.ClearCacheModel2;
import app.mvp.contract.ClearCacheView;
import x1.ErrorHandler;
import analytics.AnalyticsTracker;
import manager.AppManager;

/**
 * Presenter for the clear-cache screen; it issues no requests and only holds collaborators that
 * onDestroy drops.
 */
public class ClearCachePresenter extends BasePresenter<ClearCacheModel2, ClearCacheView> {

    Application application;
    ErrorHandler loadingDialog;
    AppManager settingsStore;
    AnalyticsTracker configStore;

    public ClearCachePresenter(ClearCacheModel2 model, ClearCacheView rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        loadingDialog = null;
        settingsStore = null;
        configStore = null;
        // All four references are cleared so the presenter keeps no context or helpers after the
        // screen is gone.
        application = null;
    }
}
