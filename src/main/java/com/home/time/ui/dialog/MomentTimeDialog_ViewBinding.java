/*
 * Wires MomentTimeDialog to its inflated layout in the Butter Knife pattern. The constructor looks
 * up each required view by id in source, casts it to the field's type and stores it on the target.
 * It routes clicks on iv_back and tv_confirm into target.onClick(View) through debouncing
 * listeners. unbind undoes all of this once: it clears the view fields and detaches both click
 * listeners.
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

public class MomentTimeDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind call fail.
   */
  private MomentTimeDialog target;

  /**
   * Kept so unbind can detach the click listener without looking the view up again.
   */
  private View ivBackView;

  private View tvConfirmView;

  public MomentTimeDialog_ViewBinding(final MomentTimeDialog target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when the id is missing from source.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap on
    // back or confirm reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Combines lookup and cast; a missing view or a wrong type fails with the field name given.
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
    target.llSelectorHour = Utils.findRequiredViewAsType(source, R.id.ll_selector_hour, "field 'llSelectorHour'", LinearLayout.class);
    target.recyclerHour = Utils.findRequiredViewAsType(source, R.id.recycler_hour, "field 'recyclerHour'", RecyclerView.class);
    target.tvHourUnit = Utils.findRequiredViewAsType(source, R.id.tv_hour_unit, "field 'tvHourUnit'", TextView.class);
    target.llSelector = Utils.findRequiredViewAsType(source, R.id.ll_selector, "field 'llSelector'", LinearLayout.class);
    // Bound with the same lookup, cast and click pattern as iv_back, so both views call the same
    // onClick, which branches on the view id.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MomentTimeDialog target = this.target;
    // A second call throws, because target was nulled by the first call.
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
    target.llSelectorHour = null;
    target.recyclerHour = null;
    target.tvHourUnit = null;
    target.llSelector = null;
    target.tvConfirm = null;

    // Detaching the listeners stops the views from calling back into the dialog after unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
