/*
 * Builds a new PrivacySettingModel on every get(): the RepositoryManager from its provider goes
 * into the constructor, then PrivacySettingModelInjector sets the Gson and the Application. The
 * three providers are held from construction and read on each call, so any sharing of instances
 * comes from them. create only forwards to the constructor.
 */
package model;

import android.app.Application;
import com.google.gson.Gson;
import com.home.time.mvp.model.PrivacySettingModel;
import com.home.time.mvp.model.PrivacySettingModelInjector;
import dagger.internal.Factory;
import javax.inject.Provider;
import manager.RepositoryManager;

/**
 * Creates PrivacySettingModel for the screen's component, with its Gson and Application.
 */
public final class PrivacySettingModelFactory implements Factory<PrivacySettingModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PrivacySettingModelFactory(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PrivacySettingModel get() {
    PrivacySettingModel instance = new PrivacySettingModel(repositoryManagerProvider.get());
    // Both values are injected after the constructor returns, so the model's constructor cannot
    // see Gson or Application.
    PrivacySettingModelInjector.injectGson(instance, gsonProvider.get());
    PrivacySettingModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static PrivacySettingModelFactory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PrivacySettingModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
