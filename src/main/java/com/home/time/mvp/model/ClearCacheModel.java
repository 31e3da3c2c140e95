package com.home.time.mvp.model;

import android.app.Application;

import com.common.module.mvp.BaseModel;

import app.mvp.contract.ClearCacheModel2;
import manager.SessionManager;

/**
 * Makes no requests. Only the teardown below lives here.
 */
public class ClearCacheModel extends BaseModel implements ClearCacheModel2 {

    com.google.gson.d_2 gson;
    Application application;

    public ClearCacheModel(SessionManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the gson and application fields once the base teardown has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
