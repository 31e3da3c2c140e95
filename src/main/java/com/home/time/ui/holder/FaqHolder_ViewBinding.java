/*
 * Binds FaqHolder's tvProblem field to the tv_problem view, and nulls it again in unbind.
 */
package com.home.time.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.home.time.R;

public class FaqHolder_ViewBinding implements Unbinder {
  private FaqHolder target;

  public FaqHolder_ViewBinding(FaqHolder target, View source) {
    this.target = target;

    target.tvProblem = Utils.findRequiredViewAsType(source, R.id.tv_problem, "field 'tvProblem'", TextView.class);
  }

  @Override
  public void unbind() {
    FaqHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProblem = null;
  }
}
