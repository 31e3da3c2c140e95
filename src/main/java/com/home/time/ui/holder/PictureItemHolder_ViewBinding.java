/*
 * Finds the cover image view by id for a PictureItemHolder when constructed and clears it in
 * unbind; the lookup fails, naming the field, if the layout lacks that id or type, and a repeated
 * unbind throws.
 */
package com.home.time.ui.holder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.imageview.ShapeableImageView;
import com.home.time.R;

public class PictureItemHolder_ViewBinding implements Unbinder {
  private PictureItemHolder target;

  public PictureItemHolder_ViewBinding(PictureItemHolder target, View source) {
    this.target = target;

    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ShapeableImageView.class);
  }

  @Override
  public void unbind() {
    PictureItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
  }
}
