/*
 * Fills LoveGroupHolder's five view fields by looking up each id in the item view, and unbind sets
 * them and its own target back to null.
 */
package com.home.time.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.home.time.R;

public class LoveGroupHolder_ViewBinding implements Unbinder {
  private LoveGroupHolder target;

  public LoveGroupHolder_ViewBinding(LoveGroupHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception quoting the field description if the id is missing from
    // the layout or the view has a different type.
    target.itemTvTitle = Utils.findRequiredViewAsType(source, R.id.item_tv_title, "field 'itemTvTitle'", TextView.class);
    target.ivLoveMore = Utils.findRequiredViewAsType(source, R.id.iv_love_more, "field 'ivLoveMore'", ImageView.class);
    target.itemTvContent = Utils.findRequiredViewAsType(source, R.id.item_tv_content, "field 'itemTvContent'", TextView.class);
    target.itemTvAuthor = Utils.findRequiredViewAsType(source, R.id.item_tv_author, "field 'itemTvAuthor'", TextView.class);
    target.rlLoveContent = Utils.findRequiredViewAsType(source, R.id.rl_love_content, "field 'rlLoveContent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LoveGroupHolder target = this.target;
    // unbind works only once: target is cleared before the fields, so a second call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvTitle = null;
    target.ivLoveMore = null;
    target.itemTvContent = null;
    target.itemTvAuthor = null;
    target.rlLoveContent = null;
  }
}
