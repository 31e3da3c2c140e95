package com.common.module.mvp;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.Map;
import java.util.WeakHashMap;

import dialog.LoadingDialog;

/**
 * Shared MVP helpers for screens: the loading dialog of a host and its event-bus registration.
 * The app's events travel on RxBus observables that presenters subscribe to, so registering a
 * host binds no annotated subscriber methods.
 */
public final class MvpHelper {
    /**
     * Keyed weakly by host. detachMvp removes the entry explicitly.
     */
    private static final Map<Object, LoadingDialog> LOADING = new WeakHashMap<>();

    private MvpHelper() {
    }

    /**
     * Empty on purpose, because no annotated subscribers exist, as the class comment explains.
     */
    public static void register(Object host) {
    }

    public static void unregister(Object host) {
    }

    public static void registerEventBus(Object host) {
        register(host);
    }

    public static void unregisterEventBus(Object host) {
        unregister(host);
    }

    /**
     * Shows the host's loading dialog; the host is an Activity or a Fragment.
     */
    public static void showLoading(Object host) {
        // A Fragment uses its activity, which is null when detached. Any host that is neither gets
        // no context.
        Context context = host instanceof Fragment ? ((Fragment) host).getActivity() : host instanceof Activity ? (Activity) host : null;
        // Nothing is shown for a missing or finishing activity.
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        LoadingDialog dialog = LOADING.get(host);
        // One dialog per host, reused on later calls.
        if (dialog == null) {
            dialog = new LoadingDialog(context);
            LOADING.put(host, dialog);
        }
        dialog.show();
    }

    public static void hideLoading(Object host) {
        LoadingDialog dialog = LOADING.get(host);
        // Does nothing when no dialog exists or it is already hidden.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static void finishLoading(Object host) {
        hideLoading(host);
    }

    /**
     * Drops what the helper holds for the host.
     */
    public static void detachMvp(Object host) {
        hideLoading(host);
        // Removing the entry lets a later showLoading create a fresh dialog.
        LOADING.remove(host);
    }
}
