/*
 * Loads the FAQ list page by page, keeping every loaded item in one list and handing the whole
 * list to the view after each page. The page counter and the list persist across calls. Each
 * success appends that page's items and advances the counter, so repeated loadProblems calls walk
 * forward through the pages.
 */
package com.home.time.mvp.presenter;

import android.app.Application;

import com.common.module.mvp.BasePresenter;
import com.home.time.mvp.model.entity.Faq;
import com.home.time.mvp.model.remote.req.PageReq;
import com.home.time.mvp.model.remote.resp.PageResp;

import manager.AppManager;
import util.RxLifecycleUtils;
import app.mvp.contract.FaqView;
import app.mvp.contract.FaqModel;
import analytics.AnalyticsTracker;
import net.ErrorHandler;
import net.ResponseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ProblemPresenter extends BasePresenter<FaqModel, FaqView> {

    ErrorHandler errorHandler;
    Application application;
    AnalyticsTracker analyticsTracker;
    AppManager appManager;

    /**
     * Accumulates the FAQs from every page loaded so far. Nothing here clears it, so showFaqs
     * always receives the full list up to the latest page.
     */
    private List<Faq> faqs = new ArrayList<>();
    /**
     * The next page to request; pages start at 1 and each successful load moves on by one.
     */
    private int page = 1;

    public ProblemPresenter(FaqModel model, FaqView rootView) {
        super(model, rootView);
    }

    public void loadProblems() {
        // Pages hold 10 items. For example, after two successful loads page is 3 and faqs holds
        // whatever pages 1 and 2 returned.
        PageReq req = new PageReq(page, 10);
        mModel.fetchFaqPage(req)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseObserver<PageResp<List<Faq>>>(errorHandler) {
                    @Override
                    public void onNext(PageResp<List<Faq>> resp) {
                        // A null or unsuccessful response leaves both page and faqs unchanged, so
                        // the next call asks for the same page again.
                        if (resp != null && resp.isSuccess()) {
                            boolean hasMore = resp.has_more();
                            // New items are appended, and the next call asks for the next page.
                            faqs.addAll(resp.getData());
                            page++;
                            mRootView.showFaqs(faqs, hasMore);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.analyticsTracker = null;
        this.application = null;
    }
}
