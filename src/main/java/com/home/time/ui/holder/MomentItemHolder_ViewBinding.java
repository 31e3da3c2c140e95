/*
 * Fills MomentItemHolder's six view fields (two ShapeableImageViews, three TextViews and a
 * ProgressBar) by looking up their ids in the item view, and unbind releases them.
 */
package com.home.time.ui.holder;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.imageview.ShapeableImageView;
import com.home.time.R;

public class MomentItemHolder_ViewBinding implements Unbinder {
  private MomentItemHolder target;

  public MomentItemHolder_ViewBinding(MomentItemHolder target, View source) {
    this.target = target;

    // Each lookup also checks the view's class, so a layout that changes one of these views to
    // another type fails here with an exception quoting the field description.
    target.ivMoment = Utils.findRequiredViewAsType(source, R.id.iv_moment, "field 'ivMoment'", ShapeableImageView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ShapeableImageView.class);
    target.tvMomentDetail = Utils.findRequiredViewAsType(source, R.id.tv_moment_detail, "field 'tvMomentDetail'", TextView.class);
    target.tvMomentTime = Utils.findRequiredViewAsType(source, R.id.tv_moment_time, "field 'tvMomentTime'", TextView.class);
    target.tvRemainder = Utils.findRequiredViewAsType(source, R.id.tv_remainder, "field 'tvRemainder'", TextView.class);
    target.tvMomentProgress = Utils.findRequiredViewAsType(source, R.id.tv_moment_progress, "field 'tvMomentProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MomentItemHolder target = this.target;
    // Clearing target first makes unbind single-use: a second call throws instead of writing to a
    // released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMoment = null;
    target.ivAvatar = null;
    target.tvMomentDetail = null;
    target.tvMomentTime = null;
    target.tvRemainder = null;
    target.tvMomentProgress = null;
  }
}
