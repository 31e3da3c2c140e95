package com.home.time.ui.holder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.imageview.ShapeableImageView;
import com.home.time.R;

/**
 * Binds ColorItemHolder's ivCover field to the iv_cover view as a ShapeableImageView, and nulls it
 * again in unbind.
 */
public class ColorItemHolder_ViewBinding implements Unbinder {
  private ColorItemHolder target;

  public ColorItemHolder_ViewBinding(ColorItemHolder target, View source) {
    this.target = target;

    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ShapeableImageView.class);
  }

  @Override
  public void unbind() {
    ColorItemHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
  }
}
