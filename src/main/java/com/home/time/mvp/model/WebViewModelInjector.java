package com.home.time.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Sets WebViewModel's fields directly. WebViewModel.onDestroy sets both back to null.
 */
public final class WebViewModelInjector {
    //region GSON BINDING METHOD	

    public static void injectGson(WebViewModel instance, Gson gson) {
        instance.gson = gson;
    }
    //endregion

    //region APPLICATION BINDING METHOD	

    public static void injectApplication(WebViewModel instance, Application application) {
        instance.application = application;
    }
    //endregion

}
