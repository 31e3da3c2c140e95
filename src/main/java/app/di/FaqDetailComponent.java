package app.di;

import com.home.time.ui.activity.FaqDetailActivity;

import component.AppComponent;
import app.mvp.contract.FaqDetailView;

/**
 * Injects a FaqDetailActivity; the builder needs the AppComponent and a FaqDetailView before
 * build.
 */
public interface FaqDetailComponent {

    void inject(FaqDetailActivity activity);

    interface Builder {

        Builder appComponent(AppComponent component);

        Builder view(FaqDetailView view);

        FaqDetailComponent build();
    }
}
