/*
 * Binds FamilyTopHolder's ivTopFamily field to the iv_top_family view, and nulls it in unbind,
 * which may run only once.
 */
package com.home.time.ui.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.home.time.R;

public class FamilyTopHolder_ViewBinding implements Unbinder {
  private FamilyTopHolder target;

  public FamilyTopHolder_ViewBinding(FamilyTopHolder target, View source) {
    this.target = target;

    target.ivTopFamily = Utils.findRequiredViewAsType(source, R.id.iv_top_family, "field 'ivTopFamily'", ImageView.class);
  }

  @Override
  public void unbind() {
    FamilyTopHolder target = this.target;
    // Throws if target was already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopFamily = null;
  }
}
