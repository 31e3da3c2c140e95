package app.lifecycle;

import android.app.Application;

/**
 * Static setters for the protected callback fields. Call them before onCreate, which registers
 * whatever the fields hold at that moment.
 */
public final class ApplicationDelegateSetters {
    public static void setActivityLifecycle(ApplicationDelegate applicationDelegate, Application.ActivityLifecycleCallbacks activityLifecycle) {
        applicationDelegate.activityLifecycle = activityLifecycle;
    }

    public static void setActivityLifecycleForRxLifecycle(ApplicationDelegate applicationDelegate, Application.ActivityLifecycleCallbacks activityLifecycleForRxLifecycle) {
        applicationDelegate.activityLifecycleForRxLifecycle = activityLifecycleForRxLifecycle;
    }
}
