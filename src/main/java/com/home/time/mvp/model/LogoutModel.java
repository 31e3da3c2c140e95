/*
 * Sends one logout request through ApiService from the RepositoryManager and returns its
 * Observable untouched; onDestroy nulls gson and application after the base cleanup.
 */
package com.home.time.mvp.model;

import com.google.gson.Gson;

import android.app.Application;

import com.common.module.mvp.BaseModel;
import com.home.time.mvp.model.remote.req.BaseReq;
import com.home.time.mvp.model.remote.resp.BaseResp;

import manager.RepositoryManager;
import service.ApiService;

import io.reactivex.Observable;

/**
 * Logs the member out on the server.
 */
public class LogoutModel extends BaseModel implements app.mvp.contract.LogoutModel {

    com.google.gson.Gson gson;
    Application application;

    public LogoutModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * A plain BaseReq is sent, and the result is a raw BaseResp with no typed payload.
     */
    @Override
    public Observable<BaseResp> logout(BaseReq req) {
        return repositoryManager.obtainApiService(ApiService.class).logout(req);
    }
}
