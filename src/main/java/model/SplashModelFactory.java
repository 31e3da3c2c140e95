/*
 * Builds a fresh SplashModel on each get(), passing the RepositoryManager that the stored provider
 * returns at that moment; nothing else is set on it. create is a static shortcut for the
 * constructor.
 */
package model;

import com.home.time.mvp.model.SplashModel;
import dagger.internal.Factory;
import javax.inject.Provider;
import manager.RepositoryManager;

/**
 * Creates SplashModel for the screen's component.
 */
public final class SplashModelFactory implements Factory<SplashModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  public SplashModelFactory(
      Provider<RepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SplashModel get() {
    return new SplashModel(repositoryManagerProvider.get());
  }

  public static SplashModelFactory create(
      Provider<RepositoryManager> repositoryManagerProvider) {
    return new SplashModelFactory(repositoryManagerProvider);
  }
}
