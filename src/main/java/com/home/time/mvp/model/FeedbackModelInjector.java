package com.home.time.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Sets FeedbackModel's fields directly, so those fields must stay visible within this package.
 */
public final class FeedbackModelInjector {
    //region GSON BINDING METHOD	

    public static void injectGson(FeedbackModel instance, Gson gson) {
        instance.gson = gson;
    }
    //endregion

    //region APPLICATION BINDING METHOD	

    public static void injectApplication(FeedbackModel instance, Application application) {
        instance.application = application;
    }
    //endregion

}
