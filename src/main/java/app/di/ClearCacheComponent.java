package app.di;

import com.home.time.ui.activity.ClearCacheActivity;

import component.AppComponent;
import app.mvp.contract.ClearCacheView;

/**
 * Injects a ClearCacheActivity; the builder takes a ClearCacheView as its module.
 */
public interface ClearCacheComponent {

    void inject(ClearCacheActivity activity);

    interface Builder {

        Builder appComponent(AppComponent component);

        Builder module(ClearCacheView module);

        ClearCacheComponent build();
    }
}
