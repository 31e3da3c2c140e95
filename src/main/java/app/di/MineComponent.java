package app.di;

import com.home.time.ui.fragment.MineFragment;

import component.AppComponent;
import app.mvp.contract.MineModule;

/**
 * Injects a MineFragment; the builder needs the AppComponent and a MineModule.
 */
public interface MineComponent {

    void inject(MineFragment fragment);

    interface Builder {

        Builder appComponent(AppComponent component);

        Builder view(MineModule module);

        MineComponent build();
    }
}
