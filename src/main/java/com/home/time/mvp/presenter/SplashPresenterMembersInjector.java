/*
 * Assigns an ErrorHandler straight into a SplashPresenter's errorHandler field, overwriting any
 * earlier value.
 */
package com.home.time.mvp.presenter;

import net.ErrorHandler;

public final class SplashPresenterMembersInjector {
  public static void setErrorHandler(SplashPresenter instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
