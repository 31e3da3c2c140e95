package app.di;

import android.app.Application;
import app.presenter.factory.PrivacySettingPresenterFactory;
import manager.AppManager;
import manager.SessionManager;
import com.common.module.base.BaseActivityInjector;
import com.google.gson.d_2;
import com.home.time.mvp.model.PrivacySettingModel;
import com.home.time.mvp.presenter.PrivacySettingPresenter;
import com.home.time.ui.activity.PrivacySettingActivity;
import contract.PrivacySettingModule;
import model.PrivacySettingModelProvider;
import component.AppComponent;
import analytics.AnalyticsTracker;
import error.ErrorHandler;

/**
 * Assembles the PrivacySetting graph from an AppComponent and a PrivacySettingModule and hands the
 * presenter to PrivacySettingActivity.
 */
public final class DaggerPrivacySettingComponent {
  public static PrivacySettingComponent.PrivacySettingComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Both module and appComponent must be set before build; each is passed through f6.d_2.b when
   * stored.
   */
  private static final class Builder implements PrivacySettingComponent.PrivacySettingComponentBuilder {
    private PrivacySettingModule module;

    private AppComponent appComponent;

    @Override
    public Builder module(PrivacySettingModule module) {
      this.module = f6.d_2.b(module);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = f6.d_2.b(appComponent);
      return this;
    }

    @Override
    public PrivacySettingComponent build() {
      // Each required input is checked with f6.d_2.a against its class before the component is
      // created.
      f6.d_2.a(module, PrivacySettingModule.class);
      f6.d_2.a(appComponent, AppComponent.class);
      return new PrivacySettingComponentImpl(appComponent, module);
    }
  }

  private static final class PrivacySettingComponentImpl implements PrivacySettingComponent {
    private final PrivacySettingComponentImpl self;

    private o6.a_2<SessionManager> sessionManagerProvider;

    private o6.a_2<d_2> gsonProvider;

    private o6.a_2<Application> applicationProvider;

    private o6.a_2<PrivacySettingModel> privacySettingModelProvider;

    private o6.a_2<PrivacySettingModule> moduleProvider;

    private o6.a_2<ErrorHandler> serviceProvider;

    private o6.a_2<AnalyticsTracker> analyticsTrackerProvider;

    private o6.a_2<AppManager> appManagerProvider;

    private o6.a_2<PrivacySettingPresenter> privacySettingPresenterProvider;

    private PrivacySettingComponentImpl(AppComponent appComponent, PrivacySettingModule module) {
      this.self = this;
      initialize(appComponent, module);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponent, final PrivacySettingModule module) {
      this.sessionManagerProvider = new SessionProvider(appComponent);
      this.gsonProvider = new GsonProvider(appComponent);
      // The same application provider feeds both the model and the presenter, so the two read from
      // one AppComponent.application() source.
      this.applicationProvider = new ApplicationProvider(appComponent);
      this.privacySettingModelProvider = f6.a_2.b(PrivacySettingModelProvider.create(sessionManagerProvider, gsonProvider, applicationProvider));
      this.moduleProvider = f6.c_2.a(module);
      this.serviceProvider = new ServiceProvider(appComponent);
      this.analyticsTrackerProvider = new AnalyticsTrackerProvider(appComponent);
      this.appManagerProvider = new AppManagerProvider(appComponent);
      // Last step, because it consumes the model, module, error handler, application, analytics
      // and app manager providers built above.
      this.privacySettingPresenterProvider = f6.a_2.b(PrivacySettingPresenterFactory.create(privacySettingModelProvider, moduleProvider, serviceProvider, applicationProvider, analyticsTrackerProvider, appManagerProvider));
    }

    @Override
    public void inject(PrivacySettingActivity privacySettingActivity) {
      injectPrivacySettingActivity(privacySettingActivity);
    }

    /**
     * The presenter is obtained only at injection time, which is when the AppComponent accessors
     * are first called.
     */
    private PrivacySettingActivity injectPrivacySettingActivity(PrivacySettingActivity instance) {
      BaseActivityInjector.injectPresenter(instance, privacySettingPresenterProvider.get());
      return instance;
    }

    /**
     * Each wrapper below keeps only the AppComponent and calls its accessor on every get, passing
     * the result through f6.d_2.d.
     */
    private static final class SessionProvider implements o6.a_2<SessionManager> {
      private final AppComponent appComponent;

      SessionProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public SessionManager get() {
        return f6.d_2.d(appComponent.sessionManager());
      }
    }

    /**
     * Supplies the gson instance exposed by AppComponent, typed by the imported d_2 class.
     */
    private static final class GsonProvider implements o6.a_2<d_2> {
      private final AppComponent appComponent;

      GsonProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public d_2 get() {
        return f6.d_2.d(appComponent.gson());
      }
    }

    private static final class ApplicationProvider implements o6.a_2<Application> {
      private final AppComponent appComponent;

      ApplicationProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Application get() {
        return f6.d_2.d(appComponent.application());
      }
    }

    private static final class ServiceProvider implements o6.a_2<ErrorHandler> {
      private final AppComponent appComponent;

      ServiceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ErrorHandler get() {
        return f6.d_2.d(appComponent.errorHandler());
      }
    }

    private static final class AnalyticsTrackerProvider implements o6.a_2<AnalyticsTracker> {
      private final AppComponent appComponent;

      AnalyticsTrackerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return f6.d_2.d(appComponent.analyticsTracker());
      }
    }

    /**
     * Wraps AppComponent.appManager(); it is used only by the presenter, not by the model.
     */
    private static final class AppManagerProvider implements o6.a_2<AppManager> {
      private final AppComponent appComponent;

      AppManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AppManager get() {
        return f6.d_2.d(appComponent.appManager());
      }
    }
  }
}
