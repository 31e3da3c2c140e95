/*
 * Shows the top banner of the home list by loading the love picture from HomeData into ivTopFamily
 * each time the holder is bound.
 */
package com.home.time.ui.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.home.time.R;
import com.home.time.mvp.model.entity.HomeData;

import app.base.BaseViewHolder;

import app.util.ImageLoader;

import listener.FamilyListener;

public class FamilyTopHolder extends BaseViewHolder<HomeData, Object> {
    @BindView(R.id.iv_top_family)
    ImageView ivTopFamily;

    private FamilyListener listener;

    public FamilyTopHolder(View view, FamilyListener listener) {
        super(view);
        // The listener is stored here, but neither method shown reads it.
        this.listener = listener;
    }

    @Override
    public void bindData(HomeData data, int position, Object obj) {
        ImageLoader.loadImage(ivTopFamily, data.getLovePicture());
    }
}
