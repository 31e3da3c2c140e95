/*
 * Creates a new HomePresenter on each get call by passing the model and view from their providers
 * to the constructor. It then sets the ErrorHandler through the members injector. create takes the
 * same three providers as the constructor, and createPresenter does only the construction.
 */
package app.presenter.factory;

import com.home.time.mvp.presenter.HomePresenter;
import com.home.time.mvp.presenter.HomePresenterMembersInjector;

import dagger.internal.Factory;
import javax.inject.Provider;
import net.ErrorHandler;
import app.mvp.contract.HomeModel;
import app.mvp.contract.HomeView;

public final class HomePresenterFactory implements Factory<HomePresenter> {
    private final Provider<HomeModel> modelProvider;
    private final Provider<HomeView> viewProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;

    public HomePresenterFactory(Provider<HomeModel> modelProvider, Provider<HomeView> viewProvider, Provider<ErrorHandler> errorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public HomePresenter get() {
        // The HomeView from viewProvider is the second constructor argument.
        HomePresenter instance = createPresenter(this.modelProvider.get(), this.viewProvider.get());
        // Happens after construction, so the HomePresenter constructor has no error handler to
        // use.
        HomePresenterMembersInjector.setErrorHandler(instance, this.errorHandlerProvider.get());
        return instance;
    }

    public static HomePresenterFactory create(Provider<HomeModel> modelProvider, Provider<HomeView> viewProvider, Provider<ErrorHandler> errorHandlerProvider) {
        return new HomePresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
    }

    /**
     * The returned presenter still lacks its error handler.
     */
    public static HomePresenter createPresenter(HomeModel model, HomeView view) {
        return new HomePresenter(model, view);
    }
}
