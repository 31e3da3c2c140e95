/*
 * Builds the dependency graph that hands an AboutActivity its AboutPresenter. builder() returns a
 * builder that must receive an AppComponent and an AboutView, and build() checks both before
 * creating the component. The component's initialize wires one provider per dependency; those
 * backed by the AppComponent query it again on every get(). The model and presenter providers are
 * wrapped in DoubleCheck, so one component creates at most one AboutModel and one AboutPresenter.
 * inject pulls the presenter, creating it on first use, and passes it with the activity to
 * BaseActivityInjector.
 */
package app.di;

import android.app.Application;

import com.common.module.base.BaseActivityInjector;
import com.google.gson.Gson;
import com.home.time.mvp.model.AboutModel;
import com.home.time.mvp.presenter.AboutPresenter;
import com.home.time.ui.activity.AboutActivity;

import analytics.AnalyticsTracker;
import app.presenter.factory.AboutPresenterFactory;
import component.AppComponent;
import app.mvp.contract.AboutView;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import net.ErrorHandler;
import javax.inject.Provider;
import manager.AppManager;
import manager.RepositoryManager;
import model.AboutModelFactory;

public final class DaggerAboutComponent {
  /**
   * Each call returns a fresh builder with both fields unset, so state set for one screen never
   * leaks into another builder.
   */
  public static AboutComponent.Builder builder() {
    return new AboutBuilderImpl();
  }

  private static final class AboutBuilderImpl implements AboutComponent.Builder {
    private AboutView view;

    private AppComponent appComponent;

    @Override
    public AboutBuilderImpl appComponent(AppComponent appComponent) {
      // A null argument throws NullPointerException here, so a missing AppComponent fails at the
      // setter rather than later inside a provider.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AboutBuilderImpl view(AboutView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AboutComponent build() {
      // An unset field makes build throw IllegalStateException naming the missing type; the view
      // is checked before the AppComponent, so with both missing the error names AboutView.
      Preconditions.checkBuilderRequirement(view, AboutView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The builder keeps its fields after build, so a second build call yields a separate
      // component with its own cached model and presenter.
      return new AboutComponentImpl(appComponent, view);
    }
  }

  private static final class AboutComponentImpl implements AboutComponent {
    private Provider<RepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<AboutModel> aboutModelProvider;

    private Provider<AboutView> aboutViewProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    private Provider<AnalyticsTracker> analyticsTrackerProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<AboutPresenter> aboutPresenterProvider;

    private final AboutComponentImpl component = this;

    private AboutComponentImpl(AppComponent appComponentParam, AboutView viewParam) {

      initialize(appComponentParam, viewParam);
    }

    /**
     * Every provider is assigned before it is handed to a factory; since unassigned fields start
     * as null, moving a factory call above one of its inputs would pass null into that factory.
     */
    private void initialize(AppComponent appComponentParam, AboutView viewParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // DoubleCheck keeps the first AboutModel produced and returns it on each later get(), so the
      // model lives as long as this component.
      this.aboutModelProvider =
          DoubleCheck.provider(
              AboutModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // The view was already checked non-null by the builder; every get() returns that same view
      // object.
      this.aboutViewProvider = InstanceFactory.create(viewParam);
      this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
      this.analyticsTrackerProvider = new AnalyticsTrackerProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // The raw Provider cast means the compiler does not check the model provider's generic type
      // against the factory parameter; DoubleCheck caches the presenter, so it is built once per
      // component.
      this.aboutPresenterProvider =
          DoubleCheck.provider(
              AboutPresenterFactory.create(
                  (Provider) aboutModelProvider,
                  aboutViewProvider,
                  errorHandlerProvider,
                  applicationProvider,
                  analyticsTrackerProvider,
                  appManagerProvider));
    }

    @Override
    public void inject(AboutActivity activity) {
      injectActivity(activity);
    }

    private AboutActivity injectActivity(AboutActivity instance) {
      // The first get() builds the presenter; later inject calls on this same component pass the
      // same presenter instance, even to a different activity.
      BaseActivityInjector.injectPresenter(instance, aboutPresenterProvider.get());
      return instance;
    }

    /**
     * Reads the RepositoryManager from the AppComponent on every get(); a null from it throws
     * NullPointerException here.
     */
    private static final class RepositoryManagerProvider implements Provider<RepositoryManager> {
      /**
       * The AppComponent is held and queried lazily, so its binding is read when get() runs, not
       * when the component is created.
       */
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
     * Not cached: each get() asks the AppComponent for Gson again, and a null result throws
     * NullPointerException.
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
     * Serves the Application from the AppComponent on each get(); it feeds both the model factory
     * and the presenter factory.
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
     * Each get() reads the ErrorHandler from the AppComponent; a null result throws
     * NullPointerException rather than reaching the presenter.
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
     * Reads the AppManager from the AppComponent on each get(); only the presenter factory
     * receives this provider.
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
     * Reads the AnalyticsTracker from the AppComponent on each get(); a null result throws
     * NullPointerException.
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
