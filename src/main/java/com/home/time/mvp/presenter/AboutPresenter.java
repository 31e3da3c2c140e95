/*
 * Presenter for the about screen that adds no requests or view calls of its own beyond the base
 * presenter. It holds application, error-handler, app-manager and analytics references and drops
 * all four in onDestroy.
 */
package com.home.time.mvp.presenter;

import android.app.Application;

import com.common.module.mvp.BasePresenter;
import app.mvp.contract.AboutModel;
import app.mvp.contract.AboutView;
import net.ErrorHandler;
import analytics.AnalyticsTracker;
import manager.AppManager;

public class AboutPresenter extends BasePresenter<AboutModel, AboutView> {
    Application application;
    ErrorHandler errorHandler;
    AppManager appManager;
    AnalyticsTracker analyticsTracker;

    public AboutPresenter(AboutModel model, AboutView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then each held reference is cleared so the destroyed
        // presenter keeps none of them alive.
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        analyticsTracker = null;
        application = null;
    }
}
