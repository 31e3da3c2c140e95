/*
 * Connects an ItemHobbyMgrHolder to its row view by setting its delete, cover and name fields from
 * views found by id. unbind nulls all three and the target, so the views can be released; calling
 * it twice throws.
 */
package com.home.time.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.home.time.R;

public class ItemHobbyMgrHolder_ViewBinding implements Unbinder {
  private ItemHobbyMgrHolder target;

  /**
   * Each lookup fails if the layout lacks the id or the view is of another type than the field.
   */
  public ItemHobbyMgrHolder_ViewBinding(ItemHobbyMgrHolder target, View source) {
    this.target = target;

    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemHobbyMgrHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDelete = null;
    target.ivCover = null;
    target.tvName = null;
  }
}
