/*
 * Provides PrivacySettingPresenter objects to the graph in two phases per get call: construction
 * from the model and view, then four member setters on PrivacySettingPresenterMembersInjector.
 * Each of the six stored providers is asked for exactly one value per get, in the order model,
 * view, error handler, Application, tracker, app manager. No presenter is cached, so every call
 * yields a new instance whose constructor ran before any of the four members were set.
 */
package app.presenter.factory;

import net.ErrorHandler;
import analytics.AnalyticsTracker;
import manager.AppManager;

import android.app.Application;

import com.home.time.mvp.presenter.PrivacySettingPresenter;
import com.home.time.mvp.presenter.PrivacySettingPresenterMembersInjector;

import app.mvp.contract.PrivacySettingModel;
import app.mvp.contract.PrivacySettingView;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Like the three-provider factories, but this presenter also takes four members after
 * construction: the error handler, Application, an AnalyticsTracker and an AppManager.
 */
public final class PrivacySettingPresenterFactory implements Factory<PrivacySettingPresenter> {
  private final Provider<PrivacySettingModel> modelProvider;

  private final Provider<PrivacySettingView> viewProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<AppManager> appManagerProvider;

  public PrivacySettingPresenterFactory(
      Provider<PrivacySettingModel> modelProvider,
      Provider<PrivacySettingView> viewProvider,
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
  public PrivacySettingPresenter get() {
    // Construction comes first because the setters below need an existing instance to write into.
    PrivacySettingPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    PrivacySettingPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    PrivacySettingPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    PrivacySettingPresenterMembersInjector.setAnalyticsTracker(instance, analyticsTrackerProvider.get());
    // Once this setter returns, all four injected members are set and the presenter is handed
    // back.
    PrivacySettingPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static PrivacySettingPresenterFactory create(
      Provider<PrivacySettingModel> modelProvider,
      Provider<PrivacySettingView> viewProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AppManager> appManagerProvider) {
    // Forwards the six providers unchanged and in constructor parameter order. Their types all
    // differ, so a misordered call fails to compile.
    return new PrivacySettingPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        analyticsTrackerProvider,
        appManagerProvider);
  }

  /**
   * Only the model and view go in, and this method sets none of the four injected members on the
   * result.
   */
  public static PrivacySettingPresenter newInstance(
      PrivacySettingModel model, PrivacySettingView view) {
    return new PrivacySettingPresenter(model, view);
  }
}
