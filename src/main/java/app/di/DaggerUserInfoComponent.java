/*
 * Provides UserInfoActivity with a UserInfoPresenter built from an AppComponent and a
 * UserInfoView. The Builder requires both inputs and rejects null at once. build hands them to
 * UserInfoComponentImpl, whose initialize feeds a repository wrapper into a cached model, then the
 * model, the wrapped view and an error-handler wrapper into a cached presenter. The presenter is
 * first created inside inject; every later inject on that component reuses it, so one component
 * serves one presenter.
 */
package app.di;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.presenter.factory.UserInfoPresenterFactory;
import manager.RepositoryManager;
import com.common.module.base.BaseActivityInjector;
import com.home.time.mvp.model.UserInfoModel;
import com.home.time.mvp.presenter.UserInfoPresenter;
import com.home.time.ui.activity.UserInfoActivity;
import app.mvp.contract.UserInfoView;
import model.UserInfoModelFactory;
import component.AppComponent;
import net.ErrorHandler;

/**
 * Usage order: builder, both setters in any order, build, then inject with the activity.
 */
public final class DaggerUserInfoComponent {
  public static UserInfoComponent.UserInfoComponentBuilder builder() {
    // Every call returns a fresh Builder with view and appComponent unset.
    return new Builder();
  }

  /**
   * Both view and appComponent must be set before build; each is passed through Preconditions.checkNotNull when
   * stored.
   */
  private static final class Builder implements UserInfoComponent.UserInfoComponentBuilder {
    private UserInfoView view;

    private AppComponent appComponent;

    @Override
    public Builder view(UserInfoView view) {
      // A null view throws NullPointerException here; calling again overwrites the previous view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Same rules as view; returning this allows chaining.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public UserInfoComponent build() {
      // Both inputs are checked with Preconditions.checkBuilderRequirement against their classes before the component is
      // created.
      Preconditions.checkBuilderRequirement(view, UserInfoView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Two builds give two components that do not share their cached model or presenter.
      return new UserInfoComponentImpl(appComponent, view);
    }
  }

  /**
   * Each provider field is filled once by initialize in the constructor.
   */
  private static final class UserInfoComponentImpl implements UserInfoComponent {
    private final UserInfoComponentImpl self;

    private Provider<RepositoryManager> repositoryManagerProvider;

    private Provider<UserInfoModel> userInfoModelProvider;

    private Provider<UserInfoView> viewProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    /**
     * Holds a DoubleCheck provider, so only the first get builds a presenter.
     */
    private Provider<UserInfoPresenter> userInfoPresenterProvider;

    private UserInfoComponentImpl(AppComponent appComponent, UserInfoView view) {
      this.self = this;
      initialize(appComponent, view);
    }

    /**
     * Required by the raw Provider cast on the model provider passed to the presenter factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponent, final UserInfoView view) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
      // The repository wrapper field must already be set, as the factory receives its current
      // value. DoubleCheck keeps a single UserInfoModel per component.
      this.userInfoModelProvider = DoubleCheck.provider(UserInfoModelFactory.create(repositoryManagerProvider));
      // The view goes through InstanceFactory.create to become a provider for the factory.
      this.viewProvider = InstanceFactory.create(view);
      this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
      // Must stay after the model, view and error-handler assignments, because their fields are
      // read here.
      this.userInfoPresenterProvider = DoubleCheck.provider(UserInfoPresenterFactory.create((Provider) userInfoModelProvider, viewProvider, errorHandlerProvider));
    }

    /**
     * Activities injected through the same component all receive one presenter.
     */
    @Override
    public void inject(UserInfoActivity userInfoActivity) {
      injectUserInfoActivity(userInfoActivity);
    }

    private UserInfoActivity injectUserInfoActivity(UserInfoActivity instance) {
      // Presenter creation is deferred to this first get rather than done in build.
      BaseActivityInjector.injectPresenter(instance, userInfoPresenterProvider.get());
      return instance;
    }

    /**
     * Calls AppComponent.repositoryManager() on every get, passing the result through Preconditions.checkNotNullFromComponent.
     */
    private static final class RepositoryManagerProvider implements Provider<RepositoryManager> {
      private final AppComponent appComponent;

      RepositoryManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RepositoryManager get() {
        // When repositoryManager() returns null, this get throws NullPointerException via
        // checkNotNullFromComponent.
        return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
      }
    }

    /**
     * Calls AppComponent.errorHandler() on every get, passing the result through Preconditions.checkNotNullFromComponent.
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
