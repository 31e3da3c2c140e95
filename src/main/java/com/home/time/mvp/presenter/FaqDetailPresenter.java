/*
 * Loads and votes on a single FAQ entry. setFaqId must be called first, because loadFaq and
 * submitFaqVote both build their request from the stored id. A loaded entry is handed to the view,
 * and a vote the server accepts makes the view clear the entry. Both requests run on an IO thread,
 * report on the main thread and end with the view's lifecycle.
 */
package com.home.time.mvp.presenter;

import com.common.module.mvp.BasePresenter;
import com.home.time.mvp.model.entity.Faq;
import com.home.time.mvp.model.remote.req.FaqReq;
import com.home.time.mvp.model.remote.resp.BaseResp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import net.ErrorHandler;
import net.ResponseObserver;
import util.RxLifecycleUtils;
import app.mvp.contract.FaqDetailModel;
import app.mvp.contract.FaqDetailView;

public class FaqDetailPresenter extends BasePresenter<FaqDetailModel, FaqDetailView> {

    ErrorHandler errorHandler;
    /**
     * Defaults to 0 until setFaqId is called, in which case both requests are sent for id 0.
     */
    private int faqId;

    public FaqDetailPresenter(FaqDetailModel model, FaqDetailView rootView) {
        super(model, rootView);
    }

    /**
     * 获取 faq 内容
     */
    public void loadFaq() {
        // Builds the request from the stored id only.
        FaqReq req = new FaqReq(faqId);
        model.fetchFaq(req).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(rootView))
                .subscribe(new ResponseObserver<BaseResp<Faq>>(errorHandler) {
                    @Override
                    public void onNext(BaseResp<Faq> resp) {
                        if (resp != null && resp.isSuccess()) {
                            // The view gets the entry only on a successful response; a failed one
                            // shows nothing.
                            rootView.showFaq(resp.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors go only to the base observer's handling; the view is not told of
                        // the failure here.
                        super.onError(e);
                    }
                });
    }

    /**
     * 提交反馈投票
     *
     * @param vote 投票
     */
    public void submitFaqVote(int vote) {
        // The vote value is passed through unchanged along with the stored id.
        FaqReq req = new FaqReq(faqId, vote);
        model.saveFaq(req).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(rootView))
                .subscribe(new ResponseObserver<BaseResp>(errorHandler) {
                    @Override
                    public void onNext(BaseResp resp) {
                        if (resp != null && resp.isSuccess()) {
                            // A vote the server accepts clears the entry shown in the view.
                            rootView.clearFaq();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed vote is handled by the base observer only, so the entry stays
                        // on screen.
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
    }

    /**
     * Must be called before loadFaq or submitFaqVote.
     */
    public void setFaqId(int faqId) {
        this.faqId = faqId;
    }
}
