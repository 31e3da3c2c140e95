package app.di;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.presenter.factory.MomentTabPresenterFactory;
import manager.RepositoryManager;
import com.common.module.base.BaseActivityInjector;
import com.home.time.mvp.model.MomentTabModel;
import com.home.time.mvp.presenter.MomentTabPresenter;
import com.home.time.ui.activity.MomentTabActivity;
import app.mvp.contract.MomentTabView;
import model.MomentTabModelFactory;
import component.AppComponent;
import net.ErrorHandler;

/**
 * Assembles the MomentTab object graph from an AppComponent and a MomentTabView, then hands the
 * presenter to MomentTabActivity.
 */
public final class DaggerMomentTabComponent {
  public static MomentTabComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Both setters must be called before build; each value is passed through Preconditions.checkNotNull as it is
   * stored.
   */
  private static final class Builder implements MomentTabComponent.Builder {
    private MomentTabView view;

    private AppComponent appComponent;

    @Override
    public Builder view(MomentTabView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MomentTabComponent build() {
      // Each required input is checked with Preconditions.checkBuilderRequirement against its class before the component is
      // created.
      Preconditions.checkBuilderRequirement(view, MomentTabView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MomentTabComponentImpl(appComponent, view);
    }
  }

  private static final class MomentTabComponentImpl implements MomentTabComponent {
    private final MomentTabComponentImpl self;

    private Provider<RepositoryManager> repositoryManagerProvider;

    private Provider<MomentTabModel> momentTabModelProvider;

    private Provider<MomentTabView> viewProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    private Provider<MomentTabPresenter> presenterProvider;

    private MomentTabComponentImpl(AppComponent appComponent, MomentTabView view) {
      this.self = this;
      initialize(appComponent, view);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponent, final MomentTabView view) {
      // Reads the repository manager from appComponent on each get call, not once here.
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
      this.momentTabModelProvider = DoubleCheck.provider(MomentTabModelFactory.create(repositoryManagerProvider));
      this.viewProvider = InstanceFactory.create(view);
      this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
      // The presenter depends on the model, the view and the error handler, so this line must
      // stay last.
      this.presenterProvider = DoubleCheck.provider(MomentTabPresenterFactory.create((Provider) momentTabModelProvider, viewProvider, errorHandlerProvider));
    }

    @Override
    public void inject(MomentTabActivity momentTabActivity) {
      injectMomentTabActivity(momentTabActivity);
    }

    /**
     * The presenter is fetched only at injection time, so nothing from AppComponent is requested
     * while the component is being built.
     */
    private MomentTabActivity injectMomentTabActivity(MomentTabActivity instance) {
      BaseActivityInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }

    /**
     * Adapts AppComponent.repositoryManager() to the provider type; the result goes through Preconditions.checkNotNullFromComponent
     * on every call.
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
     * Adapts AppComponent.errorHandler() to the provider type, queried afresh on each get.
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
