package app.di;

import app.mvp.contract.FamilyView;
import com.home.time.ui.activity.FamilyActivity;
import component.AppComponent;

/**
 * Object graph of the FamilyActivity screen; DaggerFamilyComponent builds it.
 */
public interface FamilyComponent {
    void inject(FamilyActivity activity);

    /**
     * Takes the app-wide AppComponent and this screen's FamilyView; build then returns the graph.
     */
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(FamilyView view);

        FamilyComponent build();
    }
}
