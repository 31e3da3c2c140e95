/*
 * Forwards story operations (single fetch, list fetch, save, delete) and multi-file uploads to
 * ApiService obtained from the inherited RepositoryManager. Each Observable is returned exactly as
 * the service builds it. No fields are kept, so onDestroy only calls BaseModel.
 */
package com.home.time.mvp.model;

import com.common.module.mvp.BaseModel;
import com.home.time.mvp.model.entity.FileData;
import com.home.time.mvp.model.entity.Story;
import com.home.time.mvp.model.remote.req.StoryReq;
import com.home.time.mvp.model.remote.resp.BaseResp;
import com.home.time.mvp.model.remote.resp.StoryResp;

import manager.RepositoryManager;
import service.ApiService;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

public class StoryModel extends BaseModel implements app.mvp.contract.StoryModel {

    public StoryModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<StoryResp> fetchStory(StoryReq req) {
        return repositoryManager.obtainApiService(ApiService.class).fetchStory(req);
    }

    /**
     * Sends a whole MultipartBody through uploadFiles and gets a list of FileData back;
     * FamilyModel and UserInfoModel use the same call.
     */
    @Override
    public Observable<BaseResp<List<FileData>>> uploadFile(MultipartBody parts) {
        return repositoryManager.obtainApiService(ApiService.class).uploadFiles(parts);
    }

    /**
     * Takes the same StoryReq as fetchStory, but the list arrives as BaseResp<List<Story>> instead
     * of a StoryResp.
     */
    @Override
    public Observable<BaseResp<List<Story>>> fetchStoryList(StoryReq req) {
        return repositoryManager.obtainApiService(ApiService.class).fetchStoryList(req);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<StoryResp> saveStory(StoryReq req) {
        return repositoryManager.obtainApiService(ApiService.class).saveStory(req);
    }

    @Override
    public Observable<BaseResp> deleteStory(StoryReq req) {
        return repositoryManager.obtainApiService(ApiService.class).deleteStory(req);
    }
}
