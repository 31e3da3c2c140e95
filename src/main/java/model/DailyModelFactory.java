/*
 * Builds a new DailyModel on every get(): it is constructed with the RepositoryManager from its
 * provider, then DailyModelInjector sets the Gson and the Application on it. The providers are
 * held from construction and queried on each call, so instance sharing depends on them. create is
 * a static shortcut for the constructor.
 */
package model;

import android.app.Application;
import com.google.gson.Gson;
import com.home.time.mvp.model.DailyModel;
import com.home.time.mvp.model.DailyModelInjector;
import dagger.internal.Factory;
import javax.inject.Provider;
import manager.RepositoryManager;

/**
 * Creates DailyModel for the screen's component, with its Gson and Application.
 */
public final class DailyModelFactory implements Factory<DailyModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DailyModelFactory(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DailyModel get() {
    DailyModel instance = new DailyModel(repositoryManagerProvider.get());
    // Injection follows construction, so Gson and Application are not yet set inside the model's
    // constructor.
    DailyModelInjector.injectGson(instance, gsonProvider.get());
    DailyModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static DailyModelFactory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new DailyModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
