/*
 * Builds a new FaqModel on every get(): it is constructed with the RepositoryManager from its
 * provider, and FaqModelInjector then sets the Gson and the Application. Each provider is stored
 * at construction and read on every call, so whether instances repeat depends on it. create is a
 * static shortcut for the constructor.
 */
package model;

import android.app.Application;
import com.google.gson.Gson;
import com.home.time.mvp.model.FaqModel;
import com.home.time.mvp.model.FaqModelInjector;
import dagger.internal.Factory;
import javax.inject.Provider;
import manager.RepositoryManager;

/**
 * Creates FaqModel for the screen's component, with its Gson and Application.
 */
public final class FaqModelFactory implements Factory<FaqModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FaqModelFactory(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FaqModel get() {
    FaqModel instance = new FaqModel(repositoryManagerProvider.get());
    // Gson and Application arrive after construction, so the model's constructor cannot rely on
    // them.
    FaqModelInjector.injectGson(instance, gsonProvider.get());
    FaqModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static FaqModelFactory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FaqModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
