/*
 * Fetches, saves and deletes moments through ApiService obtained from the RepositoryManager,
 * returning each Observable as the service produced it. Fetch and save both yield MomentResp,
 * while delete yields a raw BaseResp. onDestroy clears gson and application once BaseModel has
 * cleaned up.
 */
package com.home.time.mvp.model;

import com.google.gson.Gson;

import android.app.Application;

import com.common.module.mvp.BaseModel;
import com.home.time.mvp.model.remote.req.MomentReq;
import com.home.time.mvp.model.remote.resp.BaseResp;
import com.home.time.mvp.model.remote.resp.MomentResp;

import manager.RepositoryManager;
import service.ApiService;

import io.reactivex.Observable;

public class MineModel extends BaseModel implements app.mvp.contract.MineModel {

    com.google.gson.Gson gson;
    Application application;

    public MineModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<MomentResp> fetchMoment(MomentReq req) {
        return repositoryManager.obtainApiService(ApiService.class).fetchMoment(req);
    }

    @Override
    public Observable<MomentResp> saveMoment(MomentReq req) {
        return repositoryManager.obtainApiService(ApiService.class).saveMoment(req);
    }

    /**
     * All three calls share MomentReq, so what gets deleted is decided by that request's contents.
     */
    @Override
    public Observable<BaseResp> deleteMoment(MomentReq req) {
        return repositoryManager.obtainApiService(ApiService.class).deleteMoment(req);
    }
}
