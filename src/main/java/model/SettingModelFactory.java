/*
 * Builds a new SettingModel on every get(): it is constructed with the RepositoryManager from its
 * provider, after which SettingModelInjector sets the Gson and the Application. The providers are
 * kept from construction and queried on each call, so instance sharing depends on them. create is
 * a static shortcut for the constructor.
 */
package model;

import android.app.Application;
import com.google.gson.Gson;
import com.home.time.mvp.model.SettingModel;
import com.home.time.mvp.model.SettingModelInjector;
import dagger.internal.Factory;
import javax.inject.Provider;
import manager.RepositoryManager;

/**
 * Creates SettingModel for the screen's component, with its Gson and Application.
 */
public final class SettingModelFactory implements Factory<SettingModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SettingModelFactory(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SettingModel get() {
    SettingModel instance = new SettingModel(repositoryManagerProvider.get());
    // These are set only after construction, so the model's constructor runs without Gson or
    // Application.
    SettingModelInjector.injectGson(instance, gsonProvider.get());
    SettingModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static SettingModelFactory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SettingModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
