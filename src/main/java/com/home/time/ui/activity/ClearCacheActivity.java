/*
 * Offers a cache-clearing screen with no data to load. The back icon finishes the activity. Each
 * of the two text entries calls CacheUtils.clearCache and then shows a success toast. The
 * presenter is injected through a per-screen component built from the app component, and event-bus
 * registration is handed to MvpHelper.
 */
package com.home.time.ui.activity;

import android.os.Bundle;
import android.view.View;

import app.di.DaggerClearCacheComponent;

import butterknife.OnClick;

import com.common.module.base.BaseActivity;
import com.common.module.mvp.MvpHelper;
import com.home.time.R;
import com.home.time.mvp.presenter.ClearCachePresenter;

import app.mvp.contract.ClearCacheView;

import component.AppComponent;

import util.CacheUtils;
import util.ToastUtils;

public class ClearCacheActivity extends BaseActivity<ClearCachePresenter> implements ClearCacheView {

  @Override
  public void injectDependencies(AppComponent appComponent) {
    DaggerClearCacheComponent.builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public int getLayoutId(Bundle savedInstanceState) {
    return R.layout.activity_clear_cache;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
  }

  /**
   * Only the three ids listed in the annotation are wired to this handler by the view binding, so
   * the default branch is reached only if the method is called directly with some other view.
   */
  @OnClick({R.id.iv_back, R.id.tv_one, R.id.tv_two})
  public void onViewClicked(View view) {
    switch(view.getId()) {
      case R.id.iv_back:
        closeActivity();
        break;
      case R.id.tv_one:
      // Both entries fall through to the same action. The toast is shown right after clearCache
      // returns, without checking any result from it.
      case R.id.tv_two:
        CacheUtils.clearCache();
        ToastUtils.show(R.string.toast_cache_clear_success);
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

  public void closeActivity() {
    finish();
  }
}
