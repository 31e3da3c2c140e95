/*
 * Binds VipActivity's back ImageView to its field and sends debounced clicks on it to
 * onViewClicked. unbind clears the field and the listener, and throws if it is called a second
 * time.
 */
package com.home.time.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.home.time.R;

public class VipActivity_ViewBinding implements Unbinder {
  private VipActivity target;

  private View viewIvBack;

  public VipActivity_ViewBinding(final VipActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup feeds both the ivBack field and the click listener, and it throws if iv_back
    // is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    VipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
