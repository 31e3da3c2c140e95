package com.home.time.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Sets WebViewModel's fields directly, so those fields must stay visible within this package.
 * WebViewModel.onDestroy clears them again.
 */
public final class VipModelInjector {
    //region GSON BINDING METHOD	

    public static void injectGson(VipModel instance, Gson gson) {
        instance.gson = gson;
    }
    //endregion

    //region APPLICATION BINDING METHOD	

    public static void injectApplication(VipModel instance, Application application) {
        instance.application = application;
    }
    //endregion

}
