/*
 * View contract with loading, error, data-change and onMatlLoaded callbacks.
 */
package app.mvp.contract;

import com.common.module.mvp.IView;

public interface MainView extends IView {
    void showLoading();

    void hideLoading();

    void onDataChanged();

    void showError();

    void onMatlLoaded();
}
