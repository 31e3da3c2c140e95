/*
 * Builds a new ClearCacheModel on every get(): the RepositoryManager from its provider goes into
 * the constructor, after which ClearCacheModelInjector sets the Gson and the Application. The
 * three providers are kept from construction and read on each call, so any sharing of instances
 * comes from them. create simply calls the constructor.
 */
package model;

import android.app.Application;
import com.google.gson.Gson;
import com.home.time.mvp.model.ClearCacheModel;
import com.home.time.mvp.model.ClearCacheModelInjector;
import dagger.internal.Factory;
import javax.inject.Provider;
import manager.RepositoryManager;

/**
 * Creates ClearCacheModel for the screen's component, with its Gson and Application.
 */
public final class ClearCacheModelFactory implements Factory<ClearCacheModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ClearCacheModelFactory(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ClearCacheModel get() {
    ClearCacheModel instance = new ClearCacheModel(repositoryManagerProvider.get());
    // These fields are filled after construction, so the model's constructor sees neither Gson nor
    // Application.
    ClearCacheModelInjector.injectGson(instance, gsonProvider.get());
    ClearCacheModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ClearCacheModelFactory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ClearCacheModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
