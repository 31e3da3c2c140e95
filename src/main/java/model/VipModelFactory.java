/*
 * Builds a new VipModel on every get(): the constructor takes the RepositoryManager from its
 * provider, then VipModelInjector sets the Gson and the Application. Each provider is stored at
 * construction and read on every call, so whether instances are shared depends on it. create just
 * calls the constructor.
 */
package model;

import android.app.Application;
import com.google.gson.Gson;
import com.home.time.mvp.model.VipModel;
import com.home.time.mvp.model.VipModelInjector;
import dagger.internal.Factory;
import javax.inject.Provider;
import manager.RepositoryManager;

/**
 * Creates VipModel for the screen's component, with its Gson and Application.
 */
public final class VipModelFactory implements Factory<VipModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VipModelFactory(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VipModel get() {
    VipModel instance = new VipModel(repositoryManagerProvider.get());
    // Injection comes after construction, so Gson and Application are unset while the model's
    // constructor runs.
    VipModelInjector.injectGson(instance, gsonProvider.get());
    VipModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static VipModelFactory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new VipModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
