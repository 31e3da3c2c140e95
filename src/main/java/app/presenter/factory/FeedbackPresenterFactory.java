package app.presenter.factory;

import android.app.Application;

import com.home.time.mvp.presenter.FeedbackPresenter;
import com.home.time.mvp.presenter.FeedbackPresenterInjector;

import analytics.AnalyticsTracker;
import manager.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import x1.ErrorHandler;
import app.mvp.contract.FeedbackModel2;
import app.mvp.contract.FeedbackModule;

/**
 * Builds a fresh FeedbackPresenter on each get(), calling all six providers once and caching
 * nothing.
 */
public final class FeedbackPresenterFactory implements Factory<FeedbackPresenter> {
    private final Provider<FeedbackModel2> modelProvider;
    private final Provider<FeedbackModule> repositoryProvider;
    private final Provider<ErrorHandler> appServicesProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AnalyticsTracker> resourceProvider;
    private final Provider<AppManager> cacheManagerProvider;

    /**
     * Must mirror create()'s order. repositoryProvider carries the FeedbackModule,
     * resourceProvider the AnalyticsTracker, and cacheManagerProvider the AppManager.
     */
    public FeedbackPresenterFactory(Provider<FeedbackModel2> modelProvider, Provider<FeedbackModule> repositoryProvider, Provider<ErrorHandler> appServicesProvider, Provider<Application> applicationProvider, Provider<AnalyticsTracker> resourceProvider, Provider<AppManager> cacheManagerProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.appServicesProvider = appServicesProvider;
        this.applicationProvider = applicationProvider;
        this.resourceProvider = resourceProvider;
        this.cacheManagerProvider = cacheManagerProvider;
    }

    public FeedbackPresenter get() {
        // Model and module go to the constructor. The four members below are set only after it
        // returns.
        FeedbackPresenter instance = createPresenter(this.modelProvider.get(), this.repositoryProvider.get());
        FeedbackPresenterInjector.setErrorHandler(instance, this.appServicesProvider.get());
        FeedbackPresenterInjector.setApplication(instance, this.applicationProvider.get());
        // setStorage is given the AnalyticsTracker, and setPreferences the AppManager.
        FeedbackPresenterInjector.setStorage(instance, this.resourceProvider.get());
        FeedbackPresenterInjector.setPreferences(instance, this.cacheManagerProvider.get());
        return instance;
    }

    public static FeedbackPresenterFactory create(Provider<FeedbackModel2> modelProvider, Provider<FeedbackModule> repositoryProvider, Provider<ErrorHandler> appServicesProvider, Provider<Application> applicationProvider, Provider<AnalyticsTracker> resourceProvider, Provider<AppManager> cacheManagerProvider) {
        return new FeedbackPresenterFactory(modelProvider, repositoryProvider, appServicesProvider, applicationProvider, resourceProvider, cacheManagerProvider);
    }

    /**
     * Construction only; the setters in get() are skipped.
     */
    public static FeedbackPresenter createPresenter(FeedbackModel2 model, FeedbackModule repository) {
        return new FeedbackPresenter(model, repository);
    }
}
