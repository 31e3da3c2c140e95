/*
 * Meets the VipModel contract without requests; destroying it first runs BaseModel's cleanup and
 * then nulls the gson and application references.
 */
package com.home.time.mvp.model;

import com.google.gson.Gson;

import android.app.Application;

import com.common.module.mvp.BaseModel;

import manager.RepositoryManager;

public class VipModel extends BaseModel implements app.mvp.contract.VipModel {

    com.google.gson.Gson gson;
    Application application;

    public VipModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
