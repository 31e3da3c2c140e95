/*
 * Wires the feedback screen's presenter from the app-wide component and a given view. The builder
 * takes both inputs, and build() creates a component whose initialize step links providers in
 * dependency order. Pass-through providers read shared objects from the AppComponent. The model is
 * built from the repository manager, Gson and Application, and the presenter from the model, view,
 * error handler, Application, analytics tracker and app manager. inject then hands the presenter
 * to a FeedbackActivity.
 */
package app.di;

import android.app.Application;

import analytics.AnalyticsTracker;
import app.mvp.contract.FeedbackView;
import component.AppComponent;
import net.ErrorHandler;
import manager.AppManager;
import manager.RepositoryManager;
import app.model.factory.FeedbackModel_Factory;
import app.presenter.factory.FeedbackPresenterFactory;
import com.common.module.base.BaseActivityInjector;
import com.google.gson.Gson;
import com.home.time.mvp.model.FeedbackModel;
import com.home.time.mvp.presenter.FeedbackPresenter;
import com.home.time.ui.activity.FeedbackActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerFeedbackComponent {
  /**
   * Every call returns a new builder, so each screen gets its own component and its own presenter.
   */
  public static FeedbackComponent.Builder builder() {
    return new FeedbackComponentBuilder();
  }

  private static final class FeedbackComponentBuilder implements FeedbackComponent.Builder {
    private FeedbackView feedbackView;

    private AppComponent appComponent;

    @Override
    public FeedbackComponent build() {
      // build() throws IllegalStateException if view() or appComponent() was never called. The
      // checks run before any provider is wired.
      Preconditions.checkBuilderRequirement(feedbackView, FeedbackView.class);
      // Both inputs are checked before construction, so the order of the two setter calls does not
      // matter.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new FeedbackComponentImpl(appComponent, feedbackView);
    }

    @Override
    public FeedbackComponentBuilder view(FeedbackView feedbackView) {
      // A null argument fails here with NullPointerException, not later at build(). Calling
      // view() again replaces the earlier value.
      this.feedbackView = Preconditions.checkNotNull(feedbackView);
      return this;
    }

    @Override
    public FeedbackComponentBuilder appComponent(AppComponent appComponent) {
      // The same rule applies as for view(): null fails at once, and a second call replaces the
      // first.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static final class FeedbackComponentImpl implements FeedbackComponent {
    private final FeedbackComponentImpl feedbackComponentImpl = this;

    private Provider<RepositoryManager> getRepositoryManagerProvider;

    private Provider<Gson> getGsonProvider;

    private Provider<Application> getApplicationProvider;

    private Provider<FeedbackModel> feedbackModelProvider;

    private Provider<FeedbackView> feedbackViewProvider;

    private Provider<ErrorHandler> getErrorHandlerProvider;

    private Provider<AnalyticsTracker> getAnalyticsTrackerProvider;

    private Provider<AppManager> getAppManagerProvider;

    private Provider<FeedbackPresenter> feedbackPresenterProvider;

    private FeedbackComponentImpl(AppComponent appComponentParam,
        FeedbackView feedbackViewParam) {
      // All providers are created here before the component is returned, so inject never meets a
      // null provider field.
      initialize(appComponentParam, feedbackViewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final FeedbackView feedbackViewParam) {
      // These providers keep no value; each get() asks the AppComponent again and returns whatever
      // instance it currently hands out.
      this.getRepositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.getGsonProvider = new GsonProvider(appComponentParam);
      this.getApplicationProvider = new ApplicationProvider(appComponentParam);
      // DoubleCheck memoizes the factory: the first get() builds the model and later calls return
      // that same model, for this component only. It must exist before the presenter provider,
      // which receives it.
      this.feedbackModelProvider = DoubleCheck.provider(FeedbackModel_Factory.create(getRepositoryManagerProvider, getGsonProvider, getApplicationProvider));
      // InstanceFactory wraps the view that was passed to the builder. Every get() returns that
      // exact instance, and it is never null because build() has already checked it.
      this.feedbackViewProvider = InstanceFactory.create(feedbackViewParam);
      this.getErrorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
      this.getAnalyticsTrackerProvider = new AnalyticsTrackerProvider(appComponentParam);
      this.getAppManagerProvider = new AppManagerProvider(appComponentParam);
      // Built last because its factory takes all six providers above. DoubleCheck makes repeated
      // inject calls on one component share a single presenter and model.
      this.feedbackPresenterProvider = DoubleCheck.provider(FeedbackPresenterFactory.create((Provider) feedbackModelProvider, feedbackViewProvider, getErrorHandlerProvider, getApplicationProvider, getAnalyticsTrackerProvider, getAppManagerProvider));
    }

    @Override
    public void inject(FeedbackActivity feedbackActivity) {
      injectFeedbackActivity(feedbackActivity);
    }

    private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
      // get() creates the presenter, and with it the model, on the first injection only; the
      // presenter is then stored on the activity.
      BaseActivityInjector.injectPresenter(instance, feedbackPresenterProvider.get());
      return instance;
    }

    private static final class RepositoryManagerProvider implements Provider<RepositoryManager> {
      private final AppComponent appComponent;

      RepositoryManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RepositoryManager get() {
        // checkNotNullFromComponent throws NullPointerException if the AppComponent returns null,
        // so a missing shared object fails at the first get() and not inside the model.
        return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
      }
    }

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

    private static final class ApplicationProvider implements Provider<Application> {
      private final AppComponent appComponent;

      ApplicationProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Application get() {
        // The Application is read from the AppComponent here for both the model and the presenter.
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
        // As with the other pass-through providers, a null from appManager() throws
        // NullPointerException here.
        return Preconditions.checkNotNullFromComponent(appComponent.appManager());
      }
    }
  }
}
