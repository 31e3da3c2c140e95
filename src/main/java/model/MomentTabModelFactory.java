package model;

import com.home.time.mvp.model.MomentTabModel;
import dagger.internal.Factory;
import javax.inject.Provider;
import manager.SessionManager;

/**
 * Creates MomentTabModel for the screen's component.
 */
public final class MomentTabModelFactory implements Factory<MomentTabModel> {
  private final Provider<SessionManager> sessionManagerProvider;

  public MomentTabModelFactory(
      Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public MomentTabModel get() {
    return new MomentTabModel(sessionManagerProvider.get());
  }

  public static MomentTabModelFactory create(
      Provider<SessionManager> sessionManagerProvider) {
    return new MomentTabModelFactory(sessionManagerProvider);
  }
}
