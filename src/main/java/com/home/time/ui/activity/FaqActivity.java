/*
 * Shows a paged list of FAQs loaded through the presenter, opens a detail screen for a tapped
 * entry, and links to a feedback screen. The scroll listener and showFaqs share the hasMore flag:
 * the presenter reports with each page whether more exist, and reaching the end of the list asks
 * for the next page once.
 */
package com.home.time.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.module.base.BaseActivity;
import com.common.module.mvp.MvpHelper;
import com.home.time.R;
import com.home.time.mvp.model.entity.Faq;
import com.home.time.mvp.presenter.ProblemPresenter;

import adapter.FaqAdapter;
import app.base.BaseRecyclerAdapter;
import app.di.DaggerFaqComponent;
import app.mvp.contract.FaqView;
import component.AppComponent;
import navigation.ActivityIntentHelper;
import navigation.ActivityNavigator;

import java.util.List;

public class FaqActivity extends BaseActivity<ProblemPresenter> implements FaqView, BaseRecyclerAdapter.OnItemClickListener<Faq, Object> {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private FaqAdapter faqAdapter;
    /**
     * True only while the presenter has said more pages remain and no request for the next one is
     * pending.
     */
    private boolean hasMore;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_faq;
    }

    @Override
    public void injectDependencies(AppComponent appComponent) {
        DaggerFaqComponent.builder().appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle intent) {
        faqAdapter = new FaqAdapter();
        faqAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(faqAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView list, int dx, int dy) {
                // the next page loads once the end of the list shows
                if (hasMore && !list.canScrollVertically(1)) {
                    // The flag is cleared before the request, so further scroll events at the
                    // bottom do not send it again until showFaqs sets it anew.
                    hasMore = false;
                    presenter.loadProblems();
                }
            }
        });
        // The first page is requested only after the adapter and scroll listener are in place.
        presenter.loadProblems();
    }

    /**
     * 打开反馈页面
     */
    public void openFeedback(Intent intent) {
        // The intent passes through ActivityNavigator.checkIntent before it is started.
        ActivityNavigator.checkIntent(intent);
        ActivityIntentHelper.start(intent);
    }

    @OnClick({R.id.ivBack, R.id.tvFeedback})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ivBack) {
            close();
        } else if (id == R.id.tvFeedback) {
            openFeedback(new Intent(this, FeedbackActivity.class));
        }
    }

    public void close() {
        finish();
    }

    @Override
    public void showFaqs(List<Faq> faqs, boolean hasMore) {
        // The flag arrives with each page, so a page that reports no more data ends loading on
        // scroll.
        this.hasMore = hasMore;
        faqAdapter.setData(faqs);
    }

    @Override
    public void onItemClick(View view, int type, Faq data, int position, Object extra) {
        // Only the FAQ id is passed; the detail screen asks its presenter to load the entry.
        FaqDetailActivity.start(FaqActivity.this, data.getFaqId());
    }

    @Override
    public void registerEventBus() {
        MvpHelper.register(this);
    }

    @Override
    public void unregisterEventBus() {
        MvpHelper.unregister(this);
    }


}
