/*
 * Dagger factory that returns a new MineModel on each get(). The RepositoryManager is passed to
 * the constructor, and Gson and Application are then set through MineModelInjector. The providers
 * themselves are kept, so their values are fetched afresh on every call.
 */
package app.model.factory;

import android.app.Application;
import com.google.gson.Gson;
import com.home.time.mvp.model.MineModel;
import com.home.time.mvp.model.MineModelInjector;
import dagger.internal.Factory;
import javax.inject.Provider;
import manager.RepositoryManager;

/**
 * Creates MineModel for the screen's component, with its Gson and Application.
 */
public final class MineModel_Factory implements Factory<MineModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MineModel_Factory(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MineModel get() {
    // The instance must be built before MineModelInjector can fill in its fields.
    MineModel instance = new MineModel(repositoryManagerProvider.get());
    MineModelInjector.injectGson(instance, gsonProvider.get());
    MineModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static wrapper for the constructor with the same three providers.
   */
  public static MineModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MineModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
