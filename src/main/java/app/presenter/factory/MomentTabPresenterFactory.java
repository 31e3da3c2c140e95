package app.presenter.factory;

import com.home.time.mvp.presenter.MomentTabPresenter;
import com.home.time.mvp.presenter.MomentTabPresenterMembersInjector;

import contract.MomentTabModel2;
import contract.MomentTabModule;
import f6.b_2;
import o6.a_2;

/**
 * Factory for MomentTabPresenter, which receives the model and the module through its constructor
 * and the error handler afterwards through member injection.
 */
public final class MomentTabPresenterFactory implements b_2<MomentTabPresenter> {
  private final a_2<MomentTabModel2> useCaseProvider;

  private final a_2<MomentTabModule> repositoryProvider;

  private final a_2<x1.a_2> eventProvider;

  public MomentTabPresenterFactory(
      a_2<MomentTabModel2> useCaseProvider,
      a_2<MomentTabModule> repositoryProvider,
      a_2<x1.a_2> eventProvider) {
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
      a_2<MomentTabModel2> useCaseProvider,
      a_2<MomentTabModule> repositoryProvider,
      a_2<x1.a_2> eventProvider) {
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
