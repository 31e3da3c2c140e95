/*
 * Wires listeners supplied by modules into the Application. The constructor asks each loaded
 * ModuleInitializer for application and activity listeners. onCreate assembles the dependency
 * graph from every module's configuration and registers all callbacks, and onTerminate undoes
 * this. Calls must come in the order constructor, attachBaseContext, onCreate, onTerminate.
 * onCreate can run only once, because it clears the module list it builds from. After onTerminate
 * the component, the application and the listener lists are all null.
 */
package app.lifecycle;

import dagger.internal.Preconditions;

import android.app.Application;
import android.app.Application.ActivityLifecycleCallbacks;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.List;

import app.base.ComponentProvider;
import app.cache.KeepAliveCache;
import app.core.ModuleInitializer;
import app.core.ModuleLoader;
import component.AppComponent;
import app.di.AppComponentBuilder;
import app.module.ModuleRegistry;
import app.module.ModuleRegistry.ModuleRegistryBuilder;

import static app.navigation.Preconditions.checkNotNull;

/**
 * Application-level delegate. It loads ModuleInitializers at construction, builds the AppComponent
 * in onCreate and registers their callbacks, and onTerminate reverses that registration.
 */
public class ApplicationDelegate implements ComponentProvider, ApplicationLifecycle {
    /**
     * Saved by onCreate for the error message in getComponent and for every unregistration in
     * onTerminate, which then clears it.
     */
    private Application application;
    private AppComponent component;
    /**
     * Non-null only between construction and onCreate, which hands the list to the cache and
     * clears the field.
     */
    private List<ModuleInitializer> moduleInitializers;
    private ComponentCallbacks2 componentCallbacks;
    /**
     * Both protected callbacks can be set through ApplicationDelegateSetters. onCreate registers
     * whatever they hold after component.inject(this) has run.
     */
    protected ActivityLifecycleCallbacks activityLifecycle;
    protected ActivityLifecycleCallbacks activityLifecycleForRxLifecycle;
    /**
     * Filled only by ModuleInitializers in the constructor, in load order and then in each
     * initializer's own add order. Every initializer appends to the same lists, so a later
     * initializer sees the entries added by earlier ones.
     */
    private List<ActivityLifecycleCallbacks> activityCallbacks;
    private List<ApplicationLifecycle> lifecycleListeners;

    /**
     * Listeners gathered here are already in place when attachBaseContext runs, which is before
     * onCreate.
     */
    public ApplicationDelegate(Context context) {
        this.lifecycleListeners = new ArrayList<>();
        this.activityCallbacks = new ArrayList<>();
        ModuleLoader loader = new ModuleLoader(context);
        //保存自己实现的 ModuleInitializer
        moduleInitializers = loader.load();
        //遍历 ModuleInitializer 以初始化使用到的组件的方法
        for (ModuleInitializer moduleInitializer : moduleInitializers) {
            //注意！！！此处是将所有 ApplicationLifecycle 加入进来了
            moduleInitializer.addAppLifecycles(context, lifecycleListeners);
            //注意！！！此处是将所有 ActivityLifecycleCallbacks 加入进来了
            moduleInitializer.addActivityLifecycles(context, activityCallbacks);
        }
    }

    //调用所有 ModuleInitializer 的 registerModules 方法，注入到 ModuleRegistry 中
    private ModuleRegistry buildComponent(Context context, List<ModuleInitializer> moduleInitializers) {
        // All initializers configure one shared builder in load order, and a single ModuleRegistry
        // is built from the combined result.
        ModuleRegistryBuilder moduleRegistryBuilder = ModuleRegistry.builder();
        for (ModuleInitializer moduleInitializer : moduleInitializers) {
            moduleInitializer.configure(context, moduleRegistryBuilder);
        }
        return moduleRegistryBuilder.build();
    }

    @Override
    public void attachBaseContext(Context base) {
        // Uses only the listener list from the constructor, since component and application stay
        // unset until onCreate.
        for (ApplicationLifecycle lifecycle : lifecycleListeners) {
            lifecycle.attachBaseContext(base);
        }
    }

    /**
     * The failure message names AppComponent, this class and the Application subclass saved by
     * onCreate, or plain Application when none is saved.
     */
    @Override
    public AppComponent getComponent() {
        // Fails with this message until onCreate has built the component, and again after
        // onTerminate clears it.
        checkNotNull(component, "%s == null, first call %s#onCreate(Application) in %s#onCreate()", AppComponent.class.getName(), getClass().getName(), application != null ? application.getClass().getName() : Application.class.getName());
        return component;
    }

    @Override
    public void onCreate(Application application) {
        this.application = application;

        // moduleInitializers must still be non-null here because buildComponent iterates over it.
        // The field is cleared a few steps below, so a repeated onCreate would throw
        // NullPointerException.
        component = AppComponentBuilder
                .builder()
                .application(application)
                .moduleRegistry(buildComponent(application, moduleInitializers))
                .build();

        component.inject(this);

        //以常驻 key 将 ModuleInitializer 列表存入缓存
        component.getCache().put(KeepAliveCache.keepKey(ModuleInitializer.class.getName()), moduleInitializers);
        // From here on the module list lives only in the component cache.
        moduleInitializers = null;

        // Registration order is the two protected callbacks first, then the module callbacks in
        // the order they were collected.
        application.registerActivityLifecycleCallbacks(activityLifecycle);
        application.registerActivityLifecycleCallbacks(activityLifecycleForRxLifecycle);
        for (ActivityLifecycleCallbacks activityLifecycleCallbacks : activityCallbacks) {
            application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
        }

        // Kept in a field so that onTerminate can unregister this same instance.
        componentCallbacks = new ComponentCallbacksListener(application, component);
        application.registerComponentCallbacks(componentCallbacks);

        // The component already exists at this point, so listeners may call getComponent from
        // their onCreate.
        for (ApplicationLifecycle lifecycle : lifecycleListeners) {
            lifecycle.onCreate(application);
        }
    }

    /**
     * Must follow onCreate, because it unregisters through the Application saved there, not the
     * parameter.
     */
    @Override
    public void onTerminate(Application application) {
        // Unregistration goes through the Application saved by onCreate. Each null check skips a
        // callback that was never set or that an earlier onTerminate already cleared.
        if (activityLifecycle != null) {
            this.application.unregisterActivityLifecycleCallbacks(activityLifecycle);
        }
        if (activityLifecycleForRxLifecycle != null) {
            this.application.unregisterActivityLifecycleCallbacks(activityLifecycleForRxLifecycle);
        }
        if (componentCallbacks != null) {
            this.application.unregisterComponentCallbacks(componentCallbacks);
        }
        if (activityCallbacks != null && activityCallbacks.size() > 0) {
            for (ActivityLifecycleCallbacks activityLifecycleCallbacks : activityCallbacks) {
                this.application.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks);
            }
        }
        // Listeners receive onTerminate only after every callback has been unregistered.
        if (lifecycleListeners != null && lifecycleListeners.size() > 0) {
            for (ApplicationLifecycle lifecycle : lifecycleListeners) {
                lifecycle.onTerminate(this.application);
            }
        }
        // After this, getComponent fails with its message again, and a second onTerminate finds
        // every field null and does nothing.
        this.component = null;
        this.activityLifecycle = null;
        this.activityLifecycleForRxLifecycle = null;
        this.activityCallbacks = null;
        this.componentCallbacks = null;
        this.lifecycleListeners = null;
        this.application = null;
    }

    /**
     * Registered in onCreate and unregistered in onTerminate.
     */
    private static class ComponentCallbacksListener implements ComponentCallbacks2 {
        ComponentCallbacksListener(Application application, AppComponent component) {

        }

        @Override
        public void onTrimMemory(int level) {

        }

        @Override
        public void onLowMemory() {

        }

        @Override
        public void onConfigurationChanged(Configuration newConfig) {

        }
    }
}
