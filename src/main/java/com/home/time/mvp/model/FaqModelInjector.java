package com.home.time.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Sets FaqModel's fields directly, so those fields must stay visible within this package.
 */
public final class FaqModelInjector {
    //region GSON BINDING METHOD	

    public static void injectGson(FaqModel instance, Gson gson) {
        instance.gson = gson;
    }
    //endregion

    //region APPLICATION BINDING METHOD	

    public static void injectApplication(FaqModel instance, Application application) {
        instance.application = application;
    }
    //endregion

}
