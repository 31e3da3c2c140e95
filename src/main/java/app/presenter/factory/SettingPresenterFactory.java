package app.presenter.factory;

import x1.ErrorHandler;

import com.home.time.mvp.presenter.SettingPresenter;
import com.home.time.mvp.presenter.SettingPresenterMembersInjector;

import app.mvp.contract.SettingModel2;
import app.mvp.contract.SettingModule;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory for SettingPresenter: constructor injection of the model and the module, then member
 * injection of the error handler.
 */
public final class SettingPresenterFactory implements Factory<SettingPresenter> {
  private final Provider<SettingModel2> useCaseProvider;

  private final Provider<SettingModule> repositoryProvider;

  private final Provider<ErrorHandler> eventProvider;

  public SettingPresenterFactory(
      Provider<SettingModel2> useCaseProvider,
      Provider<SettingModule> repositoryProvider,
      Provider<ErrorHandler> eventProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.eventProvider = eventProvider;
  }

  @Override
  public SettingPresenter get() {
    // Every call produces a new presenter from freshly requested provider values.
    SettingPresenter instance = newInstance(useCaseProvider.get(), repositoryProvider.get());
    // Runs after construction, so the error handler is not available inside the SettingPresenter
    // constructor.
    SettingPresenterMembersInjector.setErrorHandler(instance, eventProvider.get());
    return instance;
  }

  public static SettingPresenterFactory create(
      Provider<SettingModel2> useCaseProvider,
      Provider<SettingModule> repositoryProvider,
      Provider<ErrorHandler> eventProvider) {
    return new SettingPresenterFactory(useCaseProvider, repositoryProvider, eventProvider);
  }

  /**
   * Builds the presenter without member injection; the error handler stays unset until the caller
   * sets it.
   */
  public static SettingPresenter newInstance(SettingModel2 elsModel, SettingModule mainView) {
    return new SettingPresenter(elsModel, mainView);
  }
}
