package app.presenter.factory;

import x1.ErrorHandler;

import com.home.time.mvp.presenter.MinePresenter;
import com.home.time.mvp.presenter.MinePresenterMembersInjector;

import app.mvp.contract.MomentModel;
import app.mvp.contract.MineModule;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds MinePresenter through constructor injection, then sets the error handler as a member; the
 * order matters.
 */
public final class MinePresenterFactory implements Factory<MinePresenter> {
  private final Provider<MomentModel> useCaseProvider;

  private final Provider<MineModule> repositoryProvider;

  private final Provider<ErrorHandler> eventProvider;

  public MinePresenterFactory(
      Provider<MomentModel> useCaseProvider,
      Provider<MineModule> repositoryProvider,
      Provider<ErrorHandler> eventProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.eventProvider = eventProvider;
  }

  @Override
  public MinePresenter get() {
    // Every get() call creates a new presenter, and the providers are asked again each time.
    MinePresenter instance = newInstance(useCaseProvider.get(), repositoryProvider.get());
    // Setting the error handler after construction means the MinePresenter constructor must not
    // depend on it.
    MinePresenterMembersInjector.setErrorHandler(instance, eventProvider.get());
    return instance;
  }

  public static MinePresenterFactory create(
      Provider<MomentModel> useCaseProvider,
      Provider<MineModule> repositoryProvider,
      Provider<ErrorHandler> eventProvider) {
    return new MinePresenterFactory(useCaseProvider, repositoryProvider, eventProvider);
  }

  /**
   * Constructor arguments only: the error handler is left unset unless the caller injects it.
   */
  public static MinePresenter newInstance(MomentModel elsModel, MineModule mainView) {
    return new MinePresenter(elsModel, mainView);
  }
}
