package com.home.time.mvp.presenter;

import android.app.Application;

import com.common.module.mvp.BasePresenter;

import manager.AppManager;
import app.mvp.contract.VipModel;
import app.mvp.contract.VipView;
import analytics.AnalyticsTracker;
import net.ErrorHandler;

/**
 * Presenter for the VIP screen. It keeps four collaborators in package-private fields that
 * same-package code can assign, and does no other work.
 */
public class VipPresenter extends BasePresenter<VipModel, VipView> {

    ErrorHandler errorHandler;
    Application application;
    AnalyticsTracker analyticsTracker;
    AppManager appManager;

    public VipPresenter(VipModel model, VipView rootView) {
        super(model, rootView);
    }


    /**
     * The base teardown runs before each held reference is set to null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.analyticsTracker = null;
        this.application = null;
    }
}
