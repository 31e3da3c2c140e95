package com.home.time.mvp.presenter;

import android.app.Application;

import com.common.module.mvp.BasePresenter;

import a2.AppManager;
import f3.WebPageView;
import f3.WebViewModel;
import r1.AnalyticsTracker;
import x1.ErrorHandler;

/**
 * Presenter for the web page screen, holding only injected dependencies.
 */
public class WebViewPresenter extends BasePresenter<WebViewModel, WebPageView> {

    ErrorHandler errorHandler;
    Application application;
    AnalyticsTracker preferences;
    AppManager storage;

    public WebViewPresenter(WebViewModel model, WebPageView rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected references once the presenter is destroyed.
        this.errorHandler = null;
        this.storage = null;
        this.preferences = null;
        this.application = null;
    }
}
