package app.di;

import app.base.PresenterInjector;
import app.mvp.contract.MomentModule;
import component.AppComponent;
import x1.ErrorHandler;
import manager.SessionManager;
import app.model.factory.MomentModel_Factory;
import app.presenter.factory.MomentPresenterFactory;
import com.home.time.mvp.model.MomentModel;
import com.home.time.mvp.presenter.MomentPresenter;
import com.home.time.ui.fragment.MomentFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MomentComponents {
  public static MomentComponent.Builder builder() {
    return new MomentComponentBuilder();
  }

  private static final class MomentComponentBuilder implements MomentComponent.Builder {
    private MomentModule momentModule;

    private AppComponent appComponent;

    @Override
    public MomentComponent build() {
      // An unset module or AppComponent throws IllegalStateException before any wiring happens.
      Preconditions.checkBuilderRequirement(momentModule, MomentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MomentComponentImpl(appComponent, momentModule);
    }

    @Override
    public MomentComponentBuilder module(MomentModule momentModule) {
      // A null argument fails here with NullPointerException. A repeated call overwrites the
      // value.
      this.momentModule = Preconditions.checkNotNull(momentModule);
      return this;
    }

    @Override
    public MomentComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static final class MomentComponentImpl implements MomentComponent {
    private final MomentComponentImpl momentComponentImpl = this;

    private Provider<SessionManager> provideCoreServiceProvider;

    private Provider<MomentModel> momentModelProvider;

    private Provider<MomentModule> momentModuleProvider;

    private Provider<ErrorHandler> provideUserSessionProvider;

    private Provider<MomentPresenter> momentPresenterProvider;

    private MomentComponentImpl(AppComponent appComponentParam, MomentModule momentModuleParam) {
      initialize(appComponentParam, momentModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final MomentModule momentModuleParam) {
      this.provideCoreServiceProvider = new CoreServiceProvider(appComponentParam);
      // The model depends only on the SessionManager. DoubleCheck keeps one instance per
      // component.
      this.momentModelProvider = DoubleCheck.provider(MomentModel_Factory.create(provideCoreServiceProvider));
      this.momentModuleProvider = InstanceFactory.create(momentModuleParam);
      this.provideUserSessionProvider = new UserSessionProvider(appComponentParam);
      // There is one presenter per component, built from the model, the module and the
      // ErrorHandler.
      this.momentPresenterProvider = DoubleCheck.provider(MomentPresenterFactory.create((Provider) momentModelProvider, momentModuleProvider, provideUserSessionProvider));
    }

    @Override
    public void inject(MomentFragment momentFragment) {
      injectMomentFragment(momentFragment);
    }

    private MomentFragment injectMomentFragment(MomentFragment instance) {
      // The first get() builds the model and the presenter. Later injections get the same
      // presenter.
      PresenterInjector.injectPresenter(instance, momentPresenterProvider.get());
      return instance;
    }

    private static final class CoreServiceProvider implements Provider<SessionManager> {
      private final AppComponent appComponent;

      CoreServiceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public SessionManager get() {
        // This throws NullPointerException if the AppComponent returns a null SessionManager.
        return Preconditions.checkNotNullFromComponent(appComponent.sessionManager());
      }
    }

    private static final class UserSessionProvider implements Provider<ErrorHandler> {
      private final AppComponent appComponent;

      UserSessionProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ErrorHandler get() {
        return Preconditions.checkNotNullFromComponent(appComponent.errorHandler());
      }
    }
  }
}
