/*
 * Wraps one private SharedPreferences file behind a lazily created singleton. init must run before
 * any get or put, because until then preferences is null and every accessor throws
 * NullPointerException. Writes go through apply, so they reach memory at once and disk in the
 * background. Objects are stored as Gson JSON strings under the same keys as plain strings.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * The app's key-value store (one SharedPreferences file); objects are kept as JSON.
 */
public class PreferenceUtils {
    private static final String FILE_NAME = "home_time_cache";
    private final Gson gson = new Gson();
    private SharedPreferences preferences;

    private static class InstanceHolder {
        private static final PreferenceUtils instance = new PreferenceUtils();
    }

    public static PreferenceUtils getInstance() {
        return InstanceHolder.instance;
    }

    private PreferenceUtils() {
    }

    public void init(Context context) {
        // The application context is used so that the singleton never keeps an activity alive.
        preferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public boolean isInitialized() {
        return preferences != null;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public void putObject(String key, Object value) {
        // A null value stores null, which SharedPreferences treats as removing the key.
        putString(key, value == null ? null : gson.toJson(value));
    }

    /**
     * Returns null when nothing, or no valid JSON, is stored under the key.
     */
    public <T> T getObject(String key, Class<T> type) {
        String json = getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            return gson.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
