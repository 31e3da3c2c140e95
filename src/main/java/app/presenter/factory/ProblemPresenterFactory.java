package app.presenter.factory;

import android.app.Application;

import com.home.time.mvp.presenter.ProblemPresenter;
import com.home.time.mvp.presenter.ProblemPresenterMembersInjector;

import contract.ProblemModel;
import contract.FaqModule;
import f6.b_2;
import o6.a_2;

/**
 * Builds ProblemPresenter from a ProblemModel and a FaqModule, then injects four members: the
 * error handler, Application, an r1.b_2 and an a2.d_2.
 */
public final class ProblemPresenterFactory implements b_2<ProblemPresenter> {
  private final a_2<ProblemModel> useCaseProvider;

  private final a_2<FaqModule> repositoryProvider;

  private final a_2<x1.a_2> eventProvider;

  private final a_2<Application> applicationProvider;

  /**
   * This provider's value goes to setImageLoader.
   */
  private final a_2<r1.b_2> routerProvider;

  /**
   * This provider's value goes to setAppManager.
   */
  private final a_2<a2.d_2> schedulerProvider;

  public ProblemPresenterFactory(
      a_2<ProblemModel> useCaseProvider,
      a_2<FaqModule> repositoryProvider,
      a_2<x1.a_2> eventProvider,
      a_2<Application> applicationProvider,
      a_2<r1.b_2> routerProvider,
      a_2<a2.d_2> schedulerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.eventProvider = eventProvider;
    this.applicationProvider = applicationProvider;
    this.routerProvider = routerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ProblemPresenter get() {
    // Creates a new presenter on each call to get(); the providers are consulted again every time.
    ProblemPresenter instance = newInstance(useCaseProvider.get(), repositoryProvider.get());
    // The members are set only after the constructor returns, so the constructor must not rely on
    // them.
    ProblemPresenterMembersInjector.setErrorHandler(instance, eventProvider.get());
    ProblemPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    ProblemPresenterMembersInjector.setImageLoader(instance, routerProvider.get());
    ProblemPresenterMembersInjector.setAppManager(instance, schedulerProvider.get());
    return instance;
  }

  public static ProblemPresenterFactory create(
      a_2<ProblemModel> useCaseProvider,
      a_2<FaqModule> repositoryProvider,
      a_2<x1.a_2> eventProvider,
      a_2<Application> applicationProvider,
      a_2<r1.b_2> routerProvider,
      a_2<a2.d_2> schedulerProvider) {
    return new ProblemPresenterFactory(
        useCaseProvider,
        repositoryProvider,
        eventProvider,
        applicationProvider,
        routerProvider,
        schedulerProvider);
  }

  /**
   * Leaves all four member-injected fields unset; callers must inject them themselves.
   */
  public static ProblemPresenter newInstance(ProblemModel elsModel, FaqModule mainView) {
    return new ProblemPresenter(elsModel, mainView);
  }
}
