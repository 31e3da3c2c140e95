package app.di;

import app.mvp.contract.PrivacySettingView;
import component.AppComponent;
import com.home.time.ui.activity.PrivacySettingActivity;

/**
 * This is only the contract. inject() and a builder that takes a view and the AppComponent, with
 * no implementation shown.
 */
public interface PrivacySettingComponent {
  void inject(PrivacySettingActivity activity);

  /**
   * Both setters return the builder so they can be chained before build().
   */
  interface PrivacySettingComponentBuilder {
    PrivacySettingComponentBuilder view(PrivacySettingView view);

    PrivacySettingComponentBuilder appComponent(AppComponent appComponent);

    PrivacySettingComponent build();
  }
}
