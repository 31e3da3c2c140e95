/*
 * Gives its contract the server calls for moments, stories, hobbies, file uploads and family data.
 * Each method obtains ApiService from the RepositoryManager held by BaseModel and hands back the
 * request's Observable as is, with no scheduling, caching or mapping added. No state is kept
 * beyond the repository manager, so the calls have no required order.
 */
package com.home.time.mvp.model;

import com.common.module.mvp.BaseModel;
import com.home.time.mvp.model.entity.FileData;
import com.home.time.mvp.model.entity.Hobby;
import com.home.time.mvp.model.remote.req.BatchHobbyReq;
import com.home.time.mvp.model.remote.req.FamilyReq;
import com.home.time.mvp.model.remote.req.HobbyReq;
import com.home.time.mvp.model.remote.req.MomentReq;
import com.home.time.mvp.model.remote.req.StoryReq;
import com.home.time.mvp.model.remote.resp.BaseResp;
import com.home.time.mvp.model.remote.resp.FamilyDataResp;
import com.home.time.mvp.model.remote.resp.MomentResp;
import com.home.time.mvp.model.remote.resp.StoryResp;

import manager.RepositoryManager;
import service.ApiService;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

public class FamilyModel extends BaseModel implements app.mvp.contract.FamilyModel {

    public FamilyModel(RepositoryManager repositoryManager) {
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

    @Override
    public Observable<StoryResp> fetchStory(StoryReq req) {
        return repositoryManager.obtainApiService(ApiService.class).fetchStory(req);
    }

    /**
     * Sends a whole multipart body to uploadFiles rather than a single part, and the result wraps
     * a List<FileData>.
     */
    @Override
    public Observable<BaseResp<List<FileData>>> uploadFile(MultipartBody part) {
        return repositoryManager.obtainApiService(ApiService.class).uploadFiles(part);
    }

    /**
     * Returns a BaseResp wrapping a Hobby, unlike batchSaveHobby, whose raw BaseResp carries no
     * typed payload.
     */
    @Override
    public Observable<BaseResp<Hobby>> saveHobby(HobbyReq req) {
        return repositoryManager.obtainApiService(ApiService.class).saveHobby(req);
    }

    @Override
    public Observable<BaseResp> batchSaveHobby(BatchHobbyReq req) {
        return repositoryManager.obtainApiService(ApiService.class).batchSaveHobby(req);
    }

    /**
     * Only delegates to BaseModel, since this class holds no fields of its own to release.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Fetch and save share the HobbyReq type and the BaseResp<Hobby> result type.
     */
    @Override
    public Observable<BaseResp<Hobby>> fetchHobby(HobbyReq req) {
        return repositoryManager.obtainApiService(ApiService.class).fetchHobby(req);
    }

    /**
     * Returns FamilyDataResp, a different type from the FamilyResp that HomeModel and MainModel
     * receive from fetchFamily.
     */
    @Override
    public Observable<FamilyDataResp> fetchFamilyData(FamilyReq req) {
        return repositoryManager.obtainApiService(ApiService.class).fetchFamilyData(req);
    }

    @Override
    public Observable<StoryResp> saveStory(StoryReq req) {
        return repositoryManager.obtainApiService(ApiService.class).saveStory(req);
    }

    /**
     * Both delete calls answer with a raw BaseResp, so only the response's base fields are
     * available.
     */
    @Override
    public Observable<BaseResp> deleteHobby(HobbyReq req) {
        return repositoryManager.obtainApiService(ApiService.class).deleteHobby(req);
    }

    @Override
    public Observable<BaseResp> deleteMoment(MomentReq req) {
        return repositoryManager.obtainApiService(ApiService.class).deleteMoment(req);
    }
}
