package app.presenter.factory;

import x1.ErrorHandler;

import com.home.time.mvp.presenter.MomentTabPresenter;
import com.home.time.mvp.presenter.MomentTabPresenterMembersInjector;

import app.mvp.contract.MomentTabModel2;
import app.mvp.contract.MomentTabModule;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory for MomentTabPresenter, which receives the model and the module through its constructor
 * and the error handler afterwards through member injection.
 */
public final class MomentTabPresenterFactory implements Factory<MomentTabPresenter> {
  private final Provider<MomentTabModel2> useCaseProvider;

  private final Provider<MomentTabModule> repositoryProvider;

  private final Provider<ErrorHandler> eventProvider;

  public MomentTabPresenterFactory(
      Provider<MomentTabModel2> useCaseProvider,
      Provider<MomentTabModule> repositoryProvider,
      Provider<ErrorHandler> eventProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.eventProvider = eventProvider;
  }

  @Override
  public MomentTabPresenter get() {
    // A new presenter comes back on every call; no instance is cached in this factory.
    MomentTabPresenter instance = newInstance(useCaseProvider.get(), repositoryProvider.get());
    // Member injection follows construction, so the MomentTabPresenter constructor runs without
    // the error handler in place.
    MomentTabPresenterMembersInjector.setErrorHandler(instance, eventProvider.get());
    return instance;
  }

  public static MomentTabPresenterFactory create(
      Provider<MomentTabModel2> useCaseProvider,
      Provider<MomentTabModule> repositoryProvider,
      Provider<ErrorHandler> eventProvider) {
    return new MomentTabPresenterFactory(useCaseProvider, repositoryProvider, eventProvider);
  }

  /**
   * Creates the presenter with constructor arguments only; the caller is responsible for member
   * injection.
   */
  public static MomentTabPresenter newInstance(MomentTabModel2 elsModel, MomentTabModule mainView) {
    return new MomentTabPresenter(elsModel, mainView);
  }
}
