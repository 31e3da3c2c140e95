package app.di;

import com.home.time.ui.activity.MomentTabActivity;

import component.AppComponent;
import app.mvp.contract.MomentTabModule;

/**
 * Injects a MomentTabActivity; the builder needs the AppComponent and a MomentTabModule.
 */
public interface MomentTabComponent {

    void inject(MomentTabActivity activity);

    interface Builder {

        Builder appComponent(AppComponent component);

        Builder module(MomentTabModule module);

        MomentTabComponent build();
    }
}
