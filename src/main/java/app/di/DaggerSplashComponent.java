package app.di;

import app.presenter.factory.SplashPresenterFactory;
import manager.SessionManager;
import com.common.module.base.BaseActivityInjector;
import com.home.time.mvp.model.SplashModel;
import com.home.time.mvp.presenter.SplashPresenter;
import com.home.time.ui.activity.SplashActivity;
import contract.SplashView;
import model.SplashModelProvider;
import component.AppComponent;
import error.ErrorHandler;

/**
 * Assembles the Splash graph from an AppComponent and a SplashView and hands the presenter to
 * SplashActivity.
 */
public final class DaggerSplashComponent {
  public static SplashComponent.SplashComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Takes a view, not a module; both view and appComponent must be set before build.
   */
  private static final class Builder implements SplashComponent.SplashComponentBuilder {
    private SplashView view;

    private AppComponent appComponent;

    @Override
    public Builder view(SplashView view) {
      this.view = f6.d_2.b(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = f6.d_2.b(appComponent);
      return this;
    }

    @Override
    public SplashComponent build() {
      // Both inputs are checked with f6.d_2.a against their classes before the component is
      // created.
      f6.d_2.a(view, SplashView.class);
      f6.d_2.a(appComponent, AppComponent.class);
      return new SplashComponentImpl(appComponent, view);
    }
  }

  private static final class SplashComponentImpl implements SplashComponent {
    private final SplashComponentImpl self;

    private o6.a_2<SessionManager> sessionManagerProvider;

    private o6.a_2<SplashModel> splashModelProvider;

    private o6.a_2<SplashView> viewProvider;

    private o6.a_2<ErrorHandler> serviceProvider;

    private o6.a_2<SplashPresenter> splashPresenterProvider;

    private SplashComponentImpl(AppComponent appComponent, SplashView view) {
      this.self = this;
      initialize(appComponent, view);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponent, final SplashView view) {
      this.sessionManagerProvider = new SessionProvider(appComponent);
      this.splashModelProvider = f6.a_2.b(SplashModelProvider.create(sessionManagerProvider));
      // The view goes through f6.c_2.a so it can be passed to the factory as a provider.
      this.viewProvider = f6.c_2.a(view);
      this.serviceProvider = new ServiceProvider(appComponent);
      this.splashPresenterProvider = f6.a_2.b(SplashPresenterFactory.create(splashModelProvider, viewProvider, serviceProvider));
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    /**
     * The presenter is fetched only at injection, so building the component makes no calls into
     * AppComponent.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      BaseActivityInjector.injectPresenter(instance, splashPresenterProvider.get());
      return instance;
    }

    /**
     * Calls AppComponent.sessionManager() on each get, passing the result through f6.d_2.d.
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
     * Calls AppComponent.errorHandler() on each get, passing the result through f6.d_2.d.
     */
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
  }
}
