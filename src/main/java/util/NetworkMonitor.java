/*
 * Holds two connectivity flags in one shared instance. They stay false until refresh reads the
 * active network from ConnectivityManager, and the getters return only the values from the last
 * refresh.
 */
package util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.core.AppConfigManager;

/**
 * The device's connectivity as last read by refresh.
 */
public final class NetworkMonitor {
    private static final NetworkMonitor INSTANCE = new NetworkMonitor();
    private boolean networkConnected;
    private boolean wifiConnected;

    public static NetworkMonitor getInstance() {
        return INSTANCE;
    }

    private NetworkMonitor() {
    }

    @SuppressWarnings("deprecation")
    public void refresh() {
        ConnectivityManager manager = (ConnectivityManager) AppConfigManager.getInstance().getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null manager or no active network leaves both flags false.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        networkConnected = info != null && info.isConnected();
        // Wi-Fi counts only when connected, which also guarantees info is non-null before getType
        // is called.
        wifiConnected = networkConnected && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public boolean isNetworkConnected() {
        return networkConnected;
    }

    public boolean isWifiConnected() {
        return wifiConnected;
    }
}
