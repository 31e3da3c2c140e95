/*
 * Static wrappers over Android's Log. debug, info and the three-argument error log under the
 * caller's tag, while warn and the one-argument error always use TAG.
 */
package app.log;

import android.util.Log;

/**
 * The app's log: every line goes to logcat under the given tag.
 */
public final class Logger {
    private static final String TAG = "HomeTime";

    private Logger() {
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    /**
     * Builds the text with String.format first, so args must match the placeholders in format.
     */
    public static void warn(String format, Object... args) {
        Log.w(TAG, String.format(format, args));
    }

    /**
     * The throwable's message becomes the log text, and Log.e still records the stack trace.
     */
    public static void error(Throwable e) {
        Log.e(TAG, e.getMessage(), e);
    }

    public static void error(String tag, String msg, Throwable e) {
        Log.e(tag, msg, e);
    }
}
