/*
 * Sends feedback in one or two requests. Without a picture, submit sends the text and contact at
 * once. With a picture, submit first uploads it and sets uploading, and the next onFinish sends
 * the text together with the picture's file name. That flag is the only state linking the two
 * steps, so onFinish means either that the upload is done or that the feedback was sent.
 */
package com.home.time.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import com.common.module.base.BaseActivity;
import com.home.time.R;
import com.home.time.mvp.presenter.FeedbackPresenter;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

import app.di.DaggerFeedbackComponent;
import app.image.GlideEngine;
import app.mvp.contract.FeedbackView;
import app.util.ImageLoader;
import component.AppComponent;
import util.ToastUtils;

/**
 * Sends feedback: its text, a contact and an optional picture, which is uploaded first.
 */
public class FeedbackActivity extends BaseActivity<FeedbackPresenter> implements FeedbackView {
    private EditText etContent;
    private EditText etContact;
    /**
     * Set only by setPicture; null means no picture was chosen, which makes submit use the
     * single-request path.
     */
    private String picturePath;
    /**
     * True from the start of the upload until its onFinish; it tells onFinish to send the feedback
     * instead of closing.
     */
    private boolean uploading;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Override
    public void injectDependencies(AppComponent appComponent) {
        DaggerFeedbackComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        etContent = findViewById(R.id.et_content);
        etContact = findViewById(R.id.et_contact);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.iv_picture).setOnClickListener(v -> pickPicture());
        findViewById(R.id.tv_submit).setOnClickListener(v -> submit());
    }

    private void pickPicture() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.getInstance())
                .setMaxSelectNum(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // An empty result leaves any earlier picture in place.
                        if (!result.isEmpty()) {
                            setPicture(result.get(0).getRealPath());
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Replaces any earlier path, and the image view then shows the new file.
     */
    public void setPicture(String path) {
        picturePath = path;
        ImageLoader.loadImage((ImageView) findViewById(R.id.iv_picture), path);
    }

    private void submit() {
        // Text that is empty after trimming blocks both paths; the contact field may be empty.
        if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
            ToastUtils.show(R.string.tips_text_can_not_empty);
            return;
        }
        // uploading must be set before the upload starts, because onFinish reads it when the
        // presenter reports back.
        if (picturePath != null) {
            uploading = true;
            presenter.uploadFeedbackFile(picturePath);
        } else {
            presenter.submitFeedback(etContent.getText().toString().trim(), etContact.getText().toString().trim(), null);
        }
    }

    @Override
    public void onFinish() {
        // First onFinish after an upload: the flag is cleared, so the next onFinish, for the
        // submit itself, shows the toast and closes the screen.
        if (uploading) {
            uploading = false;
            // The text is read again here, so edits made during the upload are sent. Only the file
            // name is passed, not the full path: for example '/sdcard/DCIM/a.jpg' is sent as
            // 'a.jpg'.
            presenter.submitFeedback(etContent.getText().toString().trim(), etContact.getText().toString().trim(),
                    new File(picturePath).getName());
            return;
        }
        ToastUtils.show(R.string.vote_success);
        finish();
    }
}
