/*
 * Fetches a single FAQ entry and saves one through ApiService, both taking a FaqReq; the fetch
 * yields BaseResp<Faq> while the save yields a raw BaseResp. onDestroy runs BaseModel's cleanup
 * and then nulls gson and application.
 */
package com.home.time.mvp.model;

import com.google.gson.Gson;

import android.app.Application;

import com.common.module.mvp.BaseModel;
import com.home.time.mvp.model.entity.Faq;
import com.home.time.mvp.model.remote.req.FaqReq;
import com.home.time.mvp.model.remote.resp.BaseResp;

import manager.RepositoryManager;
import service.ApiService;

import io.reactivex.Observable;

public class FaqDetailModel extends BaseModel implements app.mvp.contract.FaqDetailModel {

    com.google.gson.Gson gson;
    Application application;

    public FaqDetailModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResp<Faq>> fetchFaq(FaqReq req) {
        return repositoryManager.obtainApiService(ApiService.class).fetchFaq(req);
    }

    /**
     * Uses the same FaqReq type as fetchFaq, so one request shape serves both calls.
     */
    @Override
    public Observable<BaseResp> saveFaq(FaqReq req) {
        return repositoryManager.obtainApiService(ApiService.class).saveFaq(req);
    }
}
