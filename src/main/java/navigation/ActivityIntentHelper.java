/*
 * Finds the AppComponent by casting the application context to ComponentProvider, so the
 * Application class must implement that interface or from throws ClassCastException. start reaches
 * the component through the context held by AppConfigManager and hands the intent to its
 * AppManager.
 */
package navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.base.ComponentProvider;
import app.core.AppConfigManager;
import component.AppComponent;

/**
 * Reaches the AppComponent from a screen and starts activities through the AppManager.
 */
public final class ActivityIntentHelper {

    private ActivityIntentHelper() {
    }

    public static AppComponent from(Context context) {
        return ((ComponentProvider) context.getApplicationContext()).getComponent();
    }

    public static AppComponent componentOf(Activity activity) {
        return from(activity);
    }

    public static void start(Intent intent) {
        from(AppConfigManager.getInstance().getContext()).appManager().startActivity(intent);
    }
}
