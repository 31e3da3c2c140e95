/*
 * Dagger factory that returns a new WebViewPresenter from each get call, built from a WebViewModel
 * and a WebPageView taken from their providers. After construction the members injector sets the
 * error handler, Application, analytics tracker and app manager. create and the constructor take
 * the same six providers, and createPresenter covers construction only.
 */
package app.presenter.factory;

import android.app.Application;

import com.home.time.mvp.presenter.WebViewPresenter;
import com.home.time.mvp.presenter.WebViewPresenterMembersInjector;

import analytics.AnalyticsTracker;
import manager.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import net.ErrorHandler;
import app.mvp.contract.WebPageView;
import app.mvp.contract.WebViewModel;

public final class WebViewPresenterFactory implements Factory<WebViewPresenter> {
    private final Provider<WebViewModel> modelProvider;
    private final Provider<WebPageView> viewProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Parameter order must match create(). viewProvider supplies the WebPageView and
     * analyticsTrackerProvider the AnalyticsTracker.
     */
    public WebViewPresenterFactory(Provider<WebViewModel> modelProvider, Provider<WebPageView> viewProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Each call asks all six providers again, since the factory caches nothing.
     */
    public WebViewPresenter get() {
        WebViewPresenter instance = createPresenter(this.modelProvider.get(), this.viewProvider.get());
        // These setters run after the constructor, so the WebViewPresenter constructor cannot use
        // the four members. A provider that throws leaves the presenter unreturned.
        WebViewPresenterMembersInjector.setErrorHandler(instance, this.errorHandlerProvider.get());
        WebViewPresenterMembersInjector.setApplication(instance, this.applicationProvider.get());
        WebViewPresenterMembersInjector.setAnalyticsTracker(instance, this.analyticsTrackerProvider.get());
        WebViewPresenterMembersInjector.setAppManager(instance, this.appManagerProvider.get());
        return instance;
    }

    public static WebViewPresenterFactory create(Provider<WebViewModel> modelProvider, Provider<WebPageView> viewProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<AppManager> appManagerProvider) {
        return new WebViewPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, analyticsTrackerProvider, appManagerProvider);
    }

    /**
     * The result lacks the four members that get sets.
     */
    public static WebViewPresenter createPresenter(WebViewModel model, WebPageView view) {
        return new WebViewPresenter(model, view);
    }
}
