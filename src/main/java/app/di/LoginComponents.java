package app.di;

import android.app.Application;

import analytics.AnalyticsTracker;
import app.mvp.contract.LoginModule;
import component.AppComponent;
import x1.ErrorHandler;
import manager.AppManager;
import manager.SessionManager;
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

public final class LoginComponents {
  public static LoginComponent.Builder builder() {
    return new LoginComponentBuilder();
  }

  private static final class LoginComponentBuilder implements LoginComponent.Builder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    @Override
    public LoginComponent build() {
      // build() throws IllegalStateException if either setter was skipped. Nothing is wired until
      // both are present.
      Preconditions.checkBuilderRequirement(loginModule, LoginModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new LoginComponentImpl(appComponent, loginModule);
    }

    @Override
    public LoginComponentBuilder module(LoginModule loginModule) {
      // A null module fails here with NullPointerException. Calling this again overwrites the
      // earlier module.
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    @Override
    public LoginComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static final class LoginComponentImpl implements LoginComponent {
    private final LoginComponentImpl loginComponentImpl = this;

    private Provider<SessionManager> getSessionManagerProvider;

    private Provider<Gson> getGsonProvider;

    private Provider<Application> getApplicationProvider;

    private Provider<LoginModel> loginModelProvider;

    private Provider<LoginModule> loginModuleProvider;

    private Provider<ErrorHandler> getErrorHandlerProvider;

    private Provider<AnalyticsTracker> getAnalyticsTrackerProvider;

    private Provider<AppManager> getAppManagerProvider;

    private Provider<LoginPresenter> loginPresenterProvider;

    private LoginComponentImpl(AppComponent appComponentParam, LoginModule loginModuleParam) {
      initialize(appComponentParam, loginModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final LoginModule loginModuleParam) {
      this.getSessionManagerProvider = new RetrofitProvider(appComponentParam);
      this.getGsonProvider = new GsonProvider(appComponentParam);
      this.getApplicationProvider = new ApplicationProvider(appComponentParam);
      // DoubleCheck keeps one LoginModel for each component. It is created lazily on the first
      // get().
      this.loginModelProvider = DoubleCheck.provider(LoginModel_Factory.create(getSessionManagerProvider, getGsonProvider, getApplicationProvider));
      // This returns the exact module instance given to the builder, every time.
      this.loginModuleProvider = InstanceFactory.create(loginModuleParam);
      this.getErrorHandlerProvider = new UserSessionProvider(appComponentParam);
      // ThemeProvider supplies AnalyticsTracker, whatever its name suggests.
      this.getAnalyticsTrackerProvider = new ThemeProvider(appComponentParam);
      this.getAppManagerProvider = new CoreServiceProvider(appComponentParam);
      // The presenter is also a single instance per component. The raw cast covers the model's
      // type, and the Application adapter is shared with the model.
      this.loginPresenterProvider = DoubleCheck.provider(LoginPresenterFactory.create((Provider) loginModelProvider, loginModuleProvider, getErrorHandlerProvider, getApplicationProvider, getAnalyticsTrackerProvider, getAppManagerProvider));
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      // The first get() builds the whole chain of model and presenter. Later inject() calls reuse
      // the same presenter.
      BaseActivityInjector.injectPresenter(instance, loginPresenterProvider.get());
      return instance;
    }

    private static final class RetrofitProvider implements Provider<SessionManager> {
      private final AppComponent appComponent;

      RetrofitProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public SessionManager get() {
        // checkNotNullFromComponent turns a null from the AppComponent into a NullPointerException
        // here.
        return Preconditions.checkNotNullFromComponent(appComponent.sessionManager());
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

    private static final class UserSessionProvider implements Provider<ErrorHandler> {
      private final AppComponent appComponent;

      UserSessionProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ErrorHandler get() {
        return Preconditions.checkNotNullFromComponent(appComponent.errorHandler());
      }
    }

    private static final class ThemeProvider implements Provider<AnalyticsTracker> {
      private final AppComponent appComponent;

      ThemeProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(appComponent.analyticsTracker());
      }
    }

    private static final class CoreServiceProvider implements Provider<AppManager> {
      private final AppComponent appComponent;

      CoreServiceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AppManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.appManager());
      }
    }
  }
}
