/*
 * Declares the injection contract for a ClearCacheActivity, whose builder collects the
 * AppComponent and a ClearCacheView before build returns the component.
 */
package app.di;

import com.home.time.ui.activity.ClearCacheActivity;

import component.AppComponent;
import app.mvp.contract.ClearCacheView;

/**
 * Injects a ClearCacheActivity; the builder takes a ClearCacheView.
 */
public interface ClearCacheComponent {

    void inject(ClearCacheActivity activity);

    interface Builder {

        Builder appComponent(AppComponent component);

        Builder view(ClearCacheView view);

        ClearCacheComponent build();
    }
}
