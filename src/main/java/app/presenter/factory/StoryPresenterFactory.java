package app.presenter.factory;

import x1.ErrorHandler;

import com.home.time.mvp.presenter.StoryPresenter;
import com.home.time.mvp.presenter.StoryPresenterMembersInjector;

import app.mvp.contract.StoryModel2;
import app.mvp.contract.StoryView;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds StoryPresenter from a StoryModel2 and a StoryView, then sets the error handler through
 * member injection.
 */
public final class StoryPresenterFactory implements Factory<StoryPresenter> {
  private final Provider<StoryModel2> useCaseProvider;

  private final Provider<StoryView> repositoryProvider;

  private final Provider<ErrorHandler> eventProvider;

  public StoryPresenterFactory(
      Provider<StoryModel2> useCaseProvider,
      Provider<StoryView> repositoryProvider,
      Provider<ErrorHandler> eventProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.eventProvider = eventProvider;
  }

  @Override
  public StoryPresenter get() {
    // Returns a new presenter on every call and asks both providers again each time.
    StoryPresenter instance = newInstance(useCaseProvider.get(), repositoryProvider.get());
    // This must come after newInstance; the StoryPresenter constructor runs without the error
    // handler.
    StoryPresenterMembersInjector.setErrorHandler(instance, eventProvider.get());
    return instance;
  }

  public static StoryPresenterFactory create(
      Provider<StoryModel2> useCaseProvider,
      Provider<StoryView> repositoryProvider,
      Provider<ErrorHandler> eventProvider) {
    return new StoryPresenterFactory(useCaseProvider, repositoryProvider, eventProvider);
  }

  /**
   * Skips member injection, so the error handler is not set on the returned presenter.
   */
  public static StoryPresenter newInstance(StoryModel2 elsModel, StoryView mainView) {
    return new StoryPresenter(elsModel, mainView);
  }
}
