/*
 * Screen with a back button and two entries, app settings and notification settings; both open the
 * system app-details page for this app's own package. It keeps no state and loads nothing in
 * initData; everything happens in the click handler.
 */
package com.home.time.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import app.di.DaggerPrivacySettingComponent;

import com.common.module.base.BaseActivity;
import com.common.module.mvp.MvpHelper;
import com.home.time.R;
import com.home.time.mvp.presenter.PrivacySettingPresenter;

import app.mvp.contract.PrivacySettingView;

import component.AppComponent;

public class PrivacySettingActivity extends BaseActivity<PrivacySettingPresenter> implements PrivacySettingView {
    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.setting_activity_privacy_setting;
    }

    @Override
    public void injectDependencies(AppComponent appComponent) {
        DaggerPrivacySettingComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void registerEventBus() {
        MvpHelper.register(this);
    }

    @Override
    public void unregisterEventBus() {
        MvpHelper.unregister(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    public void goBack() {
        finish();
    }

    @OnClick({R.id.ivBack, R.id.appSetting, R.id.notificationSetting})
    public void onViewClicked(View view) {
        // appSetting and notificationSetting fall through to the same branch, so both open the
        // same settings page.
        switch (view.getId()) {
            case R.id.appSetting:
            case R.id.notificationSetting:
                Intent intent = new Intent();
                // FLAG_ACTIVITY_NEW_TASK starts the system settings screen in its own task, not on
                // this activity's back stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // Uri.fromParts builds a "package:" URI from this app's package name, which
                // ACTION_APPLICATION_DETAILS_SETTINGS uses to pick the app to show.
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
                break;
            case R.id.ivBack:
                goBack();
                break;
        }
    }
}
