/*
 * Holds gson and application fields that onDestroy nulls after BaseModel's own cleanup has run.
 */
package com.home.time.mvp.model;

import com.google.gson.Gson;

import android.app.Application;

import com.common.module.mvp.BaseModel;

import manager.RepositoryManager;

/**
 * Implements LoginModel and makes no requests. Only lifecycle cleanup lives here.
 */
public class LoginModel extends BaseModel implements app.mvp.contract.LoginModel {

    com.google.gson.Gson gson;
    Application application;

    public LoginModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The super call comes first, so the base class tears down while these two references are
     * still set.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
