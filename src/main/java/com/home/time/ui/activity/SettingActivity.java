/*
 * Main settings screen: shows and clears the cache, switches the PIN lock, opens the privacy,
 * agreement, about and feedback pages, and sends the user to an app store to rate. The cache size
 * is measured on a worker thread, stored in cacheSize, and shown on the main thread when the
 * WeakHandler delivers message 1 to handleMessage. The lock flag lives in preferences under
 * "key_pin_code_open". Turning it on goes through PinLockDialog, which reports back through
 * onPinSet; turning it off happens at once.
 */
package com.home.time.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.di.DaggerSettingComponent;

import com.common.module.base.BaseActivity;
import com.common.module.mvp.MvpHelper;
import com.home.time.R;
import com.home.time.mvp.presenter.SettingPresenter;
import com.home.time.ui.dialog.PinLockDialog;
import com.home.time.widget.pin.LockPinEnum;

import navigation.ActivityIntentHelper;
import navigation.ActivityNavigator;

import callback.PinSetCallback;

import app.mvp.contract.SettingView;

import component.AppComponent;

import util.CacheUtils;
import app.util.PreferenceUtils;
import util.WeakHandler;
import utils.TaskUtils;
import util.ToastUtils;
import util.UrlUtils;

public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingView, WeakHandler.MessageListener, PinSetCallback {
    @BindView(R.id.ivBack)
    ImageView ivBack;

    @BindView(R.id.tv_clear_cache)
    TextView tvClearCache;
    @BindView(R.id.tv_cache_size)
    TextView tvCacheSize;

    @BindView(R.id.iv_lock_switch)
    ImageView tvLockSwitch;

    @BindView(R.id.tv_privacy_setting)
    TextView tvPrivacySetting;
    @BindView(R.id.tv_privacy)
    TextView tvPrivacy;
    @BindView(R.id.tv_privacy_policy)
    TextView tvPrivacyPolicy;
    @BindView(R.id.tv_about)
    TextView tvAbout;
    @BindView(R.id.tv_feedback)
    TextView tvFeedback;
    @BindView(R.id.tv_praise)
    TextView tvPraise;
    @BindView(R.id.tv_share)
    TextView tvShare;

    /**
     * Delivers messages to this activity's handleMessage; message 1 means a fresh cacheSize is
     * ready to display.
     */
    public final WeakHandler handler = new WeakHandler(this);
    /**
     * Written by loadCacheSize on a worker thread and read on the main thread in handleMessage.
     */
    private double cacheSize = 0;

    /**
     * In-memory copy of the "key_pin_code_open" preference, loaded in initData and written back on
     * every change.
     */
    private boolean pinCodeOpen;
    private PinLockDialog pinLockDialog;

    public static void start(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.setting_activity_setting;
    }

    @Override
    public void injectDependencies(AppComponent appComponent) {
        DaggerSettingComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void registerEventBus() {
        MvpHelper.register(this);
    }

    @Override
    public void unregisterEventBus() {
        MvpHelper.unregister(this);
    }

    /**
     * Flips the flag instead of setting it. This activity passes itself as the callback only from
     * the dialog opened while the lock is off, so the flip goes from false to true, is saved, and
     * the switch icon is updated.
     */
    @Override
    public void onPinSet() {
        pinCodeOpen = !pinCodeOpen;
        PreferenceUtils.getInstance().putBoolean("key_pin_code_open", pinCodeOpen);
        tvLockSwitch.setImageResource(pinCodeOpen ? R.drawable.setting_switch_on : R.drawable.setting_switch_off);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // With no saved value the lock is off, and the switch shows the off icon.
        pinCodeOpen = PreferenceUtils.getInstance().getBoolean("key_pin_code_open", false);
        tvLockSwitch.setImageResource(pinCodeOpen ? R.drawable.setting_switch_on : R.drawable.setting_switch_off);
    }

    public void goBack() {
        finish();
    }

    @OnClick({R.id.ivBack, R.id.tv_clear_cache, R.id.tv_privacy_setting, R.id.tv_privacy, R.id.tv_privacy_policy, R.id.tv_about, R.id.tv_feedback, R.id.tv_praise, R.id.tv_share, R.id.iv_lock_switch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_praise://评分，应用市场点赞
                // Any exception raised while launching the market intent is caught and shown as a
                // toast saying no matching app store was found.
                try {
                    Uri uri = Uri.parse("market://details?id=com.home.time");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startPage(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.show("未检测到匹配的应用市场");
                }
                break;
            case R.id.tv_share:
                break;
            case R.id.tv_feedback://意见反馈
                startPage(new Intent(this, FeedbackActivity.class));
                break;
            case R.id.tv_about://关于
                startPage(new Intent(this, AboutActivity.class));
                break;
            case R.id.tv_privacy_policy:
                openWebPage("/api/v1/privacy/policy", "隐私政策");
                break;
            case R.id.tv_privacy:
                openWebPage("/api/v1/user/agreement", "用户服务协议");
                break;
            case R.id.tv_privacy_setting://应用以及通知设置
                startPage(new Intent(this, PrivacySettingActivity.class));
                break;
            case R.id.ivBack:
                goBack();
                break;
            case R.id.tv_clear_cache:
                // The cache is cleared at once, then measured again off the main thread; the
                // success toast shows before the new size appears.
                CacheUtils.clearCache();
                TaskUtils.runAsync(() -> loadCacheSize());
                ToastUtils.show(R.string.setting_module_cache_clear_success);
                break;
            case R.id.iv_lock_switch:
                // Turning on needs a PIN set through the dialog and waits for onPinSet; turning
                // off saves false and updates the icon straight away with no PIN prompt.
                if (!pinCodeOpen) {
                    showPinLockDialog();
                } else {
                    pinCodeOpen = false;
                    PreferenceUtils.getInstance().putBoolean("key_pin_code_open", false);
                    tvLockSwitch.setImageResource(R.drawable.setting_switch_off);
                }
                break;
            case R.id.tv_notification_setting:
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra("app_package", getPackageName());
                intent.putExtra("app_uid", getApplicationInfo().uid);
                intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
                startPage(intent);
                break;
        }
    }

    /**
     * Adds the path, after UrlUtils.formatPath, to a fixed server base and opens it in
     * WebViewActivity with the given title. It calls startActivity directly, not startPage, and
     * only logs any exception.
     */
    private void openWebPage(String path, String title) {
        try {
            System.out.println("============http://app-server.example");
            String pagePath = UrlUtils.formatPath(path);
            Intent webIntent = new Intent(this, WebViewActivity.class);
            webIntent.putExtra("web_url", "http://app-server.example" + pagePath);
            webIntent.putExtra("web_title", title);
            startActivity(webIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The size is measured again each time the screen returns, so changes made elsewhere show
        // up.
        TaskUtils.runAsync(() -> loadCacheSize());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Drops any pending display message while the screen is paused.
        handler.removeMessages(1);
    }

    @Override
    public void handleMessage(Message msg) {
        // The bound view is checked for null before its text is set.
        if (tvCacheSize != null) {
            tvCacheSize.setText(CacheUtils.formatCacheSize(cacheSize));
        }
    }

    /**
     * cacheSize is assigned before the message is sent, so handleMessage reads the new value.
     */
    private void loadCacheSize() {
        cacheSize = CacheUtils.getCacheSize();
        handler.sendEmptyMessage(1);
    }

    /**
     * 路由跳转
     *
     * @param intent
     */
    public void startPage(Intent intent) {
        // The intent goes through ActivityNavigator.checkIntent before ActivityIntentHelper starts
        // it; all in-app navigation in this screen except openWebPage uses this path.
        ActivityNavigator.checkIntent(intent);
        ActivityIntentHelper.start(intent);
    }

    private void showPinLockDialog() {
        // Opened in LockPinEnum.MODIFY mode with this activity as the PinSetCallback, so a
        // completed PIN entry calls onPinSet.
        pinLockDialog = new PinLockDialog(this, LockPinEnum.MODIFY, this);
        pinLockDialog.show();
    }
}
