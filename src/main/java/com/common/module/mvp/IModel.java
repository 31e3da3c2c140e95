package com.common.module.mvp;

/**
 * Model layer of the MVP framework: a model fetches data for one presenter.
 */
public interface IModel {

    /**
     * Called when the presenter is destroyed; release what the model holds.
     */
    void onDestroy();
}
