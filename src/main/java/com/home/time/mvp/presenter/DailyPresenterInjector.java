package com.home.time.mvp.presenter;

import x1.ErrorHandler;

/**
 * Injects the ErrorHandler into DailyPresenter's loadingDialog field.
 */
public final class DailyPresenterInjector {

  public static void injectLoadingDialog(DailyPresenter instance, ErrorHandler loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }
}
