package app.model.factory;

import com.home.time.mvp.model.HomeModel;
import dagger.internal.Factory;
import javax.inject.Provider;
import manager.SessionManager;

/**
 * Creates HomeModel for the screen's component.
 */
public final class HomeModel_Factory implements Factory<HomeModel> {
  private final Provider<SessionManager> sessionManagerProvider;

  public HomeModel_Factory(
      Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public HomeModel get() {
    return new HomeModel(sessionManagerProvider.get());
  }

  public static HomeModel_Factory create(
      Provider<SessionManager> sessionManagerProvider) {
    return new HomeModel_Factory(sessionManagerProvider);
  }
}
