package com.home.time.mvp.presenter;

import android.app.Application;

import manager.AppManager;

import analytics.AnalyticsTracker;

import x1.ErrorHandler;

/**
 * Static setters for PrivacySettingPresenter; field names differ from parameter names.
 */
public final class PrivacySettingPresenterMembersInjector {
  public static void setErrorHandler(PrivacySettingPresenter instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setAppManager(PrivacySettingPresenter instance, AppManager appManager) {
    // The AppManager goes into the storage field.
    instance.storage = appManager;
  }

  public static void setImageLoader(PrivacySettingPresenter instance,
      AnalyticsTracker imageLoader) {
    // The AnalyticsTracker goes into the preferences field.
    instance.preferences = imageLoader;
  }

  public static void setApplication(PrivacySettingPresenter instance, Application application) {
    instance.application = application;
  }
}
