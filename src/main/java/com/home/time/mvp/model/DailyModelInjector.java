package com.home.time.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Sets DailyModel's fields directly, so those fields must stay visible within this package.
 */
public final class DailyModelInjector {
    //region GSON BINDING METHOD	

    public static void injectGson(DailyModel instance, Gson gson) {
        instance.gson = gson;
    }
    //endregion

    //region APPLICATION BINDING METHOD	

    public static void injectApplication(DailyModel instance, Application application) {
        instance.application = application;
    }
    //endregion

}
