/*
 * View contract for loading, the modify state, a saved moment and request failure.
 */
package app.mvp.contract;

import com.common.module.mvp.IView;

public interface MomentTabView extends IView {
    void showLoading();

    void hideLoading();

    void clearModifyState();

    void onMomentSaved();

    void onRequestFailed();
}
