/*
 * Handles the member profile and notes: avatar and file uploads, member fetch and save, and note
 * fetch, save and delete. Each is sent through ApiService from the inherited RepositoryManager,
 * and the Observable is returned unchanged. No fields are held, so there is no call order to
 * respect.
 */
package com.home.time.mvp.model;

import com.common.module.mvp.BaseModel;
import com.home.time.mvp.model.entity.FileData;
import com.home.time.mvp.model.entity.Member;
import com.home.time.mvp.model.entity.Note;
import com.home.time.mvp.model.remote.req.BaseReq;
import com.home.time.mvp.model.remote.req.MemberReq;
import com.home.time.mvp.model.remote.req.NoteReq;
import com.home.time.mvp.model.remote.resp.BaseResp;

import manager.RepositoryManager;
import service.ApiService;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

public class UserInfoModel extends BaseModel implements app.mvp.contract.UserInfoModel {

    public UserInfoModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Avatar upload reuses the single-part uploadImage endpoint, the same one FeedbackModel uses,
     * and yields one FileData.
     */
    @Override
    public Observable<BaseResp<FileData>> uploadAvatar(MultipartBody.Part req) {
        return repositoryManager.obtainApiService(ApiService.class).uploadImage(req);
    }

    @Override
    public Observable<BaseResp<Member>> fetchMember(BaseReq req) {
        return repositoryManager.obtainApiService(ApiService.class).fetchMember(req);
    }

    /**
     * Unlike uploadAvatar, this takes a whole multipart body and gets back a list of FileData.
     */
    @Override
    public Observable<BaseResp<List<FileData>>> uploadFile(MultipartBody req) {
        return repositoryManager.obtainApiService(ApiService.class).uploadFiles(req);
    }

    @Override
    public Observable<BaseResp> saveMember(MemberReq req) {
        return repositoryManager.obtainApiService(ApiService.class).saveMember(req);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Saving a note returns it wrapped in BaseResp<Note>, while deleteNote gets only a raw
     * BaseResp.
     */
    @Override
    public Observable<BaseResp<Note>> saveNote(NoteReq req) {
        return repositoryManager.obtainApiService(ApiService.class).saveNote(req);
    }

    @Override
    public Observable<BaseResp<Note>> fetchNote(NoteReq req) {
        return repositoryManager.obtainApiService(ApiService.class).fetchNote(req);
    }

    @Override
    public Observable<BaseResp> deleteNote(NoteReq req) {
        return repositoryManager.obtainApiService(ApiService.class).deleteNote(req);
    }
}
