/*
 * Binds the fourteen BirthdayDialog view fields to the dialog's layout: the year, month and day
 * wheels with their unit labels and containers, the title texts, and both buttons. Debounced
 * clicks on iv_back and tv_confirm go to the dialog's onClick(View). unbind clears all fourteen
 * fields and both listeners, and throws if the binding was already cleared.
 */
package com.home.time.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.home.time.R;

public class BirthdayDialog_ViewBinding implements Unbinder {
  /**
   * Also serves as the bound flag: unbind nulls it, and a null value makes any further unbind
   * throw.
   */
  private BirthdayDialog target;

  /**
   * The two click views are kept here as well as in the dialog's fields because unbind clears the
   * dialog's fields before it detaches the listeners.
   */
  private View viewIvBack;

  private View viewTvConfirm;

  public BirthdayDialog_ViewBinding(final BirthdayDialog target, View source) {
    this.target = target;

    View view;
    // Each button is looked up once and used twice, for its field through castView and for its
    // listener. castView throws if the view is not of the requested class.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The listener captures target, so clicks reach the dialog passed to this constructor; onClick
    // switches on the id of the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Every lookup here is required: a layout that lacks any of these ids makes construction
    // throw, naming the field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCurrYear = Utils.findRequiredViewAsType(source, R.id.tv_curr_year, "field 'tvCurrYear'", TextView.class);
    target.recyclerYear = Utils.findRequiredViewAsType(source, R.id.recycler_year, "field 'recyclerYear'", RecyclerView.class);
    target.tvYearUnit = Utils.findRequiredViewAsType(source, R.id.tv_year_unit, "field 'tvYearUnit'", TextView.class);
    target.llSelectorYear = Utils.findRequiredViewAsType(source, R.id.ll_selector_year, "field 'llSelectorYear'", LinearLayout.class);
    target.recyclerMonth = Utils.findRequiredViewAsType(source, R.id.recycler_month, "field 'recyclerMonth'", RecyclerView.class);
    target.tvMonthUnit = Utils.findRequiredViewAsType(source, R.id.tv_month_unit, "field 'tvMonthUnit'", TextView.class);
    target.llSelectorMonth = Utils.findRequiredViewAsType(source, R.id.ll_selector_month, "field 'llSelectorMonth'", LinearLayout.class);
    target.recyclerDay = Utils.findRequiredViewAsType(source, R.id.recycler_day, "field 'recyclerDay'", RecyclerView.class);
    target.tvDayUnit = Utils.findRequiredViewAsType(source, R.id.tv_day_unit, "field 'tvDayUnit'", TextView.class);
    target.llSelectorDay = Utils.findRequiredViewAsType(source, R.id.ll_selector_day, "field 'llSelectorDay'", LinearLayout.class);
    target.llSelector = Utils.findRequiredViewAsType(source, R.id.ll_selector, "field 'llSelector'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BirthdayDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvCurrYear = null;
    target.recyclerYear = null;
    target.tvYearUnit = null;
    target.llSelectorYear = null;
    target.recyclerMonth = null;
    target.tvMonthUnit = null;
    target.llSelectorMonth = null;
    target.recyclerDay = null;
    target.tvDayUnit = null;
    target.llSelectorDay = null;
    target.llSelector = null;
    target.tvConfirm = null;

    // Detaching the listeners drops the references from the views to the dialog that the anonymous
    // listeners hold.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
