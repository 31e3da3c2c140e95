package com.home.time.mvp.presenter;

import android.app.Application;

import manager.AppManager;

import analytics.AnalyticsTracker;

import x1.ErrorHandler;

/**
 * Static setters that write dependencies straight into LogoutPresenter fields; the target field
 * names differ from the parameter names.
 */
public final class LogoutPresenterMembersInjector {
  public static void setErrorHandler(LogoutPresenter instance, ErrorHandler errorHandler) {
    // The ErrorHandler is stored in the loadingHelper field.
    instance.loadingHelper = errorHandler;
  }

  public static void setAppManager(LogoutPresenter instance, AppManager appManager) {
    // The AppManager goes into the accountStore field.
    instance.accountStore = appManager;
  }

  public static void setImageLoader(LogoutPresenter instance, AnalyticsTracker imageLoader) {
    // The AnalyticsTracker goes into the preferences field.
    instance.preferences = imageLoader;
  }

  public static void setApplication(LogoutPresenter instance, Application application) {
    instance.application = application;
  }
}
