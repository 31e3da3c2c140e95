package util;

import android.net.Uri;

import app.core.AppConfigManager;

/**
 * Paths of the server's web pages, carrying the app's device id and version.
 */
public final class UrlUtils {

    private UrlUtils() {
    }

    /**
     * The path with a leading slash and the device_id and app_version query parameters.
     */
    public static String formatPath(String path) {
        // "faq" becomes "/faq?device_id=…&app_version=…"; a leading slash already present is kept.
        String slashed = path.startsWith("/") ? path : "/" + path;
        // appendQueryParameter percent-encodes both values.
        return Uri.parse(slashed).buildUpon()
                .appendQueryParameter("device_id", AppConfigManager.getInstance().getDeviceId())
                .appendQueryParameter("app_version", AppConfigManager.getInstance().getVersionName())
                .build().toString();
    }
}
