package com.home.time.mvp.presenter;

import net.ErrorHandler;

/**
 * Injects the ErrorHandler into FaqDetailPresenter's errorHandler field.
 */
public final class FaqDetailPresenterMembersInjector {

  /**
   * Writes the field directly, so it must stay non-private.
   */
  public static void setErrorHandler(FaqDetailPresenter instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
