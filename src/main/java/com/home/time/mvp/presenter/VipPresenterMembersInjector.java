/*
 * Sets a VipPresenter's error handler, app manager, analytics tracker and Application by direct
 * field writes, one static setter each. The calls are independent of one another, and none of them
 * validates its argument or guards against overwriting.
 */
package com.home.time.mvp.presenter;

import android.app.Application;

import manager.AppManager;

import analytics.AnalyticsTracker;

import net.ErrorHandler;

/**
 * Static setters for VipPresenter.
 */
public final class VipPresenterMembersInjector {
  public static void setErrorHandler(VipPresenter instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setAppManager(VipPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void setAnalyticsTracker(VipPresenter instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void setApplication(VipPresenter instance, Application application) {
    instance.application = application;
  }
}
