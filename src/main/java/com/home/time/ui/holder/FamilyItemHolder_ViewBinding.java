/*
 * Binds FamilyItemHolder's container, cover image and name label to the rl_family, iv_cover and
 * tv_name views, failing when any of these ids is absent, and unbind nulls all three fields.
 */
package com.home.time.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.home.time.R;

public class FamilyItemHolder_ViewBinding implements Unbinder {
  private FamilyItemHolder target;

  public FamilyItemHolder_ViewBinding(FamilyItemHolder target, View source) {
    this.target = target;

    target.rlFamily = Utils.findRequiredViewAsType(source, R.id.rl_family, "field 'rlFamily'", RelativeLayout.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    FamilyItemHolder target = this.target;
    // Throws on a second unbind, since the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlFamily = null;
    target.ivCover = null;
    target.tvName = null;
  }
}
