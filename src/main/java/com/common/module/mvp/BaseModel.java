package com.common.module.mvp;

import manager.RepositoryManager;

/**
 * Base of every model: it reaches the Retrofit and cache services through the RepositoryManager.
 */
public class BaseModel implements IModel {
    protected RepositoryManager repositoryManager;

    public BaseModel(RepositoryManager repositoryManager) {
        // Holds the repositoryManager until onDestroy.
        this.repositoryManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
        // After onDestroy, repositoryManager is null for any later call.
        repositoryManager = null;
    }
}
