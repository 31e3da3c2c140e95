package app.presenter.factory;

import com.home.time.mvp.presenter.FaqDetailPresenter;
import com.home.time.mvp.presenter.FaqDetailPresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;
import x1.ErrorHandler;
import app.mvp.contract.FaqDetailModel2;
import app.mvp.contract.FaqDetailModule;

/**
 * A new FaqDetailPresenter per get(). The three providers are each called once, and the error
 * handler is set last.
 */
public final class FaqDetailPresenterFactory implements Factory<FaqDetailPresenter> {
    private final Provider<FaqDetailModel2> modelProvider;
    private final Provider<FaqDetailModule> repositoryProvider;
    private final Provider<ErrorHandler> appServicesProvider;

    public FaqDetailPresenterFactory(Provider<FaqDetailModel2> modelProvider, Provider<FaqDetailModule> repositoryProvider, Provider<ErrorHandler> appServicesProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.appServicesProvider = appServicesProvider;
    }

    public FaqDetailPresenter get() {
        // repositoryProvider yields the FaqDetailModule used as the second constructor argument.
        FaqDetailPresenter instance = createPresenter(this.modelProvider.get(), this.repositoryProvider.get());
        FaqDetailPresenterInjector.setErrorHandler(instance, this.appServicesProvider.get());
        return instance;
    }

    /**
     * Arguments in the same order as the constructor.
     */
    public static FaqDetailPresenterFactory create(Provider<FaqDetailModel2> modelProvider, Provider<FaqDetailModule> repositoryProvider, Provider<ErrorHandler> appServicesProvider) {
        return new FaqDetailPresenterFactory(modelProvider, repositoryProvider, appServicesProvider);
    }

    /**
     * Plain construction; setErrorHandler is applied only in get().
     */
    public static FaqDetailPresenter createPresenter(FaqDetailModel2 model, FaqDetailModule repository) {
        return new FaqDetailPresenter(model, repository);
    }
}
