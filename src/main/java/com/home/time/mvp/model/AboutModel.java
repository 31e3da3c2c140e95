/*
 * Implements the AboutModel contract with no request methods; onDestroy runs the base cleanup,
 * then clears the gson and application references.
 */
package com.home.time.mvp.model;

import com.google.gson.Gson;

import android.app.Application;

import com.common.module.mvp.BaseModel;

import manager.RepositoryManager;

public class AboutModel extends BaseModel implements app.mvp.contract.AboutModel {

    com.google.gson.Gson gson;
    Application application;

    public AboutModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
