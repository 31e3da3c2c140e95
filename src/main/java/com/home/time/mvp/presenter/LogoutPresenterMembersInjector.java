/*
 * Fills a LogoutPresenter's error handler, app manager, analytics tracker and Application fields
 * through four independent static setters that assign directly. The setters have no required
 * order, and none of them checks for null or an existing value, so a later call replaces an
 * earlier one.
 */
package com.home.time.mvp.presenter;

import android.app.Application;

import manager.AppManager;

import analytics.AnalyticsTracker;

import net.ErrorHandler;

/**
 * Static setters that write dependencies straight into LogoutPresenter fields.
 */
public final class LogoutPresenterMembersInjector {
  public static void setErrorHandler(LogoutPresenter instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setAppManager(LogoutPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void setAnalyticsTracker(LogoutPresenter instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void setApplication(LogoutPresenter instance, Application application) {
    instance.application = application;
  }
}
