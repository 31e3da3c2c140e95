/*
 * Supplies a MineFragment with its MinePresenter. A builder requires a MineView and an
 * AppComponent and passes both to MineComponentImpl. There, AppComponent adapters feed a
 * DoubleCheck model, and the model, view and ErrorHandler feed a DoubleCheck presenter. On
 * inject(), the presenter is fetched, built only the first time, and set on the fragment through
 * PresenterInjector rather than the activity injector used elsewhere.
 */
package app.di;

import android.app.Application;

import app.base.PresenterInjector;
import app.mvp.contract.MineView;
import component.AppComponent;
import net.ErrorHandler;
import manager.RepositoryManager;
import app.model.factory.MineModel_Factory;
import app.presenter.factory.MinePresenterFactory;
import com.google.gson.Gson;
import com.home.time.mvp.model.MineModel;
import com.home.time.mvp.presenter.MinePresenter;
import com.home.time.ui.fragment.MineFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerMineComponent {
  /**
   * Every call returns a separate builder with no inputs set.
   */
  public static MineComponent.Builder builder() {
    return new MineComponentBuilder();
  }

  /**
   * Collects the two required inputs; both remain null until their setters run.
   */
  private static final class MineComponentBuilder implements MineComponent.Builder {
    private MineView mineView;

    private AppComponent appComponent;

    @Override
    public MineComponent build() {
      // Throws IllegalStateException for whichever input is missing, checking the view before the
      // AppComponent.
      Preconditions.checkBuilderRequirement(mineView, MineView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MineComponentImpl(appComponent, mineView);
    }

    @Override
    public MineComponentBuilder view(MineView mineView) {
      // Null is rejected with NullPointerException; a repeated call keeps only the newest view.
      this.mineView = Preconditions.checkNotNull(mineView);
      return this;
    }

    @Override
    public MineComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * One component gives one fragment-scoped model and presenter. A new component built from the
   * same inputs creates fresh ones.
   */
  private static final class MineComponentImpl implements MineComponent {
    private final MineComponentImpl mineComponentImpl = this;

    private Provider<RepositoryManager> provideRepositoryManagerProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<Application> provideApplicationProvider;

    private Provider<MineModel> mineModelProvider;

    private Provider<MineView> mineViewProvider;

    private Provider<ErrorHandler> provideErrorHandlerProvider;

    private Provider<MinePresenter> minePresenterProvider;

    private MineComponentImpl(AppComponent appComponentParam, MineView mineViewParam) {
      initialize(appComponentParam, mineViewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final MineView mineViewParam) {
      // The adapters are assigned first because the factory calls that follow capture these
      // fields' values when they run.
      this.provideRepositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.provideGsonProvider = new GsonProvider(appComponentParam);
      this.provideApplicationProvider = new ApplicationProvider(appComponentParam);
      // DoubleCheck defers building the model until the first get() and then returns that same
      // instance.
      this.mineModelProvider = DoubleCheck.provider(MineModel_Factory.create(provideRepositoryManagerProvider, provideGsonProvider, provideApplicationProvider));
      // InstanceFactory wraps the builder's view, so every request for the view yields that exact
      // object.
      this.mineViewProvider = InstanceFactory.create(mineViewParam);
      this.provideErrorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
      // The presenter depends on the model, the view and the ErrorHandler. The cast passes the
      // model provider untyped to the factory.
      this.minePresenterProvider = DoubleCheck.provider(MinePresenterFactory.create((Provider) mineModelProvider, mineViewProvider, provideErrorHandlerProvider));
    }

    @Override
    public void inject(MineFragment mineFragment) {
      injectMineFragment(mineFragment);
    }

    /**
     * Uses PresenterInjector, which takes a fragment, to set the cached presenter. The first call
     * also builds the model.
     */
    private MineFragment injectMineFragment(MineFragment instance) {
      PresenterInjector.injectPresenter(instance, minePresenterProvider.get());
      return instance;
    }

    /**
     * Each get() calls the AppComponent again and throws NullPointerException on null. The Gson,
     * Application and ErrorHandler adapters repeat this pattern.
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
