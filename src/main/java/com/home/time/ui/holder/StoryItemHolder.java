/*
 * Renders one story row: the family's name, avatar and color, the story text, its update time and
 * a grid of its images. The family and listener are fixed at construction, while the story changes
 * with each bindData. The edit and delete icons act on the story stored by the latest bind, and
 * image taps pass the tapped URL to the listener.
 */
package com.home.time.ui.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.imageview.ShapeableImageView;
import com.home.time.R;
import com.home.time.mvp.model.entity.Family;
import com.home.time.mvp.model.entity.Story;

import listener.StoryListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.base.BaseViewHolder;
import app.util.DateUtils;
import app.util.ImageLoader;
import util.ToastUtils;

import adapter.ImageAdapter;

public class StoryItemHolder extends BaseViewHolder<Story, Object> {

    @BindView(R.id.iv_cover)
    ShapeableImageView ivCover;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_story_modify)
    ImageView ivStoryModify;
    @BindView(R.id.iv_story_delete)
    ImageView ivStoryDelete;
    @BindView(R.id.tv_story)
    TextView tvStory;
    @BindView(R.id.recycler_image)
    RecyclerView recyclerImage;
    @BindView(R.id.tv_time)
    TextView tvTime;

    private ImageAdapter imageAdapter;
    private Family family;
    /**
     * Set on each bind and read by the edit and delete handlers; it stays null until the first
     * bind.
     */
    private Story story;

    public StoryItemHolder(View holderView, Family family, StoryListener listener) {
        super(holderView);
        this.family = family;
        // Four columns, reversed, so the first image URL sits in the bottom row.
        LinearLayoutManager layoutManager = new GridLayoutManager(context, 4);
        layoutManager.setReverseLayout(true);
        recyclerImage.setLayoutManager(layoutManager);
        imageAdapter = new ImageAdapter();
        recyclerImage.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener((v, position, data, index, extra) -> onImageClick(listener, v, position, data, index, extra));
        ivStoryModify.setOnClickListener(v -> modifyStory(listener, v));
        ivStoryDelete.setOnClickListener(v -> deleteStory(listener, v));
    }

    private static void onImageClick(StoryListener listener, View v, int position, Object data, int index, Object extra) {
        String imageUrl = (String) data;
        if (listener != null) {
            listener.onImageClick(imageUrl);
        }
    }

    private void modifyStory(StoryListener listener, View v) {
        // With no listener, or before any story is bound, a tap calls ToastUtils.show with a fixed
        // value and reaches no listener.
        if (listener == null || story == null) {
            ToastUtils.show(2131755123);
            return;
        }
        listener.onStoryModify(story);
    }

    private void deleteStory(StoryListener listener, View v) {
        if (listener == null || story == null) {
            ToastUtils.show(2131755123);
            return;
        }
        listener.onStoryDelete(story);
    }

    @Override
    public void bindData(Story data, int position, Object extra) {
        story = data;

        String imageList = data.getImageList();
        // isEmpty is true for null and for an empty string, and either one hides the grid.
        if (TextUtils.isEmpty(imageList)) {
            recyclerImage.setVisibility(View.GONE);
        } else {
            recyclerImage.setVisibility(View.VISIBLE);
            String[] imageArr;
            // Splitting is plain and untrimmed: 'a.jpg,b.jpg' gives two URLs, 'a, b' keeps a
            // leading space in ' b', and a trailing comma adds nothing because split drops
            // trailing empty strings.
            if (imageList.contains(",")) {
                imageArr = imageList.split(",");
            } else {
                imageArr = new String[]{imageList};
            }
            // Copied into an ArrayList because Arrays.asList is fixed-size and throws on add or
            // remove.
            List<String> imageUrls = new ArrayList<>(Arrays.asList(imageArr));
            imageAdapter.setData(imageUrls);
        }

        // A null family leaves the name and cover untouched; Color.parseColor throws
        // IllegalArgumentException on a string it cannot parse.
        if (family != null) {
            tvName.setText(family.getName());
            ImageLoader.loadImage(ivCover, family.getAvatar());
            ivCover.setBackgroundColor(Color.parseColor(family.getColor()));
        }
        tvStory.setText(data.getContent());
        String time = DateUtils.formatTime(data.getUpdateTime(), "yyyy-MM-dd HH:mm");
        tvTime.setText(time);
    }
}
