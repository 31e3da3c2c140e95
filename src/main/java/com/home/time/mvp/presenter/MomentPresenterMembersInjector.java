package com.home.time.mvp.presenter;

import net.ErrorHandler;

/**
 * Puts the ErrorHandler into MomentPresenter's errorHandler field.
 */
public final class MomentPresenterMembersInjector {
  public static void setErrorHandler(MomentPresenter instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
