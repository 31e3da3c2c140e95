package com.home.time.mvp.presenter;

import com.common.module.mvp.BasePresenter;

import app.mvp.contract.SettingModel2;
import app.mvp.contract.SettingModule;
import x1.ErrorHandler;

/**
 * Presenter for settings; it only keeps and releases the error handler.
 */
public class SettingPresenter extends BasePresenter<SettingModel2, SettingModule> {

    ErrorHandler errorHandler;

    public SettingPresenter(SettingModel2 model, SettingModule rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
