package model;

import com.home.time.mvp.model.StoryModel;
import dagger.internal.Factory;
import javax.inject.Provider;
import manager.SessionManager;

/**
 * Creates StoryModel for the screen's component.
 */
public final class StoryModelFactory implements Factory<StoryModel> {
  private final Provider<SessionManager> sessionManagerProvider;

  public StoryModelFactory(
      Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public StoryModel get() {
    return new StoryModel(sessionManagerProvider.get());
  }

  public static StoryModelFactory create(
      Provider<SessionManager> sessionManagerProvider) {
    return new StoryModelFactory(sessionManagerProvider);
  }
}
