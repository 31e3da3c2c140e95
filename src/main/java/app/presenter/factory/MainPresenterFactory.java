/*
 * Supplies MainPresenter objects as a dagger Factory: get takes a model and a view from their
 * providers, builds the presenter with newInstance, then sets its error handler through
 * MainPresenterMembersInjector. Every get call runs the constructor again, so each caller gets a
 * new presenter.
 */
package app.presenter.factory;

import net.ErrorHandler;

import com.home.time.mvp.presenter.MainPresenter;
import com.home.time.mvp.presenter.MainPresenterMembersInjector;

import app.mvp.contract.MainModel;
import app.mvp.contract.MainView;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MainPresenterFactory implements Factory<MainPresenter> {
  private final Provider<MainModel> modelProvider;

  private final Provider<MainView> viewProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public MainPresenterFactory(
      Provider<MainModel> modelProvider,
      Provider<MainView> viewProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MainPresenter get() {
    MainPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // The error handler is set only after construction, so the MainPresenter constructor runs
    // while it is still unset.
    MainPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static MainPresenterFactory create(
      Provider<MainModel> modelProvider,
      Provider<MainView> viewProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new MainPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Runs the constructor alone and does not set the error handler.
   */
  public static MainPresenter newInstance(MainModel model, MainView view) {
    return new MainPresenter(model, view);
  }
}
