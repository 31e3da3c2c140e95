/*
 * Produces UserInfoPresenter objects as a dagger Factory. get takes the model and view from their
 * providers, hands them to newInstance for construction, then injects the error handler through
 * UserInfoPresenterMembersInjector. Nothing is stored between calls except the providers, so each
 * get yields a different presenter.
 */
package app.presenter.factory;

import net.ErrorHandler;

import com.home.time.mvp.presenter.UserInfoPresenter;
import com.home.time.mvp.presenter.UserInfoPresenterMembersInjector;

import app.mvp.contract.UserInfoModel;
import app.mvp.contract.UserInfoView;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds UserInfoPresenter from a UserInfoModel and a UserInfoView, then injects the error
 * handler as a member.
 */
public final class UserInfoPresenterFactory implements Factory<UserInfoPresenter> {
  private final Provider<UserInfoModel> modelProvider;

  private final Provider<UserInfoView> viewProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public UserInfoPresenterFactory(
      Provider<UserInfoModel> modelProvider,
      Provider<UserInfoView> viewProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public UserInfoPresenter get() {
    // If a provider throws here, get stops before any presenter exists, so no half-built object is
    // returned.
    UserInfoPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // If the error handler provider throws instead, the constructed presenter is dropped and the
    // exception reaches the caller of get.
    UserInfoPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static UserInfoPresenterFactory create(
      Provider<UserInfoModel> modelProvider,
      Provider<UserInfoView> viewProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new UserInfoPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Constructs only; the error handler is left for get to set.
   */
  public static UserInfoPresenter newInstance(
      UserInfoModel model, UserInfoView view) {
    return new UserInfoPresenter(model, view);
  }
}
