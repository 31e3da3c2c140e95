/*
 * Fills one hobby row with the hobby's image, loaded through ImageLoader from its URL, and its
 * name.
 */
package com.home.time.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.home.time.R;
import com.home.time.mvp.model.entity.Hobby;

import app.base.BaseViewHolder;
import app.util.ImageLoader;

public class ItemHobbyHolder extends BaseViewHolder<Hobby, Object> {


    @BindView(R.id.iv_cover)
    ImageView ivCover;

    @BindView(R.id.tv_name)
    TextView tvName;


    public ItemHobbyHolder(View itemView) {
        super(itemView);
    }

    /**
     * No state is kept between calls; both views are overwritten on every bind.
     */
    @Override
    public void bindData(Hobby hobby, int pos, Object obj) {
        ImageLoader.loadImage(ivCover, hobby.getImageUrl());
        tvName.setText(hobby.getName());
    }
}
