/*
 * View contract adding two callbacks, hideLoading and onConfigReady, to IView.
 */
package app.mvp.contract;

import com.common.module.mvp.IView;

public interface SplashView extends IView {
    void hideLoading();

    void onConfigReady();
}
