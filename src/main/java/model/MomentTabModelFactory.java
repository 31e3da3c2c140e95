/*
 * Builds a fresh MomentTabModel on each get(), handing it the RepositoryManager the stored
 * provider returns at that moment; no other field is set. create is a static shortcut for the
 * constructor.
 */
package model;

import com.home.time.mvp.model.MomentTabModel;
import dagger.internal.Factory;
import javax.inject.Provider;
import manager.RepositoryManager;

/**
 * Creates MomentTabModel for the screen's component.
 */
public final class MomentTabModelFactory implements Factory<MomentTabModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  public MomentTabModelFactory(
      Provider<RepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MomentTabModel get() {
    return new MomentTabModel(repositoryManagerProvider.get());
  }

  public static MomentTabModelFactory create(
      Provider<RepositoryManager> repositoryManagerProvider) {
    return new MomentTabModelFactory(repositoryManagerProvider);
  }
}
