/*
 * Implements the SettingModel contract with no API calls; on destroy, BaseModel's cleanup runs
 * before gson and application are set to null.
 */
package com.home.time.mvp.model;

import com.google.gson.Gson;

import android.app.Application;

import com.common.module.mvp.BaseModel;

import manager.RepositoryManager;

public class SettingModel extends BaseModel implements app.mvp.contract.SettingModel {

    com.google.gson.Gson gson;
    Application application;

    public SettingModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
