/*
 * Shows a confirmation dialog as soon as the screen starts. Cancel finishes at once, confirm asks
 * the presenter to log out, and the screen closes when the presenter calls hideRefresh.
 */
package com.home.time.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.common.module.base.BaseActivity;
import com.home.time.R;
import com.home.time.mvp.presenter.LogoutPresenter;
import com.home.time.ui.dialog.CommonDialog;

import app.di.DaggerLogoutComponent;
import app.mvp.contract.LogoutView;
import component.AppComponent;

/**
 * Signs the member out after a confirmation, then leaves.
 */
public class LogoutActivity extends BaseActivity<LogoutPresenter> implements LogoutView {

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void injectDependencies(AppComponent appComponent) {
        DaggerLogoutComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // null is passed for the dialog's second text; the listener below decides between staying
        // to log out and closing.
        new CommonDialog(this, getString(R.string.confirm_logout), null, getString(R.string.complete), new CommonDialog.ClickListener() {
            @Override
            public void onConfirm(View view) {
                presenter.logout();
            }

            @Override
            public void onCancel(View view) {
                finish();
            }
        }).show();
    }

    /**
     * The only sign here that logout has ended; it closes the screen whatever the outcome, since
     * no result is passed in.
     */
    @Override
    public void hideRefresh() {
        finish();
    }
}
