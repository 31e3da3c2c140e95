/*
 * Wires the home screen's presenter from the app-wide component and a given view. The builder
 * collects both, and build() checks them and creates a component. That component links a
 * pass-through RepositoryManager provider into a memoized model, and then the model, view and
 * ErrorHandler into a memoized presenter. inject then sets that presenter on a HomeFragment.
 */
package app.di;

import app.base.PresenterInjector;
import app.mvp.contract.HomeView;
import component.AppComponent;
import net.ErrorHandler;
import manager.RepositoryManager;
import app.model.factory.HomeModel_Factory;
import app.presenter.factory.HomePresenterFactory;
import com.home.time.mvp.model.HomeModel;
import com.home.time.mvp.presenter.HomePresenter;
import com.home.time.ui.fragment.HomeFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerHomeComponent {
  public static HomeComponent.Builder builder() {
    // Each call starts a fresh builder, and components built from different builders share
    // nothing.
    return new HomeComponentBuilder();
  }

  private static final class HomeComponentBuilder implements HomeComponent.Builder {
    private HomeView homeView;

    private AppComponent appComponent;

    @Override
    public HomeComponent build() {
      // Throws IllegalStateException when view() or appComponent() was never called, before any
      // provider is made.
      Preconditions.checkBuilderRequirement(homeView, HomeView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new HomeComponentImpl(appComponent, homeView);
    }

    @Override
    public HomeComponentBuilder view(HomeView homeView) {
      // A null view throws NullPointerException here, and a repeat call replaces the stored view.
      this.homeView = Preconditions.checkNotNull(homeView);
      return this;
    }

    @Override
    public HomeComponentBuilder appComponent(AppComponent appComponent) {
      // Null fails here too, and build() uses the last value passed.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static final class HomeComponentImpl implements HomeComponent {
    private final HomeComponentImpl homeComponentImpl = this;

    private Provider<RepositoryManager> getRepositoryManagerProvider;

    private Provider<HomeModel> homeModelProvider;

    private Provider<HomeView> homeViewProvider;

    private Provider<ErrorHandler> getErrorHandlerProvider;

    private Provider<HomePresenter> homePresenterProvider;

    private HomeComponentImpl(AppComponent appComponentParam, HomeView homeViewParam) {
      // All providers are created before the constructor returns, in the order their factories
      // need them.
      initialize(appComponentParam, homeViewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final HomeView homeViewParam) {
      this.getRepositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      // This model depends only on the RepositoryManager. DoubleCheck keeps one model for each
      // component instance.
      this.homeModelProvider = DoubleCheck.provider(HomeModel_Factory.create(getRepositoryManagerProvider));
      // Every get() returns the exact view passed to the builder.
      this.homeViewProvider = InstanceFactory.create(homeViewParam);
      this.getErrorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
      // The presenter gets the model, the view instance and the ErrorHandler. DoubleCheck gives
      // every inject() on this component the same presenter.
      this.homePresenterProvider = DoubleCheck.provider(HomePresenterFactory.create((Provider) homeModelProvider, homeViewProvider, getErrorHandlerProvider));
    }

    @Override
    public void inject(HomeFragment homeFragment) {
      injectHomeFragment(homeFragment);
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
      // The first call creates the presenter and its model; later inject calls on this component
      // pass the same presenter to the fragment.
      PresenterInjector.injectPresenter(instance, homePresenterProvider.get());
      return instance;
    }

    private static final class RepositoryManagerProvider implements Provider<RepositoryManager> {
      private final AppComponent appComponent;

      RepositoryManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RepositoryManager get() {
        // This throws NullPointerException if the AppComponent returns a null RepositoryManager.
        return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
      }
    }

    private static final class ErrorHandlerProvider implements Provider<ErrorHandler> {
      private final AppComponent appComponent;

      ErrorHandlerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ErrorHandler get() {
        // Reads the handler from the AppComponent on each get(); a null result throws
        // NullPointerException.
        return Preconditions.checkNotNullFromComponent(appComponent.errorHandler());
      }
    }
  }
}
