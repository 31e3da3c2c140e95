/*
 * Shows four on/off member settings as icons and opens the system notification settings for this
 * app. When the screen starts, initData asks the presenter to load the settings. The presenter
 * answers through showSwitchStates with the full map, or through updateSwitch with one changed
 * key. A tap on a switch sends the opposite of its known state to the presenter as "0" or "1", but
 * the icon changes only when the presenter reports back through one of those two callbacks. The
 * switchStates map is the shared state that both callbacks write and the click handler reads.
 */
package com.home.time.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import app.di.DaggerDailyComponent;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.module.base.BaseActivity;
import com.common.module.mvp.MvpHelper;
import com.home.time.R;
import com.home.time.mvp.presenter.DailyPresenter;

import navigation.ActivityIntentHelper;
import navigation.ActivityNavigator;

import app.mvp.contract.DailyView;

import component.AppComponent;

import java.util.HashMap;
import java.util.Map;

import util.WeakHandler;

public class DailyActivity extends BaseActivity<DailyPresenter> implements DailyView,
    WeakHandler.MessageListener {
  public static void start(Context context) {
    context.startActivity(new Intent(context, DailyActivity.class));
  }

  @BindView(R.id.iv_back) ImageView ivBack;
  @BindView(R.id.tv_loveSwitch) ImageView tvLoveSwitch;
  @BindView(R.id.tv_dailySwitch) ImageView tvDailySwitch;
  @BindView(R.id.tv_smsSwitch) ImageView tvSmsSwitch;
  @BindView(R.id.tv_emailSwitch) ImageView tvEmailSwitch;
  /**
   * Holds the last known state of each of the keys familyKey, reminderKey, smsKey and emailKey. A
   * key that is missing or null counts as off.
   */
  private Map<String, Boolean> switchStates = new HashMap<>();

  @Override
  public void injectDependencies(AppComponent appComponent) {
    DaggerDailyComponent.builder().appComponent(appComponent).view(this).build().inject(this);
  }

  @Override
  public void updateSwitch(String settingKey, boolean isOpen) {
    // An unknown key changes no icon, yet it is still stored in switchStates by the put after the
    // switch.
    switch (settingKey) {
      case "familyKey":
        tvLoveSwitch.setImageResource(
            isOpen ? R.drawable.ic_member_setting_open : R.drawable.ic_member_setting_close);
        break;
      case "reminderKey":
        tvDailySwitch.setImageResource(
            isOpen ? R.drawable.ic_member_setting_open : R.drawable.ic_member_setting_close);
        break;
      case "smsKey":
        tvSmsSwitch.setImageResource(
            isOpen ? R.drawable.ic_member_setting_open : R.drawable.ic_member_setting_close);
        break;
      case "emailKey":
        tvEmailSwitch.setImageResource(
            isOpen ? R.drawable.ic_member_setting_open : R.drawable.ic_member_setting_close);
        break;
      default:
        break;
    }
    switchStates.put(settingKey, isOpen);
  }

  @Override
  public void showSwitchStates(Map<String, Boolean> switchStates) {
    // The map passed in becomes the activity's own map, not a copy, so later updateSwitch calls
    // write into that same object.
    this.switchStates = switchStates;
    // The icon shows open only for a switch that is on.
    tvLoveSwitch.setImageResource(
        Boolean.TRUE.equals(switchStates.get("familyKey")) ? R.drawable.ic_member_setting_open
            : R.drawable.ic_member_setting_close);
    tvDailySwitch.setImageResource(
        Boolean.TRUE.equals(switchStates.get("reminderKey")) ? R.drawable.ic_member_setting_open
            : R.drawable.ic_member_setting_close);
    tvSmsSwitch.setImageResource(
        Boolean.TRUE.equals(switchStates.get("smsKey")) ? R.drawable.ic_member_setting_open
            : R.drawable.ic_member_setting_close);
    tvEmailSwitch.setImageResource(
        Boolean.TRUE.equals(switchStates.get("emailKey")) ? R.drawable.ic_member_setting_open
            : R.drawable.ic_member_setting_close);
  }

  @Override
  protected void onPause() {
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  /**
   * The intent goes through ActivityNavigator.checkIntent first and is started by
   * ActivityIntentHelper afterwards, in that order.
   */
  public void startIntentSafely(Intent intent) {
    ActivityNavigator.checkIntent(intent);
    ActivityIntentHelper.start(intent);
  }

  @OnClick({ R.id.iv_back, R.id.tv_notificationSetting, R.id.tv_loveSwitch, R.id.tv_dailySwitch,
      R.id.tv_smsSwitch, R.id.tv_emailSwitch }) public void onClick(View view) {
    String isOpen;
    switch (view.getId()) {
      case R.id.tv_notificationSetting:
        // The package is put under both the plain app_package and app_uid extras and the
        // platform's android.provider.extra.APP_PACKAGE key, so a notification-settings screen
        // that reads either form finds this app.
        Intent intent = new Intent();
        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        intent.putExtra("app_package", getPackageName());
        intent.putExtra("app_uid", getApplicationInfo().uid);
        intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
        startIntentSafely(intent);
        break;
      case R.id.tv_loveSwitch:
        // Toggles by sending the opposite of the stored state. For example, if familyKey is stored
        // as true, "0" is sent, while false, null or a missing key sends "1". switchStates is not
        // changed here, so a second tap before the presenter reports back sends the same value
        // again.
        isOpen = Boolean.TRUE.equals(switchStates.get("familyKey")) ? "0" : "1";
        presenter.updateMemberConfig("familyKey", isOpen);
        break;
      case R.id.tv_dailySwitch:
        isOpen = Boolean.TRUE.equals(switchStates.get("reminderKey")) ? "0" : "1";
        presenter.updateMemberConfig("reminderKey", isOpen);
        break;
      case R.id.tv_smsSwitch:
        isOpen = Boolean.TRUE.equals(switchStates.get("smsKey")) ? "0" : "1";
        presenter.updateMemberConfig("smsKey", isOpen);
        break;
      case R.id.tv_emailSwitch:
        isOpen = Boolean.TRUE.equals(switchStates.get("emailKey")) ? "0" : "1";
        presenter.updateMemberConfig("emailKey", isOpen);
        break;
      case R.id.iv_back:
        closeActivity();
        break;
      default:
        break;
    }
  }

  @Override
  public void registerEventBus() {
    MvpHelper.registerEventBus(this);
  }

  @Override
  public void unregisterEventBus() {
    MvpHelper.unregisterEventBus(this);
  }

  @Override
  public void handleMessage(Message message) {
  }

  @Override
  public int getLayoutId(Bundle savedInstanceState) {
    return R.layout.activity_daily;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    // Until the presenter answers through showSwitchStates, switchStates is empty and every switch
    // is treated as off.
    presenter.loadMemberConfigs();
  }

  public void closeActivity() {
    finish();
  }
}
