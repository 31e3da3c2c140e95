/*
 * Binds eleven views of the setting screen. Ten are stored in target fields and also given a
 * debouncing listener that passes the clicked view to target.onClick, which tells them apart by
 * id; tv_cache_size is only stored. The ten clickable views are also kept in this class, so unbind
 * can remove each listener after the target's fields are cleared. unbind works once, and a second
 * call throws.
 */
package com.home.time.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.home.time.R;

/**
 * Binds the SettingActivity views and routes its clickable ones to onClick.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private SettingActivity target;

  /**
   * Kept alongside target.ivBack so unbind can still remove the listener after the target field
   * has been set to null; each view field below has the same role.
   */
  private View viewivBack;

  private View viewtvclearcache;

  private View viewtvprivacysetting;

  private View viewtvprivacy;

  private View viewtvprivacypolicy;

  private View viewtvabout;

  private View viewtvfeedback;

  private View viewtvpraise;

  private View viewtvshare;

  private View viewivlockswitch;

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The only view bound purely as a field; it gets no listener, so unbind has nothing to remove
    // from it.
    target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);
    // findRequiredView throws if the layout lacks the id; the description string names both the
    // field and the method in that error.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    // castView throws if the found view is not an ImageView, before any listener is attached.
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    viewivBack = view;
    // Debouncing drops a click that arrives before the previous one has been handled; all ten
    // listeners call the same onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear_cache, "field 'tvClearCache' and method 'onClick'");
    target.tvClearCache = Utils.castView(view, R.id.tv_clear_cache, "field 'tvClearCache'", TextView.class);
    viewtvclearcache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_setting, "field 'tvPrivacySetting' and method 'onClick'");
    target.tvPrivacySetting = Utils.castView(view, R.id.tv_privacy_setting, "field 'tvPrivacySetting'", TextView.class);
    viewtvprivacysetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "field 'tvPrivacy' and method 'onClick'");
    target.tvPrivacy = Utils.castView(view, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
    viewtvprivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy' and method 'onClick'");
    target.tvPrivacyPolicy = Utils.castView(view, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy'", TextView.class);
    viewtvprivacypolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about, "field 'tvAbout' and method 'onClick'");
    target.tvAbout = Utils.castView(view, R.id.tv_about, "field 'tvAbout'", TextView.class);
    viewtvabout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feedback, "field 'tvFeedback' and method 'onClick'");
    target.tvFeedback = Utils.castView(view, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
    viewtvfeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_praise, "field 'tvPraise' and method 'onClick'");
    target.tvPraise = Utils.castView(view, R.id.tv_praise, "field 'tvPraise'", TextView.class);
    viewtvpraise = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClick'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    viewtvshare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Cast to ImageView, so the layout must use an ImageView for iv_lock_switch or castView
    // throws.
    view = Utils.findRequiredView(source, R.id.iv_lock_switch, "field 'tvLockSwitch' and method 'onClick'");
    target.tvLockSwitch = Utils.castView(view, R.id.iv_lock_switch, "field 'tvLockSwitch'", ImageView.class);
    viewivlockswitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Bindings are one-shot: once cleared, this object cannot be bound again, and a second unbind
    // fails here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so the check above rejects any later call.
    this.target = null;

    // Sets all eleven target fields to null, including tvCacheSize, which has no listener.
    target.ivBack = null;
    target.tvClearCache = null;
    target.tvCacheSize = null;
    target.tvLockSwitch = null;
    target.tvPrivacySetting = null;
    target.tvPrivacy = null;
    target.tvPrivacyPolicy = null;
    target.tvAbout = null;
    target.tvFeedback = null;
    target.tvPraise = null;
    target.tvShare = null;

    // Listeners are removed through the kept views, because the target fields were already set to
    // null above and can no longer reach them.
    viewivBack.setOnClickListener(null);
    viewivBack = null;
    viewtvclearcache.setOnClickListener(null);
    viewtvclearcache = null;
    viewtvprivacysetting.setOnClickListener(null);
    viewtvprivacysetting = null;
    viewtvprivacy.setOnClickListener(null);
    viewtvprivacy = null;
    viewtvprivacypolicy.setOnClickListener(null);
    viewtvprivacypolicy = null;
    viewtvabout.setOnClickListener(null);
    viewtvabout = null;
    viewtvfeedback.setOnClickListener(null);
    viewtvfeedback = null;
    viewtvpraise.setOnClickListener(null);
    viewtvpraise = null;
    viewtvshare.setOnClickListener(null);
    viewtvshare = null;
    viewivlockswitch.setOnClickListener(null);
    viewivlockswitch = null;
  }
}
