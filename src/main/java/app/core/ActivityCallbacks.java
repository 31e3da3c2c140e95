/*
 * Keeps AppManager's current activity up to date and gives each ActivityHost an ActivityDelegate
 * that receives its lifecycle callbacks. The delegate is created in onActivityCreated and stored
 * in the host's extras under a fixed key, where later callbacks find it; non-host activities only
 * get the AppManager updates. Fragment callbacks from the cached modules are built once and
 * registered on each FragmentActivity.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import app.cache.Cache;
import app.cache.KeepAliveCache;
import app.lifecycle.ActivityDelegate;
import app.lifecycle.ActivityHost;
import app.lifecycle.ActivityLifecycle;
import manager.AppManager;

/**
 * Drives each ActivityHost through an ActivityDelegate kept in its extras, keeps the AppManager's
 * front activity, and registers the modules' fragment callbacks on each FragmentActivity.
 */
public class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    private static final String DELEGATE_KEY = "ACTIVITY_DELEGATE";
    private final Application application;
    private final AppManager appManager;
    private final Cache<String, Object> appCache;
    /**
     * Built on the first FragmentActivity and then reused; if no modules are cached at that
     * moment, the list stays empty from then on.
     */
    private List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles;

    public ActivityCallbacks(Application application, AppManager appManager, Cache<String, Object> appCache) {
        this.application = application;
        this.appManager = appManager;
        this.appCache = appCache;
    }

    private static ActivityLifecycle delegate(Activity activity) {
        // Null for non-host activities and for hosts whose extras lack the key; every caller
        // checks for null before forwarding.
        return activity instanceof ActivityHost ? (ActivityLifecycle) ((ActivityHost) activity).getExtras().get(DELEGATE_KEY) : null;
    }

    @SuppressWarnings("unchecked")
    private List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles() {
        if (fragmentLifecycles == null) {
            fragmentLifecycles = new ArrayList<>();
            // The modules are fetched under the keep-alive key derived from the ModuleInitializer
            // class name; a missing entry leaves the list empty.
            List<ModuleInitializer> modules = (List<ModuleInitializer>) appCache.get(KeepAliveCache.keepKey(ModuleInitializer.class.getName()));
            if (modules != null) {
                for (ModuleInitializer module : modules) {
                    module.addFragmentLifecycles(application, fragmentLifecycles);
                }
            }
        }
        return fragmentLifecycles;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        appManager.setCurrentActivity(activity);
        if (activity instanceof ActivityHost) {
            ActivityLifecycle delegate = new ActivityDelegate(activity);
            ((ActivityHost) activity).getExtras().put(DELEGATE_KEY, delegate);
            // Stored before onCreate runs, so every later callback for this activity finds the
            // same instance.
            delegate.onCreate(savedInstanceState);
        }
        if (activity instanceof FragmentActivity) {
            // The true argument registers recursively, so fragments nested inside other fragments
            // are reported too.
            for (FragmentManager.FragmentLifecycleCallbacks callbacks : fragmentLifecycles()) {
                ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(callbacks, true);
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        ActivityLifecycle delegate = delegate(activity);
        if (delegate != null) {
            delegate.onStart();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        appManager.setCurrentActivity(activity);
        ActivityLifecycle delegate = delegate(activity);
        if (delegate != null) {
            delegate.onResume();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        ActivityLifecycle delegate = delegate(activity);
        if (delegate != null) {
            delegate.onPause();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // When A starts B, B resumes before A stops, so A's stop must not clear B as the current
        // activity.
        if (appManager.getCurrentActivity() == activity) {
            appManager.setCurrentActivity(null);
        }
        ActivityLifecycle delegate = delegate(activity);
        if (delegate != null) {
            delegate.onStop();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        ActivityLifecycle delegate = delegate(activity);
        if (delegate != null) {
            delegate.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        ActivityLifecycle delegate = delegate(activity);
        if (delegate != null) {
            // A non-null delegate means the activity is an ActivityHost, which the cast below
            // relies on; clearing after onDestroy drops the delegate and anything else kept in the
            // extras.
            delegate.onDestroy();
            ((ActivityHost) activity).getExtras().clear();
        }
    }
}
