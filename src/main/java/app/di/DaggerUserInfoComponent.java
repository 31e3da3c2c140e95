package app.di;

import app.presenter.factory.UserInfoPresenterFactory;
import manager.SessionManager;
import com.common.module.base.BaseActivityInjector;
import com.home.time.mvp.model.UserInfoModel;
import com.home.time.mvp.presenter.UserInfoPresenter;
import com.home.time.ui.activity.UserInfoActivity;
import contract.UserInfoView;
import model.UserInfoModelProvider;
import component.AppComponent;
import error.ErrorHandler;

/**
 * Assembles the UserInfo graph from an AppComponent and a UserInfoView and hands the presenter to
 * UserInfoActivity.
 */
public final class DaggerUserInfoComponent {
  public static UserInfoComponent.UserInfoComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Both view and appComponent must be set before build; each is passed through f6.d_2.b when
   * stored.
   */
  private static final class Builder implements UserInfoComponent.UserInfoComponentBuilder {
    private UserInfoView view;

    private AppComponent appComponent;

    @Override
    public Builder view(UserInfoView view) {
      this.view = f6.d_2.b(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = f6.d_2.b(appComponent);
      return this;
    }

    @Override
    public UserInfoComponent build() {
      // Both inputs are checked with f6.d_2.a against their classes before the component is
      // created.
      f6.d_2.a(view, UserInfoView.class);
      f6.d_2.a(appComponent, AppComponent.class);
      return new UserInfoComponentImpl(appComponent, view);
    }
  }

  private static final class UserInfoComponentImpl implements UserInfoComponent {
    private final UserInfoComponentImpl self;

    private o6.a_2<SessionManager> sessionManagerProvider;

    private o6.a_2<UserInfoModel> userInfoModelProvider;

    private o6.a_2<UserInfoView> viewProvider;

    private o6.a_2<ErrorHandler> serviceProvider;

    private o6.a_2<UserInfoPresenter> userInfoPresenterProvider;

    private UserInfoComponentImpl(AppComponent appComponent, UserInfoView view) {
      this.self = this;
      initialize(appComponent, view);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponent, final UserInfoView view) {
      this.sessionManagerProvider = new SessionProvider(appComponent);
      this.userInfoModelProvider = f6.a_2.b(UserInfoModelProvider.create(sessionManagerProvider));
      // The view goes through f6.c_2.a to become a provider for the factory.
      this.viewProvider = f6.c_2.a(view);
      this.serviceProvider = new ServiceProvider(appComponent);
      this.userInfoPresenterProvider = f6.a_2.b(UserInfoPresenterFactory.create(userInfoModelProvider, viewProvider, serviceProvider));
    }

    @Override
    public void inject(UserInfoActivity userInfoActivity) {
      injectUserInfoActivity(userInfoActivity);
    }

    /**
     * The presenter is fetched only at injection, so nothing is requested from AppComponent while
     * the component is built.
     */
    private UserInfoActivity injectUserInfoActivity(UserInfoActivity instance) {
      BaseActivityInjector.injectPresenter(instance, userInfoPresenterProvider.get());
      return instance;
    }

    /**
     * Calls AppComponent.sessionManager() on every get, passing the result through f6.d_2.d.
     */
    private static final class SessionProvider implements o6.a_2<SessionManager> {
      private final AppComponent appComponent;

      SessionProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public SessionManager get() {
        return f6.d_2.d(appComponent.sessionManager());
      }
    }

    /**
     * Calls AppComponent.errorHandler() on every get, passing the result through f6.d_2.d.
     */
    private static final class ServiceProvider implements o6.a_2<ErrorHandler> {
      private final AppComponent appComponent;

      ServiceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ErrorHandler get() {
        return f6.d_2.d(appComponent.errorHandler());
      }
    }
  }
}
