package com.home.time.mvp.presenter;

import android.app.Application;

import com.common.module.mvp.BasePresenter;

import manager.AppManager;
import app.mvp.contract.WebPageView;
import app.mvp.contract.WebViewModel;
import analytics.AnalyticsTracker;
import net.ErrorHandler;

/**
 * Presenter for the web page screen. It holds four collaborators in package-private fields, which
 * same-package code can set, and its only behaviour is releasing them.
 */
public class WebViewPresenter extends BasePresenter<WebViewModel, WebPageView> {

    ErrorHandler errorHandler;
    Application application;
    AnalyticsTracker analyticsTracker;
    AppManager appManager;

    public WebViewPresenter(WebViewModel model, WebPageView rootView) {
        super(model, rootView);
    }


    /**
     * Calls the base onDestroy first, then nulls each of the four references.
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
