/*
 * Blocks the calling thread; an interrupt ends the wait early and is re-flagged for the caller.
 */
package app.util;

/**
 * Waits between retries.
 */
public final class ThreadUtils {

    private ThreadUtils() {
    }

    public static void delay(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
