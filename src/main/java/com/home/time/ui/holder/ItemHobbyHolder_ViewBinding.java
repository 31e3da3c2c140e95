/*
 * Connects an ItemHobbyHolder to its row view by setting its cover and name fields from views
 * found by id. unbind nulls those fields and the target, and throws if called twice.
 */
package com.home.time.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.home.time.R;

public class ItemHobbyHolder_ViewBinding implements Unbinder {
  private ItemHobbyHolder target;

  /**
   * Both lookups fail if the layout lacks the id or holds a view of another type.
   */
  public ItemHobbyHolder_ViewBinding(ItemHobbyHolder target, View source) {
    this.target = target;

    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemHobbyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvName = null;
  }
}
