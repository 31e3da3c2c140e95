package app.presenter.factory;

import com.home.time.mvp.presenter.SettingPresenter;
import com.home.time.mvp.presenter.SettingPresenterMembersInjector;

import contract.SettingModel2;
import contract.SettingModule;
import f6.b_2;
import o6.a_2;

/**
 * Factory for SettingPresenter: constructor injection of the model and the module, then member
 * injection of the error handler.
 */
public final class SettingPresenterFactory implements b_2<SettingPresenter> {
  private final a_2<SettingModel2> useCaseProvider;

  private final a_2<SettingModule> repositoryProvider;

  private final a_2<x1.a_2> eventProvider;

  public SettingPresenterFactory(
      a_2<SettingModel2> useCaseProvider,
      a_2<SettingModule> repositoryProvider,
      a_2<x1.a_2> eventProvider) {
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
      a_2<SettingModel2> useCaseProvider,
      a_2<SettingModule> repositoryProvider,
      a_2<x1.a_2> eventProvider) {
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
