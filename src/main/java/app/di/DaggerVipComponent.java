/*
 * Wires VipActivity to a VipPresenter built from an AppComponent and a VipView. The Builder
 * validates and stores both inputs, and build creates VipComponentImpl. Its initialize method sets
 * up six AppComponent-forwarding wrappers and a view provider. It then builds a DoubleCheck-cached
 * model from three providers and a cached presenter from six. The presenter appears on the first
 * inject and is reused by every later inject on that component.
 */
package app.di;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.app.Application;
import app.presenter.factory.VipPresenterFactory;
import manager.AppManager;
import manager.RepositoryManager;
import com.common.module.base.BaseActivityInjector;
import com.google.gson.Gson;
import com.home.time.mvp.model.VipModel;
import com.home.time.mvp.presenter.VipPresenter;
import com.home.time.ui.activity.VipActivity;
import app.mvp.contract.VipView;
import model.VipModelFactory;
import component.AppComponent;
import analytics.AnalyticsTracker;
import net.ErrorHandler;

/**
 * Callers get a Builder here, set view and appComponent, call build, then pass the activity to
 * inject.
 */
public final class DaggerVipComponent {
  public static VipComponent.VipComponentBuilder builder() {
    // Returns a new Builder per call, so unset inputs are never carried over.
    return new Builder();
  }

  /**
   * Both view and appComponent must be set before build; each is passed through Preconditions.checkNotNull when
   * stored.
   */
  private static final class Builder implements VipComponent.VipComponentBuilder {
    private VipView view;

    private AppComponent appComponent;

    @Override
    public Builder view(VipView view) {
      // Null throws NullPointerException immediately; a second call replaces the stored view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Behaves like view and returns this, so the setters chain in either order.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public VipComponent build() {
      // Both inputs are checked with Preconditions.checkBuilderRequirement against their classes before the component is
      // created.
      Preconditions.checkBuilderRequirement(view, VipView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build gives a distinct component with its own model and presenter caches.
      return new VipComponentImpl(appComponent, view);
    }
  }

  /**
   * All provider fields are assigned once by initialize and afterwards only read.
   */
  private static final class VipComponentImpl implements VipComponent {
    private final VipComponentImpl self;

    private Provider<RepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<VipModel> vipModelProvider;

    private Provider<VipView> viewProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    private Provider<AnalyticsTracker> analyticsTrackerProvider;

    private Provider<AppManager> appManagerProvider;

    /**
     * The DoubleCheck provider runs the factory on the first get and then keeps returning that
     * VipPresenter.
     */
    private Provider<VipPresenter> vipPresenterProvider;

    private VipComponentImpl(AppComponent appComponent, VipView view) {
      this.self = this;
      initialize(appComponent, view);
    }

    /**
     * Suppresses the warning raised by the raw Provider cast on the model provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponent, final VipView view) {
      // The wrappers created here store AppComponent only; no accessor is called until a get.
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
      this.gsonProvider = new GsonProvider(appComponent);
      this.applicationProvider = new ApplicationProvider(appComponent);
      // Reads the three wrapper fields above, which would still be null if this line moved up.
      // DoubleCheck gives one VipModel per component.
      this.vipModelProvider = DoubleCheck.provider(VipModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // The view goes through InstanceFactory.create to become a provider for the factory.
      this.viewProvider = InstanceFactory.create(view);
      this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
      // The analytics and app manager providers reach only the presenter factory, not the model
      // factory.
      this.analyticsTrackerProvider = new AnalyticsTrackerProvider(appComponent);
      this.appManagerProvider = new AppManagerProvider(appComponent);
      // Last because it consumes the model, view, error-handler, application, analytics and app
      // manager fields assigned above.
      this.vipPresenterProvider = DoubleCheck.provider(VipPresenterFactory.create((Provider) vipModelProvider, viewProvider, errorHandlerProvider, applicationProvider, analyticsTrackerProvider, appManagerProvider));
    }

    /**
     * Several activities injected through one component share its cached presenter.
     */
    @Override
    public void inject(VipActivity vipActivity) {
      injectVipActivity(vipActivity);
    }

    private VipActivity injectVipActivity(VipActivity instance) {
      // The first call creates the presenter from its six providers, and later calls reuse it.
      BaseActivityInjector.injectPresenter(instance, vipPresenterProvider.get());
      return instance;
    }

    /**
     * Each wrapper keeps only the AppComponent and calls its accessor on every get, passing the
     * result through Preconditions.checkNotNullFromComponent.
     */
    private static final class RepositoryManagerProvider implements Provider<RepositoryManager> {
      private final AppComponent appComponent;

      RepositoryManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RepositoryManager get() {
        // A null from repositoryManager() makes checkNotNullFromComponent throw
        // NullPointerException here.
        return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
      }
    }

    /**
     * Supplies AppComponent.gson(), typed by the imported Gson class.
     */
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

    /**
     * This one ApplicationProvider serves both the model factory and the presenter factory.
     */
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
