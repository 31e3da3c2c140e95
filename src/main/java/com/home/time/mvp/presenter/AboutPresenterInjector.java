package com.home.time.mvp.presenter;

import android.app.Application;

import manager.AppManager;
import analytics.AnalyticsTracker;
import x1.ErrorHandler;

/**
 * Static field injectors for AboutPresenter; each one assigns a single dependency to the instance.
 */
public final class AboutPresenterInjector {

  public static void setPreferences(AboutPresenter instance, AppManager settingsStore) {
    instance.settingsStore = settingsStore;
  }

  public static void setApplication(AboutPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The ErrorHandler is stored in the loadingDialog field.
   */
  public static void setErrorHandler(AboutPresenter instance, ErrorHandler loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }

  /**
   * The AnalyticsTracker is stored in the configStore field.
   */
  public static void setStorage(AboutPresenter instance, AnalyticsTracker configStore) {
    instance.configStore = configStore;
  }
}
