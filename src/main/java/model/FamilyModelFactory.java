package model;

import com.home.time.mvp.model.FamilyModel;
import dagger.internal.Factory;
import javax.inject.Provider;
import manager.SessionManager;

/**
 * Creates FamilyModel for the screen's component.
 */
public final class FamilyModelFactory implements Factory<FamilyModel> {
  private final Provider<SessionManager> sessionManagerProvider;

  public FamilyModelFactory(
      Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public FamilyModel get() {
    return new FamilyModel(sessionManagerProvider.get());
  }

  public static FamilyModelFactory create(
      Provider<SessionManager> sessionManagerProvider) {
    return new FamilyModelFactory(sessionManagerProvider);
  }
}
