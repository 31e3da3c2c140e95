/*
 * Binds FamilyGroupHolder's title, edit icon and family list to their views by id, and fails when
 * a required id is absent from the layout. unbind nulls all three fields and may run only once.
 */
package com.home.time.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.home.time.R;

public class FamilyGroupHolder_ViewBinding implements Unbinder {
  private FamilyGroupHolder target;

  public FamilyGroupHolder_ViewBinding(FamilyGroupHolder target, View source) {
    this.target = target;

    target.itemTvTitle = Utils.findRequiredViewAsType(source, R.id.item_tv_title, "field 'itemTvTitle'", TextView.class);
    target.itemIvEdit = Utils.findRequiredViewAsType(source, R.id.item_iv_edit, "field 'itemIvEdit'", ImageView.class);
    target.recyclerFamily = Utils.findRequiredViewAsType(source, R.id.recycler_family, "field 'recyclerFamily'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FamilyGroupHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding stops holding the holder.
    this.target = null;

    target.itemTvTitle = null;
    target.itemIvEdit = null;
    target.recyclerFamily = null;
  }
}
