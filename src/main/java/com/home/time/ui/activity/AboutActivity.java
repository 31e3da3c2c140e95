/*
 * Shows the About screen. It fills in the app's version name, underlines the two legal-text links
 * and sets a fixed slogan. A click on the back icon finishes the activity, while the two links
 * open WebViewActivity with a server path and a fixed title. The presenter is supplied by building
 * a per-screen component from the app component in injectDependencies. Event-bus registration is
 * handed to MvpHelper.
 */
package com.home.time.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.di.DaggerAboutComponent;

import butterknife.BindView;
import butterknife.OnClick;

import app.core.AppConfigManager;

import com.common.module.base.BaseActivity;
import com.common.module.mvp.MvpHelper;
import com.home.time.R;
import com.home.time.mvp.presenter.AboutPresenter;

import app.mvp.contract.AboutView;

import component.AppComponent;

import util.UrlUtils;

public class AboutActivity extends BaseActivity<AboutPresenter> implements AboutView {

  @BindView(R.id.iv_back) ImageView ivBack;
  @BindView(R.id.iv_logo) ImageView ivLogo;
  @BindView(R.id.tv_appName) TextView tvAppName;
  @BindView(R.id.tv_privacy) TextView tvPrivacy;
  @BindView(R.id.tv_slogan) TextView tvSlogan;
  @BindView(R.id.tv_currentVersion) TextView tvCurrentVersion;
  @BindView(R.id.tv_title) TextView tvTitle;
  @BindView(R.id.view_line) View viewPrivacyLine;
  @BindView(R.id.tv_privacyPolicy) TextView tvPrivacyPolicy;

  /**
   * The url argument is a path such as "/api/v1/user/agreement". It is normalised by
   * UrlUtils.formatPath and then appended to a fixed host before being passed under the keys
   * web_url and web_title. Any exception, whether from formatting or from starting the activity,
   * is printed and swallowed, so the user stays on this screen.
   */
  private void openWebPage(String url, String title) {
    try {
      String path = UrlUtils.formatPath(url);
      Intent intent = new Intent(this, WebViewActivity.class);
      intent.putExtra("web_url", "http://app.example" + path);
      intent.putExtra("web_title", title);
      startActivity(intent);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void injectDependencies(AppComponent appComponent) {
    DaggerAboutComponent.builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public int getLayoutId(Bundle savedInstanceState) {
    return R.layout.activity_about;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    this.tvCurrentVersion.setText(this.getString(R.string.about_current, new Object[] {
      AppConfigManager.getInstance().getVersionName()
    }));
    // Paint.setFlags replaces every existing paint flag with the underline flag alone, which is
    // why setAntiAlias(true) must come after it to restore smoothing. Reversing the two calls
    // would leave the text aliased.
    this.tvPrivacy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    this.tvPrivacy.getPaint().setAntiAlias(true);
    this.tvPrivacyPolicy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    this.tvPrivacyPolicy.getPaint().setAntiAlias(true);

    tvSlogan.setText("在掌间用心温暖每一个人");
  }

  /**
   * Dispatches on the clicked view's id. Any id not listed here falls through every branch and
   * does nothing.
   */
  @OnClick({ R.id.iv_back, R.id.tv_privacy, R.id.tv_privacyPolicy })
  public void onViewClicked(View view) {
    int i = view.getId();
    if (i == R.id.iv_back) {
      closeActivity();
    } else if (i == R.id.tv_privacy) {
      openWebPage("/api/v1/user/agreement", "用户服务协议");
    } else if (i == R.id.tv_privacyPolicy) {
      openWebPage("/api/v1/privacy/policy", "隐私政策");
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
