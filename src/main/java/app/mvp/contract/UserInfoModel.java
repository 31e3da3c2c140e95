/*
 * Model contract for member and note data plus uploads. Member and note calls take BaseReq,
 * MemberReq or NoteReq, uploads take multipart parts or bodies, and every result arrives as an
 * Observable of BaseResp.
 */
package app.mvp.contract;

import com.common.module.mvp.IModel;
import com.home.time.mvp.model.entity.FileData;
import com.home.time.mvp.model.entity.Member;
import com.home.time.mvp.model.entity.Note;
import com.home.time.mvp.model.remote.req.BaseReq;
import com.home.time.mvp.model.remote.req.MemberReq;
import com.home.time.mvp.model.remote.req.NoteReq;
import com.home.time.mvp.model.remote.resp.BaseResp;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;

public interface UserInfoModel extends IModel {

    /**
     * Sends a single multipart part and gets one FileData back, unlike uploadFile, which takes a
     * whole body and returns a list.
     */
    Observable<BaseResp<FileData>> uploadAvatar(MultipartBody.Part avatar);

    Observable<BaseResp<Member>> fetchMember(@Body BaseReq req);

    Observable<BaseResp<List<FileData>>> uploadFile(MultipartBody body);

    Observable<BaseResp> saveMember(MemberReq req);

    Observable<BaseResp<Note>> saveNote(NoteReq req);

    Observable<BaseResp<Note>> fetchNote(NoteReq req);

    /**
     * Returns an untyped BaseResp, whereas saveNote and fetchNote yield a Note.
     */
    Observable<BaseResp> deleteNote(NoteReq req);
}
