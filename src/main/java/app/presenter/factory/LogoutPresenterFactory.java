package app.presenter.factory;

import android.app.Application;

import com.home.time.mvp.presenter.LogoutPresenter;
import com.home.time.mvp.presenter.LogoutPresenterMembersInjector;

import analytics.AnalyticsTracker;
import manager.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import x1.ErrorHandler;
import app.mvp.contract.LogoutModule;
import app.mvp.contract.SubmitModel;

/**
 * Produces a fresh LogoutPresenter per get(), pulling once from each of the six providers with no
 * caching.
 */
public final class LogoutPresenterFactory implements Factory<LogoutPresenter> {
    private final Provider<SubmitModel> modelProvider;
    private final Provider<LogoutModule> repositoryProvider;
    private final Provider<ErrorHandler> appServicesProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AnalyticsTracker> resourceProvider;
    private final Provider<AppManager> cacheManagerProvider;

    /**
     * Keep in step with create(). modelProvider supplies a SubmitModel, repositoryProvider the
     * LogoutModule, and resourceProvider the AnalyticsTracker.
     */
    public LogoutPresenterFactory(Provider<SubmitModel> modelProvider, Provider<LogoutModule> repositoryProvider, Provider<ErrorHandler> appServicesProvider, Provider<Application> applicationProvider, Provider<AnalyticsTracker> resourceProvider, Provider<AppManager> cacheManagerProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.appServicesProvider = appServicesProvider;
        this.applicationProvider = applicationProvider;
        this.resourceProvider = resourceProvider;
        this.cacheManagerProvider = cacheManagerProvider;
    }

    public LogoutPresenter get() {
        // Model and module go in through the constructor. The remaining four members are set
        // afterwards, in this order.
        LogoutPresenter instance = createPresenter(this.modelProvider.get(), this.repositoryProvider.get());
        LogoutPresenterMembersInjector.setErrorHandler(instance, this.appServicesProvider.get());
        LogoutPresenterMembersInjector.setApplication(instance, this.applicationProvider.get());
        // setImageLoader is given the AnalyticsTracker, and setAppManager the AppManager.
        LogoutPresenterMembersInjector.setImageLoader(instance, this.resourceProvider.get());
        LogoutPresenterMembersInjector.setAppManager(instance, this.cacheManagerProvider.get());
        return instance;
    }

    public static LogoutPresenterFactory create(Provider<SubmitModel> modelProvider, Provider<LogoutModule> repositoryProvider, Provider<ErrorHandler> appServicesProvider, Provider<Application> applicationProvider, Provider<AnalyticsTracker> resourceProvider, Provider<AppManager> cacheManagerProvider) {
        return new LogoutPresenterFactory(modelProvider, repositoryProvider, appServicesProvider, applicationProvider, resourceProvider, cacheManagerProvider);
    }

    /**
     * Constructor call only; the members set in get() stay unset.
     */
    public static LogoutPresenter createPresenter(SubmitModel model, LogoutModule repository) {
        return new LogoutPresenter(model, repository);
    }
}
