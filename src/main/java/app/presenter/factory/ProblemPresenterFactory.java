/*
 * Serves ProblemPresenter objects to the graph. On each get call it asks every one of its six
 * providers for a single value, runs the constructor, and then calls the injector's setters in a
 * fixed order. No presenter is stored, so each call returns a new one.
 */
package app.presenter.factory;

import net.ErrorHandler;
import analytics.AnalyticsTracker;
import manager.AppManager;

import android.app.Application;

import com.home.time.mvp.presenter.ProblemPresenter;
import com.home.time.mvp.presenter.ProblemPresenterMembersInjector;

import app.mvp.contract.FaqModel;
import app.mvp.contract.FaqView;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ProblemPresenter from a FaqModel and a FaqView, then injects four members: the
 * error handler, Application, an AnalyticsTracker and an AppManager.
 */
public final class ProblemPresenterFactory implements Factory<ProblemPresenter> {
  private final Provider<FaqModel> modelProvider;

  private final Provider<FaqView> viewProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<AppManager> appManagerProvider;

  public ProblemPresenterFactory(
      Provider<FaqModel> modelProvider,
      Provider<FaqView> viewProvider,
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
  public ProblemPresenter get() {
    // The presenter must exist before the setters below can write its members, so construction
    // happens first and the constructor runs without them.
    ProblemPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    ProblemPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    // Each setter takes its value from the matching provider at this moment, not from anything
    // captured when the factory was created.
    ProblemPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    ProblemPresenterMembersInjector.setAnalyticsTracker(instance, analyticsTrackerProvider.get());
    ProblemPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static ProblemPresenterFactory create(
      Provider<FaqModel> modelProvider,
      Provider<FaqView> viewProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AppManager> appManagerProvider) {
    // Passes all six providers through in constructor order; because their types all differ, a
    // misordered call fails to compile.
    return new ProblemPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        analyticsTrackerProvider,
        appManagerProvider);
  }

  /**
   * Only constructs the presenter; none of the four injected members is set here.
   */
  public static ProblemPresenter newInstance(FaqModel model, FaqView view) {
    return new ProblemPresenter(model, view);
  }
}
