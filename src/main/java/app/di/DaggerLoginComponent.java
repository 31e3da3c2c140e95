/*
 * Wires a LoginActivity to its LoginPresenter. The builder collects a LoginView and an
 * AppComponent, checks both, and hands them to LoginComponentImpl. Its initialize() chains
 * providers: small adapters read shared services from the AppComponent, the model provider
 * combines three of them, and the presenter provider combines the model, the view and the
 * remaining adapters. Model and presenter are held by DoubleCheck, so they are created on the
 * first inject() and reused for the life of that component instance. The adapters call back into
 * the AppComponent on every get().
 */
package app.di;

import android.app.Application;

import analytics.AnalyticsTracker;
import app.mvp.contract.LoginView;
import component.AppComponent;
import net.ErrorHandler;
import manager.AppManager;
import manager.RepositoryManager;
import app.model.factory.LoginModel_Factory;
import app.presenter.factory.LoginPresenterFactory;
import com.common.module.base.BaseActivityInjector;
import com.google.gson.Gson;
import com.home.time.mvp.model.LoginModel;
import com.home.time.mvp.presenter.LoginPresenter;
import com.home.time.ui.activity.LoginActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerLoginComponent {
  /**
   * Each call returns a fresh builder with neither input set, so builders never share state.
   */
  public static LoginComponent.Builder builder() {
    return new LoginComponentBuilder();
  }

  /**
   * Holds the two inputs until build(). Both start null, and build() will not proceed until each
   * has been set.
   */
  private static final class LoginComponentBuilder implements LoginComponent.Builder {
    private LoginView loginView;

    private AppComponent appComponent;

    @Override
    public LoginComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class. The view is
      // checked first, so with neither input set the error names LoginView.
      Preconditions.checkBuilderRequirement(loginView, LoginView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new LoginComponentImpl(appComponent, loginView);
    }

    @Override
    public LoginComponentBuilder view(LoginView loginView) {
      // A null view fails here with NullPointerException. Calling this again overwrites the
      // earlier view.
      this.loginView = Preconditions.checkNotNull(loginView);
      return this;
    }

    @Override
    public LoginComponentBuilder appComponent(AppComponent appComponent) {
      // A null AppComponent fails here with NullPointerException, not later in build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Owns the provider chain for one login screen. The model and presenter it caches belong to this
   * instance, so building a new component yields new ones.
   */
  private static final class LoginComponentImpl implements LoginComponent {
    private final LoginComponentImpl loginComponentImpl = this;

    private Provider<RepositoryManager> getRepositoryManagerProvider;

    private Provider<Gson> getGsonProvider;

    private Provider<Application> getApplicationProvider;

    private Provider<LoginModel> loginModelProvider;

    private Provider<LoginView> loginViewProvider;

    private Provider<ErrorHandler> getErrorHandlerProvider;

    private Provider<AnalyticsTracker> getAnalyticsTrackerProvider;

    private Provider<AppManager> getAppManagerProvider;

    private Provider<LoginPresenter> loginPresenterProvider;

    private LoginComponentImpl(AppComponent appComponentParam, LoginView loginViewParam) {
      initialize(appComponentParam, loginViewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final LoginView loginViewParam) {
      // The adapters must be assigned before the factory calls below, because create() receives
      // these fields as they stand at that moment.
      this.getRepositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.getGsonProvider = new GsonProvider(appComponentParam);
      this.getApplicationProvider = new ApplicationProvider(appComponentParam);
      // DoubleCheck makes the model lazy and single: the first get() builds it from the three
      // adapters, and later calls return that same object.
      this.loginModelProvider = DoubleCheck.provider(LoginModel_Factory.create(getRepositoryManagerProvider, getGsonProvider, getApplicationProvider));
      // This returns the exact view instance given to the builder, every time.
      this.loginViewProvider = InstanceFactory.create(loginViewParam);
      this.getErrorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
      this.getAnalyticsTrackerProvider = new AnalyticsTrackerProvider(appComponentParam);
      this.getAppManagerProvider = new AppManagerProvider(appComponentParam);
      // The raw Provider cast passes the model provider under a looser type, which is why the
      // method suppresses unchecked warnings. DoubleCheck keeps one presenter per component, built
      // from the model, the view and four AppComponent services.
      this.loginPresenterProvider = DoubleCheck.provider(LoginPresenterFactory.create((Provider) loginModelProvider, loginViewProvider, getErrorHandlerProvider, getApplicationProvider, getAnalyticsTrackerProvider, getAppManagerProvider));
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }

    /**
     * Fetches the cached presenter, building it and the model on the first call, and hands it to
     * the activity through BaseActivityInjector. inject() ignores the returned instance.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivityInjector.injectPresenter(instance, loginPresenterProvider.get());
      return instance;
    }

    /**
     * Adapts repositoryManager() to a Provider without caching, so each get() asks the
     * AppComponent again and throws NullPointerException on a null answer. The five adapters below
     * follow the same pattern for their own AppComponent method.
     */
    private static final class RepositoryManagerProvider implements Provider<RepositoryManager> {
      private final AppComponent appComponent;

      RepositoryManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RepositoryManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
      }
    }

    private static final class GsonProvider implements Provider<Gson> {
      private final AppComponent appComponent;

      GsonProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Gson get() {
        return Preconditions.checkNotNullFromComponent(appComponent.gson());
      }
    }

    private static final class ApplicationProvider implements Provider<Application> {
      private final AppComponent appComponent;

      ApplicationProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Application get() {
        return Preconditions.checkNotNullFromComponent(appComponent.application());
      }
    }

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

    private static final class AnalyticsTrackerProvider implements Provider<AnalyticsTracker> {
      private final AppComponent appComponent;

      AnalyticsTrackerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(appComponent.analyticsTracker());
      }
    }

    private static final class AppManagerProvider implements Provider<AppManager> {
      private final AppComponent appComponent;

      AppManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AppManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.appManager());
      }
    }
  }
}
