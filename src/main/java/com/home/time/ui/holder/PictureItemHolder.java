/*
 * Holder for one picture in a grid: each bind hands the picture's image URL to ImageLoader for the
 * cover view, so the cover follows whichever picture is bound.
 */
package com.home.time.ui.holder;

import android.view.View;

import butterknife.BindView;

import com.google.android.material.imageview.ShapeableImageView;
import com.home.time.R;
import com.home.time.mvp.model.entity.Picture;

import app.base.BaseViewHolder;
import app.util.ImageLoader;

public class PictureItemHolder extends BaseViewHolder<Picture, Object> {

    @BindView(R.id.iv_cover)
    ShapeableImageView ivCover;

    public PictureItemHolder(View holderView) {
        super(holderView);
    }

    @Override
    public void bindData(Picture data, int position, Object extra) {
        ImageLoader.loadImage(ivCover, data.getImageUrl());
    }
}
