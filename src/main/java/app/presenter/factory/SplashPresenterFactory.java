package app.presenter.factory;

import x1.ErrorHandler;

import com.home.time.mvp.presenter.SplashPresenter;
import com.home.time.mvp.presenter.SplashPresenterMembersInjector;

import app.mvp.contract.SplashModel2;
import app.mvp.contract.SplashView;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds SplashPresenter from a SplashModel2 and a SplashView, then sets the error handler through
 * member injection.
 */
public final class SplashPresenterFactory implements Factory<SplashPresenter> {
  private final Provider<SplashModel2> useCaseProvider;

  private final Provider<SplashView> repositoryProvider;

  private final Provider<ErrorHandler> eventProvider;

  public SplashPresenterFactory(
      Provider<SplashModel2> useCaseProvider,
      Provider<SplashView> repositoryProvider,
      Provider<ErrorHandler> eventProvider) {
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
      Provider<SplashModel2> useCaseProvider,
      Provider<SplashView> repositoryProvider,
      Provider<ErrorHandler> eventProvider) {
    return new SplashPresenterFactory(useCaseProvider, repositoryProvider, eventProvider);
  }

  /**
   * Constructor arguments only; the caller must set the error handler if the presenter needs it.
   */
  public static SplashPresenter newInstance(SplashModel2 elsModel, SplashView mainView) {
    return new SplashPresenter(elsModel, mainView);
  }
}
