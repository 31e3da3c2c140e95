/*
 * Produces a new FamilyPresenter on each get call. It constructs the presenter from the model and
 * view providers, then sets its ErrorHandler through the members injector. The static create
 * method wraps the constructor with the same three providers, and createPresenter covers only
 * construction.
 */
package app.presenter.factory;

import com.home.time.mvp.presenter.FamilyPresenter;
import com.home.time.mvp.presenter.FamilyPresenterMembersInjector;

import dagger.internal.Factory;
import javax.inject.Provider;
import net.ErrorHandler;
import app.mvp.contract.FamilyModel;
import app.mvp.contract.FamilyView;

public final class FamilyPresenterFactory implements Factory<FamilyPresenter> {
    private final Provider<FamilyModel> modelProvider;
    private final Provider<FamilyView> viewProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;

    public FamilyPresenterFactory(Provider<FamilyModel> modelProvider, Provider<FamilyView> viewProvider, Provider<ErrorHandler> errorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public FamilyPresenter get() {
        // The second constructor argument is the FamilyView from viewProvider.
        FamilyPresenter instance = createPresenter(this.modelProvider.get(), this.viewProvider.get());
        // The error handler arrives after the constructor returns, so the FamilyPresenter
        // constructor cannot use it.
        FamilyPresenterMembersInjector.setErrorHandler(instance, this.errorHandlerProvider.get());
        return instance;
    }

    public static FamilyPresenterFactory create(Provider<FamilyModel> modelProvider, Provider<FamilyView> viewProvider, Provider<ErrorHandler> errorHandlerProvider) {
        return new FamilyPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
    }

    /**
     * Leaves the error handler unset, since no members injector runs here.
     */
    public static FamilyPresenter createPresenter(FamilyModel model, FamilyView view) {
        return new FamilyPresenter(model, view);
    }
}
