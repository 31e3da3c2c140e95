/*
 * Binds a PictureGroupHolder's title text and nested list by id in the constructor and clears both
 * in unbind, which may run only once.
 */
package com.home.time.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.home.time.R;

public class PictureGroupHolder_ViewBinding implements Unbinder {
  private PictureGroupHolder target;

  public PictureGroupHolder_ViewBinding(PictureGroupHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerGroup = Utils.findRequiredViewAsType(source, R.id.recycler_group, "field 'recyclerGroup'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PictureGroupHolder target = this.target;
    // A second unbind finds the reference already nulled and throws instead of silently clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerGroup = null;
  }
}
