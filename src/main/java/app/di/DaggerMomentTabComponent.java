package app.di;

import app.presenter.factory.MomentTabPresenterFactory;
import manager.SessionManager;
import com.common.module.base.BaseActivityInjector;
import com.home.time.mvp.model.MomentTabModel;
import com.home.time.mvp.presenter.MomentTabPresenter;
import com.home.time.ui.activity.MomentTabActivity;
import contract.MomentTabModule;
import model.MomentTabModelProvider;
import component.AppComponent;
import error.ErrorHandler;

/**
 * Assembles the MomentTab object graph from an AppComponent and a MomentTabModule, then hands the
 * presenter to MomentTabActivity.
 */
public final class DaggerMomentTabComponent {
  public static MomentTabComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Both setters must be called before build; each value is passed through f6.d_2.b as it is
   * stored.
   */
  private static final class Builder implements MomentTabComponent.Builder {
    private MomentTabModule module;

    private AppComponent appComponent;

    @Override
    public Builder module(MomentTabModule module) {
      this.module = f6.d_2.b(module);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = f6.d_2.b(appComponent);
      return this;
    }

    @Override
    public MomentTabComponent build() {
      // Each required input is checked with f6.d_2.a against its class before the component is
      // created.
      f6.d_2.a(module, MomentTabModule.class);
      f6.d_2.a(appComponent, AppComponent.class);
      return new MomentTabComponentImpl(appComponent, module);
    }
  }

  private static final class MomentTabComponentImpl implements MomentTabComponent {
    private final MomentTabComponentImpl self;

    private o6.a_2<SessionManager> sessionManagerProvider;

    private o6.a_2<MomentTabModel> momentTabModelProvider;

    private o6.a_2<MomentTabModule> moduleProvider;

    private o6.a_2<ErrorHandler> errorHandlerProvider;

    private o6.a_2<MomentTabPresenter> presenterProvider;

    private MomentTabComponentImpl(AppComponent appComponent, MomentTabModule module) {
      this.self = this;
      initialize(appComponent, module);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponent, final MomentTabModule module) {
      // Reads the session manager from appComponent on each get call, not once here.
      this.sessionManagerProvider = new SessionProvider(appComponent);
      this.momentTabModelProvider = f6.a_2.b(MomentTabModelProvider.create(sessionManagerProvider));
      this.moduleProvider = f6.c_2.a(module);
      this.errorHandlerProvider = new ServiceProvider(appComponent);
      // The presenter depends on the model, the module and the error handler, so this line must
      // stay last.
      this.presenterProvider = f6.a_2.b(MomentTabPresenterFactory.create(momentTabModelProvider, moduleProvider, errorHandlerProvider));
    }

    @Override
    public void inject(MomentTabActivity momentTabActivity) {
      injectMomentTabActivity(momentTabActivity);
    }

    /**
     * The presenter is fetched only at injection time, so nothing from AppComponent is requested
     * while the component is being built.
     */
    private MomentTabActivity injectMomentTabActivity(MomentTabActivity instance) {
      BaseActivityInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }

    /**
     * Adapts AppComponent.sessionManager() to the provider type; the result goes through f6.d_2.d
     * on every call.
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
     * Adapts AppComponent.errorHandler() to the provider type, queried afresh on each get.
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
