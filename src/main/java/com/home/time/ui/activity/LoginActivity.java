/*
 * Reuses the splash layout and, apart from dependency injection, only makes a tap on the content
 * area close the screen; the injected presenter is never called here.
 */
package com.home.time.ui.activity;

import android.os.Bundle;

import com.common.module.base.BaseActivity;
import com.home.time.R;
import com.home.time.mvp.presenter.LoginPresenter;

import app.di.DaggerLoginComponent;
import app.mvp.contract.LoginView;
import component.AppComponent;

/**
 * Sign-in screen; the app signs in by device, so it only shows the app and closes.
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView {

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void injectDependencies(AppComponent appComponent) {
        DaggerLoginComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // android.R.id.content is the root that holds the inflated layout, so any tap that no
        // child view consumes reaches this listener.
        findViewById(android.R.id.content).setOnClickListener(v -> finish());
    }
}
