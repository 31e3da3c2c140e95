package com.home.time.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Sets LogoutModel's fields directly, so those fields must stay visible within this package.
 */
public final class LogoutModelInjector {
    //region GSON BINDING METHOD	

    public static void injectGson(LogoutModel instance, Gson gson) {
        instance.gson = gson;
    }
    //endregion

    //region APPLICATION BINDING METHOD	

    public static void injectApplication(LogoutModel instance, Application application) {
        instance.application = application;
    }
    //endregion

}
