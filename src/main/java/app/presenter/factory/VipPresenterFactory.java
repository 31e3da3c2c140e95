/*
 * Builds a fresh VipPresenter on every get call from six stored providers. Each call reads the
 * model and view first, constructs the presenter, then writes four members through
 * VipPresenterMembersInjector one setter at a time. If any provider throws partway, the exception
 * leaves get and the partly injected presenter is never returned.
 */
package app.presenter.factory;

import net.ErrorHandler;
import analytics.AnalyticsTracker;
import manager.AppManager;

import android.app.Application;

import com.home.time.mvp.presenter.VipPresenter;
import com.home.time.mvp.presenter.VipPresenterMembersInjector;

import app.mvp.contract.VipModel;
import app.mvp.contract.VipView;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds VipPresenter from a VipModel and a VipView, then injects four members: the error
 * handler, Application, an AnalyticsTracker and an AppManager.
 */
public final class VipPresenterFactory implements Factory<VipPresenter> {
  private final Provider<VipModel> modelProvider;

  private final Provider<VipView> viewProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<AppManager> appManagerProvider;

  public VipPresenterFactory(
      Provider<VipModel> modelProvider,
      Provider<VipView> viewProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public VipPresenter get() {
    // The model and view come from their providers in left-to-right order and go into the
    // constructor; the other four dependencies are not yet available to it.
    VipPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    VipPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    VipPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    VipPresenterMembersInjector.setAnalyticsTracker(instance, analyticsTrackerProvider.get());
    // The app manager is the last member set, so all four are in place before the instance is
    // returned.
    VipPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static VipPresenterFactory create(
      Provider<VipModel> modelProvider,
      Provider<VipView> viewProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AppManager> appManagerProvider) {
    // Passes the six providers in constructor order; each has a distinct type, so a swapped pair
    // would not compile.
    return new VipPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, analyticsTrackerProvider, appManagerProvider);
  }

  /**
   * Runs only the constructor, so none of the four members is set on the presenter this returns.
   */
  public static VipPresenter newInstance(VipModel model, VipView view) {
    return new VipPresenter(model, view);
  }
}
