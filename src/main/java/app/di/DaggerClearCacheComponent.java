/*
 * Builds the dependency graph that hands a ClearCacheActivity its ClearCachePresenter. A caller
 * obtains the builder from builder(), supplies an AppComponent and a ClearCacheView, and calls
 * build, which rejects either one missing. The component's providers read shared objects such as
 * the repository manager, Gson, the Application, the error handler, analytics and the app manager
 * from the AppComponent on each get(). The model and presenter providers are DoubleCheck-wrapped,
 * so each component instance creates one model and one presenter. inject gets that presenter and
 * passes it with the activity to BaseActivityInjector.
 */
package app.di;

import android.app.Application;

import com.common.module.base.BaseActivityInjector;
import com.google.gson.Gson;
import com.home.time.mvp.model.ClearCacheModel;
import com.home.time.mvp.presenter.ClearCachePresenter;
import com.home.time.ui.activity.ClearCacheActivity;

import analytics.AnalyticsTracker;
import app.presenter.factory.ClearCachePresenterFactory;
import component.AppComponent;
import app.mvp.contract.ClearCacheView;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import net.ErrorHandler;
import javax.inject.Provider;
import manager.AppManager;
import manager.RepositoryManager;
import model.ClearCacheModelFactory;

public final class DaggerClearCacheComponent {
  /**
   * A new builder is returned on every call, so no configuration is shared between callers.
   */
  public static ClearCacheComponent.Builder builder() {
    return new ClearCacheBuilderImpl();
  }

  private static final class ClearCacheBuilderImpl implements ClearCacheComponent.Builder {
    private ClearCacheView view;

    private AppComponent appComponent;

    @Override
    public ClearCacheBuilderImpl appComponent(AppComponent appComponent) {
      // Rejects null at once with NullPointerException, before any provider is created.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ClearCacheBuilderImpl view(ClearCacheView view) {
      // The same null check applies to the view, so the InstanceFactory later never receives null
      // from this builder.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ClearCacheComponent build() {
      // Throws IllegalStateException naming the first unset requirement; ClearCacheView is checked
      // first, then AppComponent.
      Preconditions.checkBuilderRequirement(view, ClearCacheView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Repeated build calls on one builder create separate components, each with its own cached
      // model and presenter.
      return new ClearCacheComponentImpl(appComponent, view);
    }
  }

  private static final class ClearCacheComponentImpl implements ClearCacheComponent {
    private Provider<RepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<ClearCacheModel> clearCacheModelProvider;

    private Provider<ClearCacheView> clearCacheViewProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    private Provider<AnalyticsTracker> analyticsTrackerProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<ClearCachePresenter> clearCachePresenterProvider;

    private final ClearCacheComponentImpl component = this;

    /**
     * All wiring happens eagerly in the constructor, but no dependency object is created until a
     * provider's get() is called.
     */
    private ClearCacheComponentImpl(AppComponent appComponentParam, ClearCacheView viewParam) {

      initialize(appComponentParam, viewParam);
    }

    /**
     * The providers are assigned in dependency order: the model needs repository manager, Gson and
     * application providers first, and the presenter needs the model and the rest.
     */
    private void initialize(AppComponent appComponentParam, ClearCacheView viewParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // DoubleCheck returns the first ClearCacheModel on every later get(), so all uses within
      // this component share one model.
      this.clearCacheModelProvider =
          DoubleCheck.provider(
              ClearCacheModelFactory.create(
                  repositoryManagerProvider, gsonProvider, applicationProvider));
      // Hands out the exact view object given to the builder on each get().
      this.clearCacheViewProvider = InstanceFactory.create(viewParam);
      this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
      this.analyticsTrackerProvider = new AnalyticsTrackerProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // The presenter receives six providers, the model provider through a raw cast the compiler
      // does not type-check; DoubleCheck makes the presenter a single instance per component.
      this.clearCachePresenterProvider =
          DoubleCheck.provider(
              ClearCachePresenterFactory.create(
                  (Provider) clearCacheModelProvider,
                  clearCacheViewProvider,
                  errorHandlerProvider,
                  applicationProvider,
                  analyticsTrackerProvider,
                  appManagerProvider));
    }

    @Override
    public void inject(ClearCacheActivity activity) {
      injectActivity(activity);
    }

    private ClearCacheActivity injectActivity(ClearCacheActivity instance) {
      // The presenter is created on the first get(); injecting another activity through the same
      // component passes that same instance again.
      BaseActivityInjector.injectPresenter(instance, clearCachePresenterProvider.get());
      return instance;
    }

    /**
     * Holds the AppComponent and asks it for the RepositoryManager on every get(); a null answer
     * throws NullPointerException.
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

    /**
     * Not cached: each get() requests Gson from the AppComponent again and throws
     * NullPointerException on null.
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
     * Supplies the Application on each get(); both the model factory and the presenter factory
     * receive this one provider.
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

    /**
     * Each get() reads the ErrorHandler from the AppComponent; a null result throws rather than
     * reaching the presenter.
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

    /**
     * Reads the AppManager on each get(); only the presenter factory receives it.
     */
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

    /**
     * Reads the AnalyticsTracker on each get(); a null result throws NullPointerException.
     */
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
  }
}
