package app.di;

import app.mvp.contract.SettingView;
import component.AppComponent;
import com.home.time.ui.activity.SettingActivity;

/**
 * This is the contract for the settings screen. An activity is injected from a view plus the
 * AppComponent.
 */
public interface SettingComponent {
  void inject(SettingActivity activity);

  /**
   * All three builder methods must be called in order to get a component.
   */
  interface SettingComponentBuilder {
    SettingComponentBuilder view(SettingView view);

    SettingComponentBuilder appComponent(AppComponent appComponent);

    SettingComponent build();
  }
}
