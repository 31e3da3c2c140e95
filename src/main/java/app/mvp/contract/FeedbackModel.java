/*
 * Model contract: uploadImage sends one multipart part and returns its FileData, while
 * submitFeedback posts a FeedbackReq and returns an untyped BaseResp.
 */
package app.mvp.contract;

import com.common.module.mvp.IModel;
import com.home.time.mvp.model.entity.FileData;
import com.home.time.mvp.model.remote.req.FeedbackReq;
import com.home.time.mvp.model.remote.resp.BaseResp;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public interface FeedbackModel extends IModel {

    Observable<BaseResp<FileData>> uploadImage(MultipartBody.Part part);

    Observable<BaseResp> submitFeedback(FeedbackReq req);
}
