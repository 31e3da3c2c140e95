package app.di;

import app.mvp.contract.FaqView;
import com.home.time.ui.activity.FaqActivity;
import component.AppComponent;

/**
 * Object graph of the FaqActivity screen; DaggerFaqComponent builds it.
 */
public interface FaqComponent {
    void inject(FaqActivity activity);

    /**
     * Takes the app-wide AppComponent and this screen's FaqView; build then returns the graph.
     */
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(FaqView view);

        FaqComponent build();
    }
}
