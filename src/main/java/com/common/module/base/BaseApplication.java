/*
 * Forwards the Application lifecycle to one ApplicationDelegate. It is created in
 * attachBaseContext, the earliest callback, so onCreate, onTerminate and getComponent can all use
 * it; calling getComponent before attachBaseContext would find the delegate still null.
 */
package com.common.module.base;

import android.app.Application;
import android.content.Context;

import app.base.ComponentProvider;
import app.lifecycle.ApplicationDelegate;
import component.AppComponent;

/**
 * Base of the app's Application: an ApplicationDelegate loads the manifest's modules, builds the
 * AppComponent and registers their lifecycles.
 */
public class BaseApplication extends Application implements ComponentProvider {
    private ApplicationDelegate delegate;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // The guard keeps a single delegate even if attachBaseContext runs again.
        if (delegate == null) {
            delegate = new ApplicationDelegate(base);
        }
        delegate.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        delegate.onCreate(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        delegate.onTerminate(this);
    }

    @Override
    public AppComponent getComponent() {
        return delegate.getComponent();
    }
}
