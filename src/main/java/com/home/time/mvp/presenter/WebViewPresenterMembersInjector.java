package com.home.time.mvp.presenter;

import android.app.Application;

import manager.AppManager;

import analytics.AnalyticsTracker;

import x1.ErrorHandler;

/**
 * Static setters for WebViewPresenter; field names differ from parameter names.
 */
public final class WebViewPresenterMembersInjector {
  public static void setErrorHandler(WebViewPresenter instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setAppManager(WebViewPresenter instance, AppManager appManager) {
    // The AppManager goes into the storage field.
    instance.storage = appManager;
  }

  public static void setImageLoader(WebViewPresenter instance, AnalyticsTracker imageLoader) {
    // The AnalyticsTracker goes into the preferences field.
    instance.preferences = imageLoader;
  }

  public static void setApplication(WebViewPresenter instance, Application application) {
    instance.application = application;
  }
}
