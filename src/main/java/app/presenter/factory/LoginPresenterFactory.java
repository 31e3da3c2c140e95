package app.presenter.factory;

import android.app.Application;

import com.home.time.mvp.presenter.LoginPresenter;
import com.home.time.mvp.presenter.LoginPresenterMembersInjector;

import analytics.AnalyticsTracker;
import manager.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import x1.ErrorHandler;
import app.mvp.contract.LoginModule;
import app.mvp.contract.QuizModel;

/**
 * Builds a new LoginPresenter on every get(). Each of the six providers is called once per call.
 */
public final class LoginPresenterFactory implements Factory<LoginPresenter> {
    private final Provider<QuizModel> modelProvider;
    private final Provider<LoginModule> repositoryProvider;
    private final Provider<ErrorHandler> appServicesProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AnalyticsTracker> resourceProvider;
    private final Provider<AppManager> cacheManagerProvider;

    /**
     * Order must match create(). modelProvider gives a QuizModel, repositoryProvider the
     * LoginModule, and resourceProvider the AnalyticsTracker.
     */
    public LoginPresenterFactory(Provider<QuizModel> modelProvider, Provider<LoginModule> repositoryProvider, Provider<ErrorHandler> appServicesProvider, Provider<Application> applicationProvider, Provider<AnalyticsTracker> resourceProvider, Provider<AppManager> cacheManagerProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.appServicesProvider = appServicesProvider;
        this.applicationProvider = applicationProvider;
        this.resourceProvider = resourceProvider;
        this.cacheManagerProvider = cacheManagerProvider;
    }

    public LoginPresenter get() {
        // The constructor takes model and module. The four setters run after it, so the
        // constructor cannot use those members.
        LoginPresenter instance = createPresenter(this.modelProvider.get(), this.repositoryProvider.get());
        LoginPresenterMembersInjector.setErrorHandler(instance, this.appServicesProvider.get());
        LoginPresenterMembersInjector.setApplication(instance, this.applicationProvider.get());
        // setImageLoader receives the AnalyticsTracker.
        LoginPresenterMembersInjector.setImageLoader(instance, this.resourceProvider.get());
        LoginPresenterMembersInjector.setAppManager(instance, this.cacheManagerProvider.get());
        return instance;
    }

    public static LoginPresenterFactory create(Provider<QuizModel> modelProvider, Provider<LoginModule> repositoryProvider, Provider<ErrorHandler> appServicesProvider, Provider<Application> applicationProvider, Provider<AnalyticsTracker> resourceProvider, Provider<AppManager> cacheManagerProvider) {
        return new LoginPresenterFactory(modelProvider, repositoryProvider, appServicesProvider, applicationProvider, resourceProvider, cacheManagerProvider);
    }

    /**
     * Skips member injection; only get() calls the setters.
     */
    public static LoginPresenter createPresenter(QuizModel model, LoginModule repository) {
        return new LoginPresenter(model, repository);
    }
}
