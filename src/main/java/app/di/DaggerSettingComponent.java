/*
 * Wires SettingActivity to a SettingPresenter built from an AppComponent and a SettingView. The
 * Builder checks and stores the two inputs, and build hands them to SettingComponentImpl. That
 * class creates four AppComponent-forwarding wrappers, a view provider, a DoubleCheck-cached model
 * that takes three providers, and a cached presenter that takes three. The inject method pulls the
 * presenter, so it is created on first use and reused for the life of the component.
 */
package app.di;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.app.Application;
import app.presenter.factory.SettingPresenterFactory;
import manager.RepositoryManager;
import com.common.module.base.BaseActivityInjector;
import com.google.gson.Gson;
import com.home.time.mvp.model.SettingModel;
import com.home.time.mvp.presenter.SettingPresenter;
import com.home.time.ui.activity.SettingActivity;
import app.mvp.contract.SettingView;
import model.SettingModelFactory;
import component.AppComponent;
import net.ErrorHandler;

/**
 * Assembles the Setting graph from an AppComponent and a SettingView and hands the presenter to
 * SettingActivity.
 */
public final class DaggerSettingComponent {
  /**
   * Each call returns a fresh Builder with both inputs unset.
   */
  public static SettingComponent.SettingComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Both view and appComponent must be set before build; each is passed through Preconditions.checkNotNull as it
   * is stored.
   */
  private static final class Builder implements SettingComponent.SettingComponentBuilder {
    private SettingView view;

    private AppComponent appComponent;

    @Override
    public Builder view(SettingView view) {
      // A later call overwrites an earlier view. A null argument throws NullPointerException
      // immediately instead of waiting for build.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Returns this, so appComponent and view may be set in either order before build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Produces a new component each time, so calling build twice yields two independent presenter
     * caches.
     */
    @Override
    public SettingComponent build() {
      // Each input is checked with Preconditions.checkBuilderRequirement against its class before the component is created.
      Preconditions.checkBuilderRequirement(view, SettingView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SettingComponentImpl(appComponent, view);
    }
  }

  /**
   * Owns the provider chain; the fields are filled once by initialize and read by inject.
   */
  private static final class SettingComponentImpl implements SettingComponent {
    private final SettingComponentImpl self;

    private Provider<RepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<SettingModel> settingModelProvider;

    private Provider<SettingView> viewProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    /**
     * This DoubleCheck provider creates the presenter on its first get and returns the stored
     * instance afterwards.
     */
    private Provider<SettingPresenter> settingPresenterProvider;

    private SettingComponentImpl(AppComponent appComponent, SettingView view) {
      this.self = this;
      initialize(appComponent, view);
    }

    /**
     * Needed because the model provider is passed to the presenter factory through a raw Provider
     * cast.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponent, final SettingView view) {
      // Nothing is requested from AppComponent here; each wrapper calls its accessor only when get
      // is called.
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
      this.gsonProvider = new GsonProvider(appComponent);
      this.applicationProvider = new ApplicationProvider(appComponent);
      // Reads the three wrapper fields assigned just above, so it must stay after them; before
      // them they are still null. DoubleCheck makes the model a single instance per component.
      this.settingModelProvider = DoubleCheck.provider(SettingModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // The view is wrapped so it can be passed where a provider is expected; every get returns
      // the same object.
      this.viewProvider = InstanceFactory.create(view);
      this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
      // This must come after the model, view and error handler lines, whose fields it reads.
      this.settingPresenterProvider = DoubleCheck.provider(SettingPresenterFactory.create((Provider) settingModelProvider, viewProvider, errorHandlerProvider));
    }

    /**
     * Repeated calls, even for different activities, share the one presenter cached by this
     * component.
     */
    @Override
    public void inject(SettingActivity settingActivity) {
      injectSettingActivity(settingActivity);
    }

    private SettingActivity injectSettingActivity(SettingActivity instance) {
      // The first call here triggers presenter creation, and BaseActivityInjector.injectPresenter
      // receives the activity together with that presenter.
      BaseActivityInjector.injectPresenter(instance, settingPresenterProvider.get());
      return instance;
    }

    /**
     * Each wrapper keeps the AppComponent and calls its accessor on every get, passing the result
     * through Preconditions.checkNotNullFromComponent.
     */
    private static final class RepositoryManagerProvider implements Provider<RepositoryManager> {
      private final AppComponent appComponent;

      RepositoryManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RepositoryManager get() {
        // A null from repositoryManager() causes checkNotNullFromComponent to throw
        // NullPointerException at this call.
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
     * The same instance is shared by the model factory only; the presenter factory here takes no
     * Application provider.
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
  }
}
