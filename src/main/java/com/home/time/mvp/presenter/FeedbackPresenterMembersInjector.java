/*
 * Fills FeedbackPresenter's package-private fields from outside the instance, one static setter
 * per collaborator. Each setter performs a single assignment and passes nulls through without any
 * check.
 */
package com.home.time.mvp.presenter;

import android.app.Application;

import manager.AppManager;
import analytics.AnalyticsTracker;
import net.ErrorHandler;

public final class FeedbackPresenterMembersInjector {

  public static void setAppManager(FeedbackPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void setApplication(FeedbackPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setErrorHandler(FeedbackPresenter instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setAnalyticsTracker(FeedbackPresenter instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
