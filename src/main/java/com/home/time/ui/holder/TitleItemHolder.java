/*
 * Holder for one Title entry: each bind loads the entry's image URL into the cover through
 * ImageLoader and sets the title text, both taken from the same bound object.
 */
package com.home.time.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.material.imageview.ShapeableImageView;
import com.home.time.R;
import com.home.time.mvp.model.entity.Title;

import app.base.BaseViewHolder;
import app.util.ImageLoader;

public class TitleItemHolder extends BaseViewHolder<Title, Object> {

    @BindView(R.id.iv_cover)
    ShapeableImageView ivCover;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    public TitleItemHolder(View holderView) {
        super(holderView);
    }

    @Override
    public void bindData(Title data, int position, Object extra) {
        ImageLoader.loadImage(ivCover, data.getImageUrl());
        tvTitle.setText(data.getTitle());
    }
}
