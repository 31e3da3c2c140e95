package model;

import com.home.time.mvp.model.UserInfoModel;
import dagger.internal.Factory;
import javax.inject.Provider;
import manager.SessionManager;

/**
 * Creates UserInfoModel for the screen's component.
 */
public final class UserInfoModelFactory implements Factory<UserInfoModel> {
  private final Provider<SessionManager> sessionManagerProvider;

  public UserInfoModelFactory(
      Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public UserInfoModel get() {
    return new UserInfoModel(sessionManagerProvider.get());
  }

  public static UserInfoModelFactory create(
      Provider<SessionManager> sessionManagerProvider) {
    return new UserInfoModelFactory(sessionManagerProvider);
  }
}
