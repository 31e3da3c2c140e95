package com.home.time.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Sets LoginModel's fields directly, so those fields must stay visible within this package.
 */
public final class LoginModelInjector {
    //region GSON BINDING METHOD	

    public static void injectGson(LoginModel instance, Gson gson) {
        instance.gson = gson;
    }
    //endregion

    //region APPLICATION BINDING METHOD	

    public static void injectApplication(LoginModel instance, Application application) {
        instance.application = application;
    }
    //endregion

}
