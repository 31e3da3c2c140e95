package app.presenter.factory;

import com.home.time.mvp.presenter.StoryPresenter;
import com.home.time.mvp.presenter.StoryPresenterMembersInjector;

import contract.StoryModel2;
import contract.StoryView;
import f6.b_2;
import o6.a_2;

/**
 * Builds StoryPresenter from a StoryModel2 and a StoryView, then sets the error handler through
 * member injection.
 */
public final class StoryPresenterFactory implements b_2<StoryPresenter> {
  private final a_2<StoryModel2> useCaseProvider;

  private final a_2<StoryView> repositoryProvider;

  private final a_2<x1.a_2> eventProvider;

  public StoryPresenterFactory(
      a_2<StoryModel2> useCaseProvider,
      a_2<StoryView> repositoryProvider,
      a_2<x1.a_2> eventProvider) {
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
      a_2<StoryModel2> useCaseProvider,
      a_2<StoryView> repositoryProvider,
      a_2<x1.a_2> eventProvider) {
    return new StoryPresenterFactory(useCaseProvider, repositoryProvider, eventProvider);
  }

  /**
   * Skips member injection, so the error handler is not set on the returned presenter.
   */
  public static StoryPresenter newInstance(StoryModel2 elsModel, StoryView mainView) {
    return new StoryPresenter(elsModel, mainView);
  }
}
