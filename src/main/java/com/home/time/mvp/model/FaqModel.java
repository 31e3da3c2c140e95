/*
 * Requests one page of FAQs per call via ApiService; the PageReq chooses the page, and the
 * PageResp wraps that page's entries as a List<Faq>.
 */
package com.home.time.mvp.model;

import com.google.gson.Gson;

import android.app.Application;

import com.common.module.mvp.BaseModel;
import com.home.time.mvp.model.entity.Faq;
import com.home.time.mvp.model.remote.req.PageReq;
import com.home.time.mvp.model.remote.resp.PageResp;

import manager.RepositoryManager;
import service.ApiService;

import io.reactivex.Observable;

import java.util.List;

/**
 * Serves paged FAQ lists through the FaqModel contract.
 */
public class FaqModel extends BaseModel implements app.mvp.contract.FaqModel {
    com.google.gson.Gson gson;
    Application application;

    public FaqModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After BaseModel's cleanup, drops gson and application so this model keeps no references once
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * No paging state lives here; callers track the page in each PageReq they pass.
     */
    @Override
    public Observable<PageResp<List<Faq>>> fetchFaqPage(PageReq req) {
        return repositoryManager.obtainApiService(ApiService.class).fetchFaqPage(req);
    }
}
