package com.home.time.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Sets SettingModel's fields directly, so those fields must stay visible within this package.
 */
public final class SettingModelInjector {
    //region GSON BINDING METHOD	

    public static void injectGson(SettingModel instance, Gson gson) {
        instance.gson = gson;
    }
    //endregion

    //region APPLICATION BINDING METHOD	

    public static void injectApplication(SettingModel instance, Application application) {
        instance.application = application;
    }
    //endregion

}
