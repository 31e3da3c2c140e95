/*
 * Binds the title text view and nested RecyclerView of a TitleGroupHolder by id at construction
 * and nulls both in unbind.
 */
package com.home.time.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.home.time.R;

public class TitleGroupHolder_ViewBinding implements Unbinder {
  private TitleGroupHolder target;

  public TitleGroupHolder_ViewBinding(TitleGroupHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerGroup = Utils.findRequiredViewAsType(source, R.id.recycler_group, "field 'recyclerGroup'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TitleGroupHolder target = this.target;
    // Once the target reference is cleared, any later unbind throws IllegalStateException instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerGroup = null;
  }
}
