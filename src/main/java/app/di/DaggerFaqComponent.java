/*
 * Builds the dependency graph that hands a FaqActivity a ProblemPresenter. The builder requires an
 * AppComponent and a FaqView, and build rejects either one missing. initialize feeds the
 * repository manager, Gson and Application providers into the FaqModel factory, then the model,
 * view, error handler, Application, analytics and app-manager providers into
 * ProblemPresenterFactory. Model and presenter are DoubleCheck-cached, so one component holds one
 * of each, created when inject first requests the presenter.
 */
package app.di;

import android.app.Application;

import com.common.module.base.BaseActivityInjector;
import com.google.gson.Gson;
import com.home.time.mvp.model.FaqModel;
import com.home.time.mvp.presenter.ProblemPresenter;
import com.home.time.ui.activity.FaqActivity;

import analytics.AnalyticsTracker;
import app.presenter.factory.ProblemPresenterFactory;
import component.AppComponent;
import app.mvp.contract.FaqView;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import net.ErrorHandler;
import javax.inject.Provider;
import manager.AppManager;
import manager.RepositoryManager;
import model.FaqModelFactory;

public final class DaggerFaqComponent {
  /**
   * A fresh builder is returned each time, so separate callers never share settings.
   */
  public static FaqComponent.Builder builder() {
    return new FaqBuilderImpl();
  }

  private static final class FaqBuilderImpl implements FaqComponent.Builder {
    private FaqView view;

    private AppComponent appComponent;

    @Override
    public FaqBuilderImpl appComponent(AppComponent appComponent) {
      // A null AppComponent throws NullPointerException at the setter instead of surfacing later
      // in a provider.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public FaqBuilderImpl view(FaqView view) {
      // The null check on the view means the view provider never wraps null when built through
      // this builder.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public FaqComponent build() {
      // Both view and AppComponent are required; build throws IllegalStateException otherwise.
      Preconditions.checkBuilderRequirement(view, FaqView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The builder keeps its fields, so calling build again creates a second component with its
      // own model and presenter.
      return new FaqComponentImpl(appComponent, view);
    }
  }

  private static final class FaqComponentImpl implements FaqComponent {
    private Provider<RepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<FaqModel> faqModelProvider;

    private Provider<FaqView> faqViewProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    private Provider<AnalyticsTracker> analyticsTrackerProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<ProblemPresenter> problemPresenterProvider;

    private final FaqComponentImpl component = this;

    /**
     * The constructor only wires providers; no model or presenter exists until the first get().
     */
    private FaqComponentImpl(AppComponent appComponentParam, FaqView viewParam) {

      initialize(appComponentParam, viewParam);
    }

    /**
     * Every provider is assigned before a factory receives it; unassigned fields are null, so
     * reordering these lines could hand a factory a null provider.
     */
    private void initialize(AppComponent appComponentParam, FaqView viewParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // DoubleCheck returns the first FaqModel on every later get(), so this component has one
      // model.
      this.faqModelProvider =
          DoubleCheck.provider(
              FaqModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // The FaqView passed to the builder is handed out unchanged.
      this.faqViewProvider = InstanceFactory.create(viewParam);
      this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
      this.analyticsTrackerProvider = new AnalyticsTrackerProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // The presenter type here is ProblemPresenter, not a Faq-named one; the raw cast skips the
      // compiler's generic check on the model provider, and DoubleCheck makes the presenter one
      // instance per component.
      this.problemPresenterProvider =
          DoubleCheck.provider(
              ProblemPresenterFactory.create(
                  (Provider) faqModelProvider,
                  faqViewProvider,
                  errorHandlerProvider,
                  applicationProvider,
                  analyticsTrackerProvider,
                  appManagerProvider));
    }

    @Override
    public void inject(FaqActivity activity) {
      injectActivity(activity);
    }

    private FaqActivity injectActivity(FaqActivity instance) {
      // The first get() creates the ProblemPresenter; later injections through this component pass
      // the same instance.
      BaseActivityInjector.injectPresenter(instance, problemPresenterProvider.get());
      return instance;
    }

    /**
     * Queries the AppComponent for the RepositoryManager on every get(); a null answer throws
     * NullPointerException.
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
     * Not cached: Gson is requested from the AppComponent on each get(), and null throws.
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
     * Shared by the model factory and the presenter factory; each get() reads the Application
     * again.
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
     * NullPointerException.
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
     * Reads the AppManager on each get(); only the presenter factory receives this provider.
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
     * Reads the AnalyticsTracker on each get(); null throws NullPointerException.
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
