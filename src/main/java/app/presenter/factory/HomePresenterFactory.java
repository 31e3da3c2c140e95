package app.presenter.factory;

import com.home.time.mvp.presenter.HomePresenter;
import com.home.time.mvp.presenter.HomePresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;
import x1.ErrorHandler;
import app.mvp.contract.HomeModel;
import app.mvp.contract.HomeModule;

/**
 * Each get() constructs a new HomePresenter, then sets its error handler.
 */
public final class HomePresenterFactory implements Factory<HomePresenter> {
    private final Provider<HomeModel> modelProvider;
    private final Provider<HomeModule> repositoryProvider;
    private final Provider<ErrorHandler> appServicesProvider;

    public HomePresenterFactory(Provider<HomeModel> modelProvider, Provider<HomeModule> repositoryProvider, Provider<ErrorHandler> appServicesProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.appServicesProvider = appServicesProvider;
    }

    public HomePresenter get() {
        // The HomeModule from repositoryProvider is the second constructor argument.
        HomePresenter instance = createPresenter(this.modelProvider.get(), this.repositoryProvider.get());
        HomePresenterInjector.setErrorHandler(instance, this.appServicesProvider.get());
        return instance;
    }

    /**
     * Providers are passed in the constructor's order.
     */
    public static HomePresenterFactory create(Provider<HomeModel> modelProvider, Provider<HomeModule> repositoryProvider, Provider<ErrorHandler> appServicesProvider) {
        return new HomePresenterFactory(modelProvider, repositoryProvider, appServicesProvider);
    }

    /**
     * Leaves the error handler unset; get() supplies it.
     */
    public static HomePresenter createPresenter(HomeModel model, HomeModule repository) {
        return new HomePresenter(model, repository);
    }
}
