/*
 * A screen whose only interactive element is a back button that finishes it. It supplies its
 * layout and injects its dependencies through a Dagger component built from the shared
 * AppComponent, with itself as the view. It forwards loading state to MvpHelper.
 */
package com.home.time.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import component.AppComponent;
import app.di.DaggerVipComponent;

import com.common.module.base.BaseActivity;
import com.common.module.mvp.MvpHelper;
import com.home.time.R;
import com.home.time.mvp.presenter.VipPresenter;

import app.mvp.contract.VipView;

public class VipActivity extends BaseActivity<VipPresenter> implements VipView {

    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * Nothing is loaded here; the screen shows only its static layout.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void injectDependencies(AppComponent appComponent) {
        DaggerVipComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_vip;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // Only iv_back is bound to this method, so the id check holds for every click today. A new
        // id added to @OnClick is ignored unless it is handled here.
        if (view.getId() == R.id.iv_back){
            closeActivity();
        }
    }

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
}
