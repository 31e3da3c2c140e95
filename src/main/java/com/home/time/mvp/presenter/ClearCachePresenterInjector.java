package com.home.time.mvp.presenter;

import android.app.Application;

import manager.AppManager;
import analytics.AnalyticsTracker;
import x1.ErrorHandler;

/**
 * Static field injectors for ClearCachePresenter; each one sets a single field.
 */
public final class ClearCachePresenterInjector {

  public static void setPreferences(ClearCachePresenter instance, AppManager settingsStore) {
    instance.settingsStore = settingsStore;
  }

  public static void setApplication(ClearCachePresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The ErrorHandler goes into the loadingDialog field.
   */
  public static void setErrorHandler(ClearCachePresenter instance, ErrorHandler loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }

  /**
   * The AnalyticsTracker goes into the configStore field.
   */
  public static void setStorage(ClearCachePresenter instance, AnalyticsTracker configStore) {
    instance.configStore = configStore;
  }
}
