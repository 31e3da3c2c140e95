package com.home.time.mvp.presenter;

import net.ErrorHandler;

/**
 * Injects the ErrorHandler into FamilyPresenter's errorHandler field.
 */
public final class FamilyPresenterMembersInjector {

  /**
   * Writes the field directly, so it must stay non-private.
   */
  public static void setErrorHandler(FamilyPresenter instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
