package app.di;

import android.app.Application;
import app.presenter.factory.VipPresenterFactory;
import manager.AppManager;
import manager.SessionManager;
import com.common.module.base.BaseActivityInjector;
import com.google.gson.d_2;
import com.home.time.mvp.model.VipModel;
import com.home.time.mvp.presenter.VipPresenter;
import com.home.time.ui.activity.VipActivity;
import contract.VipView;
import model.VipModelProvider;
import component.AppComponent;
import analytics.AnalyticsTracker;
import error.ErrorHandler;

/**
 * Assembles the Vip graph from an AppComponent and a VipView and hands the presenter to
 * VipActivity.
 */
public final class DaggerVipComponent {
  public static VipComponent.VipComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Both view and appComponent must be set before build; each is passed through f6.d_2.b when
   * stored.
   */
  private static final class Builder implements VipComponent.VipComponentBuilder {
    private VipView view;

    private AppComponent appComponent;

    @Override
    public Builder view(VipView view) {
      this.view = f6.d_2.b(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = f6.d_2.b(appComponent);
      return this;
    }

    @Override
    public VipComponent build() {
      // Both inputs are checked with f6.d_2.a against their classes before the component is
      // created.
      f6.d_2.a(view, VipView.class);
      f6.d_2.a(appComponent, AppComponent.class);
      return new VipComponentImpl(appComponent, view);
    }
  }

  private static final class VipComponentImpl implements VipComponent {
    private final VipComponentImpl self;

    private o6.a_2<SessionManager> sessionManagerProvider;

    private o6.a_2<d_2> gsonProvider;

    private o6.a_2<Application> applicationProvider;

    private o6.a_2<VipModel> vipModelProvider;

    private o6.a_2<VipView> viewProvider;

    private o6.a_2<ErrorHandler> serviceProvider;

    private o6.a_2<AnalyticsTracker> analyticsTrackerProvider;

    private o6.a_2<AppManager> appManagerProvider;

    private o6.a_2<VipPresenter> vipPresenterProvider;

    private VipComponentImpl(AppComponent appComponent, VipView view) {
      this.self = this;
      initialize(appComponent, view);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponent, final VipView view) {
      this.sessionManagerProvider = new SessionProvider(appComponent);
      this.gsonProvider = new GsonProvider(appComponent);
      // A single application provider is shared by the model and the presenter.
      this.applicationProvider = new ApplicationProvider(appComponent);
      this.vipModelProvider = f6.a_2.b(VipModelProvider.create(sessionManagerProvider, gsonProvider, applicationProvider));
      // The view goes through f6.c_2.a to become a provider for the factory.
      this.viewProvider = f6.c_2.a(view);
      this.serviceProvider = new ServiceProvider(appComponent);
      this.analyticsTrackerProvider = new AnalyticsTrackerProvider(appComponent);
      this.appManagerProvider = new AppManagerProvider(appComponent);
      this.vipPresenterProvider = f6.a_2.b(VipPresenterFactory.create(vipModelProvider, viewProvider, serviceProvider, applicationProvider, analyticsTrackerProvider, appManagerProvider));
    }

    @Override
    public void inject(VipActivity vipActivity) {
      injectVipActivity(vipActivity);
    }

    /**
     * The presenter is requested only here, which is when the AppComponent accessors first run.
     */
    private VipActivity injectVipActivity(VipActivity instance) {
      BaseActivityInjector.injectPresenter(instance, vipPresenterProvider.get());
      return instance;
    }

    /**
     * Each wrapper keeps only the AppComponent and calls its accessor on every get, passing the
     * result through f6.d_2.d.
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
     * Supplies AppComponent.gson(), typed by the imported d_2 class.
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
     * Wraps AppComponent.appManager(); it is consumed only by the presenter.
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
