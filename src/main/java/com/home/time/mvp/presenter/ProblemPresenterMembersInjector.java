package com.home.time.mvp.presenter;

import android.app.Application;

import manager.AppManager;

import analytics.AnalyticsTracker;

import x1.ErrorHandler;

/**
 * Static setters for ProblemPresenter; field names differ from parameter names.
 */
public final class ProblemPresenterMembersInjector {
  public static void setErrorHandler(ProblemPresenter instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setAppManager(ProblemPresenter instance, AppManager appManager) {
    // The AppManager goes into the storage field.
    instance.storage = appManager;
  }

  public static void setImageLoader(ProblemPresenter instance, AnalyticsTracker imageLoader) {
    // The AnalyticsTracker goes into the preferences field.
    instance.preferences = imageLoader;
  }

  public static void setApplication(ProblemPresenter instance, Application application) {
    instance.application = application;
  }
}
