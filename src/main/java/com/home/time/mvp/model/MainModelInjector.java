package com.home.time.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Sets MainModel's fields directly, so those fields must stay visible within this package.
 */
public final class MainModelInjector {
    //region GSON BINDING METHOD	

    public static void injectGson(MainModel instance, Gson gson) {
        instance.gson = gson;
    }
    //endregion

    //region APPLICATION BINDING METHOD	

    public static void injectApplication(MainModel instance, Application application) {
        instance.application = application;
    }
    //endregion

}
