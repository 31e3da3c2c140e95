/*
 * Drives the family home screen: it loads the family's hobbies, story and moments, and saves or
 * deletes those items through the model. Every save or delete that succeeds reloads the whole
 * family data, so the view is refreshed from the server rather than patched locally. The family id
 * remembered by loadFamilyData is what most of those refreshes reuse, so loadFamilyData is
 * expected to run before any save or delete. A story with images goes through two requests, a
 * multipart upload and then the story save, chained through the upload callback.
 */
package com.home.time.mvp.presenter;

import com.common.module.mvp.BasePresenter;
import com.home.time.mvp.model.entity.FamilyData;
import com.home.time.mvp.model.entity.FileData;
import com.home.time.mvp.model.entity.Hobby;
import com.home.time.mvp.model.entity.Moment;
import com.home.time.mvp.model.entity.Story;
import com.home.time.mvp.model.remote.req.BatchHobbyReq;
import com.home.time.mvp.model.remote.req.FamilyReq;
import com.home.time.mvp.model.remote.req.HobbyReq;
import com.home.time.mvp.model.remote.req.MomentReq;
import com.home.time.mvp.model.remote.req.StoryReq;
import com.home.time.mvp.model.remote.resp.BaseResp;
import com.home.time.mvp.model.remote.resp.FamilyDataResp;
import com.home.time.mvp.model.remote.resp.MomentResp;
import com.home.time.mvp.model.remote.resp.StoryResp;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import net.ErrorHandler;
import net.ResponseObserver;
import util.RxLifecycleUtils;
import app.mvp.contract.FamilyModel;
import app.mvp.contract.FamilyView;

public class FamilyPresenter extends BasePresenter<FamilyModel, FamilyView> {

    ErrorHandler errorHandler;
    /**
     * Set only by loadFamilyData and read by the success callbacks of saveStory, deleteHobby,
     * deleteMoment, saveHobby and saveMoment to reload the same family; it stays null until the
     * first load.
     */
    private Long familyId;

    public FamilyPresenter(FamilyModel model, FamilyView rootView) {
        super(model, rootView);
    }

    /**
     * filePath is the comma-joined list of uploaded image paths, or "" or null when there is
     * nothing to attach.
     */
    private void saveStory(String filePath, final Story story) {
        StoryReq req = new StoryReq();
        // A null or zero id leaves the request without an id, while any other id is copied, so the
        // request targets that existing story.
        if (story.getId() != null && story.getId() != 0) {
            req.setId(story.getId());
        }
        req.setFamilyId(story.getFamilyId());
        req.setTitle(story.getTitle());
        req.setContent(story.getContent());
        req.setImageList(filePath);
        // Same threading as the other requests: IO for the call, main thread for the callbacks,
        // and the subscription disposed with the view.
        model.saveStory(req).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(rootView))
                .subscribe(new ResponseObserver<StoryResp>(errorHandler) {
                    @Override
                    public void onNext(StoryResp resp) {
                        if (resp != null && resp.isSuccess()) {
                            // The view is first told the request finished, then the family data is
                            // reloaded using the remembered familyId rather than the story's own
                            // family id.
                            rootView.onLoadFinished();
                            loadFamilyData(familyId);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer handles the error through errorHandler before the view
                        // is told the request failed.
                        super.onError(e);
                        rootView.onRequestFailed();
                    }
                });

    }

    /**
     * If any images are given they are uploaded first, and the story is saved only from the upload
     * callback with the returned server paths; with no images the story is saved at once.
     */
    public void saveStoryWithImages(final Story story, List<LocalMedia> imagePath) {
        if (imagePath != null && !imagePath.isEmpty()) {
            MultipartBody.Builder requestBody = new MultipartBody.Builder();
            for (LocalMedia image : imagePath) {
                // A compressed copy is preferred when one exists; otherwise the real path on the
                // device is used.
                String path = image.isCompressed() ? image.getCompressPath() : image.getRealPath();
                File file = new File(path);
                RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
                // 参数分别为， 请求key ，文件名称 ， RequestBody
                requestBody.addFormDataPart("files", file.getName(), body);
            }
            model.uploadFile(requestBody.build()).subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(rootView))
                    .subscribe(new ResponseObserver<BaseResp<List<FileData>>>(errorHandler) {
                        @Override
                        public void onNext(BaseResp<List<FileData>> resp) {
                            if (resp != null && resp.isSuccess()) {
                                List<FileData> fileDatas = resp.getData();
                                // This local builder shadows the parameter of the same name. The
                                // returned paths are joined with commas and no trailing comma:
                                // paths "a", "b" and "c" become "a,b,c".
                                StringBuilder imagePath = new StringBuilder();
                                int len = fileDatas.size();
                                for (int i = 0; i < len; i++) {
                                    imagePath.append(fileDatas.get(i).getPath());
                                    if (i != len - 1) {
                                        imagePath.append(",");
                                    }
                                }
                                // The story save starts only after the upload succeeds; a response
                                // that is not a success saves nothing.
                                saveStory(imagePath.toString(), story);
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            // After a failed upload the view is told of the failure, yet the story
                            // is still saved, with an empty image list.
                            super.onError(e);
                            rootView.onRequestFailed();
                            saveStory("", story);
                        }
                    });
        } else {
            // Without images the image list is passed as null, while a failed upload passes "".
            saveStory(null, story);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
    }

    /**
     * 批量设置喜好信息
     *
     * @param familyId 家庭id
     * @param hobbies  喜好列表
     */
    public void saveHobbies(final Long familyId, List<Hobby> hobbies) {
        // Sends the whole hobby list for one family in a single request.
        BatchHobbyReq req = new BatchHobbyReq();
        req.setFamilyId(familyId);
        req.setHobbies(hobbies);
        model.batchSaveHobby(req).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(rootView))
                .subscribe(new ResponseObserver<BaseResp>(errorHandler) {
                    @Override
                    public void onNext(BaseResp resp) {
                        if (resp != null && resp.isSuccess()) {
                            rootView.onLoadFinished();
                            // The final parameter shadows the familyId field, so this reload uses
                            // the id passed in and not the remembered one; the field is then
                            // updated by loadFamilyData.
                            loadFamilyData(familyId);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        rootView.onRequestFailed();
                    }
                });
    }

    /**
     * 删除喜好
     *
     * @param hobby 要删除的喜好
     */
    public void deleteHobby(final Hobby hobby) {
        HobbyReq req = new HobbyReq();
        // When the hobby has no id, or an id of zero, the delete request is sent without one.
        if (hobby.getId() != null && hobby.getId() != 0) {
            req.setId(hobby.getId());
        }
        model.deleteHobby(req).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(rootView))
                .subscribe(new ResponseObserver<BaseResp>(errorHandler) {
                    @Override
                    public void onNext(BaseResp resp) {
                        if (resp != null && resp.isSuccess()) {
                            rootView.onLoadFinished();
                            // Reloads using the remembered familyId, since a hobby here carries no
                            // family id into the request.
                            loadFamilyData(familyId);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        rootView.onRequestFailed();
                    }
                });
    }

    /**
     * 删除珍藏时刻
     *
     * @param moment 珍藏时刻
     */
    public void deleteMoment(final Moment moment) {
        MomentReq req = new MomentReq();
        // The id is copied only when it is non-null and non-zero, following the same rule as the
        // other requests.
        if (moment.getId() != null && moment.getId() != 0) {
            req.setId(moment.getId());
        }
        model.deleteMoment(req).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(rootView))
                .subscribe(new ResponseObserver<BaseResp>(errorHandler) {
                    @Override
                    public void onNext(BaseResp resp) {
                        if (resp != null && resp.isSuccess()) {
                            rootView.onLoadFinished();
                            loadFamilyData(familyId);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        rootView.onRequestFailed();
                    }
                });
    }

    /**
     * 加载我的家庭数据
     *
     * @param familyId 家庭id
     */
    public void loadFamilyData(final Long familyId) {
        // The id is stored before the request, so the refresh in any later callback targets this
        // family even if this load fails.
        this.familyId = familyId;
        FamilyReq req = new FamilyReq(familyId);
        model.fetchFamilyData(req).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(rootView))
                .subscribe(new ResponseObserver<FamilyDataResp>(errorHandler) {
                    @Override
                    public void onNext(FamilyDataResp resp) {
                        if (resp != null && resp.isSuccess()) {
                            FamilyData familyData = resp.getData();
                            // The view receives the hobbies, hobby count, story, story count and
                            // moments from one response.
                            rootView.showHomeContent(familyData.getHobbies(), familyData.getHobbyCount(),
                                    familyData.getStory(), familyData.getStoryCount(), familyData.getMoments());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed load only reports the failure; the view keeps whatever it
                        // showed before.
                        rootView.onRequestFailed();
                    }
                });
    }

    /**
     * 保存个人喜好事项
     *
     * @param hobby 喜好
     */
    public void saveHobby(final Hobby hobby) {
        // A zero or missing id leaves the request without an id; any other id is sent to identify
        // an existing hobby.
        HobbyReq req = new HobbyReq();
        if (hobby.getId() != null && hobby.getId() != 0) {
            req.setId(hobby.getId());
        }
        req.setFamilyId(hobby.getFamilyId());
        req.setImageUrl(hobby.getImageUrl());
        req.setName(hobby.getName());
        // The saved hobby returned in the response is not read; the view is refreshed by reloading
        // the family data.
        model.saveHobby(req).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(rootView))
                .subscribe(new ResponseObserver<BaseResp<Hobby>>(errorHandler) {
                    @Override
                    public void onNext(BaseResp<Hobby> resp) {
                        if (resp != null && resp.isSuccess()) {
                            rootView.onLoadFinished();
                            loadFamilyData(familyId);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        rootView.onRequestFailed();
                    }
                });
    }

    /**
     * 保存珍藏时刻
     *
     * @param moment 时刻实体
     */
    public void saveMoment(final Moment moment) {
        // Copies every editable field of the moment into the request, and the id only when it is
        // non-null and non-zero.
        MomentReq req = new MomentReq();
        if (moment.getId() != null && moment.getId() != 0) {
            req.setId(moment.getId());
        }
        req.setFamilyId(moment.getFamilyId());
        req.setImageUrl(moment.getImageUrl());
        req.setTitle(moment.getTitle());
        req.setMakespan(moment.getMakespan());
        req.setTimeType(moment.getTimeType());
        req.setAdvTime(moment.getAdvTime());
        req.setDetail(moment.getDetail());
        model.saveMoment(req).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(rootView))
                .subscribe(new ResponseObserver<MomentResp>(errorHandler) {
                    @Override
                    public void onNext(MomentResp resp) {
                        if (resp != null && resp.isSuccess()) {
                            // Unlike the other save and delete paths, success here reloads the
                            // family data without calling onLoadFinished first.
                            loadFamilyData(familyId);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        rootView.onRequestFailed();
                    }
                });
    }

}
