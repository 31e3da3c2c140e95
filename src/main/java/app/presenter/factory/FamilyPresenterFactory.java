package app.presenter.factory;

import com.home.time.mvp.presenter.FamilyPresenter;
import com.home.time.mvp.presenter.FamilyPresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;
import x1.ErrorHandler;
import app.mvp.contract.FamilyModel2;
import app.mvp.contract.FamilyModule;

/**
 * Each get() returns a new FamilyPresenter whose error handler is set after construction.
 */
public final class FamilyPresenterFactory implements Factory<FamilyPresenter> {
    private final Provider<FamilyModel2> modelProvider;
    private final Provider<FamilyModule> repositoryProvider;
    private final Provider<ErrorHandler> appServicesProvider;

    public FamilyPresenterFactory(Provider<FamilyModel2> modelProvider, Provider<FamilyModule> repositoryProvider, Provider<ErrorHandler> appServicesProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.appServicesProvider = appServicesProvider;
    }

    public FamilyPresenter get() {
        // The second constructor argument is the FamilyModule from repositoryProvider.
        FamilyPresenter instance = createPresenter(this.modelProvider.get(), this.repositoryProvider.get());
        FamilyPresenterInjector.setErrorHandler(instance, this.appServicesProvider.get());
        return instance;
    }

    /**
     * Takes providers in the constructor's order.
     */
    public static FamilyPresenterFactory create(Provider<FamilyModel2> modelProvider, Provider<FamilyModule> repositoryProvider, Provider<ErrorHandler> appServicesProvider) {
        return new FamilyPresenterFactory(modelProvider, repositoryProvider, appServicesProvider);
    }

    /**
     * No error handler is set on this path; get() adds it.
     */
    public static FamilyPresenter createPresenter(FamilyModel2 model, FamilyModule repository) {
        return new FamilyPresenter(model, repository);
    }
}
