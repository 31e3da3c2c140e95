package com.common.module.mvp;

/**
 * View layer of the MVP framework; every hook has an empty default.
 */
public interface IView {

    /**
     * Every hook here has an empty default, so a view overrides only the ones it needs.
     */
    default void showLoading() {
    }

    default void hideLoading() {
    }

    default void finishLoading() {
    }

    default void detachMvp() {
    }
}
