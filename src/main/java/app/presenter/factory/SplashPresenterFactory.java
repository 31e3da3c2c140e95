/*
 * Turns three providers into a SplashPresenter each time get is called. The model and view go into
 * the constructor, and the error handler is written afterwards. The factory retains no presenter,
 * so each call ends with a newly constructed one.
 */
package app.presenter.factory;

import net.ErrorHandler;

import com.home.time.mvp.presenter.SplashPresenter;
import com.home.time.mvp.presenter.SplashPresenterMembersInjector;

import app.mvp.contract.SplashModel;
import app.mvp.contract.SplashView;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds SplashPresenter from a SplashModel and a SplashView, then sets the error handler through
 * member injection.
 */
public final class SplashPresenterFactory implements Factory<SplashPresenter> {
  private final Provider<SplashModel> modelProvider;

  private final Provider<SplashView> viewProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public SplashPresenterFactory(
      Provider<SplashModel> modelProvider,
      Provider<SplashView> viewProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public SplashPresenter get() {
    // Each provider is queried anew on every get; whether it returns a shared or a new value is up
    // to the provider, not this factory.
    SplashPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // The handler is set only after newInstance returns, so the constructor cannot use it.
    SplashPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static SplashPresenterFactory create(
      Provider<SplashModel> modelProvider,
      Provider<SplashView> viewProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new SplashPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Calls the constructor only; unlike get, it leaves setErrorHandler uncalled.
   */
  public static SplashPresenter newInstance(SplashModel model, SplashView view) {
    return new SplashPresenter(model, view);
  }
}
