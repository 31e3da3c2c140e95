/*
 * Loads and updates member configuration through ApiService. Each call builds the service from the
 * shared RepositoryManager and returns its Observable unchanged, so subscription, threading and
 * error handling are left to the caller. onDestroy also clears gson and application after the base
 * cleanup.
 */
package com.home.time.mvp.model;

import com.google.gson.Gson;

import android.app.Application;

import com.common.module.mvp.BaseModel;
import com.home.time.mvp.model.remote.req.BaseReq;
import com.home.time.mvp.model.remote.req.MemberConfigReq;
import com.home.time.mvp.model.remote.resp.BaseResp;
import com.home.time.mvp.model.remote.resp.MemberConfigResp;

import manager.RepositoryManager;
import service.ApiService;

import io.reactivex.Observable;

public class DailyModel extends BaseModel implements app.mvp.contract.DailyModel {

    com.google.gson.Gson gson;
    Application application;

    public DailyModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * The result is a raw BaseResp with no typed payload, unlike loadMemberConfig, which gets a
     * MemberConfigResp.
     */
    @Override
    public Observable<BaseResp> updateMemberConfig(MemberConfigReq req) {
        return repositoryManager.obtainApiService(ApiService.class).updateMemberConfig(req);
    }

    @Override
    public Observable<MemberConfigResp> loadMemberConfig(BaseReq req) {
        return repositoryManager.obtainApiService(ApiService.class).loadMemberConfig(req);
    }
}
