/*
 * Dagger factory that creates a LoginModel per get() call. It passes the RepositoryManager to the
 * constructor, then hands Gson and Application to LoginModelInjector. The providers are only
 * stored at construction, so nothing is resolved until get() runs.
 */
package app.model.factory;

import android.app.Application;
import com.google.gson.Gson;
import com.home.time.mvp.model.LoginModel;
import com.home.time.mvp.model.LoginModelInjector;
import dagger.internal.Factory;
import javax.inject.Provider;
import manager.RepositoryManager;

/**
 * Creates LoginModel for the screen's component, with its Gson and Application.
 */
public final class LoginModel_Factory implements Factory<LoginModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LoginModel_Factory(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LoginModel get() {
    // Constructor injection runs first because the injector calls below need a built instance.
    LoginModel instance = new LoginModel(repositoryManagerProvider.get());
    LoginModelInjector.injectGson(instance, gsonProvider.get());
    LoginModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor, taking the same three providers in the same order.
   */
  public static LoginModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LoginModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
