package app.presenter.factory;

import com.home.time.mvp.presenter.MainPresenter;
import com.home.time.mvp.presenter.MainPresenterMembersInjector;

import contract.MainModel2;
import contract.MainModule;
import f6.b_2;
import o6.a_2;

/**
 * Builds MainPresenter from two constructor dependencies, then sets the error handler as a member,
 * so the presenter is complete only after get() returns.
 */
public final class MainPresenterFactory implements b_2<MainPresenter> {
  private final a_2<MainModel2> useCaseProvider;

  private final a_2<MainModule> repositoryProvider;

  private final a_2<x1.a_2> eventProvider;

  public MainPresenterFactory(
      a_2<MainModel2> useCaseProvider,
      a_2<MainModule> repositoryProvider,
      a_2<x1.a_2> eventProvider) {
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
      a_2<MainModel2> useCaseProvider,
      a_2<MainModule> repositoryProvider,
      a_2<x1.a_2> eventProvider) {
    return new MainPresenterFactory(useCaseProvider, repositoryProvider, eventProvider);
  }

  /**
   * Builds the presenter without member injection, so the caller must set the error handler.
   */
  public static MainPresenter newInstance(MainModel2 elsModel, MainModule mainView) {
    return new MainPresenter(elsModel, mainView);
  }
}
