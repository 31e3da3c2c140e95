/*
 * Hands tasks to one shared cached thread pool, which starts threads as needed and reuses idle
 * ones; tasks run concurrently, in no set order.
 */
package utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work off the main thread.
 */
public final class TaskUtils {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private TaskUtils() {
    }

    public static void runAsync(Runnable task) {
        EXECUTOR.execute(task);
    }
}
