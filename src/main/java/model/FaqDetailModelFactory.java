/*
 * Builds a new FaqDetailModel on every get(): the constructor receives the RepositoryManager from
 * its provider, then FaqDetailModelInjector sets the Gson and the Application. The providers are
 * kept from construction and read on every call, so any sharing of instances is decided by them.
 * create just forwards to the constructor.
 */
package model;

import android.app.Application;
import com.google.gson.Gson;
import com.home.time.mvp.model.FaqDetailModel;
import com.home.time.mvp.model.FaqDetailModelInjector;
import dagger.internal.Factory;
import javax.inject.Provider;
import manager.RepositoryManager;

/**
 * Creates FaqDetailModel for the screen's component, with its Gson and Application.
 */
public final class FaqDetailModelFactory implements Factory<FaqDetailModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FaqDetailModelFactory(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FaqDetailModel get() {
    FaqDetailModel instance = new FaqDetailModel(repositoryManagerProvider.get());
    // Both fields are set after the constructor has run, so the model cannot use Gson or
    // Application while constructing.
    FaqDetailModelInjector.injectGson(instance, gsonProvider.get());
    FaqDetailModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static FaqDetailModelFactory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FaqDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
