package com.home.time.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Sets ClearCacheModel's fields directly, so those fields must stay visible within this package.
 */
public final class ClearCacheModelInjector {
    //region GSON BINDING METHOD	

    public static void injectGson(ClearCacheModel instance, Gson gson) {
        instance.gson = gson;
    }
    //endregion

    //region APPLICATION BINDING METHOD	

    public static void injectApplication(ClearCacheModel instance, Application application) {
        instance.application = application;
    }
    //endregion

}
