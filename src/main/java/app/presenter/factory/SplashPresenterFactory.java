package app.presenter.factory;

import com.home.time.mvp.presenter.SplashPresenter;
import com.home.time.mvp.presenter.SplashPresenterMembersInjector;

import contract.SplashModel2;
import contract.SplashView;
import f6.b_2;
import o6.a_2;

/**
 * Builds SplashPresenter from a SplashModel2 and a SplashView, then sets the error handler through
 * member injection.
 */
public final class SplashPresenterFactory implements b_2<SplashPresenter> {
  private final a_2<SplashModel2> useCaseProvider;

  private final a_2<SplashView> repositoryProvider;

  private final a_2<x1.a_2> eventProvider;

  public SplashPresenterFactory(
      a_2<SplashModel2> useCaseProvider,
      a_2<SplashView> repositoryProvider,
      a_2<x1.a_2> eventProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.eventProvider = eventProvider;
  }

  @Override
  public SplashPresenter get() {
    // Each get() creates a new presenter; this factory keeps no instance between calls.
    SplashPresenter instance = newInstance(useCaseProvider.get(), repositoryProvider.get());
    // The error handler is set after construction, so the constructor cannot use it.
    SplashPresenterMembersInjector.setErrorHandler(instance, eventProvider.get());
    return instance;
  }

  public static SplashPresenterFactory create(
      a_2<SplashModel2> useCaseProvider,
      a_2<SplashView> repositoryProvider,
      a_2<x1.a_2> eventProvider) {
    return new SplashPresenterFactory(useCaseProvider, repositoryProvider, eventProvider);
  }

  /**
   * Constructor arguments only; the caller must set the error handler if the presenter needs it.
   */
  public static SplashPresenter newInstance(SplashModel2 elsModel, SplashView mainView) {
    return new SplashPresenter(elsModel, mainView);
  }
}
