package com.home.time.mvp.presenter;

import x1.ErrorHandler;

/**
 * Injects the ErrorHandler into FamilyPresenter's loadingDialog field.
 */
public final class FamilyPresenterInjector {

  public static void setErrorHandler(FamilyPresenter instance, ErrorHandler loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }
}
