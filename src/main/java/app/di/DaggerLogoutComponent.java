/*
 * Wires a LogoutActivity to its LogoutPresenter. A builder gathers a LogoutView and an
 * AppComponent and, once both are present, constructs LogoutComponentImpl. Its initialize() builds
 * a provider chain in dependency order: AppComponent adapters first, then a cached model from
 * three of them, then a cached presenter from the model, the view and four services. Calling
 * inject() pulls the presenter, which is built only on the first call, and sets it on the activity
 * through BaseActivityInjector.
 */
package app.di;

import android.app.Application;

import analytics.AnalyticsTracker;
import app.mvp.contract.LogoutView;
import component.AppComponent;
import net.ErrorHandler;
import manager.AppManager;
import manager.RepositoryManager;
import app.model.factory.LogoutModel_Factory;
import app.presenter.factory.LogoutPresenterFactory;
import com.common.module.base.BaseActivityInjector;
import com.google.gson.Gson;
import com.home.time.mvp.model.LogoutModel;
import com.home.time.mvp.presenter.LogoutPresenter;
import com.home.time.ui.activity.LogoutActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerLogoutComponent {
  /**
   * Returns a new, empty builder on every call.
   */
  public static LogoutComponent.Builder builder() {
    return new LogoutComponentBuilder();
  }

  /**
   * Stores the view and the AppComponent between setter calls. Both setters return this builder so
   * the calls can be chained in any order.
   */
  private static final class LogoutComponentBuilder implements LogoutComponent.Builder {
    private LogoutView logoutView;

    private AppComponent appComponent;

    @Override
    public LogoutComponent build() {
      // An unset view or AppComponent throws IllegalStateException before any wiring happens.
      Preconditions.checkBuilderRequirement(logoutView, LogoutView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new LogoutComponentImpl(appComponent, logoutView);
    }

    @Override
    public LogoutComponentBuilder view(LogoutView logoutView) {
      // A null view throws NullPointerException at once. A second call replaces the stored view.
      this.logoutView = Preconditions.checkNotNull(logoutView);
      return this;
    }

    @Override
    public LogoutComponentBuilder appComponent(AppComponent appComponent) {
      // Rejects null immediately. As with the view, the last value set is the one build() uses.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * One instance serves one logout screen, and its two DoubleCheck providers give that screen a
   * single model and a single presenter.
   */
  private static final class LogoutComponentImpl implements LogoutComponent {
    private final LogoutComponentImpl logoutComponentImpl = this;

    private Provider<RepositoryManager> getRepositoryManagerProvider;

    private Provider<Gson> getGsonProvider;

    private Provider<Application> getApplicationProvider;

    private Provider<LogoutModel> logoutModelProvider;

    private Provider<LogoutView> logoutViewProvider;

    private Provider<ErrorHandler> getErrorHandlerProvider;

    private Provider<AnalyticsTracker> getAnalyticsTrackerProvider;

    private Provider<AppManager> getAppManagerProvider;

    private Provider<LogoutPresenter> logoutPresenterProvider;

    private LogoutComponentImpl(AppComponent appComponentParam,
        LogoutView logoutViewParam) {
      initialize(appComponentParam, logoutViewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final LogoutView logoutViewParam) {
      // These adapters are created before the factories below, since create() copies whatever the
      // fields hold when it is called.
      this.getRepositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.getGsonProvider = new GsonProvider(appComponentParam);
      this.getApplicationProvider = new ApplicationProvider(appComponentParam);
      // The model is built on first demand from the repository, Gson and Application adapters,
      // then cached for this component.
      this.logoutModelProvider = DoubleCheck.provider(LogoutModel_Factory.create(getRepositoryManagerProvider, getGsonProvider, getApplicationProvider));
      // The builder's view instance is returned unchanged on every get().
      this.logoutViewProvider = InstanceFactory.create(logoutViewParam);
      this.getErrorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
      this.getAnalyticsTrackerProvider = new AnalyticsTrackerProvider(appComponentParam);
      this.getAppManagerProvider = new AppManagerProvider(appComponentParam);
      // The cast drops the model provider's generic type for the factory call. DoubleCheck means
      // repeated inject() calls on this component receive the same presenter.
      this.logoutPresenterProvider = DoubleCheck.provider(LogoutPresenterFactory.create((Provider) logoutModelProvider, logoutViewProvider, getErrorHandlerProvider, getApplicationProvider, getAnalyticsTrackerProvider, getAppManagerProvider));
    }

    @Override
    public void inject(LogoutActivity logoutActivity) {
      injectLogoutActivity(logoutActivity);
    }

    /**
     * The first call here triggers construction of the model and presenter, along with the
     * AppComponent calls they need. Later calls reuse both.
     */
    private LogoutActivity injectLogoutActivity(LogoutActivity instance) {
      BaseActivityInjector.injectPresenter(instance, logoutPresenterProvider.get());
      return instance;
    }

    /**
     * Each get() calls the AppComponent afresh and throws NullPointerException if the result is
     * null, so nothing is cached at this level. The remaining adapters do the same for Gson,
     * Application, ErrorHandler, AnalyticsTracker and AppManager.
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
