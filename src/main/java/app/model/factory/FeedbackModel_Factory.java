/*
 * Dagger factory that builds a new FeedbackModel on each get() call. It constructs the model from
 * the RepositoryManager provider, then sets Gson and Application through FeedbackModelInjector.
 * The three providers are stored unresolved, so every get() calls each of them again.
 */
package app.model.factory;

import android.app.Application;
import com.google.gson.Gson;
import com.home.time.mvp.model.FeedbackModel;
import com.home.time.mvp.model.FeedbackModelInjector;
import dagger.internal.Factory;
import javax.inject.Provider;
import manager.RepositoryManager;

/**
 * Creates FeedbackModel for the screen's component, with its Gson and Application.
 */
public final class FeedbackModel_Factory implements Factory<FeedbackModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FeedbackModel_Factory(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FeedbackModel get() {
    // The instance must exist before the two member injections below can set fields on it.
    FeedbackModel instance = new FeedbackModel(repositoryManagerProvider.get());
    FeedbackModelInjector.injectGson(instance, gsonProvider.get());
    FeedbackModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static entry point for component code; it does the same as the constructor with the three
   * providers.
   */
  public static FeedbackModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FeedbackModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
