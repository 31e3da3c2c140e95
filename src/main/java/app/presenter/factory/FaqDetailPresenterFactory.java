/*
 * Dagger factory that returns a fresh FaqDetailPresenter from each get call. The model and view go
 * to the constructor, then the members injector sets the ErrorHandler. Nothing is cached, so each
 * call asks all three providers again. create mirrors the constructor, and createPresenter builds
 * a presenter without providers.
 */
package app.presenter.factory;

import com.home.time.mvp.presenter.FaqDetailPresenter;
import com.home.time.mvp.presenter.FaqDetailPresenterMembersInjector;

import dagger.internal.Factory;
import javax.inject.Provider;
import net.ErrorHandler;
import app.mvp.contract.FaqDetailModel;
import app.mvp.contract.FaqDetailView;

public final class FaqDetailPresenterFactory implements Factory<FaqDetailPresenter> {
    private final Provider<FaqDetailModel> modelProvider;
    private final Provider<FaqDetailView> viewProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;

    public FaqDetailPresenterFactory(Provider<FaqDetailModel> modelProvider, Provider<FaqDetailView> viewProvider, Provider<ErrorHandler> errorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public FaqDetailPresenter get() {
        // viewProvider yields the FaqDetailView used as the second constructor argument.
        FaqDetailPresenter instance = createPresenter(this.modelProvider.get(), this.viewProvider.get());
        // Injected after construction, so the FaqDetailPresenter constructor runs without an error
        // handler.
        FaqDetailPresenterMembersInjector.setErrorHandler(instance, this.errorHandlerProvider.get());
        return instance;
    }

    public static FaqDetailPresenterFactory create(Provider<FaqDetailModel> modelProvider, Provider<FaqDetailView> viewProvider, Provider<ErrorHandler> errorHandlerProvider) {
        return new FaqDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
    }

    /**
     * Callers of this step must set the error handler themselves.
     */
    public static FaqDetailPresenter createPresenter(FaqDetailModel model, FaqDetailView view) {
        return new FaqDetailPresenter(model, view);
    }
}
