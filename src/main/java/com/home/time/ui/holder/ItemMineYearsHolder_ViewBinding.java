/*
 * Connects an ItemMineYearsHolder to its row view by setting all seven annotated fields from views
 * found by id. unbind nulls each field and the target, so a second unbind throws. The views are
 * released when the row goes away.
 */
package com.home.time.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.imageview.ShapeableImageView;
import com.home.time.R;

public class ItemMineYearsHolder_ViewBinding implements Unbinder {
  private ItemMineYearsHolder target;

  /**
   * Typed fields use findRequiredViewAsType, which also checks the view's class. Only the id is
   * required for backgroundView, because the field is a plain View.
   */
  public ItemMineYearsHolder_ViewBinding(ItemMineYearsHolder target, View source) {
    this.target = target;

    target.ivMoment = Utils.findRequiredViewAsType(source, R.id.iv_moment, "field 'ivMoment'", ShapeableImageView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ShapeableImageView.class);
    target.tvMomentDetail = Utils.findRequiredViewAsType(source, R.id.tv_moment_detail, "field 'tvMomentDetail'", TextView.class);
    target.tvTotalTitle = Utils.findRequiredViewAsType(source, R.id.tv_total_title, "field 'tvTotalTitle'", TextView.class);
    target.tvRemainder = Utils.findRequiredViewAsType(source, R.id.tv_remainder, "field 'tvRemainder'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    // findRequiredView still fails if the id is absent from the row layout.
    target.backgroundView = Utils.findRequiredView(source, R.id.backgroundView, "field 'backgroundView'");
  }

  @Override
  public void unbind() {
    ItemMineYearsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMoment = null;
    target.ivAvatar = null;
    target.tvMomentDetail = null;
    target.tvTotalTitle = null;
    target.tvRemainder = null;
    target.cardView = null;
    target.backgroundView = null;
  }
}
