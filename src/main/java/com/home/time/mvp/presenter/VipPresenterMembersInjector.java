package com.home.time.mvp.presenter;

import android.app.Application;

import manager.AppManager;

import analytics.AnalyticsTracker;

import x1.ErrorHandler;

/**
 * Static setters for VipPresenter; field names differ from parameter names.
 */
public final class VipPresenterMembersInjector {
  public static void setErrorHandler(VipPresenter instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setAppManager(VipPresenter instance, AppManager appManager) {
    // The AppManager goes into the storage field.
    instance.storage = appManager;
  }

  public static void setImageLoader(VipPresenter instance, AnalyticsTracker imageLoader) {
    // The AnalyticsTracker goes into the preferences field.
    instance.preferences = imageLoader;
  }

  public static void setApplication(VipPresenter instance, Application application) {
    instance.application = application;
  }
}
