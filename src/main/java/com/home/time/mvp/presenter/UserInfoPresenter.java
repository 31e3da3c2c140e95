/*
 * Drives the member profile screen: it saves profile fields and an optional avatar, loads the
 * member, and saves or deletes notes along with their images. Image uploads come before the save
 * that references them: uploadAvatar feeds updateMember, and submitNote uploads new files before
 * calling saveNote. Each successful profile or note change triggers loadMember, so the view
 * receives fresh member data after an edit. Every request runs through the same Rx chain bound to
 * the view's lifecycle and reports failures to onRequestFailed.
 */
package com.home.time.mvp.presenter;

import com.common.module.mvp.BasePresenter;
import com.home.time.mvp.model.entity.FileData;
import com.home.time.mvp.model.entity.Member;
import com.home.time.mvp.model.entity.Note;
import com.home.time.mvp.model.remote.req.BaseReq;
import com.home.time.mvp.model.remote.req.MemberReq;
import com.home.time.mvp.model.remote.req.NoteReq;
import com.home.time.mvp.model.remote.resp.BaseResp;
import com.luck.picture.lib.entity.LocalMedia;

import util.RxLifecycleUtils;
import app.mvp.contract.UserInfoModel;
import app.mvp.contract.UserInfoView;
import net.ErrorHandler;
import net.ResponseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserInfoPresenter extends BasePresenter<UserInfoModel, UserInfoView> {

    ErrorHandler errorHandler;

    public UserInfoPresenter(UserInfoModel model, UserInfoView rootView) {
        super(model, rootView);
    }

    /**
     * Builds the request from the member's email, nickname and signature plus the given avatar,
     * which is null when no new image was uploaded. An id of null or 0 is left unset.
     */
    public void updateMember(Member member, String avatar) {
        MemberReq memberReq = new MemberReq();
        memberReq.setEmail(member.getEmail());
        memberReq.setNickname(member.getNickname());
        memberReq.setSignature(member.getSignature());
        memberReq.setEmail(member.getEmail());
        memberReq.setAvatar(avatar);
        Long id = member.getId();
        if (id != null && id != 0) {
            memberReq.setId(id);
        }
        // The ResponseObserver takes errorHandler's value at subscribe time, so clearing the field
        // in onDestroy does not affect requests already under way.
        mModel.saveMember(memberReq)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseObserver<BaseResp>(errorHandler) {
                    @Override
                    public void onNext(BaseResp resp) {
                        // On success the member is reloaded before the view is told of the update.
                        // Because loadMember delivers its result later on the main thread,
                        // showMember arrives after onMemberUpdated.
                        if (resp != null && resp.isSuccess()) {
                            loadMember();
                            mRootView.onMemberUpdated();
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.onRequestFailed();
                    }
                });
    }

    /**
     * A null media skips the upload and saves the profile with a null avatar. Otherwise the chosen
     * file, taken from the compressed copy when isCompressed is true, goes up as one part, and the
     * returned path becomes the avatar.
     */
    public void uploadAvatar(Member member, LocalMedia localMedia) {
        if (localMedia == null) {
            updateMember(member, null);
            return;
        }

        String path = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getRealPath();
        File file = new File(path);
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        // The part name here is "file", singular, whereas note uploads add "files" parts to a
        // MultipartBody; the two model calls take differently shaped bodies.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        mModel.uploadAvatar(part)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseObserver<BaseResp<FileData>>(errorHandler) {
                    @Override
                    public void onNext(BaseResp<FileData> resp) {
                        // A delivered but unsuccessful response ends here, so the profile is not
                        // saved.
                        if (resp != null && resp.isSuccess()) {
                            FileData fileData = resp.getData();
                            String avatar = fileData.getPath();
                            avatar = String.join(",", avatar);
                            updateMember(member, avatar);
                        }
                    }



                    @Override
                    public void onError(Throwable e) {
                        // A failed upload still saves the other profile fields, with a null
                        // avatar, after the view has been told of the failure.
                        super.onError(e);
                        mRootView.onRequestFailed();
                        updateMember(member, null);
                    }
                });
    }

    /**
     * Sends an empty BaseReq; the view receives the member only for a non-null, successful
     * response.
     */
    public void loadMember() {
        BaseReq req = new BaseReq();
        mModel.fetchMember(req)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseObserver<BaseResp<Member>>(errorHandler) {
                    @Override
                    public void onNext(BaseResp<Member> resp) {
                        if (resp != null && resp.isSuccess()) {
                            Member member = resp.getData();
                            mRootView.showMember(member);
                        }
                    }



                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.onRequestFailed();
                    }
                });

    }

    /**
     * Media with id -1 keep their existing path, and the rest are uploaded together as "files"
     * parts. The paths are then joined with commas, kept ones first. For example, one kept path k
     * plus two uploaded files returning p1 and p2 gives k,p1,p2.
     */
    public void submitNote(Note note, List<LocalMedia> selectList) {
        if (selectList != null && !selectList.isEmpty()) {
            MultipartBody.Builder builder = new MultipartBody.Builder();
            boolean filePart = false;
            final List<String> paths = new ArrayList<>();
            for (LocalMedia media : selectList) {
                if (media.getId() != -1) {
                    String path = media.isCompressed() ? media.getCompressPath() : media.getRealPath();
                    File file = new File(path);
                    RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
                    builder.addFormDataPart("files", file.getName(), body);
                    filePart = true;
                    continue;
                }
                paths.add(media.getPath());
            }
            // With no files to upload, every selected item was a kept path, so the note is saved
            // at once with those paths joined.
            if (!filePart) {
                String imageList = null;
                if (!paths.isEmpty()) {
                    imageList = String.join(",", paths);
                }
                saveNote(note, imageList);
                return;
            }

            mModel.uploadFile(builder.build())
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ResponseObserver<BaseResp<List<FileData>>>(errorHandler) {
                        @Override
                        public void onNext(BaseResp<List<FileData>> resp) {
                            // A delivered but unsuccessful upload saves nothing and leaves the
                            // view uncalled.
                            if (resp != null && resp.isSuccess()) {
                                List<FileData> data = resp.getData();
                                int size = data.size();
                                // Uploaded paths are appended, in the server's response order,
                                // after the kept ones already in the list.
                                for (int i = 0; i < size; i++) {
                                    FileData fileData = data.get(i);
                                    paths.add(fileData.getPath());
                                }
                                String imageList = String.join(",", paths);
                                saveNote(note, imageList);
                            }
                        }


                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mRootView.onRequestFailed();
                            // A failed upload saves the note with the kept images, or a null
                            // image list when there are none.
                            saveNote(note, paths.isEmpty() ? null : String.join(",", paths));
                        }
                    });
        } else {
            // A null or empty selection skips uploading and saves the note with a null image list.
            saveNote(note, null);
        }
    }

    /**
     * Can also be called directly with a ready image list. A null or 0 id is left unset, and a
     * successful save reloads the member before onNoteSaved is delivered to the view.
     */
    public void saveNote(Note note, String imageList) {
        NoteReq req = new NoteReq();
        req.setImageList(imageList);
        req.setTitle(note.getTitle());
        req.setContent(note.getContent());
        if (note.getId() != null && note.getId() != 0) {
            req.setId(note.getId());
        }
        mModel.saveNote(req)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseObserver<BaseResp<Note>>(errorHandler) {
                    @Override
                    public void onNext(BaseResp<Note> resp) {
                        if (resp != null && resp.isSuccess()) {
                            loadMember();
                            mRootView.onNoteSaved();
                        }
                    }



                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.onRequestFailed();
                    }
                });
    }

    /**
     * A note without a non-zero id sends no request and triggers no view callback.
     */
    public void deleteNote(Note note) {
        NoteReq req = new NoteReq();
        if (note.getId() != null && note.getId() != 0) {
            req.setId(note.getId());
            mModel.deleteNote(req)
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ResponseObserver<BaseResp>(errorHandler) {
                        @Override
                        public void onNext(BaseResp resp) {
                            if (resp != null && resp.isSuccess()) {
                                // The only view update after a successful delete is the showMember
                                // that follows this reload.
                                loadMember();
                            }
                        }



                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mRootView.onRequestFailed();
                        }
                    });
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
