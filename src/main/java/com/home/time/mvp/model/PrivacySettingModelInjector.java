package com.home.time.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Sets PrivacySettingModel's fields directly, so those fields must stay visible within this
 * package.
 */
public final class PrivacySettingModelInjector {
    //region GSON BINDING METHOD	

    public static void injectGson(PrivacySettingModel instance, Gson gson) {
        instance.gson = gson;
    }
    //endregion

    //region APPLICATION BINDING METHOD	

    public static void injectApplication(PrivacySettingModel instance, Application application) {
        instance.application = application;
    }
    //endregion

}
