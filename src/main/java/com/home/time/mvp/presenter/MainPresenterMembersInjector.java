package com.home.time.mvp.presenter;

import net.ErrorHandler;

/**
 * Puts the ErrorHandler into MainPresenter's errorHandler field.
 */
public final class MainPresenterMembersInjector {
  public static void setErrorHandler(MainPresenter instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
