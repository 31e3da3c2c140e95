package com.home.time.mvp.model;

import com.google.gson.Gson;

import android.app.Application;

import com.common.module.mvp.BaseModel;

import app.mvp.contract.SettingModel2;
import manager.SessionManager;

/**
 * Makes no requests. Teardown clears the two fields.
 */
public class SettingModel extends BaseModel implements SettingModel2 {

    com.google.gson.Gson gson;
    Application application;

    public SettingModel(SessionManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
