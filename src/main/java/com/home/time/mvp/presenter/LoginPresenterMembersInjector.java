/*
 * Writes four dependencies into a LoginPresenter by plain field assignment, one static setter per
 * field, so those presenter fields must stay visible within this package. No setter checks for
 * null or for an earlier value, and each call simply overwrites the field.
 */
package com.home.time.mvp.presenter;

import android.app.Application;

import manager.AppManager;

import analytics.AnalyticsTracker;

import net.ErrorHandler;

/**
 * Static setters that write dependencies straight into LoginPresenter fields.
 */
public final class LoginPresenterMembersInjector {
  public static void setErrorHandler(LoginPresenter instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setAppManager(LoginPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void setAnalyticsTracker(LoginPresenter instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void setApplication(LoginPresenter instance, Application application) {
    instance.application = application;
  }
}
