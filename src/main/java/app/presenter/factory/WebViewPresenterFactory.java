package app.presenter.factory;

import android.app.Application;

import com.home.time.mvp.presenter.WebViewPresenter;
import com.home.time.mvp.presenter.WebViewPresenterMembersInjector;

import analytics.AnalyticsTracker;
import manager.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import x1.ErrorHandler;
import app.mvp.contract.WebPageView;
import app.mvp.contract.WebViewModel;

/**
 * Builds a WebViewPresenter from six providers. Nothing is cached, so each get() yields a new
 * presenter and calls every provider once.
 */
public final class WebViewPresenterFactory implements Factory<WebViewPresenter> {
    private final Provider<WebViewModel> modelProvider;
    private final Provider<WebPageView> repositoryProvider;
    private final Provider<ErrorHandler> appServicesProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AnalyticsTracker> resourceProvider;
    private final Provider<AppManager> cacheManagerProvider;

    /**
     * Parameter order must match create(). repositoryProvider supplies the WebPageView and
     * resourceProvider the AnalyticsTracker.
     */
    public WebViewPresenterFactory(Provider<WebViewModel> modelProvider, Provider<WebPageView> repositoryProvider, Provider<ErrorHandler> appServicesProvider, Provider<Application> applicationProvider, Provider<AnalyticsTracker> resourceProvider, Provider<AppManager> cacheManagerProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.appServicesProvider = appServicesProvider;
        this.applicationProvider = applicationProvider;
        this.resourceProvider = resourceProvider;
        this.cacheManagerProvider = cacheManagerProvider;
    }

    public WebViewPresenter get() {
        // The constructor takes model and view. The four setters run afterwards, so the
        // constructor cannot see those members.
        WebViewPresenter instance = createPresenter(this.modelProvider.get(), this.repositoryProvider.get());
        WebViewPresenterMembersInjector.setErrorHandler(instance, this.appServicesProvider.get());
        WebViewPresenterMembersInjector.setApplication(instance, this.applicationProvider.get());
        // setImageLoader is handed the AnalyticsTracker from resourceProvider.
        WebViewPresenterMembersInjector.setImageLoader(instance, this.resourceProvider.get());
        WebViewPresenterMembersInjector.setAppManager(instance, this.cacheManagerProvider.get());
        return instance;
    }

    public static WebViewPresenterFactory create(Provider<WebViewModel> modelProvider, Provider<WebPageView> repositoryProvider, Provider<ErrorHandler> appServicesProvider, Provider<Application> applicationProvider, Provider<AnalyticsTracker> resourceProvider, Provider<AppManager> cacheManagerProvider) {
        return new WebViewPresenterFactory(modelProvider, repositoryProvider, appServicesProvider, applicationProvider, resourceProvider, cacheManagerProvider);
    }

    /**
     * Performs no member injection; only get() applies the setters.
     */
    public static WebViewPresenter createPresenter(WebViewModel model, WebPageView repository) {
        return new WebViewPresenter(model, repository);
    }
}
