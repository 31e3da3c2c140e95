/*
 * Dagger factory that returns a new HomeModel on every get(), built from whatever the
 * RepositoryManager provider yields at that moment. Unlike the Gson-using factories, no member
 * injection follows construction.
 */
package app.model.factory;

import com.home.time.mvp.model.HomeModel;
import dagger.internal.Factory;
import javax.inject.Provider;
import manager.RepositoryManager;

/**
 * Creates HomeModel for the screen's component.
 */
public final class HomeModel_Factory implements Factory<HomeModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  public HomeModel_Factory(
      Provider<RepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public HomeModel get() {
    return new HomeModel(repositoryManagerProvider.get());
  }

  /**
   * Static counterpart to the constructor, wrapping the one provider.
   */
  public static HomeModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider) {
    return new HomeModel_Factory(repositoryManagerProvider);
  }
}
