/*
 * Builds a fresh FamilyModel on each get(), passing the RepositoryManager taken from the stored
 * provider at that moment; nothing else is set on it. create is a static shortcut for the
 * constructor.
 */
package model;

import com.home.time.mvp.model.FamilyModel;
import dagger.internal.Factory;
import javax.inject.Provider;
import manager.RepositoryManager;

/**
 * Creates FamilyModel for the screen's component.
 */
public final class FamilyModelFactory implements Factory<FamilyModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  public FamilyModelFactory(
      Provider<RepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FamilyModel get() {
    return new FamilyModel(repositoryManagerProvider.get());
  }

  public static FamilyModelFactory create(
      Provider<RepositoryManager> repositoryManagerProvider) {
    return new FamilyModelFactory(repositoryManagerProvider);
  }
}
