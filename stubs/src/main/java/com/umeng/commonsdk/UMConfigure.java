/*
 * Stand-in for Umeng's analytics SDK (an analytics service, not rebuilt): it takes the app's calls
 * and sends nothing.
 */
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private UMConfigure() {
    }

    public static void setLogEnabled(boolean enabled) {
    }

    public static void setEncryptEnabled(boolean enabled) {
    }

    /**
     * Does nothing; Umeng's init starts the SDK and its reporting.
     */
    public static void init(Context context, int deviceType, String pushSecret) {
    }
}
