package app.di;

import com.home.time.ui.fragment.MomentFragment;

import component.AppComponent;
import app.mvp.contract.MomentView;

/**
 * Injects a MomentFragment; the builder needs the AppComponent and a MomentView.
 */
public interface MomentComponent {

    void inject(MomentFragment fragment);

    interface Builder {

        Builder appComponent(AppComponent component);

        Builder view(MomentView view);

        MomentComponent build();
    }
}
