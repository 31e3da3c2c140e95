/*
 * Builds a fresh StoryModel on each get(), passing the RepositoryManager that the stored provider
 * returns at that moment; no other field is set. create simply forwards to the constructor.
 */
package model;

import com.home.time.mvp.model.StoryModel;
import dagger.internal.Factory;
import javax.inject.Provider;
import manager.RepositoryManager;

/**
 * Creates StoryModel for the screen's component.
 */
public final class StoryModelFactory implements Factory<StoryModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  public StoryModelFactory(
      Provider<RepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public StoryModel get() {
    return new StoryModel(repositoryManagerProvider.get());
  }

  public static StoryModelFactory create(
      Provider<RepositoryManager> repositoryManagerProvider) {
    return new StoryModelFactory(repositoryManagerProvider);
  }
}
