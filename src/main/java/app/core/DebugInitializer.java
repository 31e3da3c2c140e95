package app.core;

import android.app.Application;
import android.content.Context;

import app.lifecycle.ApplicationLifecycle;
import butterknife.ButterKnife;

/**
 * Lifecycle hook whose only work is turning on ButterKnife debug logging in onCreate when
 * DebugFlags.debug is set.
 */
public class DebugInitializer
        implements ApplicationLifecycle {
    @Override
    public void attachBaseContext(Context base) {

    }

    @Override
    public void onCreate(Application application) {
        if (DebugFlags.debug) {
            ButterKnife.setDebug(true);
        }
    }

    @Override
    public void onTerminate(Application application) {

    }
}
