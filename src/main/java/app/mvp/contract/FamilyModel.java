/*
 * Model contract covering moments, stories, hobbies, file uploads and family data. Every method
 * returns an RxJava Observable, each call's input travels in a request object, and several results
 * come back in a BaseResp envelope.
 */
package app.mvp.contract;

import com.common.module.mvp.IModel;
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

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

public interface FamilyModel extends IModel {


    Observable<MomentResp> fetchMoment(MomentReq req);

    Observable<MomentResp> saveMoment(MomentReq req);

    Observable<StoryResp> fetchStory(StoryReq req);

    /**
     * Takes a whole multipart body and answers with a list of FileData, so several files can go in
     * one call.
     */
    Observable<BaseResp<List<FileData>>> uploadFile(MultipartBody body);

    Observable<BaseResp<Hobby>> saveHobby(HobbyReq req);

    /**
     * Returns an untyped BaseResp, so callers get only the envelope, unlike saveHobby, which
     * yields a Hobby.
     */
    Observable<BaseResp> batchSaveHobby(BatchHobbyReq req);

    Observable<BaseResp<Hobby>> fetchHobby(HobbyReq req);

    Observable<FamilyDataResp> fetchFamilyData(FamilyReq req);

    Observable<StoryResp> saveStory(StoryReq req);

    Observable<BaseResp> deleteHobby(HobbyReq req);

    Observable<BaseResp> deleteMoment(MomentReq req);
}
