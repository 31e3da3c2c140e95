/*
 * Every method gets ApiService from the inherited RepositoryManager and returns the call's
 * Observable unchanged. Besides the family and sync fetches, it saves families and moments and
 * loads a single moment. onDestroy nulls gson and application after BaseModel's cleanup.
 */
package com.home.time.mvp.model;

import com.google.gson.Gson;

import android.app.Application;

import com.common.module.mvp.BaseModel;
import com.home.time.mvp.model.entity.MatlSync;
import com.home.time.mvp.model.remote.req.BaseReq;
import com.home.time.mvp.model.remote.req.FamilyReq;
import com.home.time.mvp.model.remote.req.MomentReq;
import com.home.time.mvp.model.remote.resp.BaseResp;
import com.home.time.mvp.model.remote.resp.FamilyResp;
import com.home.time.mvp.model.remote.resp.MomentResp;

import manager.RepositoryManager;
import service.ApiService;

import io.reactivex.Observable;

/**
 * Implements MainModel and also fetches family data and material sync state.
 */
public class MainModel extends BaseModel implements app.mvp.contract.MainModel {

    com.google.gson.Gson gson;
    Application application;

    public MainModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<FamilyResp> fetchFamily(FamilyReq req) {
        return repositoryManager.obtainApiService(ApiService.class).fetchFamily(req);
    }

    /**
     * The contract name differs from the endpoint: this calls the same fetchMoment that HomeModel
     * and MomentModel use.
     */
    @Override
    public Observable<MomentResp> fetchMomentDetail(MomentReq req) {
        return repositoryManager.obtainApiService(ApiService.class).fetchMoment(req);
    }

    /**
     * Sync state comes back wrapped in BaseResp<MatlSync>, requested with a plain BaseReq.
     */
    @Override
    public Observable<BaseResp<MatlSync>> fetchMatlSync(BaseReq request) {
        return repositoryManager.obtainApiService(ApiService.class).fetchMatlSync(request);
    }

    /**
     * Same saveFamily endpoint and FamilyResp result as HomeModel.saveFamily.
     */
    @Override
    public Observable<FamilyResp> saveFamily(FamilyReq req) {
        return repositoryManager.obtainApiService(ApiService.class).saveFamily(req);
    }

    @Override
    public Observable<MomentResp> saveMoment(MomentReq req) {
        return repositoryManager.obtainApiService(ApiService.class).saveMoment(req);
    }
}
