/*
 * Writes the error handler, app manager, analytics tracker and Application into a
 * PrivacySettingPresenter by direct field assignment, one static setter each. The setters can run
 * in any order. A null argument is stored as is, and calling a setter again overwrites the field.
 */
package com.home.time.mvp.presenter;

import android.app.Application;

import manager.AppManager;

import analytics.AnalyticsTracker;

import net.ErrorHandler;

/**
 * Static setters for PrivacySettingPresenter.
 */
public final class PrivacySettingPresenterMembersInjector {
  public static void setErrorHandler(PrivacySettingPresenter instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setAppManager(PrivacySettingPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void setAnalyticsTracker(PrivacySettingPresenter instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void setApplication(PrivacySettingPresenter instance, Application application) {
    instance.application = application;
  }
}
