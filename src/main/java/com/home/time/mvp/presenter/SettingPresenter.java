/*
 * Presenter for the settings screen. Its only state is the error handler, which onDestroy releases
 * after the base teardown has run.
 */
package com.home.time.mvp.presenter;

import com.common.module.mvp.BasePresenter;

import app.mvp.contract.SettingModel;
import app.mvp.contract.SettingView;
import net.ErrorHandler;

public class SettingPresenter extends BasePresenter<SettingModel, SettingView> {

    ErrorHandler errorHandler;

    public SettingPresenter(SettingModel model, SettingView rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
