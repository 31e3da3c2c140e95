package app.presenter.factory;

import android.app.Application;

import com.home.time.mvp.presenter.ClearCachePresenter;
import com.home.time.mvp.presenter.ClearCachePresenterInjector;

import analytics.AnalyticsTracker;
import manager.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import x1.ErrorHandler;
import app.mvp.contract.ClearCacheModel2;
import app.mvp.contract.ClearCacheView;

/**
 * Each get() produces a fresh ClearCachePresenter and asks all six providers for a value once.
 */
public final class ClearCachePresenterFactory implements Factory<ClearCachePresenter> {
    private final Provider<ClearCacheModel2> modelProvider;
    private final Provider<ClearCacheView> repositoryProvider;
    private final Provider<ErrorHandler> appServicesProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AnalyticsTracker> resourceProvider;
    private final Provider<AppManager> cacheManagerProvider;

    /**
     * Keep this order in step with create(). The ClearCacheView comes from repositoryProvider and
     * the AnalyticsTracker from resourceProvider.
     */
    public ClearCachePresenterFactory(Provider<ClearCacheModel2> modelProvider, Provider<ClearCacheView> repositoryProvider, Provider<ErrorHandler> appServicesProvider, Provider<Application> applicationProvider, Provider<AnalyticsTracker> resourceProvider, Provider<AppManager> cacheManagerProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.appServicesProvider = appServicesProvider;
        this.applicationProvider = applicationProvider;
        this.resourceProvider = resourceProvider;
        this.cacheManagerProvider = cacheManagerProvider;
    }

    public ClearCachePresenter get() {
        // Model and view are constructor arguments. The four setters follow, so their members are
        // unset while the constructor runs.
        ClearCachePresenter instance = createPresenter(this.modelProvider.get(), this.repositoryProvider.get());
        ClearCachePresenterInjector.setErrorHandler(instance, this.appServicesProvider.get());
        ClearCachePresenterInjector.setApplication(instance, this.applicationProvider.get());
        // setStorage receives the AnalyticsTracker, and setPreferences receives the AppManager
        // from cacheManagerProvider.
        ClearCachePresenterInjector.setStorage(instance, this.resourceProvider.get());
        ClearCachePresenterInjector.setPreferences(instance, this.cacheManagerProvider.get());
        return instance;
    }

    public static ClearCachePresenterFactory create(Provider<ClearCacheModel2> modelProvider, Provider<ClearCacheView> repositoryProvider, Provider<ErrorHandler> appServicesProvider, Provider<Application> applicationProvider, Provider<AnalyticsTracker> resourceProvider, Provider<AppManager> cacheManagerProvider) {
        return new ClearCachePresenterFactory(modelProvider, repositoryProvider, appServicesProvider, applicationProvider, resourceProvider, cacheManagerProvider);
    }

    /**
     * Constructs without member injection; use get() for a fully set-up presenter.
     */
    public static ClearCachePresenter createPresenter(ClearCacheModel2 model, ClearCacheView repository) {
        return new ClearCachePresenter(model, repository);
    }
}
