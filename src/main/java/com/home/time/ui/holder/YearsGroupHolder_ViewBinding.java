/*
 * Binds the title text, edit icon and nested list of a YearsGroupHolder by id in the constructor
 * and nulls all three in unbind, which may run only once.
 */
package com.home.time.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.home.time.R;

public class YearsGroupHolder_ViewBinding implements Unbinder {
  private YearsGroupHolder target;

  public YearsGroupHolder_ViewBinding(YearsGroupHolder target, View source) {
    this.target = target;

    // Each id must exist with the given view type, or construction fails with the quoted field
    // name in the error.
    target.itemTvTitle = Utils.findRequiredViewAsType(source, R.id.item_tv_title, "field 'itemTvTitle'", TextView.class);
    target.itemIvEdit = Utils.findRequiredViewAsType(source, R.id.item_iv_edit, "field 'itemIvEdit'", ImageView.class);
    target.recyclerFamily = Utils.findRequiredViewAsType(source, R.id.recycler_family, "field 'recyclerFamily'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    YearsGroupHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvTitle = null;
    target.itemIvEdit = null;
    target.recyclerFamily = null;
  }
}
