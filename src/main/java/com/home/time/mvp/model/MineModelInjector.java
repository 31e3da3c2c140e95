package com.home.time.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Sets MineModel's fields directly, so those fields must stay visible within this package.
 */
public final class MineModelInjector {
    //region GSON BINDING METHOD	

    public static void injectGson(MineModel instance, Gson gson) {
        instance.gson = gson;
    }
    //endregion

    //region APPLICATION BINDING METHOD	

    public static void injectApplication(MineModel instance, Application application) {
        instance.application = application;
    }
    //endregion

}
