package com.home.time.mvp.presenter;

import x1.ErrorHandler;

/**
 * Injects the ErrorHandler into HomePresenter's loadingHelper field.
 */
public final class HomePresenterInjector {

  public static void setErrorHandler(HomePresenter instance, ErrorHandler loadingHelper) {
    instance.loadingHelper = loadingHelper;
  }
}
