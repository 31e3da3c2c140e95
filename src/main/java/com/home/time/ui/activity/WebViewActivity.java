/*
 * Shows a web page inside the app. initData reads the URL and the header title from the launching
 * Intent's "web_url" and "web_title" extras, configures the CustomWebView, installs the two
 * clients below, and starts loading. The chrome client drives the progress bar and may replace the
 * header text with the page's own title; the back button finishes the activity.
 */
package com.home.time.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import component.AppComponent;
import app.di.DaggerWebViewComponent;

import com.common.module.base.BaseActivity;
import com.common.module.mvp.MvpHelper;
import com.home.time.R;
import com.home.time.mvp.presenter.WebViewPresenter;
import com.home.time.widget.CustomWebView;

import app.mvp.contract.WebPageView;
import app.log.Logger;

public class WebViewActivity extends BaseActivity<WebViewPresenter> implements WebPageView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.webView)
    CustomWebView webView;

    /**
     * Both values come from Intent extras and are null when the extra is missing; a null or empty
     * webTitle lets the page title take over the header.
     */
    private String webTitle;
    private String webUrl;

    @Override
    public void injectDependencies(AppComponent appComponent) {
        DaggerWebViewComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        this.webUrl = intent.getStringExtra("web_url");
        this.webTitle = intent.getStringExtra("web_title");

        tvTitle.setText(webTitle);

        // All settings are applied before loadUrl, so the first load already runs with them.
        WebSettings webSettings = webView.getSettings();
        //设置能够解析Javascript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        webSettings.setDomStorageEnabled(true);//启用DOM存储
        webSettings.setAllowFileAccess(true);//设置允许访问文件数据
        Logger.debug("webView", webUrl);
        // Both client fields are set by field initialisers during construction, before initData
        // can run, so neither is null here.
        webView.setWebChromeClient(chromeClient);
        webView.setWebViewClient(webClient);
        webView.loadUrl(webUrl);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    WebChromeClient chromeClient = new WebChromeClient(){
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // 设置进度条
            if (newProgress == 100) {
                progressBar.setVisibility(View.INVISIBLE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // The page's own title fills the header only when no web_title extra was given.
            if (TextUtils.isEmpty(webTitle)){
                tvTitle.setText(title);
            }
        }
    };


    WebViewClient webClient = new WebViewClient(){
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The base implementation returns false, which keeps each navigation inside this
            // WebView.
            return super.shouldOverrideUrlLoading(view, url);
        }
    };

    @Override
    public void showLoading() {
        MvpHelper.showLoading(this);
    }

    @Override
    public void hideLoading() {
        MvpHelper.hideLoading(this);
    }

    public void closeActivity() {
        finish();
    }

    /**
     * iv_back is the only click target, so the method needs no view argument.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        closeActivity();
    }
}
