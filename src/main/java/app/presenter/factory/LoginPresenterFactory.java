/*
 * Dagger factory that creates a fresh LoginPresenter on each get call. The model and view
 * providers feed its constructor, after which the members injector sets the error handler,
 * Application, analytics tracker and app manager. No instance is kept, so every call queries all
 * six providers. createPresenter is available for construction alone.
 */
package app.presenter.factory;

import android.app.Application;

import com.home.time.mvp.presenter.LoginPresenter;
import com.home.time.mvp.presenter.LoginPresenterMembersInjector;

import analytics.AnalyticsTracker;
import manager.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import net.ErrorHandler;
import app.mvp.contract.LoginView;
import app.mvp.contract.LoginModel;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
    private final Provider<LoginModel> modelProvider;
    private final Provider<LoginView> viewProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Order must match create(). modelProvider gives a LoginModel, viewProvider the
     * LoginView, and analyticsTrackerProvider the AnalyticsTracker.
     */
    public LoginPresenterFactory(Provider<LoginModel> modelProvider, Provider<LoginView> viewProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public LoginPresenter get() {
        // The constructor takes model and view. The four setters run after it, so the
        // constructor cannot use those members.
        LoginPresenter instance = createPresenter(this.modelProvider.get(), this.viewProvider.get());
        // The four setters run in field order. A provider that throws partway through leaves the
        // presenter unreturned.
        LoginPresenterMembersInjector.setErrorHandler(instance, this.errorHandlerProvider.get());
        LoginPresenterMembersInjector.setApplication(instance, this.applicationProvider.get());
        LoginPresenterMembersInjector.setAnalyticsTracker(instance, this.analyticsTrackerProvider.get());
        LoginPresenterMembersInjector.setAppManager(instance, this.appManagerProvider.get());
        return instance;
    }

    /**
     * Static equivalent of the constructor, taking the same six providers in the same order.
     */
    public static LoginPresenterFactory create(Provider<LoginModel> modelProvider, Provider<LoginView> viewProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<AppManager> appManagerProvider) {
        return new LoginPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, analyticsTrackerProvider, appManagerProvider);
    }

    /**
     * Returns a presenter whose error handler, Application, analytics tracker and app manager are
     * still unset.
     */
    public static LoginPresenter createPresenter(LoginModel model, LoginView view) {
        return new LoginPresenter(model, view);
    }
}
