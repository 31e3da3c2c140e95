/*
 * Builds a new AboutModel on every get(): it constructs it with the RepositoryManager from its
 * provider, then has AboutModelInjector set the Gson and the Application. The providers are stored
 * at construction and read on each call, so whether instances are shared depends on them. create
 * is a static shortcut for the constructor.
 */
package model;

import android.app.Application;
import com.google.gson.Gson;
import com.home.time.mvp.model.AboutModel;
import com.home.time.mvp.model.AboutModelInjector;
import dagger.internal.Factory;
import javax.inject.Provider;
import manager.RepositoryManager;

/**
 * Creates AboutModel for the screen's component, with its Gson and Application.
 */
public final class AboutModelFactory implements Factory<AboutModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AboutModelFactory(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AboutModel get() {
    AboutModel instance = new AboutModel(repositoryManagerProvider.get());
    // Gson and Application are set only after the constructor returns, so the model's constructor
    // cannot use them.
    AboutModelInjector.injectGson(instance, gsonProvider.get());
    AboutModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static AboutModelFactory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AboutModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
