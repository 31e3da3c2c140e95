package app.presenter.factory;

import x1.ErrorHandler;
import analytics.AnalyticsTracker;
import manager.AppManager;

import android.app.Application;

import com.home.time.mvp.presenter.ProblemPresenter;
import com.home.time.mvp.presenter.ProblemPresenterMembersInjector;

import app.mvp.contract.ProblemModel;
import app.mvp.contract.FaqModule;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ProblemPresenter from a ProblemModel and a FaqModule, then injects four members: the
 * error handler, Application, an AnalyticsTracker and an AppManager.
 */
public final class ProblemPresenterFactory implements Factory<ProblemPresenter> {
  private final Provider<ProblemModel> useCaseProvider;

  private final Provider<FaqModule> repositoryProvider;

  private final Provider<ErrorHandler> eventProvider;

  private final Provider<Application> applicationProvider;

  /**
   * This provider's value goes to setImageLoader.
   */
  private final Provider<AnalyticsTracker> routerProvider;

  /**
   * This provider's value goes to setAppManager.
   */
  private final Provider<AppManager> schedulerProvider;

  public ProblemPresenterFactory(
      Provider<ProblemModel> useCaseProvider,
      Provider<FaqModule> repositoryProvider,
      Provider<ErrorHandler> eventProvider,
      Provider<Application> applicationProvider,
      Provider<AnalyticsTracker> routerProvider,
      Provider<AppManager> schedulerProvider) {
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
      Provider<ProblemModel> useCaseProvider,
      Provider<FaqModule> repositoryProvider,
      Provider<ErrorHandler> eventProvider,
      Provider<Application> applicationProvider,
      Provider<AnalyticsTracker> routerProvider,
      Provider<AppManager> schedulerProvider) {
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
