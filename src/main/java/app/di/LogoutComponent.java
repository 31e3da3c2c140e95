package app.di;

import com.home.time.ui.activity.LogoutActivity;

import component.AppComponent;
import app.mvp.contract.LogoutView;

/**
 * Injects a LogoutActivity; the builder needs the AppComponent and a LogoutView.
 */
public interface LogoutComponent {

    void inject(LogoutActivity activity);

    interface Builder {

        Builder appComponent(AppComponent component);

        Builder view(LogoutView view);

        LogoutComponent build();
    }

}
