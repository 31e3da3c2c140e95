/*
 * Looks up the iv_cover image view in the source view and stores it in a PictureStoryHolder's
 * cover field, then nulls that field on unbind. Construction fails, naming the field, when the
 * view is missing or of another type, and unbinding twice throws.
 */
package com.home.time.ui.holder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.imageview.ShapeableImageView;
import com.home.time.R;

public class PictureStoryHolder_ViewBinding implements Unbinder {
  private PictureStoryHolder target;

  public PictureStoryHolder_ViewBinding(PictureStoryHolder target, View source) {
    this.target = target;

    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ShapeableImageView.class);
  }

  @Override
  public void unbind() {
    PictureStoryHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
  }
}
