package com.home.time.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Sets FaqDetailModel's fields directly, so those fields must stay visible within this package.
 */
public final class FaqDetailModelInjector {
    //region GSON BINDING METHOD	

    public static void injectGson(FaqDetailModel instance, Gson gson) {
        instance.gson = gson;
    }
    //endregion

    //region APPLICATION BINDING METHOD	

    public static void injectApplication(FaqDetailModel instance, Application application) {
        instance.application = application;
    }
    //endregion

}
