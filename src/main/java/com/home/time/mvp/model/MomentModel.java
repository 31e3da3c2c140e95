/*
 * Covers moment reads and writes: a single moment, a whole list, saving and deleting. Each is
 * forwarded to ApiService via the inherited RepositoryManager, and the Observable is passed back
 * unchanged. The class keeps no fields.
 */
package com.home.time.mvp.model;

import com.common.module.mvp.BaseModel;
import com.home.time.mvp.model.entity.Moment;
import com.home.time.mvp.model.remote.req.MomentReq;
import com.home.time.mvp.model.remote.resp.BaseResp;
import com.home.time.mvp.model.remote.resp.MomentResp;

import manager.RepositoryManager;
import service.ApiService;

import io.reactivex.Observable;

import java.util.List;

public class MomentModel extends BaseModel implements app.mvp.contract.MomentModel {

    public MomentModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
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
     * No local state, so only BaseModel's cleanup runs.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Takes the same MomentReq as the single fetch, but the result is a BaseResp wrapping
     * List<Moment> rather than a MomentResp.
     */
    @Override
    public Observable<BaseResp<List<Moment>>> fetchMomentList(MomentReq req) {
        return repositoryManager.obtainApiService(ApiService.class).fetchMomentList(req);
    }

    @Override
    public Observable<BaseResp> deleteMoment(MomentReq req) {
        return repositoryManager.obtainApiService(ApiService.class).deleteMoment(req);
    }
}
