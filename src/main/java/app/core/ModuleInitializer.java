package app.core;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import java.util.List;

import app.lifecycle.ApplicationLifecycle;
import app.module.ModuleRegistry;

/**
 * A module of the app, named in the manifest's meta-data with the value "ModuleInitializer":
 * it configures the framework and adds lifecycle callbacks.
 */
public interface ModuleInitializer {

    /**
     * Adds this module's settings to the registry being built.
     */
    void configure(Context context, ModuleRegistry.ModuleRegistryBuilder registryBuilder);

    void addAppLifecycles(Context context, List<ApplicationLifecycle> applicationLifecycles);

    void addActivityLifecycles(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles);

    /**
     * Callbacks added here are registered recursively on every FragmentActivity's fragment
     * manager.
     */
    void addFragmentLifecycles(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles);
}
