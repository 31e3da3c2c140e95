/*
 * Fills MomentDetailItemHolder's five view fields by looking up their ids in the item view, and
 * unbind sets them back to null.
 */
package com.home.time.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.home.time.R;

public class MomentDetailItemHolder_ViewBinding implements Unbinder {
  private MomentDetailItemHolder target;

  public MomentDetailItemHolder_ViewBinding(MomentDetailItemHolder target, View source) {
    this.target = target;

    // A missing id, or a view whose class differs from the field type, fails here with an
    // exception that quotes the field description.
    target.ivMoment = Utils.findRequiredViewAsType(source, R.id.iv_moment, "field 'ivMoment'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.tvMomentTitle = Utils.findRequiredViewAsType(source, R.id.tv_moment_title, "field 'tvMomentTitle'", TextView.class);
    target.tvMomentDetail = Utils.findRequiredViewAsType(source, R.id.tv_moment_detail, "field 'tvMomentDetail'", TextView.class);
    target.tvMomentTime = Utils.findRequiredViewAsType(source, R.id.tv_moment_time, "field 'tvMomentTime'", TextView.class);
  }

  @Override
  public void unbind() {
    MomentDetailItemHolder target = this.target;
    // target is cleared before the fields, so unbind is single-use and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMoment = null;
    target.ivDelete = null;
    target.tvMomentTitle = null;
    target.tvMomentDetail = null;
    target.tvMomentTime = null;
  }
}
