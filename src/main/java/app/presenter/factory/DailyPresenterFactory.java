package app.presenter.factory;

import com.home.time.mvp.presenter.DailyPresenter;
import com.home.time.mvp.presenter.DailyPresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;
import x1.ErrorHandler;
import app.mvp.contract.DailyModel2;
import app.mvp.contract.DailyView;

/**
 * Three-provider factory. Each get() constructs a new DailyPresenter and sets only its error
 * handler.
 */
public final class DailyPresenterFactory implements Factory<DailyPresenter> {
    private final Provider<DailyModel2> modelProvider;
    private final Provider<DailyView> repositoryProvider;
    private final Provider<ErrorHandler> appServicesProvider;

    public DailyPresenterFactory(Provider<DailyModel2> modelProvider, Provider<DailyView> repositoryProvider, Provider<ErrorHandler> appServicesProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.appServicesProvider = appServicesProvider;
    }

    public DailyPresenter get() {
        // repositoryProvider supplies the DailyView, passed as the second constructor argument.
        DailyPresenter instance = createPresenter(this.modelProvider.get(), this.repositoryProvider.get());
        DailyPresenterInjector.setErrorHandler(instance, this.appServicesProvider.get());
        return instance;
    }

    /**
     * Same argument order as the constructor.
     */
    public static DailyPresenterFactory create(Provider<DailyModel2> modelProvider, Provider<DailyView> repositoryProvider, Provider<ErrorHandler> appServicesProvider) {
        return new DailyPresenterFactory(modelProvider, repositoryProvider, appServicesProvider);
    }

    /**
     * Bypasses setErrorHandler; only get() injects it.
     */
    public static DailyPresenter createPresenter(DailyModel2 model, DailyView repository) {
        return new DailyPresenter(model, repository);
    }
}
