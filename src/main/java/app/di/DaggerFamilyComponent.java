/*
 * Builds the dependency graph that hands a FamilyActivity its FamilyPresenter. A caller gets the
 * builder, sets an AppComponent and a FamilyView, and calls build, which rejects either one
 * missing. This graph is the smallest shown: the model is made from the repository manager alone,
 * and the presenter from model, view and error handler. Model and presenter are
 * DoubleCheck-cached, so inject hands every activity injected through one component the same
 * presenter.
 */
package app.di;

import com.google.gson.Gson;

import com.common.module.base.BaseActivityInjector;
import com.home.time.mvp.model.FamilyModel;
import com.home.time.mvp.presenter.FamilyPresenter;
import com.home.time.ui.activity.FamilyActivity;

import app.presenter.factory.FamilyPresenterFactory;
import component.AppComponent;
import app.mvp.contract.FamilyView;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import net.ErrorHandler;
import javax.inject.Provider;
import manager.RepositoryManager;
import model.FamilyModelFactory;

public final class DaggerFamilyComponent {
  /**
   * Each call starts a new builder with no fields set.
   */
  public static FamilyComponent.Builder builder() {
    return new FamilyBuilderImpl();
  }

  private static final class FamilyBuilderImpl implements FamilyComponent.Builder {
    private FamilyView view;

    private AppComponent appComponent;

    @Override
    public FamilyBuilderImpl appComponent(AppComponent appComponent) {
      // Null throws NullPointerException here, before any provider exists.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public FamilyBuilderImpl view(FamilyView view) {
      // The view is null-checked too, so the component always starts with a non-null view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public FamilyComponent build() {
      // Both view and AppComponent must be set or build throws IllegalStateException.
      Preconditions.checkBuilderRequirement(view, FamilyView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // A second build on the same builder creates a separate component with its own model and
      // presenter.
      return new FamilyComponentImpl(appComponent, view);
    }
  }

  private static final class FamilyComponentImpl implements FamilyComponent {
    private Provider<RepositoryManager> repositoryManagerProvider;

    private Provider<FamilyModel> familyModelProvider;

    private Provider<FamilyView> familyViewProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    private Provider<FamilyPresenter> familyPresenterProvider;

    private final FamilyComponentImpl component = this;

    private FamilyComponentImpl(AppComponent appComponentParam, FamilyView viewParam) {

      initialize(appComponentParam, viewParam);
    }

    /**
     * The model needs only the repository manager provider, so Gson and application providers are
     * not created in this graph.
     */
    private void initialize(AppComponent appComponentParam, FamilyView viewParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      // DoubleCheck keeps the first FamilyModel and returns it on every later get().
      this.familyModelProvider =
          DoubleCheck.provider(FamilyModelFactory.create(repositoryManagerProvider));
      // Each get() returns the exact view object given to the builder.
      this.familyViewProvider = InstanceFactory.create(viewParam);
      this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
      // The raw Provider cast means the model provider's generic type is not checked by the
      // compiler; the cached presenter is created only when first requested.
      this.familyPresenterProvider =
          DoubleCheck.provider(
              FamilyPresenterFactory.create(
                  (Provider) familyModelProvider, familyViewProvider, errorHandlerProvider));
    }

    @Override
    public void inject(FamilyActivity activity) {
      injectActivity(activity);
    }

    private FamilyActivity injectActivity(FamilyActivity instance) {
      // The first get() builds the presenter; later inject calls on this component pass the same
      // instance.
      BaseActivityInjector.injectPresenter(instance, familyPresenterProvider.get());
      return instance;
    }

    /**
     * Fetches the RepositoryManager each time; a null from the AppComponent throws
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
     * Each get() reads the ErrorHandler from the AppComponent afresh; a null result throws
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
  }
}
