/*
 * Binds the title text view of a TargetTypeItemHolder by id when constructed and nulls it in
 * unbind. A missing or wrongly typed view fails the constructor with the field named, and a
 * repeated unbind throws.
 */
package com.home.time.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.home.time.R;

public class TargetTypeItemHolder_ViewBinding implements Unbinder {
  private TargetTypeItemHolder target;

  public TargetTypeItemHolder_ViewBinding(TargetTypeItemHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    TargetTypeItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
