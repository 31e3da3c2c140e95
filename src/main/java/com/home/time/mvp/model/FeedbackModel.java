/*
 * Uploads a single image as one multipart part and submits a feedback request, each through
 * ApiService obtained from the RepositoryManager, with the service's Observables returned
 * unchanged. onDestroy nulls gson and application after the base cleanup.
 */
package com.home.time.mvp.model;

import com.google.gson.Gson;

import android.app.Application;

import com.common.module.mvp.BaseModel;
import com.home.time.mvp.model.entity.FileData;
import com.home.time.mvp.model.remote.req.FeedbackReq;
import com.home.time.mvp.model.remote.resp.BaseResp;

import manager.RepositoryManager;
import service.ApiService;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public class FeedbackModel extends BaseModel implements app.mvp.contract.FeedbackModel {

    com.google.gson.Gson gson;
    Application application;

    public FeedbackModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Takes one MultipartBody.Part and gets back one FileData, unlike the uploadFiles call
     * elsewhere, which takes a whole MultipartBody.
     */
    @Override
    public Observable<BaseResp<FileData>> uploadImage(MultipartBody.Part req) {
        return repositoryManager.obtainApiService(ApiService.class).uploadImage(req);
    }

    @Override
    public Observable<BaseResp> submitFeedback(FeedbackReq req) {
        return repositoryManager.obtainApiService(ApiService.class).submitFeedback(req);
    }
}
