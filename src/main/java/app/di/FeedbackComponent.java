package app.di;

import com.home.time.ui.activity.FeedbackActivity;

import component.AppComponent;
import app.mvp.contract.FeedbackView;

/**
 * Injects a FeedbackActivity; the builder needs the AppComponent and a FeedbackView before
 * build.
 */
public interface FeedbackComponent {

    void inject(FeedbackActivity activity);

    interface Builder {

        Builder appComponent(AppComponent component);

        Builder view(FeedbackView view);

        FeedbackComponent build();
    }
}
