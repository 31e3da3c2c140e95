package com.home.time.mvp.presenter;

import errors.ErrorHandler;

/**
 * Puts the ErrorHandler into StoryPresenter's loadingHelper field.
 */
public final class StoryPresenterMembersInjector {
  public static void setErrorHandler(StoryPresenter instance, ErrorHandler errorHandler) {
    instance.loadingHelper = errorHandler;
  }
}
