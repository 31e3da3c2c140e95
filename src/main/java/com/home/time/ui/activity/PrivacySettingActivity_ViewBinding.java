/*
 * Butter Knife binder for PrivacySettingActivity. It binds no fields on the activity and only
 * sends clicks on the back, app-settings and notification-settings views to onViewClicked through
 * debounced listeners. unbind removes those listeners and fails if called a second time.
 */
package com.home.time.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.home.time.R;

public class PrivacySettingActivity_ViewBinding implements Unbinder {
  private PrivacySettingActivity target;

  /**
   * Views are kept only so unbind can detach their listeners; the activity itself gets no
   * references to them.
   */
  private View backView;
  private View appSettingView;
  private View notificationSettingView;

  @UiThread
  public PrivacySettingActivity_ViewBinding(PrivacySettingActivity target, View source) {
    this.target = target;

    View view;
    // Each of the three ids must exist in source, or findRequiredView throws with the "method
    // 'onViewClicked'" text in its message.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.appSetting, "method 'onViewClicked'");
    appSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.notificationSetting, "method 'onViewClicked'");
    notificationSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran; clearing it right after the check makes any later
    // call fail the same way.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    backView.setOnClickListener(null);
    backView = null;
    appSettingView.setOnClickListener(null);
    appSettingView = null;
    notificationSettingView.setOnClickListener(null);
    notificationSettingView = null;
  }
}
