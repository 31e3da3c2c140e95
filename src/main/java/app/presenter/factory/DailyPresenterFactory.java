/*
 * Dagger factory that builds a new DailyPresenter on each get call from the model and view
 * providers, then sets its ErrorHandler through the members injector. create and the constructor
 * take the same three providers in the same order, and createPresenter is the bare construction
 * step.
 */
package app.presenter.factory;

import com.home.time.mvp.presenter.DailyPresenter;
import com.home.time.mvp.presenter.DailyPresenterMembersInjector;

import dagger.internal.Factory;
import javax.inject.Provider;
import net.ErrorHandler;
import app.mvp.contract.DailyModel;
import app.mvp.contract.DailyView;

public final class DailyPresenterFactory implements Factory<DailyPresenter> {
    private final Provider<DailyModel> modelProvider;
    private final Provider<DailyView> viewProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;

    public DailyPresenterFactory(Provider<DailyModel> modelProvider, Provider<DailyView> viewProvider, Provider<ErrorHandler> errorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public DailyPresenter get() {
        // viewProvider supplies the DailyView, passed as the second constructor argument.
        DailyPresenter instance = createPresenter(this.modelProvider.get(), this.viewProvider.get());
        // Set only after construction, so the DailyPresenter constructor cannot use the error
        // handler.
        DailyPresenterMembersInjector.setErrorHandler(instance, this.errorHandlerProvider.get());
        return instance;
    }

    public static DailyPresenterFactory create(Provider<DailyModel> modelProvider, Provider<DailyView> viewProvider, Provider<ErrorHandler> errorHandlerProvider) {
        return new DailyPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
    }

    /**
     * The result has no error handler until one is set separately.
     */
    public static DailyPresenter createPresenter(DailyModel model, DailyView view) {
        return new DailyPresenter(model, view);
    }
}
