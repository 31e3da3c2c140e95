/*
 * Shows short toasts using the context from AppConfigManager; a resource id is first turned into
 * its string.
 */
package util;

import android.widget.Toast;

import app.core.AppConfigManager;

/**
 * Short toasts from anywhere in the app.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void show(int resId) {
        show(AppConfigManager.getInstance().getContext().getString(resId));
    }

    public static void show(String text) {
        // Toast needs a thread with a looper, normally the main thread.
        Toast.makeText(AppConfigManager.getInstance().getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
