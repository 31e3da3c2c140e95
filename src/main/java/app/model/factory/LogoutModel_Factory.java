/*
 * Dagger factory producing a fresh LogoutModel on every get(). The RepositoryManager goes into the
 * constructor, after which LogoutModelInjector sets the Gson and Application fields. The providers
 * are held rather than their values, so each get() asks all three again.
 */
package app.model.factory;

import android.app.Application;
import com.google.gson.Gson;
import com.home.time.mvp.model.LogoutModel;
import com.home.time.mvp.model.LogoutModelInjector;
import dagger.internal.Factory;
import javax.inject.Provider;
import manager.RepositoryManager;

/**
 * Creates LogoutModel for the screen's component, with its Gson and Application.
 */
public final class LogoutModel_Factory implements Factory<LogoutModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LogoutModel_Factory(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LogoutModel get() {
    // The model has to be constructed before LogoutModelInjector can set its Gson and Application.
    LogoutModel instance = new LogoutModel(repositoryManagerProvider.get());
    LogoutModelInjector.injectGson(instance, gsonProvider.get());
    LogoutModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static creation method that does the same as the constructor with these three providers.
   */
  public static LogoutModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LogoutModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
