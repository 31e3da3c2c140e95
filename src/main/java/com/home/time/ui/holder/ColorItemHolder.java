/*
 * Shows one avatar colour choice as a list item by painting the cover image's background in that
 * colour.
 */
package com.home.time.ui.holder;

import android.graphics.Color;
import android.view.View;

import butterknife.BindView;

import com.google.android.material.imageview.ShapeableImageView;
import com.home.time.R;
import com.home.time.mvp.model.entity.AvatarColor;

import app.base.BaseViewHolder;

public class ColorItemHolder extends BaseViewHolder<AvatarColor, Object> {
    public ColorItemHolder(View view) {
        super(view);
    }

    @BindView(R.id.iv_cover)
    ShapeableImageView ivCover;

    @Override
    public void bindData(AvatarColor data, int position, Object obj) {
        // parseColor takes strings such as "#RRGGBB"; a null or unparsable colour string throws
        // here.
        ivCover.setBackgroundColor(Color.parseColor(data.getColor()));
    }
}
