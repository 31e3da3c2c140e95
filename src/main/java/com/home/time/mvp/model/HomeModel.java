/*
 * Wraps the ApiService calls for home data, family records, moments and love data. Each is
 * obtained through the RepositoryManager from BaseModel and returned as the service's Observable
 * without changes. The class holds no fields, so its only state is the inherited repository
 * manager and the calls have no required order.
 */
package com.home.time.mvp.model;

import com.common.module.mvp.BaseModel;
import com.home.time.mvp.model.remote.req.BaseReq;
import com.home.time.mvp.model.remote.req.FamilyReq;
import com.home.time.mvp.model.remote.req.MomentReq;
import com.home.time.mvp.model.remote.resp.BaseResp;
import com.home.time.mvp.model.remote.resp.FamilyResp;
import com.home.time.mvp.model.remote.resp.HomeDataResp;
import com.home.time.mvp.model.remote.resp.LoveResp;
import com.home.time.mvp.model.remote.resp.MomentResp;

import manager.RepositoryManager;
import service.ApiService;

import io.reactivex.Observable;

public class HomeModel extends BaseModel implements app.mvp.contract.HomeModel {

    public HomeModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<FamilyResp> fetchFamily(FamilyReq req) {
        return repositoryManager.obtainApiService(ApiService.class).fetchFamily(req);
    }

    /**
     * Takes only a plain BaseReq, as fetchLove does.
     */
    @Override
    public Observable<HomeDataResp> fetchHomeData(BaseReq req) {
        return repositoryManager.obtainApiService(ApiService.class).fetchHomeData(req);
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
     * Only the base cleanup runs; there are no local fields to clear.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Save answers with the same FamilyResp type that fetchFamily yields, while deleteFamily gets
     * only a raw BaseResp.
     */
    @Override
    public Observable<FamilyResp> saveFamily(FamilyReq req) {
        return repositoryManager.obtainApiService(ApiService.class).saveFamily(req);
    }

    @Override
    public Observable<LoveResp> fetchLove(BaseReq req) {
        return repositoryManager.obtainApiService(ApiService.class).fetchLove(req);
    }

    @Override
    public Observable<BaseResp> deleteFamily(FamilyReq req) {
        return repositoryManager.obtainApiService(ApiService.class).deleteFamily(req);
    }

    /**
     * Uses the same deleteMoment endpoint as FamilyModel, MineModel and MomentModel.
     */
    @Override
    public Observable<BaseResp> deleteMoment(MomentReq req) {
        return repositoryManager.obtainApiService(ApiService.class).deleteMoment(req);
    }
}
