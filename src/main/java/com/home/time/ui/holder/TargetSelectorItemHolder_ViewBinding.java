/*
 * Finds the target name text view by id for a TargetSelectorItemHolder and clears it on unbind.
 * The constructor fails, naming the field, if the view is missing or not a TextView, and unbind
 * throws when called a second time.
 */
package com.home.time.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.home.time.R;

public class TargetSelectorItemHolder_ViewBinding implements Unbinder {
  private TargetSelectorItemHolder target;

  public TargetSelectorItemHolder_ViewBinding(TargetSelectorItemHolder target, View source) {
    this.target = target;

    target.tvTargetName = Utils.findRequiredViewAsType(source, R.id.tv_target_name, "field 'tvTargetName'", TextView.class);
  }

  @Override
  public void unbind() {
    TargetSelectorItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTargetName = null;
  }
}
