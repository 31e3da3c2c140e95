package com.common.module.mvp;

import manager.SessionManager;

/**
 * Base of every model: it reaches the Retrofit and cache services through the SessionManager.
 */
public class BaseModel implements IModel {
    protected SessionManager repositoryManager;

    public BaseModel(SessionManager repositoryManager) {
        this.repositoryManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
        repositoryManager = null;
    }
}
