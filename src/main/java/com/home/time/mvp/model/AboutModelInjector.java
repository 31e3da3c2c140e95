package com.home.time.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Sets AboutModel's fields directly, so those fields must stay visible within this package.
 */
public final class AboutModelInjector {
    //region GSON BINDING METHOD	

    public static void injectGson(AboutModel instance, Gson gson) {
        instance.gson = gson;
    }
    //endregion

    //region APPLICATION BINDING METHOD	

    public static void injectApplication(AboutModel instance, Application application) {
        instance.application = application;
    }
    //endregion

}
