/*
 * Binds MomentFragment's recyclerMoment field to the recycler_moment view of the given layout, and
 * unbind clears it again. A second unbind throws, because the first call sets target to null.
 */
package com.home.time.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.home.time.R;

public class MomentFragment_ViewBinding implements Unbinder {
  private MomentFragment target;

  public MomentFragment_ViewBinding(MomentFragment target, View source) {
    this.target = target;

    target.recyclerMoment = Utils.findRequiredViewAsType(source, R.id.recycler_moment, "field 'recyclerMoment'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MomentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerMoment = null;
  }
}
