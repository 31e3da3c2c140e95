/*
 * Binds a TitleSelectorDialog's views. The constructor finds the title text and avatar list in the
 * source view and throws if either is absent. It also sends clicks on one more view to the
 * dialog's onClick through a debouncing listener. unbind clears those fields and that listener,
 * and works only once: a second call throws.
 */
package com.home.time.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.home.time.R;

public class TitleSelectorDialog_ViewBinding implements Unbinder {
  private TitleSelectorDialog target;

  /**
   * Kept so that unbind can remove the click listener it attached.
   */
  private View clickView;

  public TitleSelectorDialog_ViewBinding(TitleSelectorDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerAvatar = Utils.findRequiredViewAsType(source, R.id.recycler_avatar, "field 'recyclerAvatar'", RecyclerView.class);
    view = Utils.findRequiredView(source, 2131296577, "method 'onClick'");
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TitleSelectorDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerAvatar = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
