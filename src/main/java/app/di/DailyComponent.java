package app.di;

import app.mvp.contract.DailyView;
import com.home.time.ui.activity.DailyActivity;
import component.AppComponent;

/**
 * Object graph of the DailyActivity screen; DaggerDailyComponent builds it.
 */
public interface DailyComponent {
    void inject(DailyActivity activity);

    /**
     * Takes the app-wide AppComponent and this screen's DailyView; build then returns the graph.
     */
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(DailyView view);

        DailyComponent build();
    }
}
