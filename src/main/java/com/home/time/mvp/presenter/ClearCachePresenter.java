/*
 * Presenter for the clear-cache screen that adds no behaviour of its own beyond the base
 * presenter. It only keeps application, error-handler, app-manager and analytics references and
 * releases them when the presenter is destroyed.
 */
package com.home.time.mvp.presenter;

import android.app.Application;

import com.common.module.mvp.BasePresenter;
import app.mvp.contract.ClearCacheModel;
import app.mvp.contract.ClearCacheView;
import net.ErrorHandler;
import analytics.AnalyticsTracker;
import manager.AppManager;

public class ClearCachePresenter extends BasePresenter<ClearCacheModel, ClearCacheView> {

    Application application;
    ErrorHandler errorHandler;
    AppManager appManager;
    AnalyticsTracker analyticsTracker;

    public ClearCachePresenter(ClearCacheModel model, ClearCacheView rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        // The base class tears down first, and then the four references are nulled so nothing
        // outlives the screen through this presenter.
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        analyticsTracker = null;
        application = null;
    }
}
