/*
 * Wires the lifetime dialog's views by id. The constructor finds the back view, the title and the
 * list in the inflated layout and stores them in the dialog's fields. Only the back view gets a
 * debouncing listener, which calls the dialog's no-argument onClick. unbind nulls the fields,
 * detaches that listener and may run only once.
 */
package com.home.time.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.home.time.R;

public class LifetimeDialog_ViewBinding implements Unbinder {
  private LifetimeDialog target;

  private View backView;

  public LifetimeDialog_ViewBinding(LifetimeDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    // The listener ignores the clicked view and calls the no-argument onClick, matching the
    // method's signature in the dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerLifetime = Utils.findRequiredViewAsType(source, R.id.recycler_lifetime, "field 'recyclerLifetime'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LifetimeDialog target = this.target;
    // The first call clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.recyclerLifetime = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
