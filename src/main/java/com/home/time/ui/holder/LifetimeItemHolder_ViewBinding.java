/*
 * Connects a LifetimeItemHolder to its row view by setting its title field from the view with that
 * id. unbind clears it and the target, and throws if called twice.
 */
package com.home.time.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.home.time.R;

public class LifetimeItemHolder_ViewBinding implements Unbinder {
  private LifetimeItemHolder target;

  public LifetimeItemHolder_ViewBinding(LifetimeItemHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    LifetimeItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
