package app.di;

import app.mvp.contract.SplashView;
import component.AppComponent;
import com.home.time.ui.activity.SplashActivity;

/**
 * This contract takes a SplashView in the view() slot.
 */
public interface SplashComponent {
  void inject(SplashActivity activity);

  /**
   * All three calls are needed to build the component.
   */
  interface SplashComponentBuilder {
    SplashComponentBuilder view(SplashView view);

    SplashComponentBuilder appComponent(AppComponent appComponent);

    SplashComponent build();
  }
}
