/*
 * Starts the presenter as soon as the screen is created, then waits for onConfigReady; at that
 * point it opens MainActivity and finishes.
 */
package com.home.time.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import app.di.DaggerSplashComponent;
import app.mvp.contract.SplashView;

import com.common.module.base.BaseActivity;
import com.home.time.R;
import com.home.time.mvp.presenter.SplashPresenter;

import component.AppComponent;

/**
 * Launcher screen: fetches the global config (or uses the cached one) and then opens the main
 * screen.
 */
public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashView {

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void injectDependencies(AppComponent appComponent) {
        DaggerSplashComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        presenter.start();
    }

    /**
     * Empty, so a hideLoading call from the presenter has no effect on this screen.
     */
    @Override
    public void hideLoading() {
    }

    @Override
    public void onConfigReady() {
        startActivity(new Intent(this, MainActivity.class));
        // Calling finish after startActivity removes the splash from the back stack, so pressing
        // back on the main screen does not return here.
        finish();
    }
}
