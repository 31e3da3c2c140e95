/*
 * Dagger factory creating a new MomentModel on every get() from the RepositoryManager provider's
 * current value. The model needs only its constructor, with no injector call afterwards.
 */
package app.model.factory;

import com.home.time.mvp.model.MomentModel;
import dagger.internal.Factory;
import javax.inject.Provider;
import manager.RepositoryManager;

/**
 * Creates MomentModel for the screen's component.
 */
public final class MomentModel_Factory implements Factory<MomentModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  public MomentModel_Factory(
      Provider<RepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MomentModel get() {
    return new MomentModel(repositoryManagerProvider.get());
  }

  /**
   * Static shortcut that wraps the single provider in a new factory.
   */
  public static MomentModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider) {
    return new MomentModel_Factory(repositoryManagerProvider);
  }
}
