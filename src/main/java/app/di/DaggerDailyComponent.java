/*
 * Builds the dependency graph that hands a DailyActivity its DailyPresenter. The builder must
 * receive an AppComponent and a DailyView, and build checks both before creating the component.
 * initialize wires the repository manager, Gson and Application providers into the model factory,
 * then the model, view and error handler into the presenter factory. Model and presenter are
 * DoubleCheck-cached, so one component yields one of each, created lazily when inject first asks
 * for the presenter.
 */
package app.di;

import android.app.Application;

import com.common.module.base.BaseActivityInjector;
import com.google.gson.Gson;
import com.home.time.mvp.model.DailyModel;
import com.home.time.mvp.presenter.DailyPresenter;
import com.home.time.ui.activity.DailyActivity;

import app.presenter.factory.DailyPresenterFactory;
import component.AppComponent;
import app.mvp.contract.DailyView;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import net.ErrorHandler;
import javax.inject.Provider;
import manager.RepositoryManager;
import model.DailyModelFactory;

public final class DaggerDailyComponent {
  /**
   * Returns a fresh builder each time with nothing set.
   */
  public static DailyComponent.Builder builder() {
    return new DailyBuilderImpl();
  }

  private static final class DailyBuilderImpl implements DailyComponent.Builder {
    private DailyView view;

    private AppComponent appComponent;

    @Override
    public DailyBuilderImpl appComponent(AppComponent appComponent) {
      // A null AppComponent throws NullPointerException immediately.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DailyBuilderImpl view(DailyView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DailyComponent build() {
      // Missing view or AppComponent makes build throw IllegalStateException; the view is checked
      // first.
      Preconditions.checkBuilderRequirement(view, DailyView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Calling build twice on the same builder gives two components that do not share a model or
      // presenter.
      return new DailyComponentImpl(appComponent, view);
    }
  }

  private static final class DailyComponentImpl implements DailyComponent {
    private Provider<RepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<DailyModel> dailyModelProvider;

    private Provider<DailyView> dailyViewProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    private Provider<DailyPresenter> dailyPresenterProvider;

    private final DailyComponentImpl component = this;

    private DailyComponentImpl(AppComponent appComponentParam, DailyView viewParam) {

      initialize(appComponentParam, viewParam);
    }

    /**
     * Providers are assigned in the order they are consumed; a factory handed a provider field not
     * yet assigned would receive null.
     */
    private void initialize(AppComponent appComponentParam, DailyView viewParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // The Gson and Application providers are consumed only by this model factory; DoubleCheck
      // keeps the first DailyModel for the component's lifetime.
      this.dailyModelProvider =
          DoubleCheck.provider(
              DailyModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // The view checked by the builder is returned unchanged on every get().
      this.dailyViewProvider = InstanceFactory.create(viewParam);
      this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
      // This presenter takes only model, view and error handler, so no analytics or app-manager
      // providers are built here; the raw cast skips the compiler's generic check on the model
      // provider.
      this.dailyPresenterProvider =
          DoubleCheck.provider(
              DailyPresenterFactory.create(
                  (Provider) dailyModelProvider, dailyViewProvider, errorHandlerProvider));
    }

    @Override
    public void inject(DailyActivity activity) {
      injectActivity(activity);
    }

    private DailyActivity injectActivity(DailyActivity instance) {
      // The first get() creates the presenter; every later inject through this component passes
      // the same instance.
      BaseActivityInjector.injectPresenter(instance, dailyPresenterProvider.get());
      return instance;
    }

    /**
     * Looks up the RepositoryManager on every get(); null throws NullPointerException.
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
     * Each get() asks the AppComponent for Gson again; a null result throws NullPointerException.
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
     * Each get() reads the Application from the AppComponent; null throws NullPointerException.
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
     * Each get() reads the ErrorHandler from the AppComponent; null throws rather than reaching
     * the presenter.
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
  }
}
