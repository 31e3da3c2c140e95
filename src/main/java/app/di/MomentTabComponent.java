package app.di;

import com.home.time.ui.activity.MomentTabActivity;

import component.AppComponent;
import app.mvp.contract.MomentTabView;

/**
 * Injects a MomentTabActivity; the builder needs the AppComponent and a MomentTabView.
 */
public interface MomentTabComponent {

    void inject(MomentTabActivity activity);

    interface Builder {

        Builder appComponent(AppComponent component);

        Builder view(MomentTabView view);

        MomentTabComponent build();
    }
}
