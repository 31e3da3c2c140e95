package app.model.factory;

import android.app.Application;
import com.google.gson.Gson;
import com.home.time.mvp.model.MineModel;
import com.home.time.mvp.model.MineModelInjector;
import dagger.internal.Factory;
import javax.inject.Provider;
import manager.SessionManager;

/**
 * Creates MineModel for the screen's component, with its Gson and Application.
 */
public final class MineModel_Factory implements Factory<MineModel> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MineModel_Factory(
      Provider<SessionManager> sessionManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MineModel get() {
    MineModel instance = new MineModel(sessionManagerProvider.get());
    MineModelInjector.injectGson(instance, gsonProvider.get());
    MineModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MineModel_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MineModel_Factory(sessionManagerProvider, gsonProvider, applicationProvider);
  }
}
