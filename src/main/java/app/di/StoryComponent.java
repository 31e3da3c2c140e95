package app.di;

import app.mvp.contract.StoryView;
import component.AppComponent;
import com.home.time.ui.activity.StoryActivity;

/**
 * This contract takes the screen as its view() argument.
 */
public interface StoryComponent {
  void inject(StoryActivity activity);

  /**
   * All three builder calls are required before build().
   */
  interface StoryComponentBuilder {
    StoryComponentBuilder view(StoryView view);

    StoryComponentBuilder appComponent(AppComponent appComponent);

    StoryComponent build();
  }
}
