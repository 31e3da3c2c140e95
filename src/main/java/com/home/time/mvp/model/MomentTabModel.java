/*
 * Fetches and saves moments for its contract, both through ApiService obtained from the
 * RepositoryManager, with the MomentResp Observables returned unchanged. It has no fields, so
 * onDestroy only defers to BaseModel.
 */
package com.home.time.mvp.model;

import com.common.module.mvp.BaseModel;
import com.home.time.mvp.model.remote.req.MomentReq;
import com.home.time.mvp.model.remote.resp.MomentResp;

import manager.RepositoryManager;
import service.ApiService;

import io.reactivex.Observable;

public class MomentTabModel extends BaseModel implements app.mvp.contract.MomentTabModel {

    public MomentTabModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<MomentResp> fetchMoment(MomentReq req) {
        return repositoryManager.obtainApiService(ApiService.class).fetchMoment(req);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Hits the same saveMoment endpoint as the other moment models.
     */
    @Override
    public Observable<MomentResp> saveMoment(MomentReq req) {
        return repositoryManager.obtainApiService(ApiService.class).saveMoment(req);
    }
}
