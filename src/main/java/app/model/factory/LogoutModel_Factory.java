package app.model.factory;

import android.app.Application;
import com.google.gson.Gson;
import com.home.time.mvp.model.LogoutModel;
import com.home.time.mvp.model.LogoutModelInjector;
import dagger.internal.Factory;
import javax.inject.Provider;
import manager.SessionManager;

/**
 * Creates LogoutModel for the screen's component, with its Gson and Application.
 */
public final class LogoutModel_Factory implements Factory<LogoutModel> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LogoutModel_Factory(
      Provider<SessionManager> sessionManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LogoutModel get() {
    LogoutModel instance = new LogoutModel(sessionManagerProvider.get());
    LogoutModelInjector.injectGson(instance, gsonProvider.get());
    LogoutModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static LogoutModel_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LogoutModel_Factory(sessionManagerProvider, gsonProvider, applicationProvider);
  }
}
