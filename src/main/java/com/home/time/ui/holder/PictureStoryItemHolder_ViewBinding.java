/*
 * Binds the cover image view of a PictureStoryItemHolder by id at construction and releases it in
 * unbind. A missing or wrongly typed view fails the constructor with the field named, and calling
 * unbind a second time throws IllegalStateException.
 */
package com.home.time.ui.holder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.imageview.ShapeableImageView;
import com.home.time.R;

public class PictureStoryItemHolder_ViewBinding implements Unbinder {
  private PictureStoryItemHolder target;

  public PictureStoryItemHolder_ViewBinding(PictureStoryItemHolder target, View source) {
    this.target = target;

    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ShapeableImageView.class);
  }

  @Override
  public void unbind() {
    PictureStoryItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
  }
}
