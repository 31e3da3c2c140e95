package app.model.factory;

import com.home.time.mvp.model.MomentModel;
import dagger.internal.Factory;
import javax.inject.Provider;
import manager.SessionManager;

/**
 * Creates MomentModel for the screen's component.
 */
public final class MomentModel_Factory implements Factory<MomentModel> {
  private final Provider<SessionManager> sessionManagerProvider;

  public MomentModel_Factory(
      Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public MomentModel get() {
    return new MomentModel(sessionManagerProvider.get());
  }

  public static MomentModel_Factory create(
      Provider<SessionManager> sessionManagerProvider) {
    return new MomentModel_Factory(sessionManagerProvider);
  }
}
