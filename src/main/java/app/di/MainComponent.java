/*
 * Declares the injection contract for a MainActivity; its builder collects the AppComponent and a
 * MainView before build.
 */
package app.di;

import com.home.time.ui.activity.MainActivity;

import component.AppComponent;
import app.mvp.contract.MainView;

public interface MainComponent {

    void inject(MainActivity activity);

    interface Builder {

        Builder appComponent(AppComponent component);

        Builder view(MainView view);

        MainComponent build();
    }
}
