/*
 * Builds the object graph that gives PrivacySettingActivity its presenter, starting from an
 * AppComponent and a PrivacySettingView. The Builder collects both inputs, and build creates a
 * PrivacySettingComponentImpl. Its initialize method wires six wrappers that forward to
 * AppComponent accessors, a provider around the view, a cached model and a cached presenter.
 * Building only stores these providers; the presenter provider is first asked for a value inside
 * inject. Because DoubleCheck wraps it, every later inject on the same component receives that
 * same presenter.
 */
package app.di;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.app.Application;
import app.presenter.factory.PrivacySettingPresenterFactory;
import manager.AppManager;
import manager.RepositoryManager;
import com.common.module.base.BaseActivityInjector;
import com.google.gson.Gson;
import com.home.time.mvp.model.PrivacySettingModel;
import com.home.time.mvp.presenter.PrivacySettingPresenter;
import com.home.time.ui.activity.PrivacySettingActivity;
import app.mvp.contract.PrivacySettingView;
import model.PrivacySettingModelFactory;
import component.AppComponent;
import analytics.AnalyticsTracker;
import net.ErrorHandler;

/**
 * Assembles the PrivacySetting graph from an AppComponent and a PrivacySettingView and hands the
 * presenter to PrivacySettingActivity.
 */
public final class DaggerPrivacySettingComponent {
  /**
   * Returns a new Builder on every call, so two screens never share half-filled builder state.
   */
  public static PrivacySettingComponent.PrivacySettingComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Both view and appComponent must be set before build; each is passed through Preconditions.checkNotNull when
   * stored.
   */
  private static final class Builder implements PrivacySettingComponent.PrivacySettingComponentBuilder {
    /**
     * Stays null until view is called, and build rejects the builder while it is null.
     */
    private PrivacySettingView view;

    private AppComponent appComponent;

    /**
     * Calling view again replaces the stored value. A null argument throws NullPointerException
     * here, before build is reached.
     */
    @Override
    public Builder view(PrivacySettingView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Follows the same contract as view: the latest non-null value wins. It returns this, so the
     * two setters can be chained in either order.
     */
    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Each call creates a separate PrivacySettingComponentImpl. Two builds from one Builder
     * therefore give two components, each with its own cached model and presenter.
     */
    @Override
    public PrivacySettingComponent build() {
      // Each required input is checked with Preconditions.checkBuilderRequirement against its class before the component is
      // created.
      Preconditions.checkBuilderRequirement(view, PrivacySettingView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PrivacySettingComponentImpl(appComponent, view);
    }
  }

  /**
   * Holds one provider per dependency. In the shown code every field is assigned once in
   * initialize during construction and is then only read by inject.
   */
  private static final class PrivacySettingComponentImpl implements PrivacySettingComponent {
    private final PrivacySettingComponentImpl self;

    private Provider<RepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<PrivacySettingModel> privacySettingModelProvider;

    private Provider<PrivacySettingView> viewProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    private Provider<AnalyticsTracker> analyticsTrackerProvider;

    private Provider<AppManager> appManagerProvider;

    /**
     * Wrapped with DoubleCheck, so the first get runs the presenter factory and each later get
     * returns that same PrivacySettingPresenter.
     */
    private Provider<PrivacySettingPresenter> privacySettingPresenterProvider;

    private PrivacySettingComponentImpl(AppComponent appComponent, PrivacySettingView view) {
      this.self = this;
      initialize(appComponent, view);
    }

    /**
     * The unchecked suppression covers the raw Provider cast applied to the model provider in the
     * last statement.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponent, final PrivacySettingView view) {
      // These wrappers only keep the AppComponent reference; none of its accessors runs while
      // initialize executes.
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
      this.gsonProvider = new GsonProvider(appComponent);
      this.applicationProvider = new ApplicationProvider(appComponent);
      // Must come after the three wrappers above, because the factory receives those fields as
      // they stand now; moved earlier, it would receive null. DoubleCheck caches the result, so
      // one component holds one PrivacySettingModel.
      this.privacySettingModelProvider = DoubleCheck.provider(PrivacySettingModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // InstanceFactory.create hands back the same view object on every get.
      this.viewProvider = InstanceFactory.create(view);
      this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
      // The analytics tracker and app manager providers go only to the presenter factory, not to
      // the model factory.
      this.analyticsTrackerProvider = new AnalyticsTrackerProvider(appComponent);
      this.appManagerProvider = new AppManagerProvider(appComponent);
      // Last step, because it consumes the model, view, error handler, application, analytics
      // and app manager providers built above.
      this.privacySettingPresenterProvider = DoubleCheck.provider(PrivacySettingPresenterFactory.create((Provider) privacySettingModelProvider, viewProvider, errorHandlerProvider, applicationProvider, analyticsTrackerProvider, appManagerProvider));
    }

    /**
     * May be called for more than one activity, and all of them receive the presenter cached by
     * this component.
     */
    @Override
    public void inject(PrivacySettingActivity privacySettingActivity) {
      injectPrivacySettingActivity(privacySettingActivity);
    }

    private PrivacySettingActivity injectPrivacySettingActivity(PrivacySettingActivity instance) {
      // The presenter is obtained here, not at build time. For example, the first inject runs the
      // factory with its six providers, and a second inject on the same component gets the cached
      // instance instead.
      BaseActivityInjector.injectPresenter(instance, privacySettingPresenterProvider.get());
      return instance;
    }

    /**
     * Each wrapper below keeps only the AppComponent and calls its accessor on every get, passing
     * the result through Preconditions.checkNotNullFromComponent.
     */
    private static final class RepositoryManagerProvider implements Provider<RepositoryManager> {
      private final AppComponent appComponent;

      RepositoryManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RepositoryManager get() {
        // If repositoryManager() returns null, checkNotNullFromComponent throws
        // NullPointerException, so a missing manager fails at this get call.
        return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
      }
    }

    /**
     * Supplies the gson instance exposed by AppComponent, typed by the imported Gson class.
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
     * This single ApplicationProvider instance feeds both the model factory and the presenter
     * factory.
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
