package app.presenter.factory;

import x1.ErrorHandler;
import analytics.AnalyticsTracker;
import manager.AppManager;

import android.app.Application;

import com.home.time.mvp.presenter.PrivacySettingPresenter;
import com.home.time.mvp.presenter.PrivacySettingPresenterMembersInjector;

import app.mvp.contract.PrivacySettingModel2;
import app.mvp.contract.PrivacySettingModule;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Like the three-provider factories, but this presenter also takes four members after
 * construction: the error handler, Application, an AnalyticsTracker and an AppManager.
 */
public final class PrivacySettingPresenterFactory implements Factory<PrivacySettingPresenter> {
  private final Provider<PrivacySettingModel2> useCaseProvider;

  private final Provider<PrivacySettingModule> repositoryProvider;

  private final Provider<ErrorHandler> eventProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Although it is named for a router, this provider is passed to setImageLoader in get().
   */
  private final Provider<AnalyticsTracker> routerProvider;

  /**
   * Although it is named for a scheduler, this provider is passed to setAppManager in get().
   */
  private final Provider<AppManager> schedulerProvider;

  public PrivacySettingPresenterFactory(
      Provider<PrivacySettingModel2> useCaseProvider,
      Provider<PrivacySettingModule> repositoryProvider,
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
  public PrivacySettingPresenter get() {
    // Every get() call builds a new presenter and asks all six providers again.
    PrivacySettingPresenter instance = newInstance(useCaseProvider.get(), repositoryProvider.get());
    // All four setters run after construction, so the PrivacySettingPresenter constructor cannot
    // use any member-injected field.
    PrivacySettingPresenterMembersInjector.setErrorHandler(instance, eventProvider.get());
    PrivacySettingPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    PrivacySettingPresenterMembersInjector.setImageLoader(instance, routerProvider.get());
    PrivacySettingPresenterMembersInjector.setAppManager(instance, schedulerProvider.get());
    return instance;
  }

  public static PrivacySettingPresenterFactory create(
      Provider<PrivacySettingModel2> useCaseProvider,
      Provider<PrivacySettingModule> repositoryProvider,
      Provider<ErrorHandler> eventProvider,
      Provider<Application> applicationProvider,
      Provider<AnalyticsTracker> routerProvider,
      Provider<AppManager> schedulerProvider) {
    return new PrivacySettingPresenterFactory(
        useCaseProvider,
        repositoryProvider,
        eventProvider,
        applicationProvider,
        routerProvider,
        schedulerProvider);
  }

  /**
   * Constructor injection only; none of the four members is set, so the caller must inject them.
   */
  public static PrivacySettingPresenter newInstance(
      PrivacySettingModel2 elsModel, PrivacySettingModule mainView) {
    return new PrivacySettingPresenter(elsModel, mainView);
  }
}
