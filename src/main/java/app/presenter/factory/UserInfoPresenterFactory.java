package app.presenter.factory;

import com.home.time.mvp.presenter.UserInfoPresenter;
import com.home.time.mvp.presenter.UserInfoPresenterMembersInjector;

import contract.UserInfoModel2;
import contract.UserInfoView;
import f6.b_2;
import o6.a_2;

/**
 * Builds UserInfoPresenter from a UserInfoModel2 and a UserInfoView, then injects the error
 * handler as a member.
 */
public final class UserInfoPresenterFactory implements b_2<UserInfoPresenter> {
  private final a_2<UserInfoModel2> useCaseProvider;

  private final a_2<UserInfoView> repositoryProvider;

  private final a_2<x1.a_2> eventProvider;

  public UserInfoPresenterFactory(
      a_2<UserInfoModel2> useCaseProvider,
      a_2<UserInfoView> repositoryProvider,
      a_2<x1.a_2> eventProvider) {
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
      a_2<UserInfoModel2> useCaseProvider,
      a_2<UserInfoView> repositoryProvider,
      a_2<x1.a_2> eventProvider) {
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
