/*
 * Connects a MomentFragment to its MomentPresenter using the smallest graph among these
 * components. Only two AppComponent adapters are needed: RepositoryManager for the model and
 * ErrorHandler for the presenter. The builder checks that the view and AppComponent are present,
 * and MomentComponentImpl wires them into DoubleCheck providers. inject() then hands the lazily
 * built presenter to the fragment through PresenterInjector.
 */
package app.di;

import app.base.PresenterInjector;
import app.mvp.contract.MomentView;
import component.AppComponent;
import net.ErrorHandler;
import manager.RepositoryManager;
import app.model.factory.MomentModel_Factory;
import app.presenter.factory.MomentPresenterFactory;
import com.home.time.mvp.model.MomentModel;
import com.home.time.mvp.presenter.MomentPresenter;
import com.home.time.ui.fragment.MomentFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerMomentComponent {
  public static MomentComponent.Builder builder() {
    // Starts a new builder with neither input set.
    return new MomentComponentBuilder();
  }

  /**
   * Holds the view and AppComponent until build(), each set through a chaining setter.
   */
  private static final class MomentComponentBuilder implements MomentComponent.Builder {
    private MomentView momentView;

    private AppComponent appComponent;

    @Override
    public MomentComponent build() {
      // An unset view or AppComponent throws IllegalStateException before any wiring happens.
      Preconditions.checkBuilderRequirement(momentView, MomentView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MomentComponentImpl(appComponent, momentView);
    }

    @Override
    public MomentComponentBuilder view(MomentView momentView) {
      // Throws NullPointerException for a null view; calling again replaces the stored one.
      this.momentView = Preconditions.checkNotNull(momentView);
      return this;
    }

    @Override
    public MomentComponentBuilder appComponent(AppComponent appComponent) {
      // A null AppComponent is rejected here with NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * The model and presenter cached here belong to this component instance alone.
   */
  private static final class MomentComponentImpl implements MomentComponent {
    private final MomentComponentImpl momentComponentImpl = this;

    private Provider<RepositoryManager> provideRepositoryManagerProvider;

    private Provider<MomentModel> momentModelProvider;

    private Provider<MomentView> momentViewProvider;

    private Provider<ErrorHandler> provideErrorHandlerProvider;

    private Provider<MomentPresenter> momentPresenterProvider;

    private MomentComponentImpl(AppComponent appComponentParam, MomentView momentViewParam) {
      initialize(appComponentParam, momentViewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final MomentView momentViewParam) {
      // This adapter must be assigned before MomentModel_Factory.create() reads the field below.
      this.provideRepositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      // The model depends only on the RepositoryManager. DoubleCheck keeps one instance per
      // component.
      this.momentModelProvider = DoubleCheck.provider(MomentModel_Factory.create(provideRepositoryManagerProvider));
      // Wraps the builder's view so that each get() returns that same object.
      this.momentViewProvider = InstanceFactory.create(momentViewParam);
      this.provideErrorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
      // There is one presenter per component, built from the model, the view and the
      // ErrorHandler.
      this.momentPresenterProvider = DoubleCheck.provider(MomentPresenterFactory.create((Provider) momentModelProvider, momentViewProvider, provideErrorHandlerProvider));
    }

    @Override
    public void inject(MomentFragment momentFragment) {
      injectMomentFragment(momentFragment);
    }

    /**
     * The first call builds the model and presenter and sets the presenter on the fragment. Later
     * calls on this component pass the same presenter.
     */
    private MomentFragment injectMomentFragment(MomentFragment instance) {
      PresenterInjector.injectPresenter(instance, momentPresenterProvider.get());
      return instance;
    }

    /**
     * Not cached; each get() asks the AppComponent anew.
     */
    private static final class RepositoryManagerProvider implements Provider<RepositoryManager> {
      private final AppComponent appComponent;

      RepositoryManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RepositoryManager get() {
        // This throws NullPointerException if the AppComponent returns a null RepositoryManager.
        return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
      }
    }

    /**
     * Works like the repository adapter, reading errorHandler() on every get() and throwing
     * NullPointerException if it returns null.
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
