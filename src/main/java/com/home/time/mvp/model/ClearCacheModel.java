/*
 * Implements the ClearCacheModel contract without any network calls; destroying it runs
 * BaseModel's cleanup first and then nulls the gson and application fields.
 */
package com.home.time.mvp.model;

import com.google.gson.Gson;

import android.app.Application;

import com.common.module.mvp.BaseModel;

import manager.RepositoryManager;

public class ClearCacheModel extends BaseModel implements app.mvp.contract.ClearCacheModel {

    com.google.gson.Gson gson;
    Application application;

    public ClearCacheModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
