/*
 * Holder whose bound item is a plain image URL string; every bind passes it straight to
 * ImageLoader for the cover view, with no parsing or null check here.
 */
package com.home.time.ui.holder;

import android.view.View;

import butterknife.BindView;

import com.google.android.material.imageview.ShapeableImageView;
import com.home.time.R;

import app.base.BaseViewHolder;
import app.util.ImageLoader;

public class PictureStoryItemHolder extends BaseViewHolder<String, Object> {

    @BindView(R.id.iv_cover)
    ShapeableImageView ivCover;

    public PictureStoryItemHolder(View holderView) {
        super(holderView);
    }

    @Override
    public void bindData(String data, int position, Object extra) {
        ImageLoader.loadImage(ivCover, data);
    }
}
