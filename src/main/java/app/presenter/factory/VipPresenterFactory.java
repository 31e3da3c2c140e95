package app.presenter.factory;

import x1.ErrorHandler;
import analytics.AnalyticsTracker;
import manager.AppManager;

import android.app.Application;

import com.home.time.mvp.presenter.VipPresenter;
import com.home.time.mvp.presenter.VipPresenterMembersInjector;

import app.mvp.contract.VipModel2;
import app.mvp.contract.VipView;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds VipPresenter from a VipModel2 and a VipView, then injects four members: the error
 * handler, Application, an AnalyticsTracker and an AppManager.
 */
public final class VipPresenterFactory implements Factory<VipPresenter> {
  private final Provider<VipModel2> useCaseProvider;

  private final Provider<VipView> repositoryProvider;

  private final Provider<ErrorHandler> eventProvider;

  private final Provider<Application> applicationProvider;

  /**
   * This provider is passed to setImageLoader, despite its name.
   */
  private final Provider<AnalyticsTracker> routerProvider;

  /**
   * This provider is passed to setAppManager, despite its name.
   */
  private final Provider<AppManager> schedulerProvider;

  public VipPresenterFactory(
      Provider<VipModel2> useCaseProvider,
      Provider<VipView> repositoryProvider,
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
  public VipPresenter get() {
    // Each get() builds a new presenter and asks all six providers again.
    VipPresenter instance = newInstance(useCaseProvider.get(), repositoryProvider.get());
    // The four setters run after construction, so the VipPresenter constructor cannot rely on any
    // of these members.
    VipPresenterMembersInjector.setErrorHandler(instance, eventProvider.get());
    VipPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    VipPresenterMembersInjector.setImageLoader(instance, routerProvider.get());
    VipPresenterMembersInjector.setAppManager(instance, schedulerProvider.get());
    return instance;
  }

  public static VipPresenterFactory create(
      Provider<VipModel2> useCaseProvider,
      Provider<VipView> repositoryProvider,
      Provider<ErrorHandler> eventProvider,
      Provider<Application> applicationProvider,
      Provider<AnalyticsTracker> routerProvider,
      Provider<AppManager> schedulerProvider) {
    return new VipPresenterFactory(useCaseProvider, repositoryProvider, eventProvider, applicationProvider, routerProvider, schedulerProvider);
  }

  /**
   * Returns a presenter with none of the four members set; the caller must inject them.
   */
  public static VipPresenter newInstance(VipModel2 vipModel, VipView vipView) {
    return new VipPresenter(vipModel, vipView);
  }
}
