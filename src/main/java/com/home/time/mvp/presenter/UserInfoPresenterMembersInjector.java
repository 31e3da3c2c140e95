package com.home.time.mvp.presenter;

import net.ErrorHandler;

/**
 * Puts the ErrorHandler into UserInfoPresenter's errorHandler field.
 */
public final class UserInfoPresenterMembersInjector {
  public static void setErrorHandler(UserInfoPresenter instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
