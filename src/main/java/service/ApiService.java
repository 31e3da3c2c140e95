/*
 * Retrofit service: each method maps to a relative POST path, resolved against the client's base
 * URL, and serializes its request object as the body. Each returns an Observable that performs the
 * call when subscribed and emits the parsed response. The response wrappers differ by endpoint:
 * some use a dedicated response class, others a BaseResp with a typed payload, others a bare
 * BaseResp.
 */
package service;

import com.home.time.mvp.model.entity.Faq;
import com.home.time.mvp.model.entity.FileData;
import com.home.time.mvp.model.entity.Hobby;
import com.home.time.mvp.model.entity.MatlSync;
import com.home.time.mvp.model.entity.Member;
import com.home.time.mvp.model.entity.Moment;
import com.home.time.mvp.model.entity.Note;
import com.home.time.mvp.model.entity.Story;
import com.home.time.mvp.model.remote.req.BaseReq;
import com.home.time.mvp.model.remote.req.BatchHobbyReq;
import com.home.time.mvp.model.remote.req.FamilyReq;
import com.home.time.mvp.model.remote.req.FaqReq;
import com.home.time.mvp.model.remote.req.FeedbackReq;
import com.home.time.mvp.model.remote.req.HobbyReq;
import com.home.time.mvp.model.remote.req.MemberConfigReq;
import com.home.time.mvp.model.remote.req.MemberReq;
import com.home.time.mvp.model.remote.req.MomentReq;
import com.home.time.mvp.model.remote.req.NoteReq;
import com.home.time.mvp.model.remote.req.PageReq;
import com.home.time.mvp.model.remote.req.StoryReq;
import com.home.time.mvp.model.remote.resp.BaseResp;
import com.home.time.mvp.model.remote.resp.ConfigResp;
import com.home.time.mvp.model.remote.resp.FamilyDataResp;
import com.home.time.mvp.model.remote.resp.FamilyResp;
import com.home.time.mvp.model.remote.resp.HomeDataResp;
import com.home.time.mvp.model.remote.resp.LoveResp;
import com.home.time.mvp.model.remote.resp.MemberConfigResp;
import com.home.time.mvp.model.remote.resp.MomentResp;
import com.home.time.mvp.model.remote.resp.PageResp;
import com.home.time.mvp.model.remote.resp.StoryResp;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The app's server API: every call is a POST with a JSON body under /api/v1/, answered with a
 * BaseResp whose code 200 means success.
 */
public interface ApiService {

    /**
     * These calls take the plain BaseReq, with no endpoint-specific request type.
     */
    @POST("api/v1/global/config")
    Observable<ConfigResp> fetchConfig(@Body BaseReq req);

    @POST("api/v1/matl/sync")
    Observable<BaseResp<MatlSync>> fetchMatlSync(@Body BaseReq req);

    @POST("api/v1/home/data")
    Observable<HomeDataResp> fetchHomeData(@Body BaseReq req);

    @POST("api/v1/love/list")
    Observable<LoveResp> fetchLove(@Body BaseReq req);

    /**
     * All four family calls (info, save, delete and data) take the same FamilyReq type.
     */
    @POST("api/v1/family/info")
    Observable<FamilyResp> fetchFamily(@Body FamilyReq req);

    @POST("api/v1/family/save")
    Observable<FamilyResp> saveFamily(@Body FamilyReq req);

    /**
     * Delete calls return a bare BaseResp with no typed payload.
     */
    @POST("api/v1/family/delete")
    Observable<BaseResp> deleteFamily(@Body FamilyReq req);

    @POST("api/v1/family/data")
    Observable<FamilyDataResp> fetchFamilyData(@Body FamilyReq req);

    @POST("api/v1/moment/info")
    Observable<MomentResp> fetchMoment(@Body MomentReq req);

    @POST("api/v1/moment/save")
    Observable<MomentResp> saveMoment(@Body MomentReq req);

    @POST("api/v1/moment/delete")
    Observable<BaseResp> deleteMoment(@Body MomentReq req);

    /**
     * List calls use the same request type as the single-item calls and return the whole list as
     * one BaseResp payload.
     */
    @POST("api/v1/moment/list")
    Observable<BaseResp<List<Moment>>> fetchMomentList(@Body MomentReq req);

    @POST("api/v1/story/info")
    Observable<StoryResp> fetchStory(@Body StoryReq req);

    @POST("api/v1/story/save")
    Observable<StoryResp> saveStory(@Body StoryReq req);

    @POST("api/v1/story/delete")
    Observable<BaseResp> deleteStory(@Body StoryReq req);

    @POST("api/v1/story/list")
    Observable<BaseResp<List<Story>>> fetchStoryList(@Body StoryReq req);

    @POST("api/v1/hobby/info")
    Observable<BaseResp<Hobby>> fetchHobby(@Body HobbyReq req);

    @POST("api/v1/hobby/save")
    Observable<BaseResp<Hobby>> saveHobby(@Body HobbyReq req);

    /**
     * batchSaveHobby sends many hobbies in one BatchHobbyReq and gets back a bare BaseResp, unlike
     * saveHobby, which returns the saved Hobby.
     */
    @POST("api/v1/hobby/batch")
    Observable<BaseResp> batchSaveHobby(@Body BatchHobbyReq req);

    @POST("api/v1/hobby/delete")
    Observable<BaseResp> deleteHobby(@Body HobbyReq req);

    @POST("api/v1/note/info")
    Observable<BaseResp<Note>> fetchNote(@Body NoteReq req);

    @POST("api/v1/note/save")
    Observable<BaseResp<Note>> saveNote(@Body NoteReq req);

    @POST("api/v1/note/delete")
    Observable<BaseResp> deleteNote(@Body NoteReq req);

    @POST("api/v1/member/info")
    Observable<BaseResp<Member>> fetchMember(@Body BaseReq req);

    /**
     * saveMember returns a bare BaseResp, unlike fetchMember, which carries a Member.
     */
    @POST("api/v1/member/save")
    Observable<BaseResp> saveMember(@Body MemberReq req);

    @POST("api/v1/member/config/list")
    Observable<MemberConfigResp> loadMemberConfig(@Body BaseReq req);

    @POST("api/v1/member/config/update")
    Observable<BaseResp> updateMemberConfig(@Body MemberConfigReq req);

    /**
     * The FAQ list is paged through PageReq and PageResp, rather than the BaseResp used by the
     * other list calls.
     */
    @POST("api/v1/faq/page")
    Observable<PageResp<List<Faq>>> fetchFaqPage(@Body PageReq req);

    @POST("api/v1/faq/info")
    Observable<BaseResp<Faq>> fetchFaq(@Body FaqReq req);

    /**
     * saveFaq posts to the vote path with a FaqReq.
     */
    @POST("api/v1/faq/vote")
    Observable<BaseResp> saveFaq(@Body FaqReq req);

    @POST("api/v1/feedback/submit")
    Observable<BaseResp> submitFeedback(@Body FeedbackReq req);

    @Multipart
    @POST("api/v1/image/upload")
    Observable<BaseResp<FileData>> uploadImage(@Part MultipartBody.Part file);

    @POST("api/v1/image/uploads")
    Observable<BaseResp<List<FileData>>> uploadFiles(@Body MultipartBody files);

    /**
     * logout takes a plain BaseReq and returns a bare BaseResp.
     */
    @POST("api/v1/user/logout")
    Observable<BaseResp> logout(@Body BaseReq req);
}
