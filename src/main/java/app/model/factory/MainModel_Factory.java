/*
 * Dagger factory that yields a new MainModel per get() call. It constructs the model from the
 * RepositoryManager provider, then injects Gson and Application through MainModelInjector. The
 * three providers are stored untouched until get() calls them.
 */
package app.model.factory;

import android.app.Application;
import com.google.gson.Gson;
import com.home.time.mvp.model.MainModel;
import com.home.time.mvp.model.MainModelInjector;
import dagger.internal.Factory;
import javax.inject.Provider;
import manager.RepositoryManager;

/**
 * Creates MainModel for the screen's component, with its Gson and Application.
 */
public final class MainModel_Factory implements Factory<MainModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MainModel_Factory(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MainModel get() {
    // Construction precedes the member injections, which operate on this instance.
    MainModel instance = new MainModel(repositoryManagerProvider.get());
    MainModelInjector.injectGson(instance, gsonProvider.get());
    MainModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the three providers in the same order.
   */
  public static MainModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MainModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
