/*
 * Loads the member through the presenter and fills the header and note list in showMember; the
 * member received is kept so an avatar picked from the gallery can be uploaded for it. Notes are
 * written or edited in NoteModifyDialog and deleted after a confirmation, each through the
 * presenter. Rows report image taps, edits and deletes back here through UserInfoListener.
 * onRefresh reloads the whole member, while onNoteSaved only closes the dialog.
 */
package com.home.time.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.module.base.BaseActivity;
import com.google.android.material.imageview.ShapeableImageView;
import com.home.time.R;
import com.home.time.mvp.model.entity.Member;
import com.home.time.mvp.model.entity.Note;
import com.home.time.mvp.presenter.UserInfoPresenter;
import com.home.time.ui.dialog.CommonDialog;
import com.home.time.ui.dialog.NoteModifyDialog;
import com.home.time.ui.holder.NoteItemHolder;
import com.home.time.widget.PreviewImageView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import app.di.DaggerUserInfoComponent;
import app.image.GlideEngine;
import app.mvp.contract.UserInfoView;
import app.util.ImageLoader;
import component.AppComponent;
import listener.UserInfoListener;
import util.ToastUtils;

/**
 * The member's profile: avatar, nickname and signature, and the member's notes, which can be
 * written, edited and deleted.
 */
public class UserInfoActivity extends BaseActivity<UserInfoPresenter> implements UserInfoView, UserInfoListener {
    /**
     * Package-private and never assigned in this class; initData uses recyclerNote and ivCover, so
     * these views must be bound before it runs.
     */
    TextView tvNickName;
    ImageView ivMainTop;
    TextView tvTitle;
    ShapeableImageView ivCover;
    TextView tvSignTitle;
    TextView tvSign;
    TextView tvNoteTitle;
    RecyclerView recyclerNote;
    LinearLayout llWriteNote;
    PreviewImageView ivPreviewImage;

    /**
     * Null until the first showMember; pickAvatar ignores a picked image while it is still null.
     */
    private Member member;
    private NoteAdapter noteAdapter;
    private NoteModifyDialog noteModifyDialog;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, UserInfoActivity.class));
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_user_info;
    }

    @Override
    public void injectDependencies(AppComponent appComponent) {
        DaggerUserInfoComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        recyclerNote.setLayoutManager(new LinearLayoutManager(this));
        noteAdapter = new NoteAdapter(this);
        recyclerNote.setAdapter(noteAdapter);
        // The avatar can be changed either by tapping it or through tv_go_page in onClick.
        ivCover.setOnClickListener(v -> pickAvatar());
        presenter.loadMember();
    }

    /**
     * Any id other than the two checked closes the screen, so a new clickable view routed here
     * needs its own branch above the else.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_write_note) {
            showNoteDialog(null);
        } else if (id == R.id.tv_go_page) {
            pickAvatar();
        } else {
            finish();
        }
    }

    private void showNoteDialog(Note note) {
        // A new dialog each time, kept so onNoteSaved can dismiss the most recent one.
        noteModifyDialog = new NoteModifyDialog(this, note, (saved, media) -> presenter.submitNote(saved, media));
        noteModifyDialog.show();
    }

    private void pickAvatar() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.getInstance())
                .setMaxSelectNum(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Needs both a loaded member and a picked image; only the first media item
                        // is uploaded, which is all the picker allows with a maximum of one.
                        if (member != null && !result.isEmpty()) {
                            presenter.uploadAvatar(member, result.get(0));
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @Override
    public void showMember(Member member) {
        this.member = member;
        tvNickName.setText(member.getNickname());
        tvSign.setText(member.getSignature());
        // An empty or null avatar leaves whatever image ivCover already shows.
        if (!TextUtils.isEmpty(member.getAvatar())) {
            ImageLoader.loadImage(ivCover, member.getAvatar());
        }
        // Notes arrive with the member, so every reload of the member also refreshes the list.
        noteAdapter.setData(member.getNotes());
    }

    @Override
    public void showEmpty() {
        // Clears the notes only; the nickname and signature keep their last values.
        noteAdapter.setData(new ArrayList<>());
    }

    @Override
    public void onRefresh() {
        presenter.loadMember();
    }

    /**
     * Empty, so nothing on screen changes when the presenter reports the update.
     */
    @Override
    public void onMemberUpdated() {
    }

    /**
     * Only dismisses the dialog; the note list changes when the member is loaded again, for
     * example through onRefresh.
     */
    @Override
    public void onNoteSaved() {
        if (noteModifyDialog != null) {
            noteModifyDialog.dismiss();
        }
    }

    @Override
    public void onRequestFailed() {
        ToastUtils.show(R.string.data_error);
    }

    @Override
    public void onImageClick(String url) {
        ivPreviewImage.show(url);
    }

    @Override
    public void onModify(Note note) {
        showNoteDialog(note);
    }

    @Override
    public void onDelete(Note note) {
        // The delete runs only on confirm; cancel does nothing.
        new CommonDialog(this, getString(R.string.confirm_delete), getString(R.string.cannot_restore),
                getString(R.string.delete_confirm), new CommonDialog.ClickListener() {
            @Override
            public void onConfirm(View view) {
                presenter.deleteNote(note);
            }

            @Override
            public void onCancel(View view) {
            }
        }).show();
    }

    /**
     * A static nested class that keeps only the listener it is given, here the activity, and
     * passes it to each row holder.
     */
    private static class NoteAdapter extends BaseRecyclerAdapter<Note, Object> {
        private final UserInfoListener listener;

        NoteAdapter(UserInfoListener listener) {
            this.listener = listener;
        }

        @Override
        public int getLayoutId(int type) {
            return R.layout.item_note;
        }

        @Override
        public BaseViewHolder<Note, Object> createViewHolder(View view, int viewType) {
            return new NoteItemHolder(view, listener);
        }
    }
}
