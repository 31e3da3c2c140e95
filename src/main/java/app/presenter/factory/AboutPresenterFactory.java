/*
 * Dagger factory that produces a new AboutPresenter on every get call. It passes the model and
 * view from their providers to the constructor. It then sets the error handler, Application,
 * analytics tracker and app manager through the members injector. create and the constructor
 * accept the same six providers in the same order, and createPresenter does only the construction
 * step.
 */
package app.presenter.factory;

import android.app.Application;

import com.home.time.mvp.presenter.AboutPresenter;
import com.home.time.mvp.presenter.AboutPresenterMembersInjector;

import analytics.AnalyticsTracker;
import manager.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import net.ErrorHandler;
import app.mvp.contract.AboutModel;
import app.mvp.contract.AboutView;

public final class AboutPresenterFactory implements Factory<AboutPresenter> {
    private final Provider<AboutModel> modelProvider;
    private final Provider<AboutView> viewProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Argument order matches create(). viewProvider holds the AboutView, analyticsTrackerProvider
     * the AnalyticsTracker, and appManagerProvider the AppManager.
     */
    public AboutPresenterFactory(Provider<AboutModel> modelProvider, Provider<AboutView> viewProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Runs six provider lookups per call and caches nothing here, so whether instances are shared
     * depends on each provider.
     */
    public AboutPresenter get() {
        AboutPresenter instance = createPresenter(this.modelProvider.get(), this.viewProvider.get());
        // Members are set only after the AboutPresenter constructor returns, so that constructor
        // cannot rely on them. If a provider throws partway through, the presenter is never
        // returned.
        AboutPresenterMembersInjector.setErrorHandler(instance, this.errorHandlerProvider.get());
        AboutPresenterMembersInjector.setApplication(instance, this.applicationProvider.get());
        AboutPresenterMembersInjector.setAnalyticsTracker(instance, this.analyticsTrackerProvider.get());
        AboutPresenterMembersInjector.setAppManager(instance, this.appManagerProvider.get());
        return instance;
    }

    public static AboutPresenterFactory create(Provider<AboutModel> modelProvider, Provider<AboutView> viewProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<AppManager> appManagerProvider) {
        return new AboutPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, analyticsTrackerProvider, appManagerProvider);
    }

    /**
     * Returns a presenter whose four injected members are still unset.
     */
    public static AboutPresenter createPresenter(AboutModel model, AboutView view) {
        return new AboutPresenter(model, view);
    }
}
