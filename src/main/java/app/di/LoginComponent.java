package app.di;

import com.home.time.ui.activity.LoginActivity;

import component.AppComponent;
import app.mvp.contract.LoginView;

/**
 * Injects a LoginActivity; the builder needs the AppComponent and a LoginView.
 */
public interface LoginComponent {

  void inject(LoginActivity activity);

  interface Builder {

    Builder appComponent(AppComponent component);

    Builder view(LoginView view);

    LoginComponent build();
  }
}
