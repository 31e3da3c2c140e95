/*
 * Builds the object graph that supplies a MainActivity with its MainPresenter. The builder
 * validates a MainView and an AppComponent, then MainComponentImpl links four AppComponent
 * adapters into a cached model and a cached presenter. The presenter needs only the model, the
 * view and the ErrorHandler, so this graph is smaller than those of the login and logout screens.
 * Calling inject() builds the presenter lazily on first use and passes it to the activity.
 */
package app.di;

import manager.AppManager;

import android.app.Application;

import app.mvp.contract.MainView;
import component.AppComponent;
import net.ErrorHandler;
import manager.RepositoryManager;
import app.model.factory.MainModel_Factory;
import app.presenter.factory.MainPresenterFactory;
import com.common.module.base.BaseActivityInjector;
import com.google.gson.Gson;
import com.home.time.mvp.model.MainModel;
import com.home.time.mvp.presenter.MainPresenter;
import com.home.time.ui.activity.MainActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerMainComponent {
  /**
   * Produces a new builder each time, so separate screens get separate components.
   */
  public static MainComponent.Builder builder() {
    return new MainComponentBuilder();
  }

  /**
   * Keeps the MainView and AppComponent until build(). The setters can be called in either order,
   * and a later call overwrites an earlier one.
   */
  private static final class MainComponentBuilder implements MainComponent.Builder {
    private MainView mainView;

    private AppComponent appComponent;

    @Override
    public MainComponent build() {
      // build() throws IllegalStateException if view() or appComponent() was not called.
      Preconditions.checkBuilderRequirement(mainView, MainView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MainComponentImpl(appComponent, mainView);
    }

    @Override
    public MainComponentBuilder view(MainView mainView) {
      // A null view throws NullPointerException here instead of being stored.
      this.mainView = Preconditions.checkNotNull(mainView);
      return this;
    }

    @Override
    public MainComponentBuilder appComponent(AppComponent appComponent) {
      // Passing null throws NullPointerException immediately.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Holds one provider chain per component. The model and presenter cached by DoubleCheck live as
   * long as this instance.
   */
  private static final class MainComponentImpl implements MainComponent {
    private final MainComponentImpl mainComponentImpl = this;

    private Provider<RepositoryManager> provideRepositoryManagerProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<Application> provideApplicationProvider;

    private Provider<MainModel> mainModelProvider;

    private Provider<MainView> mainViewProvider;

    private Provider<ErrorHandler> provideErrorHandlerProvider;

    private Provider<MainPresenter> mainPresenterProvider;

    private MainComponentImpl(AppComponent appComponentParam, MainView mainViewParam) {
      initialize(appComponentParam, mainViewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final MainView mainViewParam) {
      // The adapters have to exist before MainModel_Factory.create() below, which takes the
      // current field values as its inputs.
      this.provideRepositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.provideGsonProvider = new GsonProvider(appComponentParam);
      this.provideApplicationProvider = new ApplicationProvider(appComponentParam);
      // The model is created once, on the first get(), from the repository, Gson and Application
      // adapters.
      this.mainModelProvider = DoubleCheck.provider(MainModel_Factory.create(provideRepositoryManagerProvider, provideGsonProvider, provideApplicationProvider));
      // Every get() returns the exact view passed to the builder.
      this.mainViewProvider = InstanceFactory.create(mainViewParam);
      this.provideErrorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
      // The presenter takes only the model, the view and the ErrorHandler. DoubleCheck shares
      // one presenter across every inject() on this component.
      this.mainPresenterProvider = DoubleCheck.provider(MainPresenterFactory.create((Provider) mainModelProvider, mainViewProvider, provideErrorHandlerProvider));
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    /**
     * Gets the shared presenter, creating it on the first call, and hands it to the activity via
     * BaseActivityInjector. The returned instance is not used by inject().
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivityInjector.injectPresenter(instance, mainPresenterProvider.get());
      return instance;
    }

    /**
     * This adapter holds no cached value, so each get() calls the AppComponent again. The Gson,
     * Application and ErrorHandler adapters below work the same way.
     */
    private static final class RepositoryManagerProvider implements Provider<RepositoryManager> {
      private final AppComponent appComponent;

      RepositoryManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RepositoryManager get() {
        // This throws NullPointerException when the AppComponent has no RepositoryManager to return.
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
