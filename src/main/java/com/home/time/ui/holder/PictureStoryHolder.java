package com.home.time.ui.holder;

import com.home.time.mvp.model.entity.Picture;

import app.base.BaseViewHolder;

/**
 * Holder for a Picture with no bound views of its own.
 */
public abstract class PictureStoryHolder extends BaseViewHolder<Picture, Object> {

    protected PictureStoryHolder() {
        super(null);
    }
}
