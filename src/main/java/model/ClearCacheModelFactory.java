package model;

import android.app.Application;
import com.google.gson.Gson;
import com.home.time.mvp.model.ClearCacheModel;
import com.home.time.mvp.model.ClearCacheModelInjector;
import dagger.internal.Factory;
import javax.inject.Provider;
import manager.SessionManager;

/**
 * Creates ClearCacheModel for the screen's component, with its Gson and Application.
 */
public final class ClearCacheModelFactory implements Factory<ClearCacheModel> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ClearCacheModelFactory(
      Provider<SessionManager> sessionManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ClearCacheModel get() {
    ClearCacheModel instance = new ClearCacheModel(sessionManagerProvider.get());
    ClearCacheModelInjector.injectGson(instance, gsonProvider.get());
    ClearCacheModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ClearCacheModelFactory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ClearCacheModelFactory(sessionManagerProvider, gsonProvider, applicationProvider);
  }
}
