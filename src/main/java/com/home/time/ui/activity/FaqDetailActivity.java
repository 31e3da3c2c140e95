/*
 * Shows one FAQ entry as HTML in a web view, with a progress bar while the page renders, and lets
 * the user vote on it. start puts the id under "problem_id", and initData reads it back and gives
 * it to the presenter before asking it to load. The presenter answers through showFaq, and
 * clearFaq shows a success toast.
 */
package com.home.time.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.module.base.BaseActivity;
import com.common.module.mvp.MvpHelper;
import com.home.time.R;
import com.home.time.mvp.model.entity.Faq;
import com.home.time.mvp.presenter.FaqDetailPresenter;
import com.home.time.widget.CustomWebView;

import app.di.DaggerFaqDetailComponent;
import app.mvp.contract.FaqDetailView;
import component.AppComponent;
import util.ToastUtils;

public class FaqDetailActivity extends BaseActivity<FaqDetailPresenter> implements FaqDetailView {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.webView)
    CustomWebView webView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * At 100 the bar becomes INVISIBLE rather than GONE, so it keeps its layout space; any lower
     * value shows the bar at that progress.
     */
    WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (newProgress == 100) {
                progressBar.setVisibility(View.INVISIBLE);
            } else {
                // 加载中
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);


        }
    };
    WebViewClient webClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }
    };

    /**
     * Launches with context.startActivity directly; the "problem_id" key must match the one
     * initData reads.
     */
    public static void start(Context context, int faqId) {
        Intent intent = new Intent(context, FaqDetailActivity.class);
        intent.putExtra("problem_id", faqId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_faq_detail;
    }

    @Override
    public void injectDependencies(AppComponent appComponent) {
        DaggerFaqDetailComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showFaq(Faq faq) {
        // A null entry shows the not-found title, and the error string is rendered as the page
        // instead.
        if (faq == null) {
            tvTitle.setText(R.string.faq_not_found);
            String errorPage = getString(R.string.faq_data_error);
            webView.loadDataWithBaseURL(null, errorPage, "text/html", "utf-8", null);
        } else {
            tvTitle.setText(faq.getTitle());
            // The content is loaded as an HTML string with no base URL, so relative links in it
            // have nothing to resolve against.
            webView.loadDataWithBaseURL(null, faq.getContent(), "text/html", "utf-8", null);
        }

    }

    @Override
    public void initData(Bundle intent) {
        webView.setWebChromeClient(chromeClient);
        webView.setWebViewClient(webClient);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        // A missing extra yields 0, which is still passed on to the presenter.
        int id = getIntent().getIntExtra("problem_id", 0);
        if (presenter != null) {
            presenter.setFaqId(id);
            presenter.loadFaq();
        }
    }

    @OnClick({R.id.tvGood, R.id.tvBad, R.id.ivBack})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ivBack) {
            close();
        } else if (id == R.id.tvGood) {
            // tvGood sends 0 and tvBad sends 1 to submitFaqVote.
            presenter.submitFaqVote(0);
        } else if (id == R.id.tvBad) {
            presenter.submitFaqVote(1);
        }
    }

    public void close() {
        finish();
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
    public void clearFaq() {
        // Only a vote-success toast is shown; no view state is changed here.
        ToastUtils.show(R.string.vote_success);
    }
}
