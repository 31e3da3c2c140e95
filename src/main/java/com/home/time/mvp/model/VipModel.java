package com.home.time.mvp.model;

import com.google.gson.Gson;

import android.app.Application;

import com.common.module.mvp.BaseModel;

import app.mvp.contract.VipModel2;
import manager.SessionManager;

/**
 * Makes no requests. Only the teardown below lives here.
 */
public class VipModel extends BaseModel implements VipModel2 {

    com.google.gson.Gson gson;
    Application application;

    public VipModel(SessionManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears both fields after the base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
