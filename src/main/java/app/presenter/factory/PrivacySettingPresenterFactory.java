package app.presenter.factory;

import android.app.Application;

import com.home.time.mvp.presenter.PrivacySettingPresenter;
import com.home.time.mvp.presenter.PrivacySettingPresenterMembersInjector;

import contract.PrivacySettingModel2;
import contract.PrivacySettingModule;
import f6.b_2;
import o6.a_2;

/**
 * Like the three-provider factories, but this presenter also takes four members after
 * construction: the error handler, Application, an r1.b_2 and an a2.d_2.
 */
public final class PrivacySettingPresenterFactory implements b_2<PrivacySettingPresenter> {
  private final a_2<PrivacySettingModel2> useCaseProvider;

  private final a_2<PrivacySettingModule> repositoryProvider;

  private final a_2<x1.a_2> eventProvider;

  private final a_2<Application> applicationProvider;

  /**
   * Although it is named for a router, this provider is passed to setImageLoader in get().
   */
  private final a_2<r1.b_2> routerProvider;

  /**
   * Although it is named for a scheduler, this provider is passed to setAppManager in get().
   */
  private final a_2<a2.d_2> schedulerProvider;

  public PrivacySettingPresenterFactory(
      a_2<PrivacySettingModel2> useCaseProvider,
      a_2<PrivacySettingModule> repositoryProvider,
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
      a_2<PrivacySettingModel2> useCaseProvider,
      a_2<PrivacySettingModule> repositoryProvider,
      a_2<x1.a_2> eventProvider,
      a_2<Application> applicationProvider,
      a_2<r1.b_2> routerProvider,
      a_2<a2.d_2> schedulerProvider) {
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
