package app.presenter.factory;

import x1.ErrorHandler;

import com.home.time.mvp.presenter.MomentPresenter;
import com.home.time.mvp.presenter.MomentPresenterMembersInjector;

import app.mvp.contract.MomentListModel;
import app.mvp.contract.MomentModule;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory for MomentPresenter, which is constructed with the model and the module and then gets
 * its error handler through member injection.
 */
public final class MomentPresenterFactory implements Factory<MomentPresenter> {
  private final Provider<MomentListModel> useCaseProvider;

  private final Provider<MomentModule> repositoryProvider;

  private final Provider<ErrorHandler> eventProvider;

  public MomentPresenterFactory(
      Provider<MomentListModel> useCaseProvider,
      Provider<MomentModule> repositoryProvider,
      Provider<ErrorHandler> eventProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.eventProvider = eventProvider;
  }

  @Override
  public MomentPresenter get() {
    // Each get() call queries the providers again and returns a new presenter instance.
    MomentPresenter instance = newInstance(useCaseProvider.get(), repositoryProvider.get());
    // This must run after newInstance; anything the constructor does cannot yet see the error
    // handler.
    MomentPresenterMembersInjector.setErrorHandler(instance, eventProvider.get());
    return instance;
  }

  public static MomentPresenterFactory create(
      Provider<MomentListModel> useCaseProvider,
      Provider<MomentModule> repositoryProvider,
      Provider<ErrorHandler> eventProvider) {
    return new MomentPresenterFactory(useCaseProvider, repositoryProvider, eventProvider);
  }

  /**
   * Skips member injection, so a presenter made here has no error handler until the caller sets
   * one.
   */
  public static MomentPresenter newInstance(MomentListModel elsModel, MomentModule mainView) {
    return new MomentPresenter(elsModel, mainView);
  }
}
