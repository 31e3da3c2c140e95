package app.lifecycle;

import android.app.Application;

/**
 * Static setters for the protected callback fields. Call them before onCreate2, which registers
 * whatever the fields hold at that moment.
 */
public final class ApplicationDelegateSetters {
    public static void setFirstActivityCallbacks(ApplicationDelegate applicationDelegate, Application.ActivityLifecycleCallbacks firstActivityCallbacks) {
        applicationDelegate.firstActivityCallbacks = firstActivityCallbacks;
    }

    public static void setSecondActivityCallbacks(ApplicationDelegate applicationDelegate, Application.ActivityLifecycleCallbacks secondActivityCallbacks) {
        applicationDelegate.secondActivityCallbacks = secondActivityCallbacks;
    }
}
