/*
 * Builds the dependency graph that hands a FaqDetailActivity its FaqDetailPresenter. builder()
 * starts a builder that must get an AppComponent and a FaqDetailView; build checks both and
 * creates the component. The component's providers read the repository manager, Gson, Application
 * and error handler from the AppComponent on each get(). Model and presenter are
 * DoubleCheck-cached, so inject hands the same presenter to every activity injected through one
 * component.
 */
package app.di;

import android.app.Application;

import com.common.module.base.BaseActivityInjector;
import com.google.gson.Gson;
import com.home.time.mvp.model.FaqDetailModel;
import com.home.time.mvp.presenter.FaqDetailPresenter;
import com.home.time.ui.activity.FaqDetailActivity;

import app.presenter.factory.FaqDetailPresenterFactory;
import component.AppComponent;
import app.mvp.contract.FaqDetailView;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import net.ErrorHandler;
import javax.inject.Provider;
import manager.RepositoryManager;
import model.FaqDetailModelFactory;

public final class DaggerFaqDetailComponent {
  /**
   * Each call returns a new builder with both fields unset.
   */
  public static FaqDetailComponent.Builder builder() {
    return new FaqDetailBuilderImpl();
  }

  private static final class FaqDetailBuilderImpl implements FaqDetailComponent.Builder {
    private FaqDetailView view;

    private AppComponent appComponent;

    @Override
    public FaqDetailBuilderImpl appComponent(AppComponent appComponent) {
      // A null AppComponent throws NullPointerException right away.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public FaqDetailBuilderImpl view(FaqDetailView view) {
      // The view is null-checked at the setter, so the view provider never receives null from this
      // builder.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public FaqDetailComponent build() {
      // An unset view or AppComponent makes build throw IllegalStateException; the view is checked
      // first, so with both missing the message names FaqDetailView.
      Preconditions.checkBuilderRequirement(view, FaqDetailView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Building twice from one builder gives two components with separate model and presenter
      // instances.
      return new FaqDetailComponentImpl(appComponent, view);
    }
  }

  private static final class FaqDetailComponentImpl implements FaqDetailComponent {
    private Provider<RepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<FaqDetailModel> faqDetailModelProvider;

    private Provider<FaqDetailView> faqDetailViewProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    private Provider<FaqDetailPresenter> faqDetailPresenterProvider;

    private final FaqDetailComponentImpl component = this;

    /**
     * Only wiring happens here; the model and presenter are created on the first get().
     */
    private FaqDetailComponentImpl(AppComponent appComponentParam, FaqDetailView viewParam) {

      initialize(appComponentParam, viewParam);
    }

    /**
     * The presenter takes only model, view and error handler; the model takes repository manager, Gson and
     * application providers, which are assigned first.
     */
    private void initialize(AppComponent appComponentParam, FaqDetailView viewParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // DoubleCheck caches the first FaqDetailModel, so the model lives as long as this component.
      this.faqDetailModelProvider =
          DoubleCheck.provider(
              FaqDetailModelFactory.create(
                  repositoryManagerProvider, gsonProvider, applicationProvider));
      // Every get() returns the exact view object given to the builder.
      this.faqDetailViewProvider = InstanceFactory.create(viewParam);
      this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
      // The raw Provider cast means the compiler does not check the model provider's generic type;
      // DoubleCheck makes the presenter one instance per component.
      this.faqDetailPresenterProvider =
          DoubleCheck.provider(
              FaqDetailPresenterFactory.create(
                  (Provider) faqDetailModelProvider, faqDetailViewProvider, errorHandlerProvider));
    }

    @Override
    public void inject(FaqDetailActivity activity) {
      injectActivity(activity);
    }

    private FaqDetailActivity injectActivity(FaqDetailActivity instance) {
      // The first get() builds the presenter; later inject calls on the same component pass that
      // same instance.
      BaseActivityInjector.injectPresenter(instance, faqDetailPresenterProvider.get());
      return instance;
    }

    /**
     * Reads the RepositoryManager on every get(); null throws NullPointerException.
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
     * Each get() requests Gson from the AppComponent again; a null result throws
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
     * Each get() reads the Application from the AppComponent; only the model factory receives this
     * provider.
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
     * Each get() reads the ErrorHandler afresh; null throws rather than reaching the presenter.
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
