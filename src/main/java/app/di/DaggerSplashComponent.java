/*
 * Supplies SplashActivity with a SplashPresenter built from an AppComponent and a SplashView. The
 * Builder validates and stores both inputs, and build passes them to SplashComponentImpl. There,
 * initialize links a repository wrapper to a cached model, wraps the view, adds an error-handler
 * wrapper, and feeds all three into a cached presenter. The presenter is made on the first inject
 * and reused by any later inject on the same component.
 */
package app.di;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.presenter.factory.SplashPresenterFactory;
import manager.RepositoryManager;
import com.common.module.base.BaseActivityInjector;
import com.home.time.mvp.model.SplashModel;
import com.home.time.mvp.presenter.SplashPresenter;
import com.home.time.ui.activity.SplashActivity;
import app.mvp.contract.SplashView;
import model.SplashModelFactory;
import component.AppComponent;
import net.ErrorHandler;

/**
 * Entry point: callers obtain a Builder here, set view and appComponent, then call build and
 * inject.
 */
public final class DaggerSplashComponent {
  public static SplashComponent.SplashComponentBuilder builder() {
    // Each call creates an independent Builder, so unset fields never leak between screens.
    return new Builder();
  }

  /**
   * Both view and appComponent must be set before build.
   */
  private static final class Builder implements SplashComponent.SplashComponentBuilder {
    private SplashView view;

    private AppComponent appComponent;

    @Override
    public Builder view(SplashView view) {
      // A null view throws NullPointerException at once; calling the setter again replaces the
      // earlier value.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Same rule as view; the returned this lets both setters be chained in either order.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SplashComponent build() {
      // Both inputs are checked with Preconditions.checkBuilderRequirement against their classes before the component is
      // created.
      Preconditions.checkBuilderRequirement(view, SplashView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Every build returns a new component, with its own cached model and presenter.
      return new SplashComponentImpl(appComponent, view);
    }
  }

  /**
   * Fields are set once by initialize in the constructor and afterwards only read.
   */
  private static final class SplashComponentImpl implements SplashComponent {
    private final SplashComponentImpl self;

    private Provider<RepositoryManager> repositoryManagerProvider;

    private Provider<SplashModel> splashModelProvider;

    private Provider<SplashView> viewProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    /**
     * The DoubleCheck wrapper keeps the single presenter after the first get.
     */
    private Provider<SplashPresenter> splashPresenterProvider;

    private SplashComponentImpl(AppComponent appComponent, SplashView view) {
      this.self = this;
      initialize(appComponent, view);
    }

    /**
     * Covers the raw Provider cast used when the model provider is handed to the presenter
     * factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponent, final SplashView view) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
      // Must follow the repository wrapper, whose field value the factory receives; placed
      // earlier, that field would still be null. DoubleCheck caches one SplashModel per component.
      this.splashModelProvider = DoubleCheck.provider(SplashModelFactory.create(repositoryManagerProvider));
      // The view goes through InstanceFactory.create so it can be passed to the factory as a provider.
      this.viewProvider = InstanceFactory.create(view);
      this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
      // Placed last because it reads the model, view and error-handler fields assigned above.
      this.splashPresenterProvider = DoubleCheck.provider(SplashPresenterFactory.create((Provider) splashModelProvider, viewProvider, errorHandlerProvider));
    }

    /**
     * Calling inject twice on one component gives both activities the same presenter.
     */
    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // The presenter is created at this first get, not in build.
      BaseActivityInjector.injectPresenter(instance, splashPresenterProvider.get());
      return instance;
    }

    /**
     * Calls AppComponent.repositoryManager() on each get, passing the result through Preconditions.checkNotNullFromComponent.
     */
    private static final class RepositoryManagerProvider implements Provider<RepositoryManager> {
      private final AppComponent appComponent;

      RepositoryManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RepositoryManager get() {
        // A null repositoryManager() result makes this get throw NullPointerException.
        return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
      }
    }

    /**
     * Calls AppComponent.errorHandler() on each get, passing the result through Preconditions.checkNotNullFromComponent.
     */
    private static final class ErrorHandlerProvider implements Provider<ErrorHandler> {
      private final AppComponent appComponent;

      ErrorHandlerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ErrorHandler get() {
        return Preconditions.checkNotNullFromComponent(appComponent.errorHandler());
      }
    }
  }
}
