package net;

import app.log.Logger;

/**
 * Handles the errors of network calls: each one is logged.
 */
public class ErrorHandler {
    private static final String TAG = "ErrorHandler";

    /**
     * This only logs the error; it is neither rethrown nor shown to the user.
     */
    public void handleError(Throwable error) {
        Logger.error(TAG, "request failed", error);
    }
}
