/*
 * Builds a new LogoutPresenter on every get call from the model and view providers. It then sets
 * the error handler, Application, analytics tracker and app manager through the members injector.
 * The factory holds just the six providers and caches nothing. create wraps the constructor, and
 * createPresenter does the construction alone.
 */
package app.presenter.factory;

import android.app.Application;

import com.home.time.mvp.presenter.LogoutPresenter;
import com.home.time.mvp.presenter.LogoutPresenterMembersInjector;

import analytics.AnalyticsTracker;
import manager.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import net.ErrorHandler;
import app.mvp.contract.LogoutView;
import app.mvp.contract.LogoutModel;

public final class LogoutPresenterFactory implements Factory<LogoutPresenter> {
    private final Provider<LogoutModel> modelProvider;
    private final Provider<LogoutView> viewProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Keep in step with create(). modelProvider supplies a LogoutModel, viewProvider the
     * LogoutView, and analyticsTrackerProvider the AnalyticsTracker.
     */
    public LogoutPresenterFactory(Provider<LogoutModel> modelProvider, Provider<LogoutView> viewProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public LogoutPresenter get() {
        // Model and view go in through the constructor. The remaining four members are set
        // afterwards, in this order.
        LogoutPresenter instance = createPresenter(this.modelProvider.get(), this.viewProvider.get());
        // A provider that throws here stops the sequence, and the partly set presenter is never
        // returned.
        LogoutPresenterMembersInjector.setErrorHandler(instance, this.errorHandlerProvider.get());
        LogoutPresenterMembersInjector.setApplication(instance, this.applicationProvider.get());
        LogoutPresenterMembersInjector.setAnalyticsTracker(instance, this.analyticsTrackerProvider.get());
        LogoutPresenterMembersInjector.setAppManager(instance, this.appManagerProvider.get());
        return instance;
    }

    /**
     * Takes the six providers in the same order as the constructor it calls.
     */
    public static LogoutPresenterFactory create(Provider<LogoutModel> modelProvider, Provider<LogoutView> viewProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<AppManager> appManagerProvider) {
        return new LogoutPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, analyticsTrackerProvider, appManagerProvider);
    }

    /**
     * Skips every setter, so the four injected members stay unset on the result.
     */
    public static LogoutPresenter createPresenter(LogoutModel model, LogoutView view) {
        return new LogoutPresenter(model, view);
    }
}
