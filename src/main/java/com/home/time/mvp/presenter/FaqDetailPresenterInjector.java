package com.home.time.mvp.presenter;

import x1.ErrorHandler;

/**
 * Injects the ErrorHandler into FaqDetailPresenter's loadingDialog field.
 */
public final class FaqDetailPresenterInjector {

  public static void setErrorHandler(FaqDetailPresenter instance, ErrorHandler loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }
}
