package app.di;

import com.home.time.ui.fragment.HomeFragment;

import component.AppComponent;
import app.mvp.contract.HomeView;

/**
 * Injects a HomeFragment; the builder needs the AppComponent and a HomeView.
 */
public interface HomeComponent {

    void inject(HomeFragment fragment);

    interface Builder {

        Builder appComponent(AppComponent component);

        Builder view(HomeView view);

        HomeComponent build();
    }
}
