package app.di;

import com.home.time.ui.activity.AboutActivity;

import component.AppComponent;
import app.mvp.contract.AboutView;

/**
 * Injects an AboutActivity; the builder takes an AboutView.
 */
public interface AboutComponent {

    void inject(AboutActivity activity);

    interface Builder {

        Builder appComponent(AppComponent component);

        Builder view(AboutView view);

        AboutComponent build();
    }
}
