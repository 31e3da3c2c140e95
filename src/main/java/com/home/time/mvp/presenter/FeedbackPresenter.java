/*
 * Sends user feedback and uploads a single feedback file. submitFeedback sends the text, contact
 * details and an attachment path, and uploadFeedbackFile posts one file as a multipart part. Each
 * request runs on an IO thread, reports on the main thread and is bound to the view's lifecycle,
 * and either one calls the view's onFinish when the server accepts it. The upload result is not
 * passed to submitFeedback, so the caller supplies the attachment path.
 */
package com.home.time.mvp.presenter;

import android.app.Application;

import com.common.module.mvp.BasePresenter;
import com.home.time.mvp.model.remote.req.FeedbackReq;
import com.home.time.mvp.model.remote.resp.BaseResp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import net.ErrorHandler;
import net.ResponseObserver;
import util.RxLifecycleUtils;
import analytics.AnalyticsTracker;
import manager.AppManager;
import app.mvp.contract.FeedbackModel;
import app.mvp.contract.FeedbackView;

public class FeedbackPresenter extends BasePresenter<FeedbackModel, FeedbackView> {

    Application application;
    ErrorHandler errorHandler;
    AppManager appManager;
    AnalyticsTracker analyticsTracker;

    public FeedbackPresenter(FeedbackModel model, FeedbackView rootView) {
        super(model, rootView);
    }

    /**
     * 提交反馈
     *
     * @param feedback      反馈内容
     * @param contactInfo   联系方式
     * @param attachmentUrl 附件路径
     */
    public void submitFeedback(String feedback, String contactInfo, String attachmentUrl) {
        // Note the argument order: contactInfo comes before feedback; the attachment goes in extras.
        FeedbackReq req = new FeedbackReq(contactInfo, feedback, null, attachmentUrl);
        // Only a successful response reaches the view; failures are handled through errorHandler
        // alone.
        model.submitFeedback(req).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(rootView))
                .subscribe(new ResponseObserver<BaseResp>(errorHandler) {
                    @Override
                    public void onNext(BaseResp resp) {
                        if (resp != null && resp.isSuccess()) {
                            // The view is told to finish only when the server accepts the
                            // feedback.
                            rootView.onFinish();
                        }
                    }
                });
    }

    /**
     * The path must point to a readable file, since the whole file becomes the request body.
     */
    public void uploadFeedbackFile(String filePath) {
        File file = new File(filePath);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The file is sent under the form key "file" with its own name and the multipart/form-data
        // type.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        // The response body is not read, so any server path for the upload is not kept in this
        // presenter.
        model.uploadImage(body).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(rootView))
                .subscribe(new ResponseObserver<BaseResp>(errorHandler) {
                    @Override
                    public void onNext(BaseResp resp) {
                        if (resp != null && resp.isSuccess()) {
                            // A successful upload reports the same onFinish as submitting the
                            // feedback itself.
                            rootView.onFinish();
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        // After the base teardown, the four held references are cleared so the destroyed screen is
        // not kept alive through them.
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        analyticsTracker = null;
        application = null;
    }
}
