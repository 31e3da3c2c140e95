package app.mvp.contract;

import com.common.module.mvp.IView;

public interface MainView extends IView {
    void showLoading();

    /**
     * Hide counterpart of showLoading, named differently from the other views' hideLoading.
     */
    void hideLoadingIndicator();

    void onDataChanged();

    void showError();

    void onMatlLoaded();
}
