package com.home.time.mvp.presenter;

import net.ErrorHandler;

/**
 * Puts the ErrorHandler into MinePresenter's errorHandler field.
 */
public final class MinePresenterMembersInjector {
  public static void setErrorHandler(MinePresenter instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
