/*
 * Connects an ItemMineMomentHolder to its row view by setting the moment image, title, time text
 * and avatar fields from views found by id. unbind clears those four fields and the target, and
 * throws if called again. Each lookup fails when the id is missing from the layout or the view has
 * the wrong type.
 */
package com.home.time.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.imageview.ShapeableImageView;
import com.home.time.R;

public class ItemMineMomentHolder_ViewBinding implements Unbinder {
  private ItemMineMomentHolder target;

  public ItemMineMomentHolder_ViewBinding(ItemMineMomentHolder target, View source) {
    this.target = target;

    target.ivMoment = Utils.findRequiredViewAsType(source, R.id.iv_moment, "field 'ivMoment'", ShapeableImageView.class);
    target.tvMomentDetail = Utils.findRequiredViewAsType(source, R.id.tv_moment_detail, "field 'tvMomentDetail'", TextView.class);
    target.tvMomentTime = Utils.findRequiredViewAsType(source, R.id.tv_moment_time, "field 'tvMomentTime'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
  }

  @Override
  public void unbind() {
    ItemMineMomentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMoment = null;
    target.tvMomentDetail = null;
    target.tvMomentTime = null;
    target.ivAvatar = null;
  }
}
