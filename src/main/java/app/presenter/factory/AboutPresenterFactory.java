package app.presenter.factory;

import android.app.Application;

import com.home.time.mvp.presenter.AboutPresenter;
import com.home.time.mvp.presenter.AboutPresenterInjector;

import analytics.AnalyticsTracker;
import manager.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import x1.ErrorHandler;
import app.mvp.contract.AboutModel2;
import app.mvp.contract.AboutView;

/**
 * Creates a new AboutPresenter on every get(), calling each of the six providers once per call.
 */
public final class AboutPresenterFactory implements Factory<AboutPresenter> {
    private final Provider<AboutModel2> modelProvider;
    private final Provider<AboutView> repositoryProvider;
    private final Provider<ErrorHandler> appServicesProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AnalyticsTracker> resourceProvider;
    private final Provider<AppManager> cacheManagerProvider;

    /**
     * Argument order matches create(). repositoryProvider holds the AboutView, resourceProvider
     * the AnalyticsTracker, and cacheManagerProvider the AppManager.
     */
    public AboutPresenterFactory(Provider<AboutModel2> modelProvider, Provider<AboutView> repositoryProvider, Provider<ErrorHandler> appServicesProvider, Provider<Application> applicationProvider, Provider<AnalyticsTracker> resourceProvider, Provider<AppManager> cacheManagerProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.appServicesProvider = appServicesProvider;
        this.applicationProvider = applicationProvider;
        this.resourceProvider = resourceProvider;
        this.cacheManagerProvider = cacheManagerProvider;
    }

    public AboutPresenter get() {
        // Model and view go to the constructor; the other members are set afterwards, in the order
        // below.
        AboutPresenter instance = createPresenter(this.modelProvider.get(), this.repositoryProvider.get());
        AboutPresenterInjector.setErrorHandler(instance, this.appServicesProvider.get());
        AboutPresenterInjector.setApplication(instance, this.applicationProvider.get());
        // setStorage gets the AnalyticsTracker, and setPreferences gets the AppManager.
        AboutPresenterInjector.setStorage(instance, this.resourceProvider.get());
        AboutPresenterInjector.setPreferences(instance, this.cacheManagerProvider.get());
        return instance;
    }

    public static AboutPresenterFactory create(Provider<AboutModel2> modelProvider, Provider<AboutView> repositoryProvider, Provider<ErrorHandler> appServicesProvider, Provider<Application> applicationProvider, Provider<AnalyticsTracker> resourceProvider, Provider<AppManager> cacheManagerProvider) {
        return new AboutPresenterFactory(modelProvider, repositoryProvider, appServicesProvider, applicationProvider, resourceProvider, cacheManagerProvider);
    }

    /**
     * Constructor only; none of the setters are applied here.
     */
    public static AboutPresenter createPresenter(AboutModel2 model, AboutView repository) {
        return new AboutPresenter(model, repository);
    }
}
