package com.home.time.mvp.presenter;

import net.ErrorHandler;

/**
 * Injects the ErrorHandler into DailyPresenter's errorHandler field.
 */
public final class DailyPresenterMembersInjector {

  /**
   * Writes the field directly, so it must stay non-private.
   */
  public static void setErrorHandler(DailyPresenter instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
