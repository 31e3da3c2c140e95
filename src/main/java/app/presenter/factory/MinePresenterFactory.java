/*
 * Builds MinePresenter on request for the dependency graph: each get call asks the model and view
 * providers for values, constructs the presenter through newInstance, then injects the error
 * handler as a member. The factory keeps only its three providers and caches no presenter, so
 * repeated get calls return distinct objects.
 */
package app.presenter.factory;

import net.ErrorHandler;

import com.home.time.mvp.presenter.MinePresenter;
import com.home.time.mvp.presenter.MinePresenterMembersInjector;

import app.mvp.contract.MineModel;
import app.mvp.contract.MineView;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MinePresenterFactory implements Factory<MinePresenter> {
  private final Provider<MineModel> modelProvider;

  private final Provider<MineView> viewProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public MinePresenterFactory(
      Provider<MineModel> modelProvider,
      Provider<MineView> viewProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MinePresenter get() {
    // Java evaluates arguments left to right, so the model provider is called before the view
    // provider.
    MinePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    MinePresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static MinePresenterFactory create(
      Provider<MineModel> modelProvider,
      Provider<MineView> viewProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new MinePresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Takes the constructor-only path and leaves member injection to the caller, as get does right
   * after calling it.
   */
  public static MinePresenter newInstance(MineModel model, MineView view) {
    return new MinePresenter(model, view);
  }
}
