/*
 * Assigns each collaborator of AboutPresenter straight into its package-private field, which works
 * because this class sits in the same package. Each setter stores its argument exactly as given,
 * null included, with no checks.
 */
package com.home.time.mvp.presenter;

import android.app.Application;

import manager.AppManager;
import analytics.AnalyticsTracker;
import net.ErrorHandler;

public final class AboutPresenterMembersInjector {

  public static void setAppManager(AboutPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void setApplication(AboutPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setErrorHandler(AboutPresenter instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setAnalyticsTracker(AboutPresenter instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
