package app.di;

import app.mvp.contract.UserInfoView;
import component.AppComponent;
import com.home.time.ui.activity.UserInfoActivity;

/**
 * This contract takes the screen as its view() argument.
 */
public interface UserInfoComponent {
  void inject(UserInfoActivity activity);

  /**
   * All three builder calls are needed to build the component.
   */
  interface UserInfoComponentBuilder {
    UserInfoComponentBuilder view(UserInfoView view);

    UserInfoComponentBuilder appComponent(AppComponent appComponent);

    UserInfoComponent build();
  }
}
