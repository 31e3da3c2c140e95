package com.common.module.mvp;

/**
 * Presenter of the MVP framework; its host calls onDestroy when the screen goes away.
 */
public interface Presenter {

    /**
     * BasePresenter drops its model and view here, so no call should follow.
     */
    void onDestroy();
}
