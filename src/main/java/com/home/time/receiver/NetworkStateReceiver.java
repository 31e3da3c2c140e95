package com.home.time.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import event.RxBus;
import event.NetworkEvent;

import util.NetworkMonitor;

import app.log.Logger;

public class NetworkStateReceiver extends BroadcastReceiver {

  private static final String TAG = NetworkStateReceiver.class.getSimpleName();
  /**
   * Static, so the last seen state is shared by every receiver instance for the life of the
   * process; it starts false, so a first broadcast while offline raises no event.
   */
  private static boolean lastNetworkConnected = false;

  @Override
  public void onReceive(Context context, Intent intent) {
    try {
      // Refresh first so the two reads below see the state after this broadcast rather than a
      // stale one.
      NetworkMonitor.getInstance().refresh();

      boolean networkConnected = NetworkMonitor.getInstance().isNetworkConnected();
      boolean wifiConnected = NetworkMonitor.getInstance().isWifiConnected();

      // Only react when the connectivity state actually changes
      if (lastNetworkConnected != networkConnected) {
        lastNetworkConnected = networkConnected;

        // Only a drop to offline posts an event; regaining the connection just updates the
        // stored state.
        if (!networkConnected) {
          RxBus.getInstance().post(new NetworkEvent<>("action_network_error", wifiConnected));
        }
      }
    } catch (Exception e) {
      // Every failure is logged and swallowed, so a bad broadcast never crashes the receiver.
      Logger.error(TAG, TAG + " -> onReceive", e);
    }
  }
}
