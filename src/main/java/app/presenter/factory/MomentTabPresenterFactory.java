/*
 * Produces MomentTabPresenter objects for the dependency graph. Each get call draws one model, one
 * view and one error handler from the stored providers, constructs the presenter and then fills in
 * the error handler. It returns a new object every time because no instance is kept.
 */
package app.presenter.factory;

import net.ErrorHandler;

import com.home.time.mvp.presenter.MomentTabPresenter;
import com.home.time.mvp.presenter.MomentTabPresenterMembersInjector;

import app.mvp.contract.MomentTabModel;
import app.mvp.contract.MomentTabView;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory for MomentTabPresenter, which receives the model and the view through its constructor
 * and the error handler afterwards through member injection.
 */
public final class MomentTabPresenterFactory implements Factory<MomentTabPresenter> {
  private final Provider<MomentTabModel> modelProvider;

  private final Provider<MomentTabView> viewProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public MomentTabPresenterFactory(
      Provider<MomentTabModel> modelProvider,
      Provider<MomentTabView> viewProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MomentTabPresenter get() {
    // newInstance performs only construction; the model and view values pass straight from their
    // providers without checks here.
    MomentTabPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // The error handler provider is called last, after the presenter already exists, so the
    // constructor runs without it.
    MomentTabPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static MomentTabPresenterFactory create(
      Provider<MomentTabModel> modelProvider,
      Provider<MomentTabView> viewProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new MomentTabPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Can be used outside get, but a presenter built this way has not had setErrorHandler called on
   * it.
   */
  public static MomentTabPresenter newInstance(MomentTabModel model, MomentTabView view) {
    return new MomentTabPresenter(model, view);
  }
}
