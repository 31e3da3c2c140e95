/*
 * Builds a three-slot tab bar whose middle slot has no fragment and acts as a button. Selecting
 * that slot opens FamilyCreateDialog, and the dialog's callbacks hand a new family or a chosen
 * moment to the presenter. When the presenter reports a change, an UPDATE event is posted on
 * RxBus; loading and error states are also shown here. Material is fetched at start, but
 * onMatlLoaded does nothing with it.
 */
package com.home.time.ui.activity;

import android.os.Bundle;

import app.di.DaggerMainComponent;
import app.mvp.contract.MainView;

import com.common.module.base.BaseActivity;
import com.common.module.mvp.MvpHelper;
import com.home.time.R;
import com.home.time.enums.EventEnum;
import com.home.time.mvp.model.entity.Family;
import com.home.time.mvp.model.entity.Moment;
import com.home.time.mvp.presenter.MainPresenter;
import com.home.time.ui.dialog.FamilyCreateDialog;
import com.home.time.ui.fragment.HomeFragment;
import com.home.time.ui.fragment.MineFragment;
import com.home.time.widget.navigate.NavigateEnum;
import com.home.time.widget.navigate.NavigateTabBar;

import component.AppComponent;
import event.EventMessage;
import event.RxBus;
import util.ToastUtils;

/**
 * Main screen: the Home and Mine tabs, and between them a button that adds a family or a moment.
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainView,
        NavigateTabBar.OnTabSelectListener, FamilyCreateDialog.FamilyListener {

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void injectDependencies(AppComponent appComponent) {
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        NavigateTabBar navigateTabBar = findViewById(R.id.navigate_tab_bar);
        navigateTabBar.addTab(HomeFragment.class, new NavigateTabBar.TabItem(R.drawable.tab_home, R.drawable.tab_home_selected, R.string.tab_home));
        // A null fragment class plus NavigateEnum.BUTTON makes the middle slot a button; both
        // icons are the same because it has no selected look.
        navigateTabBar.addTab(null, new NavigateTabBar.TabItem(R.drawable.tab_add, R.drawable.tab_add, R.string.tab_add, NavigateEnum.BUTTON));
        navigateTabBar.addTab(MineFragment.class, new NavigateTabBar.TabItem(R.drawable.tab_mine, R.drawable.tab_mine_selected, R.string.tab_mine));
        // onTabSelected reacts only to the button slot; selecting the fragment tabs needs nothing
        // from this activity.
        navigateTabBar.setTabSelectListener(this);
        presenter.fetchMatl();
    }

    @Override
    public void onTabSelected(NavigateTabBar.TabHolder holder) {
        // Each tap opens a new dialog, which gets this activity as its FamilyListener.
        if (holder.type == NavigateEnum.BUTTON) {
            new FamilyCreateDialog(this, this).show();
        }
    }

    @Override
    public void onFamilySaved(Family family) {
        presenter.addFamily(family);
    }

    @Override
    public void onMomentSelected(Moment moment) {
        presenter.addMoment(moment);
    }

    @Override
    public void showLoading() {
        MvpHelper.showLoading(this);
    }

    @Override
    public void hideLoading() {
        MvpHelper.hideLoading(this);
    }

    @Override
    public void onDataChanged() {
        // A broadcast rather than a direct call, so any subscriber to EventEnum.UPDATE can refresh
        // without this activity knowing about it.
        RxBus.getInstance().post(new EventMessage(EventEnum.UPDATE));
    }

    @Override
    public void showError() {
        ToastUtils.show(R.string.data_error);
    }

    @Override
    public void onMatlLoaded() {
    }
}
