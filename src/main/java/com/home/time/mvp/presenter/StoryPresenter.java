/*
 * Loads, saves and deletes a family's stories, uploading any new images before a save. The family
 * id passed to loadStories is kept in a field and reused to reload the list after each successful
 * save or delete. For that reload to target the intended family, loadStories must have run first.
 * submitStory splits the selected media into items that already have a path and files to upload.
 * It uploads the files as one multipart request, joins all paths with commas and passes the result
 * to saveStory.
 */
package com.home.time.mvp.presenter;

import com.common.module.mvp.BasePresenter;
import com.home.time.mvp.model.entity.FileData;
import com.home.time.mvp.model.entity.Story;
import com.home.time.mvp.model.remote.req.StoryReq;
import com.home.time.mvp.model.remote.resp.BaseResp;
import com.home.time.mvp.model.remote.resp.StoryResp;
import com.luck.picture.lib.entity.LocalMedia;

import util.RxLifecycleUtils;
import app.mvp.contract.StoryModel;
import app.mvp.contract.StoryView;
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

public class StoryPresenter extends BasePresenter<StoryModel, StoryView> {

    ErrorHandler errorHandler;

    /**
     * Set only by loadStories, so it stays null until that method has been called.
     */
    private Long familyId;

    public StoryPresenter(StoryModel model, StoryView rootView) {
        super(model, rootView);
    }

    public void loadStories(Long familyId) {
        this.familyId = familyId;
        StoryReq req = new StoryReq();
        req.setFamilyId(familyId);
        mModel.fetchStoryList(req)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseObserver<BaseResp<List<Story>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResp<List<Story>> resp) {
                        // Only a non-null, successful response reaches the view, which receives
                        // both the list and its size.
                        if (resp != null && resp.isSuccess()) {
                            List<Story> data = resp.getData();
                            int size = data.size();
                            mRootView.showStories(data, size);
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
     * 提交故事内容，先上传文件，再提交接口
     */
    public void submitStory(Story story, List<LocalMedia> selectList) {
        // A null or empty selection skips uploading entirely and saves the story with a null image
        // list.
        if (selectList != null && !selectList.isEmpty()) {
            MultipartBody.Builder builder = new MultipartBody.Builder();
            boolean filePart = false;
            final List<String> paths = new ArrayList<>();
            for (LocalMedia media : selectList) {
                // Media whose id is not -1 are read from disk and added as a "files" part, using
                // the compressed path when isCompressed is true. Media with id -1 contribute their
                // existing path unchanged.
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
            // Reaching here means every selected item had id -1, so paths holds one entry per item
            // and they are joined directly. For example, a.jpg and b.jpg give a.jpg,b.jpg.
            if (!filePart) {
                String imageList = null;
                if (!paths.isEmpty()) {
                    imageList = String.join(",", paths);
                }
                saveStory(imageList, story);
                return;
            }

            // Uploaded paths are appended after the kept ones in the order the server returns
            // them. For example, kept [a.jpg] plus uploaded [c.jpg] gives a.jpg,c.jpg.
            mModel.uploadFile(builder.build())
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ResponseObserver<BaseResp<List<FileData>>>(errorHandler) {
                        @Override
                        public void onNext(BaseResp<List<FileData>> resp) {
                            // A delivered but unsuccessful upload response saves nothing and calls
                            // no view method.
                            if (resp != null && resp.isSuccess()) {
                                List<FileData> data = resp.getData();
                                int size = data.size();
                                for (int i = 0; i < size; i++) {
                                    FileData fileData = data.get(i);
                                    paths.add(fileData.getPath());
                                }
                                String imageList = String.join(",", paths);
                                saveStory(imageList, story);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // The view hears of the failure before the fallback save starts, and
                            // that save can report its own onRequestFailed.
                            mRootView.onRequestFailed();
                            // If the upload fails, the story is still saved with the kept images,
                            // or an empty string when there are none.
                            saveStory(String.join(",", paths), story);
                        }
                    });
        } else {
            saveStory(null, story);
        }
    }

    /**
     * Builds the request from the story's family id, title and content plus the given image list.
     * An id that is null or 0 is left off, so the request carries no id.
     */
    private void saveStory(String imageList, Story story) {
        StoryReq req = new StoryReq();
        if(story.getId() != null && story.getId() != 0){
            req.setId(story.getId());
        }
        req.setFamilyId(story.getFamilyId());
        req.setTitle(story.getTitle());
        req.setContent(story.getContent());
        req.setImageList(imageList);
        mModel.saveStory(req)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseObserver<StoryResp>(errorHandler) {
                    @Override
                    public void onNext(StoryResp resp) {
                        // After a successful save the view is told first, then the list is
                        // reloaded for the family stored by the last loadStories call.
                        if (resp != null && resp.isSuccess()) {
                            mRootView.onStoryChanged();
                            loadStories(familyId);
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
     * Sends only the story id, and only when it is non-null and non-zero; otherwise the request
     * goes out with no id set. Success reloads the list the same way a save does.
     */
    public void deleteStory(Story story) {
        StoryReq req = new StoryReq();
        if(story.getId() != null && story.getId() != 0){
            req.setId(story.getId());
        }
        mModel.deleteStory(req)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseObserver<BaseResp>(errorHandler) {
                    @Override
                    public void onNext(BaseResp resp) {
                        if (resp != null && resp.isSuccess()) {
                            mRootView.onStoryChanged();
                            loadStories(familyId);
                        }
                    }



                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.onRequestFailed();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
