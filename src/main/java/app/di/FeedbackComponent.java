package app.di;

import com.home.time.ui.activity.FeedbackActivity;

import component.AppComponent;
import app.mvp.contract.FeedbackModule;

/**
 * Injects a FeedbackActivity; the builder needs the AppComponent and a FeedbackModule before
 * build.
 */
public interface FeedbackComponent {

    void inject(FeedbackActivity activity);

    interface Builder {

        Builder appComponent(AppComponent component);

        Builder module(FeedbackModule module);

        FeedbackComponent build();
    }
}
