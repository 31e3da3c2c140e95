/*
 * Model contract for stories. Single fetch and save answer with StoryResp, fetchStoryList returns
 * a BaseResp of Story list, deleteStory returns the untyped envelope, and uploadFile sends a
 * multipart body for a FileData list.
 */
package app.mvp.contract;

import com.common.module.mvp.IModel;
import com.home.time.mvp.model.entity.FileData;
import com.home.time.mvp.model.entity.Story;
import com.home.time.mvp.model.remote.req.StoryReq;
import com.home.time.mvp.model.remote.resp.BaseResp;
import com.home.time.mvp.model.remote.resp.StoryResp;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;

public interface StoryModel extends IModel {

    Observable<StoryResp> fetchStory(StoryReq req);

    /**
     * Same signature as uploadFile in FamilyModel and UserInfoModel.
     */
    Observable<BaseResp<List<FileData>>> uploadFile(MultipartBody body);

    Observable<BaseResp<List<Story>>> fetchStoryList(@Body StoryReq req);

    Observable<StoryResp> saveStory(StoryReq req);

    Observable<BaseResp> deleteStory(StoryReq req);
}
