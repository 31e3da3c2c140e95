package com.home.time.mvp.presenter;

import net.ErrorHandler;

/**
 * Puts the ErrorHandler into StoryPresenter's errorHandler field.
 */
public final class StoryPresenterMembersInjector {
  public static void setErrorHandler(StoryPresenter instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
