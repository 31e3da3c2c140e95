package app.di;

import com.home.time.ui.fragment.MineFragment;

import component.AppComponent;
import app.mvp.contract.MineView;

/**
 * Injects a MineFragment; the builder needs the AppComponent and a MineView.
 */
public interface MineComponent {

    void inject(MineFragment fragment);

    interface Builder {

        Builder appComponent(AppComponent component);

        Builder view(MineView view);

        MineComponent build();
    }
}
