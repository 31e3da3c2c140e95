/*
 * Shows a family's moments in three swipeable tabs (all, incomplete, complete), each a
 * MomentFragment built for the family passed in the launching intent, with a MagicIndicator title
 * strip kept in step with a ViewPager2. readArguments stores the family before initData builds the
 * tabs; if the family is missing, initData shows a toast and builds nothing. The activity talks to
 * its fragments only through RxBus events. Toggling edit mode posts code 2 with the current tab, a
 * page change clears edit mode and posts code 3, and postInitEvent and onMomentSaved each post
 * code 1. New moments are typed into a MomentModifyDialog and passed to the presenter.
 */
package com.home.time.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import app.di.DaggerMomentTabComponent;

import com.common.module.base.BaseActivity;
import com.common.module.mvp.MvpHelper;
import com.home.time.R;
import com.home.time.enums.MomentTabEnum;
import com.home.time.mvp.model.entity.Family;
import com.home.time.mvp.model.entity.Moment;
import com.home.time.mvp.model.entity.MomentTab;
import com.home.time.mvp.presenter.MomentTabPresenter;
import com.home.time.ui.dialog.MomentModifyDialog;
import com.home.time.ui.fragment.MomentFragment;
import com.home.time.widget.PagerBoldTextView;
import com.widget.module.indicator.CommonPagerIndicator;
import com.widget.module.indicator.MagicIndicator;
import com.widget.module.indicator.buildins.commonnavigator.CommonNavigator;

import event.BusEvent;
import event.RxBus;

import density.UIUtil;

import navigator.CommonNavigatorAdapter;
import navigator.IPagerIndicator;
import navigator.IPagerTitleView;

import navigation.ActivityIntentHelper;

import app.mvp.contract.MomentTabView;

import component.AppComponent;

import util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MomentTabActivity extends BaseActivity<MomentTabPresenter> implements MomentTabView {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivAddMoment)
    ImageView ivAddMoment;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.iv_moment_modify)
    ImageView ivMomentModify;
    @BindView(R.id.magicMoment)
    MagicIndicator magicMoment;
    @BindView(R.id.viewPager)
    ViewPager2 viewPager;

    /**
     * Family whose moments are listed, read from the "family" extra; when null, initData returns
     * early and the pager, indicator and page callback are never set up.
     */
    private Family family;
    /**
     * Read by both the pager adapter and the indicator adapter, so the order the tabs are added in
     * (ALL, INCOMPLETE, COMPLETE) fixes each page position and its title.
     */
    private List<MomentTab> tabs = new ArrayList<>();
    private MomentPagerAdapter pagerAdapter;
    /**
     * Index of the visible page, set by title clicks and by onPageSelected; sent with the code-2
     * event when edit mode is toggled.
     */
    private int currentTab;
    /**
     * True while the edit button shows its confirm icon; flipped by that button and cleared on
     * every page selection and by clearModifyState.
     */
    private boolean modifyMode = false;
    private MomentModifyDialog modifyDialog;

    /**
     * The family goes in as a Serializable extra under "family", the same key readArguments casts
     * back.
     */
    public static void start(Context context, Family family) {
        Intent intent = new Intent(context, MomentTabActivity.class);
        intent.putExtra("family", family);
        ActivityIntentHelper.start(intent);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.setting_activity_moment_tab;
    }

    @Override
    public void injectDependencies(AppComponent appComponent) {
        DaggerMomentTabComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void readArguments(Bundle bundle) {
        this.family = (Family) bundle.getSerializable("family");
    }

    @Override
    public void registerEventBus() {
        MvpHelper.register(this);
    }

    @Override
    public void unregisterEventBus() {
        MvpHelper.unregister(this);
    }

    /**
     * Puts the edit button back to its idle icon without posting any event, unlike
     * resetModifyState, which also posts code 3.
     */
    @Override
    public void clearModifyState() {
        modifyMode = false;
        ivMomentModify.setImageResource(R.drawable.moment_tab_modify);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without a family there is no name for the title and nothing to build the fragments from,
        // so setup stops after the toast.
        if (family == null) {
            ToastUtils.show(R.string.family_info_exception);
            return;
        }
        tvTitle.setText(getString(R.string.moment_tab_title, family.getName()));
        initTabs();

        // modifyMode is still false on first build, so this shows the idle edit icon.
        ivMomentModify.setImageResource(modifyMode ? R.drawable.moment_tab_ok : R.drawable.moment_tab_modify);
    }

    @OnClick({R.id.ivBack, R.id.iv_moment_modify, R.id.ivAddMoment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivAddMoment://新增时刻
                showModifyDialog();
                break;
            case R.id.ivBack:
                goBack();
                break;
            case R.id.iv_moment_modify://修改场景状态
                // The flag is flipped before the post and the icon update, so the icon always
                // matches the new mode; the event carries the tab index the toggle applies to.
                modifyMode = !modifyMode;
                RxBus.getInstance().post(new BusEvent(2, currentTab));
                ivMomentModify.setImageResource(modifyMode ? R.drawable.moment_tab_ok : R.drawable.moment_tab_modify);
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Removes the page callback before base teardown, because the callback writes to
        // magicMoment and ivMomentModify.
        unbindPageListener();
        super.onDestroy();
    }

    @Override
    public void postInitEvent() {
        RxBus.getInstance().post(new BusEvent(1));
    }

    public void goBack() {
        finish();
    }

    private void initTabs() {
        // Keeps one page on each side of the current one alive, so with three tabs a neighbour is
        // ready before a swipe.
        viewPager.setOffscreenPageLimit(1);

        // Each tab pairs the enum's title with a fragment created for the enum's type and this
        // family; all three fragments are made at once and kept in tabs.
        MomentTabEnum momentTabEnum = MomentTabEnum.ALL;
        MomentFragment momentFragment = MomentFragment.newInstance(momentTabEnum.getType(), family);
        MomentTab momentTab = new MomentTab(momentTabEnum.getTitle(), momentFragment);
        tabs.add(momentTab);

        momentTabEnum = MomentTabEnum.INCOMPLETE;
        momentFragment = MomentFragment.newInstance(momentTabEnum.getType(), family);
        momentTab = new MomentTab(momentTabEnum.getTitle(), momentFragment);
        tabs.add(momentTab);

        momentTabEnum = MomentTabEnum.COMPLETE;
        momentFragment = MomentFragment.newInstance(momentTabEnum.getType(), family);
        momentTab = new MomentTab(momentTabEnum.getTitle(), momentFragment);
        tabs.add(momentTab);

        // The adapter is tied to this activity's fragment manager and lifecycle, so it hosts the
        // prebuilt fragments for as long as the activity lives.
        pagerAdapter = new MomentPagerAdapter(getSupportFragmentManager(), getLifecycle(), tabs);
        viewPager.setAdapter(pagerAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Guards against a null list even though tabs is set when the field is declared.
                return tabs == null ? 0 : tabs.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                CommonPagerIndicator indicator = new CommonPagerIndicator(context);
                // The indicator drawable is a fixed 30dp by 20dp in MODE_EXACTLY, drawn 4dp from
                // the bottom; it speeds up when it leaves a tab and slows down as it reaches the
                // next.
                indicator.setDrawableHeight(UIUtil.dip2px(context, 20));
                indicator.setDrawableWidth(UIUtil.dip2px(context, 30));
                indicator.setIndicatorDrawable(getResources().getDrawable(R.drawable.gradus_weight_pager_indicator));
                indicator.setMode(CommonPagerIndicator.MODE_EXACTLY);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                indicator.setYOffset(UIUtil.dip2px(context, 4));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int position) {
                PagerBoldTextView titleView = new PagerBoldTextView(context);
                titleView.setText(tabs.get(position).getTitle());
                titleView.setTextSize(16);
                titleView.setNormalColor(Color.parseColor("#2c2c2c"));
                titleView.setSelectedColor(Color.parseColor("#f09c38"));
                // Each title captures its own position, so tapping the third title selects page 2.
                titleView.setOnClickListener(view -> selectTab(position, view));
                return titleView;
            }

            // setCurrentItem also fires onPageSelected through the registered callback, which sets
            // currentTab and clears edit mode. The assignment here sets currentTab directly as
            // well.
            private void selectTab(int position, View view) {
                viewPager.setCurrentItem(position);
                currentTab = position;
            }
        });
        magicMoment.setNavigator(commonNavigator);

        // Registered last, once the adapter and the navigator both exist for the callback to
        // drive.
        bindPageListener();
    }

    /**
     * Returns the fragment already stored in the list instead of building a new one, so each
     * position always maps to the same instance the activity created.
     */
    private class MomentPagerAdapter extends FragmentStateAdapter {
        private List<MomentTab> tabList;

        public MomentPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<MomentTab> tabList) {
            super(fragmentManager, lifecycle);
            this.tabList = tabList;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return tabList.get(position).getFragment();
        }

        @Override
        public int getItemCount() {
            return tabList.size();
        }

        @Override
        public long getItemId(int position) {
            return super.getItemId(position);
        }
    }

    /**
     * ViewPager2 events are passed on to magicMoment by hand so the highlighted title and the
     * sliding indicator follow swipes; this is also the only place where a swipe updates
     * currentTab.
     */
    ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            magicMoment.onPageSelected(position);
            currentTab = position;

            // Any page change leaves edit mode, so a toggle never carries over to another tab.
            resetModifyState();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            magicMoment.onPageScrollStateChanged(state);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            magicMoment.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    };

    private void showModifyDialog() {
        // Opens the dialog for this family with null in the moment slot; only onSave acts, passing
        // the entered moment to the presenter.
        modifyDialog = new MomentModifyDialog(this, family.getId(), null, new MomentModifyDialog.ModifyListener() {
            @Override
            public void onSave(Moment moment) {
                // The presenter is injected in injectDependencies; the check skips the submit if
                // injection has not set it.
                if (presenter != null) {
                    presenter.submitMoment(moment);
                }
            }

            @Override
            public void onDelete(Moment moment) {
            }
        });
        modifyDialog.show();
    }

    private void resetModifyState() {
        modifyMode = false;
        ivMomentModify.setImageResource(R.drawable.moment_tab_modify);
        // Unlike clearModifyState, this also posts code 3 with no tab index.
        RxBus.getInstance().post(new BusEvent(3));
    }

    private void bindPageListener() {
        viewPager.registerOnPageChangeCallback(pageChangeListener);
    }

    private void unbindPageListener() {
        viewPager.unregisterOnPageChangeCallback(pageChangeListener);
    }

    /**
     * Posts the same code 1 as postInitEvent once the presenter reports a successful save.
     */
    @Override
    public void onMomentSaved() {
        RxBus.getInstance().post(new BusEvent(1));
    }

    @Override
    public void onRequestFailed() {
        ToastUtils.show(R.string.data_error);
    }

    @Override
    public void showLoading() {
        MvpHelper.showLoading(this);
    }

    @Override
    public void hideLoading() {
        MvpHelper.hideLoading(this);
    }
}
