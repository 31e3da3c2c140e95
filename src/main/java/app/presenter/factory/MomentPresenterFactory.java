/*
 * Hands out MomentPresenter objects to the graph by pulling a model, a view and an error handler
 * from three providers on every get call. Since newInstance invokes the constructor each time and
 * nothing is cached, two calls give two presenters.
 */
package app.presenter.factory;

import net.ErrorHandler;

import com.home.time.mvp.presenter.MomentPresenter;
import com.home.time.mvp.presenter.MomentPresenterMembersInjector;

import app.mvp.contract.MomentModel;
import app.mvp.contract.MomentView;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory for MomentPresenter, which is constructed with the model and the view and then gets
 * its error handler through member injection.
 */
public final class MomentPresenterFactory implements Factory<MomentPresenter> {
  private final Provider<MomentModel> modelProvider;

  private final Provider<MomentView> viewProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public MomentPresenterFactory(
      Provider<MomentModel> modelProvider,
      Provider<MomentView> viewProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MomentPresenter get() {
    // The model provider is called first and the view provider second, because Java evaluates
    // arguments left to right.
    MomentPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // This must follow construction: the error handler is written onto an existing instance, so it
    // is not available inside the constructor.
    MomentPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static MomentPresenterFactory create(
      Provider<MomentModel> modelProvider,
      Provider<MomentView> viewProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    // Equivalent to calling the public constructor with the same three providers.
    return new MomentPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static MomentPresenter newInstance(MomentModel model, MomentView view) {
    return new MomentPresenter(model, view);
  }
}
