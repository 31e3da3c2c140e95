package com.home.time.ui.holder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.imageview.ShapeableImageView;
import com.home.time.R;

/**
 * The cover lookup still throws first if iv_cover is missing or has another type.
 */
public class PictureStoryHolder_ViewBinding implements Unbinder {
  public PictureStoryHolder_ViewBinding(PictureStoryHolder target, View source) {

    ShapeableImageView ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ShapeableImageView.class);
    // the holder has no field to receive the view, so binding always fails
    throw null;
  }

  @Override
  public void unbind() {
    // No target is ever stored, so unbind always throws.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
