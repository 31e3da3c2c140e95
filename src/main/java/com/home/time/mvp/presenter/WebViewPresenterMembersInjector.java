/*
 * Writes four dependencies into a WebViewPresenter through static setters that assign its fields
 * directly. Because the setters are independent, their order does not matter. Null is accepted and
 * stored, and a second call to the same setter replaces the first value.
 */
package com.home.time.mvp.presenter;

import android.app.Application;

import manager.AppManager;

import analytics.AnalyticsTracker;

import net.ErrorHandler;

/**
 * Static setters for WebViewPresenter.
 */
public final class WebViewPresenterMembersInjector {
  public static void setErrorHandler(WebViewPresenter instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setAppManager(WebViewPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void setAnalyticsTracker(WebViewPresenter instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void setApplication(WebViewPresenter instance, Application application) {
    instance.application = application;
  }
}
