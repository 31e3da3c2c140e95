package app.di;

import com.home.time.ui.activity.LogoutActivity;

import component.AppComponent;
import app.mvp.contract.LogoutModule;

/**
 * Injects a LogoutActivity; the builder needs the AppComponent and a LogoutModule.
 */
public interface LogoutComponent {

    void inject(LogoutActivity activity);

    interface Builder {

        Builder appComponent(AppComponent component);

        Builder module(LogoutModule module);

        LogoutComponent build();
    }

}
