package app.presenter.factory;

import x1.ErrorHandler;

import com.home.time.mvp.presenter.MainPresenter;
import com.home.time.mvp.presenter.MainPresenterMembersInjector;

import app.mvp.contract.MomentDetailModel;
import app.mvp.contract.MainModule;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds MainPresenter from two constructor dependencies, then sets the error handler as a member,
 * so the presenter is complete only after get() returns.
 */
public final class MainPresenterFactory implements Factory<MainPresenter> {
  private final Provider<MomentDetailModel> useCaseProvider;

  private final Provider<MainModule> repositoryProvider;

  private final Provider<ErrorHandler> eventProvider;

  public MainPresenterFactory(
      Provider<MomentDetailModel> useCaseProvider,
      Provider<MainModule> repositoryProvider,
      Provider<ErrorHandler> eventProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.eventProvider = eventProvider;
  }

  @Override
  public MainPresenter get() {
    // Each call to get() asks every provider again and returns a new presenter; whether the
    // dependencies are shared depends on the providers passed in.
    MainPresenter instance = newInstance(useCaseProvider.get(), repositoryProvider.get());
    // Member injection has to run after construction, so the presenter constructor cannot use the
    // error handler.
    MainPresenterMembersInjector.setErrorHandler(instance, eventProvider.get());
    return instance;
  }

  public static MainPresenterFactory create(
      Provider<MomentDetailModel> useCaseProvider,
      Provider<MainModule> repositoryProvider,
      Provider<ErrorHandler> eventProvider) {
    return new MainPresenterFactory(useCaseProvider, repositoryProvider, eventProvider);
  }

  /**
   * Builds the presenter without member injection, so the caller must set the error handler.
   */
  public static MainPresenter newInstance(MomentDetailModel elsModel, MainModule mainView) {
    return new MainPresenter(elsModel, mainView);
  }
}
