/*
 * Measures and empties the context's internal and external cache directories. Both operations walk
 * the tree recursively and treat a null or missing directory as empty. formatCacheSize turns a
 * byte count into a short label.
 */
package util;

import java.io.File;
import java.util.Locale;

import app.core.AppConfigManager;

/**
 * The app's cache folders: their size, and clearing them.
 */
public final class CacheUtils {

    private CacheUtils() {
    }

    private static File[] cacheDirs() {
        // getExternalCacheDir can return null when external storage is unavailable, which is why
        // the methods below check for null.
        return new File[]{AppConfigManager.getInstance().getContext().getCacheDir(),
                AppConfigManager.getInstance().getContext().getExternalCacheDir()};
    }

    public static long getCacheSize() {
        long size = 0;
        for (File dir : cacheDirs()) {
            size += sizeOf(dir);
        }
        return size;
    }

    public static void clearCache() {
        for (File dir : cacheDirs()) {
            // Only the contents are deleted; the cache directories themselves stay.
            File[] children = dir == null ? null : dir.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child);
                }
            }
        }
    }

    /**
     * Bytes as B, KB, MB or GB with two decimals, e.g. 1.50MB.
     */
    public static String formatCacheSize(double size) {
        String[] units = {"B", "KB", "MB", "GB"};
        double value = size;
        int unit = 0;
        // Divides by 1024 until the value is under 1024 or the unit is GB: 1536 gives 1.5 with
        // unit 1, so "1.50KB", while 500 stays "500B" with no decimals.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Locale.ROOT keeps a dot as the decimal separator whatever the device language.
        return String.format(Locale.ROOT, unit == 0 ? "%.0f%s" : "%.2f%s", value, units[unit]);
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void delete(File file) {
        // Children are deleted first because File.delete fails on a non-empty directory; listFiles
        // returns null for a plain file, which ends the recursion.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
