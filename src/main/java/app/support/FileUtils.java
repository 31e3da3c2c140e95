package app.support;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * File names.
 */
public final class FileUtils {
    /**
     * Shared by all callers and starts at 0 in each process.
     */
    private static final AtomicInteger COUNTER = new AtomicInteger();

    private FileUtils() {
    }

    /**
     * The prefix, the current time and a counter, e.g. CMP_20260305_101502_7.
     */
    public static String uniqueName(String prefix) {
        // The counter keeps names distinct when two are made within the same second.
        return prefix + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ROOT).format(new Date()) + "_" + COUNTER.incrementAndGet();
    }
}
