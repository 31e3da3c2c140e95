/*
 * Binds one note row: its title, content and relative update time, plus a four-column grid of the
 * note's images parsed from a comma-separated string. Taps on an image, the modify icon or the
 * delete icon go to the UserInfoListener given to the constructor. Modify and delete need both
 * that listener and a bound note; without them they show a toast.
 */
package com.home.time.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewHolder;

import butterknife.BindView;

import com.home.time.R;
import com.home.time.mvp.model.entity.Note;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.util.DateUtils;
import util.ToastUtils;

import adapter.ImageAdapter;

import listener.UserInfoListener;

public class NoteItemHolder extends BaseViewHolder<Note, Object> {

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_story)
    TextView tvStory;

    @BindView(R.id.recycler_image)
    RecyclerView recyclerImage;

    @BindView(R.id.iv_story_delete)
    ImageView ivStoryDelete;

    @BindView(R.id.iv_story_modify)
    ImageView ivStoryModify;
    @BindView(R.id.tv_time)
    TextView tvTime;

    private ImageAdapter imageAdapter;
    /**
     * Set by bindData and read by the modify and delete handlers, which are registered once in the
     * constructor.
     */
    private Note note;


    public NoteItemHolder(View itemView, UserInfoListener listener) {
        super(itemView);
        // GridLayoutManager extends LinearLayoutManager, so the four-span grid can be held in this
        // type and given reverse layout.
        LinearLayoutManager layoutManager = new GridLayoutManager(context, 4);
        layoutManager.setReverseLayout(true);
        recyclerImage.setLayoutManager(layoutManager);
        imageAdapter = new ImageAdapter();
        recyclerImage.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener((view, itemType, obj, position, extra) -> onImageClick(listener, view, itemType, obj, position, extra));
        ivStoryModify.setOnClickListener(view -> onModifyClick(listener, view));
        ivStoryDelete.setOnClickListener(view -> onDeleteClick(listener, view));
    }


    private static void onImageClick(UserInfoListener listener, View v, int type, Object obj, int position, Object ext) {
        // obj is cast to String, so the image adapter must pass the image URL as its item.
        String url = (String) obj;
        if (listener != null) {
            listener.onImageClick(url);
        }
    }

    private void onModifyClick(UserInfoListener listener, View v) {
        if (listener != null && note != null) {
            listener.onModify(note);
        } else {
            ToastUtils.show(R.string.note_cannot_modify);
        }
    }

    private void onDeleteClick(UserInfoListener listener, View v) {

        if (listener != null && note != null) {
            listener.onDelete(note);
        } else {
            // Delete falls back to the same note_cannot_modify toast as modify.
            ToastUtils.show(R.string.note_cannot_modify);
        }
    }


    @Override
    public void bindData(Note item, int position, Object msg) {
        this.note = item;
        //图片
        String imageList = item.getImageList();
        // An empty or null list hides the grid but leaves the adapter's previous images in place.
        if (TextUtils.isEmpty(imageList)) {
            recyclerImage.setVisibility(View.GONE);
        } else {
            recyclerImage.setVisibility(View.VISIBLE);
            String[] array;
            // Example: a.jpg,b.jpg gives two entries and a.jpg gives one; String.split drops
            // trailing empty pieces, so a.jpg, with a trailing comma still gives one.
            if (imageList.contains(",")) {
                array = imageList.split(",");
            } else {
                array = new String[]{imageList};
            }
            // Copying into an ArrayList gives the adapter a resizable list instead of the
            // fixed-size view that Arrays.asList returns.
            List<String> imageArray = new ArrayList<>(Arrays.asList(array));
            imageAdapter.setData(imageArray);
        }

        tvName.setText(item.getTitle());
        tvStory.setText(item.getContent());
        String updateTime = DateUtils.getRelativeTime(item.getUpdateTime(), "yyyy-MM-dd HH:mm");
        tvTime.setText(updateTime);
    }
}
