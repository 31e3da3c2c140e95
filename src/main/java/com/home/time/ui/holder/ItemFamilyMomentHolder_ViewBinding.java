/*
 * Connects an ItemFamilyMomentHolder to its row view by looking up each annotated field's view by
 * id and storing it in the holder. unbind later nulls those fields and the stored target, so the
 * holder no longer holds the views. The binder can be unbound only once; a second unbind throws.
 */
package com.home.time.ui.holder;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.imageview.ShapeableImageView;
import com.home.time.R;

public class ItemFamilyMomentHolder_ViewBinding implements Unbinder {
  private ItemFamilyMomentHolder target;

  /**
   * Each lookup uses Utils.findRequiredViewAsType, which fails if the id is absent from the row
   * layout or the view has a different type. The quoted field name is what that failure message
   * reports.
   */
  public ItemFamilyMomentHolder_ViewBinding(ItemFamilyMomentHolder target, View source) {
    this.target = target;

    target.ivMoment = Utils.findRequiredViewAsType(source, R.id.iv_moment, "field 'ivMoment'", ShapeableImageView.class);
    target.tvMomentDetail = Utils.findRequiredViewAsType(source, R.id.tv_moment_detail, "field 'tvMomentDetail'", TextView.class);
    target.tvMomentTime = Utils.findRequiredViewAsType(source, R.id.tv_moment_time, "field 'tvMomentTime'", TextView.class);
    target.tvMomentProgress = Utils.findRequiredViewAsType(source, R.id.tv_moment_progress, "field 'tvMomentProgress'", ProgressBar.class);
    target.tvTotalTitle = Utils.findRequiredViewAsType(source, R.id.tv_total_title, "field 'tvTotalTitle'", TextView.class);
    target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'tvTotalTime'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemFamilyMomentHolder target = this.target;
    // Guards against a double unbind, since target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMoment = null;
    target.tvMomentDetail = null;
    target.tvMomentTime = null;
    target.tvMomentProgress = null;
    target.tvTotalTitle = null;
    target.tvTotalTime = null;
  }
}
