package app.presenter.factory;

import com.home.time.mvp.presenter.MinePresenter;
import com.home.time.mvp.presenter.MinePresenterMembersInjector;

import contract.MineModel2;
import contract.MineModule;
import f6.b_2;
import o6.a_2;

/**
 * Builds MinePresenter through constructor injection, then sets the error handler as a member; the
 * order matters.
 */
public final class MinePresenterFactory implements b_2<MinePresenter> {
  private final a_2<MineModel2> useCaseProvider;

  private final a_2<MineModule> repositoryProvider;

  private final a_2<x1.a_2> eventProvider;

  public MinePresenterFactory(
      a_2<MineModel2> useCaseProvider,
      a_2<MineModule> repositoryProvider,
      a_2<x1.a_2> eventProvider) {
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
      a_2<MineModel2> useCaseProvider,
      a_2<MineModule> repositoryProvider,
      a_2<x1.a_2> eventProvider) {
    return new MinePresenterFactory(useCaseProvider, repositoryProvider, eventProvider);
  }

  /**
   * Constructor arguments only: the error handler is left unset unless the caller injects it.
   */
  public static MinePresenter newInstance(MineModel2 elsModel, MineModule mainView) {
    return new MinePresenter(elsModel, mainView);
  }
}
