package model;

import com.home.time.mvp.model.SplashModel;
import dagger.internal.Factory;
import javax.inject.Provider;
import manager.SessionManager;

/**
 * Creates SplashModel for the screen's component.
 */
public final class SplashModelFactory implements Factory<SplashModel> {
  private final Provider<SessionManager> sessionManagerProvider;

  public SplashModelFactory(
      Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public SplashModel get() {
    return new SplashModel(sessionManagerProvider.get());
  }

  public static SplashModelFactory create(
      Provider<SessionManager> sessionManagerProvider) {
    return new SplashModelFactory(sessionManagerProvider);
  }
}
