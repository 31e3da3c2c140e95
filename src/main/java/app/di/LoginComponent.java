package app.di;

import com.home.time.ui.activity.LoginActivity;

import component.AppComponent;
import app.mvp.contract.LoginModule;

/**
 * Injects a LoginActivity; the builder needs the AppComponent and a LoginModule.
 */
public interface LoginComponent {

  void inject(LoginActivity activity);

  interface Builder {

    Builder appComponent(AppComponent component);

    Builder module(LoginModule module);

    LoginComponent build();
  }
}
