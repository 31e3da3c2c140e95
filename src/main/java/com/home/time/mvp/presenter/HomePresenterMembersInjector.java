package com.home.time.mvp.presenter;

import net.ErrorHandler;

/**
 * Injects the ErrorHandler into HomePresenter's errorHandler field.
 */
public final class HomePresenterMembersInjector {

  /**
   * Writes the field directly, so it must stay non-private.
   */
  public static void setErrorHandler(HomePresenter instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
