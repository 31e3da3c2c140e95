/*
 * Dagger factory that returns a new FeedbackPresenter from every get call. The model and view from
 * their providers go to the constructor. The members injector then sets the error handler,
 * Application, analytics tracker and app manager. The factory keeps only the six providers, so
 * each call asks all of them again. createPresenter offers construction without any of them.
 */
package app.presenter.factory;

import android.app.Application;

import com.home.time.mvp.presenter.FeedbackPresenter;
import com.home.time.mvp.presenter.FeedbackPresenterMembersInjector;

import analytics.AnalyticsTracker;
import manager.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import net.ErrorHandler;
import app.mvp.contract.FeedbackModel;
import app.mvp.contract.FeedbackView;

public final class FeedbackPresenterFactory implements Factory<FeedbackPresenter> {
    private final Provider<FeedbackModel> modelProvider;
    private final Provider<FeedbackView> viewProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Must mirror create()'s order. viewProvider carries the FeedbackView,
     * analyticsTrackerProvider the AnalyticsTracker, and appManagerProvider the AppManager.
     */
    public FeedbackPresenterFactory(Provider<FeedbackModel> modelProvider, Provider<FeedbackView> viewProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public FeedbackPresenter get() {
        // Model and view go to the constructor. The four members below are set only after it
        // returns.
        FeedbackPresenter instance = createPresenter(this.modelProvider.get(), this.viewProvider.get());
        // The setters run in field order. If a provider throws partway through, the partly set
        // presenter is not returned.
        FeedbackPresenterMembersInjector.setErrorHandler(instance, this.errorHandlerProvider.get());
        FeedbackPresenterMembersInjector.setApplication(instance, this.applicationProvider.get());
        FeedbackPresenterMembersInjector.setAnalyticsTracker(instance, this.analyticsTrackerProvider.get());
        FeedbackPresenterMembersInjector.setAppManager(instance, this.appManagerProvider.get());
        return instance;
    }

    /**
     * A static shortcut for the constructor, with the same six providers in the same order.
     */
    public static FeedbackPresenterFactory create(Provider<FeedbackModel> modelProvider, Provider<FeedbackView> viewProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<AppManager> appManagerProvider) {
        return new FeedbackPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, analyticsTrackerProvider, appManagerProvider);
    }

    /**
     * Gives a presenter without the four injected members, which the caller must set through
     * FeedbackPresenterMembersInjector if they are needed.
     */
    public static FeedbackPresenter createPresenter(FeedbackModel model, FeedbackView view) {
        return new FeedbackPresenter(model, view);
    }
}
