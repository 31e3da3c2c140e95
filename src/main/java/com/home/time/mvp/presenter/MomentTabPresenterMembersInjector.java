/*
 * Assigns an ErrorHandler directly to a MomentTabPresenter's errorHandler field, replacing any
 * earlier value.
 */
package com.home.time.mvp.presenter;

import net.ErrorHandler;

public final class MomentTabPresenterMembersInjector {
  public static void setErrorHandler(MomentTabPresenter instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
