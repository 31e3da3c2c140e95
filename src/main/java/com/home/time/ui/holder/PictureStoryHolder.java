package com.home.time.ui.holder;

import butterknife.BindView;

import com.google.android.material.imageview.ShapeableImageView;
import com.home.time.R;
import com.home.time.mvp.model.entity.Picture;

import app.base.BaseViewHolder;

/**
 * Holder for a Picture; its one bound view is the cover.
 */
public abstract class PictureStoryHolder extends BaseViewHolder<Picture, Object> {

    @BindView(R.id.iv_cover)
    ShapeableImageView ivCover;

    protected PictureStoryHolder() {
        super(null);
    }
}
