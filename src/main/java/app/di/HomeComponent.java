package app.di;

import com.home.time.ui.fragment.HomeFragment;

import component.AppComponent;
import app.mvp.contract.HomeModule;

/**
 * Injects a HomeFragment; the builder needs the AppComponent and a HomeModule.
 */
public interface HomeComponent {

    void inject(HomeFragment fragment);

    interface Builder {

        Builder appComponent(AppComponent component);

        Builder view(HomeModule module);

        HomeComponent build();
    }
}
