package app.di;

import app.mvp.contract.VipView;
import component.AppComponent;
import com.home.time.ui.activity.VipActivity;

/**
 * This contract takes the screen as its view() argument.
 */
public interface VipComponent {
  void inject(VipActivity activity);

  /**
   * All three calls are required before build().
   */
  interface VipComponentBuilder {
    VipComponentBuilder view(VipView view);

    VipComponentBuilder appComponent(AppComponent appComponent);

    VipComponent build();
  }
}
