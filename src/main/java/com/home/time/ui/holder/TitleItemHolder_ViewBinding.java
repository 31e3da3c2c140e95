/*
 * Finds the cover image and title text of a TitleItemHolder by id and stores them in its fields,
 * then clears both in unbind. Either lookup fails, naming its field, when the view is missing or
 * of the wrong type, and a second unbind throws.
 */
package com.home.time.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.imageview.ShapeableImageView;
import com.home.time.R;

public class TitleItemHolder_ViewBinding implements Unbinder {
  private TitleItemHolder target;

  public TitleItemHolder_ViewBinding(TitleItemHolder target, View source) {
    this.target = target;

    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ShapeableImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    TitleItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvTitle = null;
  }
}
