/*
 * Wires MineFragment's view fields to the views in the layout passed in as source, and routes taps
 * on five of those views to the fragment's onClick; unbind undoes both. The constructor looks up
 * each view by resource id and assigns it to the matching fragment field. For each clickable view
 * it also keeps its own reference, so that unbind can detach the listener later. unbind may run
 * only once: it clears target first, then nulls every fragment field, then removes the five click
 * listeners and drops the kept references.
 */
package com.home.time.ui.fragment;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.home.time.R;
import com.widget.module.calendar.CalendarLayout;
import com.widget.module.calendar.CalendarView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is why a second unbind throws.
   */
  private MineFragment target;

  /**
   * This field and the four below hold the clickable views, so unbind can clear their listeners
   * after the fragment's own fields have been nulled.
   */
  private View viewTvUserMgr;

  private View viewTvSetDailyRemind;

  private View viewIvSyncCalendar;

  private View viewIvSetting;

  private View viewIvCurrDay;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field when the id is missing from the
    // source layout, so a layout lacking any of these ids cannot be bound.
    target.ivTopFamily = Utils.findRequiredViewAsType(source, R.id.iv_top_family, "field 'ivTopFamily'", ImageView.class);
    // For clickable views the lookup and the cast are separate steps, so one View instance feeds
    // the fragment field, the kept reference and the listener.
    view = Utils.findRequiredView(source, R.id.tv_user_mgr, "field 'tvUserMgr' and method 'onClick'");
    target.tvUserMgr = Utils.castView(view, R.id.tv_user_mgr, "field 'tvUserMgr'", TextView.class);
    viewTvUserMgr = view;
    // The debouncing listener drops a repeat click that arrives before it has re-enabled itself,
    // so a rapid double tap reaches onClick once. Every listener passes on the tapped view, so the
    // single onClick can tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set_daily_remind, "field 'tvSetDailyRemind' and method 'onClick'");
    target.tvSetDailyRemind = Utils.castView(view, R.id.tv_set_daily_remind, "field 'tvSetDailyRemind'", TextView.class);
    viewTvSetDailyRemind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sync_calendar, "field 'ivSyncCalendar' and method 'onClick'");
    target.ivSyncCalendar = Utils.castView(view, R.id.iv_sync_calendar, "field 'ivSyncCalendar'", TextView.class);
    viewIvSyncCalendar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onClick'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", TextView.class);
    viewIvSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_curr_day, "field 'ivCurrDay' and method 'onClick'");
    target.ivCurrDay = Utils.castView(view, R.id.iv_curr_day, "field 'ivCurrDay'", ImageView.class);
    viewIvCurrDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The views from here on are bound as fields only; they get no listener, and no reference is
    // kept for them.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendarView'", CalendarView.class);
    target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.calendar_layout, "field 'calendarLayout'", CalendarLayout.class);
    target.recyclerMoment = Utils.findRequiredViewAsType(source, R.id.recycler_moment, "field 'recyclerMoment'", RecyclerView.class);
    target.rvCalendar = Utils.findRequiredViewAsType(source, R.id.rv_calendar, "field 'rvCalendar'", RelativeLayout.class);
    target.tvLoveStat = Utils.findRequiredViewAsType(source, R.id.tv_love_stat, "field 'tvLoveStat'", TextView.class);
    target.tvFamilyStat = Utils.findRequiredViewAsType(source, R.id.tv_family_stat, "field 'tvFamilyStat'", TextView.class);
    target.tvMomentStat = Utils.findRequiredViewAsType(source, R.id.tv_moment_stat, "field 'tvMomentStat'", TextView.class);
    target.tvHobbyStat = Utils.findRequiredViewAsType(source, R.id.tv_hobby_stat, "field 'tvHobbyStat'", TextView.class);
    target.tvStoryStat = Utils.findRequiredViewAsType(source, R.id.tv_story_stat, "field 'tvStoryStat'", TextView.class);
    target.hsLoveStat = Utils.findRequiredViewAsType(source, R.id.hs_love_stat, "field 'hsLoveStat'", HorizontalScrollView.class);
    target.tvYears = Utils.findRequiredViewAsType(source, R.id.tv_years, "field 'tvYears'", TextView.class);
    target.recyclerYears = Utils.findRequiredViewAsType(source, R.id.recycler_years, "field 'recyclerYears'", RecyclerView.class);
    // The field named coordinatorLayout is bound to the root_layout id as a RelativeLayout.
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'coordinatorLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // After the first unbind target is null, so a second call throws instead of clearing
    // everything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding stops holding the fragment.
    this.target = null;

    target.ivTopFamily = null;
    target.tvUserMgr = null;
    target.tvSetDailyRemind = null;
    target.ivSyncCalendar = null;
    target.ivSetting = null;
    target.llMenu = null;
    target.tvYear = null;
    target.ivCurrDay = null;
    target.calendarView = null;
    target.calendarLayout = null;
    target.recyclerMoment = null;
    target.rvCalendar = null;
    target.tvLoveStat = null;
    target.tvFamilyStat = null;
    target.tvMomentStat = null;
    target.tvHobbyStat = null;
    target.tvStoryStat = null;
    target.hsLoveStat = null;
    target.tvYears = null;
    target.recyclerYears = null;
    target.coordinatorLayout = null;

    // Removing the listeners stops these views from calling back into the fragment once it is
    // unbound.
    viewTvUserMgr.setOnClickListener(null);
    viewTvUserMgr = null;
    viewTvSetDailyRemind.setOnClickListener(null);
    viewTvSetDailyRemind = null;
    viewIvSyncCalendar.setOnClickListener(null);
    viewIvSyncCalendar = null;
    viewIvSetting.setOnClickListener(null);
    viewIvSetting = null;
    viewIvCurrDay.setOnClickListener(null);
    viewIvCurrDay = null;
  }
}
