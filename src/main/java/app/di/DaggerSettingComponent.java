package app.di;

import android.app.Application;
import app.presenter.factory.SettingPresenterFactory;
import manager.SessionManager;
import com.common.module.base.BaseActivityInjector;
import com.google.gson.d_2;
import com.home.time.mvp.model.SettingModel;
import com.home.time.mvp.presenter.SettingPresenter;
import com.home.time.ui.activity.SettingActivity;
import contract.SettingModule;
import model.SettingModelProvider;
import component.AppComponent;
import error.ErrorHandler;

/**
 * Assembles the Setting graph from an AppComponent and a SettingModule and hands the presenter to
 * SettingActivity.
 */
public final class DaggerSettingComponent {
  public static SettingComponent.SettingComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Both module and appComponent must be set before build; each is passed through f6.d_2.b as it
   * is stored.
   */
  private static final class Builder implements SettingComponent.SettingComponentBuilder {
    private SettingModule module;

    private AppComponent appComponent;

    @Override
    public Builder module(SettingModule module) {
      this.module = f6.d_2.b(module);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = f6.d_2.b(appComponent);
      return this;
    }

    @Override
    public SettingComponent build() {
      // Each input is checked with f6.d_2.a against its class before the component is created.
      f6.d_2.a(module, SettingModule.class);
      f6.d_2.a(appComponent, AppComponent.class);
      return new SettingComponentImpl(appComponent, module);
    }
  }

  private static final class SettingComponentImpl implements SettingComponent {
    private final SettingComponentImpl self;

    private o6.a_2<SessionManager> sessionManagerProvider;

    private o6.a_2<d_2> gsonProvider;

    private o6.a_2<Application> applicationProvider;

    private o6.a_2<SettingModel> settingModelProvider;

    private o6.a_2<SettingModule> moduleProvider;

    private o6.a_2<ErrorHandler> serviceProvider;

    private o6.a_2<SettingPresenter> settingPresenterProvider;

    private SettingComponentImpl(AppComponent appComponent, SettingModule module) {
      this.self = this;
      initialize(appComponent, module);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponent, final SettingModule module) {
      this.sessionManagerProvider = new SessionProvider(appComponent);
      this.gsonProvider = new GsonProvider(appComponent);
      this.applicationProvider = new ApplicationProvider(appComponent);
      this.settingModelProvider = f6.a_2.b(SettingModelProvider.create(sessionManagerProvider, gsonProvider, applicationProvider));
      this.moduleProvider = f6.c_2.a(module);
      this.serviceProvider = new ServiceProvider(appComponent);
      // This must come after the model, module and error handler lines, whose fields it reads.
      this.settingPresenterProvider = f6.a_2.b(SettingPresenterFactory.create(settingModelProvider, moduleProvider, serviceProvider));
    }

    @Override
    public void inject(SettingActivity settingActivity) {
      injectSettingActivity(settingActivity);
    }

    /**
     * The presenter is requested only here, so building the component does not call into
     * AppComponent.
     */
    private SettingActivity injectSettingActivity(SettingActivity instance) {
      BaseActivityInjector.injectPresenter(instance, settingPresenterProvider.get());
      return instance;
    }

    /**
     * Each wrapper keeps the AppComponent and calls its accessor on every get, passing the result
     * through f6.d_2.d.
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
  }
}
