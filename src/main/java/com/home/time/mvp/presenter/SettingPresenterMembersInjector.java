/*
 * Assigns an ErrorHandler straight into a SettingPresenter's errorHandler field, with no null
 * check.
 */
package com.home.time.mvp.presenter;

import net.ErrorHandler;

public final class SettingPresenterMembersInjector {
  public static void setErrorHandler(SettingPresenter instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
