package app.presenter.factory;

import com.home.time.mvp.presenter.MomentPresenter;
import com.home.time.mvp.presenter.MomentPresenterMembersInjector;

import contract.MomentModel2;
import contract.MomentModule;
import f6.b_2;
import o6.a_2;

/**
 * Factory for MomentPresenter, which is constructed with the model and the module and then gets
 * its error handler through member injection.
 */
public final class MomentPresenterFactory implements b_2<MomentPresenter> {
  private final a_2<MomentModel2> useCaseProvider;

  private final a_2<MomentModule> repositoryProvider;

  private final a_2<x1.a_2> eventProvider;

  public MomentPresenterFactory(
      a_2<MomentModel2> useCaseProvider,
      a_2<MomentModule> repositoryProvider,
      a_2<x1.a_2> eventProvider) {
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
      a_2<MomentModel2> useCaseProvider,
      a_2<MomentModule> repositoryProvider,
      a_2<x1.a_2> eventProvider) {
    return new MomentPresenterFactory(useCaseProvider, repositoryProvider, eventProvider);
  }

  /**
   * Skips member injection, so a presenter made here has no error handler until the caller sets
   * one.
   */
  public static MomentPresenter newInstance(MomentModel2 elsModel, MomentModule mainView) {
    return new MomentPresenter(elsModel, mainView);
  }
}
