/*
 * Binds DailyActivity's four switch icons and back icon to their fields and routes taps on those
 * five views, plus the notification-settings entry, to its onClick through debouncing listeners.
 * Each clickable view is kept in a field of its own so that unbind can remove its listener. Apart
 * from the notification-settings entry, every clickable view is also cast to ImageView and
 * assigned to the activity. unbind clears the activity fields and then the listeners, and it may
 * run only once.
 */
package com.home.time.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.home.time.R;

public class DailyActivity_ViewBinding implements Unbinder {
  private DailyActivity target;

  private View backView;

  private View loveSwitchView;

  private View dailySwitchView;

  private View smsSwitchView;

  private View emailSwitchView;

  /**
   * The notification-settings view has no activity field. This reference exists only so unbind can
   * detach its listener.
   */
  private View notificationSettingView;

  public DailyActivity_ViewBinding(final DailyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message built from the description if the layout lacks the id.
    // castView fails in the same way if the view is not an ImageView, which the activity's field
    // type requires.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_loveSwitch, "field 'tvLoveSwitch' and method 'onClick'");
    target.tvLoveSwitch = Utils.castView(view, R.id.tv_loveSwitch, "field 'tvLoveSwitch'", ImageView.class);
    loveSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dailySwitch, "field 'tvDailySwitch' and method 'onClick'");
    target.tvDailySwitch = Utils.castView(view, R.id.tv_dailySwitch, "field 'tvDailySwitch'", ImageView.class);
    dailySwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_smsSwitch, "field 'tvSmsSwitch' and method 'onClick'");
    target.tvSmsSwitch = Utils.castView(view, R.id.tv_smsSwitch, "field 'tvSmsSwitch'", ImageView.class);
    smsSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_emailSwitch, "field 'tvEmailSwitch' and method 'onClick'");
    target.tvEmailSwitch = Utils.castView(view, R.id.tv_emailSwitch, "field 'tvEmailSwitch'", ImageView.class);
    emailSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Because no field receives this view, it is only looked up and given a listener, not cast.
    view = Utils.findRequiredView(source, R.id.tv_notificationSetting, "method 'onClick'");
    notificationSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DailyActivity target = this.target;
    // Clearing target first makes any later unbind call throw rather than repeat the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvLoveSwitch = null;
    target.tvDailySwitch = null;
    target.tvSmsSwitch = null;
    target.tvEmailSwitch = null;

    // Each anonymous listener captures the activity, so removing all six listeners stops the views
    // from keeping the activity alive once the binding is released.
    backView.setOnClickListener(null);
    backView = null;
    loveSwitchView.setOnClickListener(null);
    loveSwitchView = null;
    dailySwitchView.setOnClickListener(null);
    dailySwitchView = null;
    smsSwitchView.setOnClickListener(null);
    smsSwitchView = null;
    emailSwitchView.setOnClickListener(null);
    emailSwitchView = null;
    notificationSettingView.setOnClickListener(null);
    notificationSettingView = null;
  }
}
