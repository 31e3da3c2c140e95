package model;

import android.app.Application;
import com.google.gson.Gson;
import com.home.time.mvp.model.DailyModel;
import com.home.time.mvp.model.DailyModelInjector;
import dagger.internal.Factory;
import javax.inject.Provider;
import manager.SessionManager;

/**
 * Creates DailyModel for the screen's component, with its Gson and Application.
 */
public final class DailyModelFactory implements Factory<DailyModel> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DailyModelFactory(
      Provider<SessionManager> sessionManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DailyModel get() {
    DailyModel instance = new DailyModel(sessionManagerProvider.get());
    DailyModelInjector.injectGson(instance, gsonProvider.get());
    DailyModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static DailyModelFactory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new DailyModelFactory(sessionManagerProvider, gsonProvider, applicationProvider);
  }
}
