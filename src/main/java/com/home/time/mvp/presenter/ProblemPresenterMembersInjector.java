/*
 * Injects four dependencies into a ProblemPresenter by writing its package-visible fields
 * directly, one static setter per field. Nothing is validated: a null argument is stored as is,
 * and repeated calls just replace the previous value.
 */
package com.home.time.mvp.presenter;

import android.app.Application;

import manager.AppManager;

import analytics.AnalyticsTracker;

import net.ErrorHandler;

/**
 * Static setters for ProblemPresenter.
 */
public final class ProblemPresenterMembersInjector {
  public static void setErrorHandler(ProblemPresenter instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setAppManager(ProblemPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void setAnalyticsTracker(ProblemPresenter instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void setApplication(ProblemPresenter instance, Application application) {
    instance.application = application;
  }
}
