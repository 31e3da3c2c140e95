package com.home.time.mvp.presenter;

import errors.ErrorHandler;

/**
 * Puts the ErrorHandler into MomentPresenter's loadingHelper field.
 */
public final class MomentPresenterMembersInjector {
  public static void setErrorHandler(MomentPresenter instance, ErrorHandler errorHandler) {
    instance.loadingHelper = errorHandler;
  }
}
