package app.presenter.factory;

import x1.ErrorHandler;

import com.home.time.mvp.presenter.UserInfoPresenter;
import com.home.time.mvp.presenter.UserInfoPresenterMembersInjector;

import app.mvp.contract.UserInfoModel2;
import app.mvp.contract.UserInfoView;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds UserInfoPresenter from a UserInfoModel2 and a UserInfoView, then injects the error
 * handler as a member.
 */
public final class UserInfoPresenterFactory implements Factory<UserInfoPresenter> {
  private final Provider<UserInfoModel2> useCaseProvider;

  private final Provider<UserInfoView> repositoryProvider;

  private final Provider<ErrorHandler> eventProvider;

  public UserInfoPresenterFactory(
      Provider<UserInfoModel2> useCaseProvider,
      Provider<UserInfoView> repositoryProvider,
      Provider<ErrorHandler> eventProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.eventProvider = eventProvider;
  }

  @Override
  public UserInfoPresenter get() {
    // A new presenter is created on each get(); the providers are not cached in this factory.
    UserInfoPresenter instance = newInstance(useCaseProvider.get(), repositoryProvider.get());
    // Set after construction, so anything the UserInfoPresenter constructor does happens before
    // the error handler exists.
    UserInfoPresenterMembersInjector.setErrorHandler(instance, eventProvider.get());
    return instance;
  }

  public static UserInfoPresenterFactory create(
      Provider<UserInfoModel2> useCaseProvider,
      Provider<UserInfoView> repositoryProvider,
      Provider<ErrorHandler> eventProvider) {
    return new UserInfoPresenterFactory(useCaseProvider, repositoryProvider, eventProvider);
  }

  /**
   * Constructor injection only; callers using this directly must set the error handler themselves.
   */
  public static UserInfoPresenter newInstance(
      UserInfoModel2 elsModel, UserInfoView mainView) {
    return new UserInfoPresenter(elsModel, mainView);
  }
}
