package com.home.time.mvp.presenter;

import android.app.Application;

import manager.AppManager;
import analytics.AnalyticsTracker;
import x1.ErrorHandler;

/**
 * Static field injectors for FeedbackPresenter; each one sets a single field.
 */
public final class FeedbackPresenterInjector {

  public static void setPreferences(FeedbackPresenter instance, AppManager settingsStore) {
    instance.settingsStore = settingsStore;
  }

  public static void setApplication(FeedbackPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The ErrorHandler goes into the loadingDialog field.
   */
  public static void setErrorHandler(FeedbackPresenter instance, ErrorHandler loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }

  /**
   * The AnalyticsTracker goes into the configStore field.
   */
  public static void setStorage(FeedbackPresenter instance, AnalyticsTracker configStore) {
    instance.configStore = configStore;
  }
}
