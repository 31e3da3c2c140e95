/*
 * Wires MomentTimeTypeDialog to its inflated layout in the Butter Knife pattern. The constructor
 * binds iv_back, tv_title and recycler_target_type, and sends debounced back-icon clicks to the
 * dialog's no-argument onClick. unbind clears those fields and the click listener once; a repeated
 * call throws.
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

public class MomentTimeTypeDialog_ViewBinding implements Unbinder {
  private MomentTimeTypeDialog target;

  private View ivBackView;

  public MomentTimeTypeDialog_ViewBinding(final MomentTimeTypeDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debounced, so rapid repeat taps dismiss only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerTargetType = Utils.findRequiredViewAsType(source, R.id.recycler_target_type, "field 'recyclerTargetType'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MomentTimeTypeDialog target = this.target;
    // target doubles as the bound flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.recyclerTargetType = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
