/*
 * Writes the four collaborators of ClearCachePresenter directly into its package-private fields,
 * one static setter per field. No setter validates its argument, so a null passed in is stored as
 * null.
 */
package com.home.time.mvp.presenter;

import android.app.Application;

import manager.AppManager;
import analytics.AnalyticsTracker;
import net.ErrorHandler;

public final class ClearCachePresenterMembersInjector {

  public static void setAppManager(ClearCachePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void setApplication(ClearCachePresenter instance, Application application) {
    instance.application = application;
  }

  public static void setErrorHandler(ClearCachePresenter instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setAnalyticsTracker(ClearCachePresenter instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
