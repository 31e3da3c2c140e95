/*
 * Supplies SettingPresenter objects on demand: get reads a model and a view from their providers,
 * constructs the presenter through newInstance, then calls the injector to set its error handler.
 * The three providers are the factory's only state. Construction repeats on every call, so each
 * get returns a separate presenter.
 */
package app.presenter.factory;

import net.ErrorHandler;

import com.home.time.mvp.presenter.SettingPresenter;
import com.home.time.mvp.presenter.SettingPresenterMembersInjector;

import app.mvp.contract.SettingModel;
import app.mvp.contract.SettingView;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory for SettingPresenter: constructor injection of the model and the view, then member
 * injection of the error handler.
 */
public final class SettingPresenterFactory implements Factory<SettingPresenter> {
  private final Provider<SettingModel> modelProvider;

  private final Provider<SettingView> viewProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public SettingPresenterFactory(
      Provider<SettingModel> modelProvider,
      Provider<SettingView> viewProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public SettingPresenter get() {
    // The model is requested before the view because Java evaluates call arguments left to right.
    SettingPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Runs after the constructor, so the error handler is not yet set while the SettingPresenter
    // constructor executes.
    SettingPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static SettingPresenterFactory create(
      Provider<SettingModel> modelProvider,
      Provider<SettingView> viewProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new SettingPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static SettingPresenter newInstance(SettingModel model, SettingView view) {
    return new SettingPresenter(model, view);
  }
}
