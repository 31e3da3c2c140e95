/*
 * Dagger factory that returns a fresh ClearCachePresenter from each get call. The model and view
 * providers feed the constructor, and the members injector then receives the error handler,
 * Application, analytics tracker and app manager. create is a static shortcut for the constructor
 * with the same six providers. createPresenter builds a presenter without touching any provider.
 */
package app.presenter.factory;

import android.app.Application;

import com.home.time.mvp.presenter.ClearCachePresenter;
import com.home.time.mvp.presenter.ClearCachePresenterMembersInjector;

import analytics.AnalyticsTracker;
import manager.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import net.ErrorHandler;
import app.mvp.contract.ClearCacheModel;
import app.mvp.contract.ClearCacheView;

public final class ClearCachePresenterFactory implements Factory<ClearCachePresenter> {
    private final Provider<ClearCacheModel> modelProvider;
    private final Provider<ClearCacheView> viewProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Keep this order in step with create(). The ClearCacheView comes from viewProvider and
     * the AnalyticsTracker from analyticsTrackerProvider.
     */
    public ClearCachePresenterFactory(Provider<ClearCacheModel> modelProvider, Provider<ClearCacheView> viewProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Every call queries all six providers again, and the factory keeps no instance.
     */
    public ClearCachePresenter get() {
        ClearCachePresenter instance = createPresenter(this.modelProvider.get(), this.viewProvider.get());
        // The four setters run after construction, so none of these members is available inside
        // the ClearCachePresenter constructor. A provider that throws leaves the new presenter
        // unreturned.
        ClearCachePresenterMembersInjector.setErrorHandler(instance, this.errorHandlerProvider.get());
        ClearCachePresenterMembersInjector.setApplication(instance, this.applicationProvider.get());
        ClearCachePresenterMembersInjector.setAnalyticsTracker(instance, this.analyticsTrackerProvider.get());
        ClearCachePresenterMembersInjector.setAppManager(instance, this.appManagerProvider.get());
        return instance;
    }

    public static ClearCachePresenterFactory create(Provider<ClearCacheModel> modelProvider, Provider<ClearCacheView> viewProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<AppManager> appManagerProvider) {
        return new ClearCachePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, analyticsTrackerProvider, appManagerProvider);
    }

    /**
     * Presenters made here skip member injection and have none of the four members supplied by the
     * setters.
     */
    public static ClearCachePresenter createPresenter(ClearCacheModel model, ClearCacheView view) {
        return new ClearCachePresenter(model, view);
    }
}
