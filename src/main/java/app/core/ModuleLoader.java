/*
 * Reads the app's manifest meta-data and creates one ModuleInitializer for each entry whose value
 * equals the marker string, taking the entry's key as a fully qualified class name. load() returns
 * the instances in the order the meta-data key set yields them. Any lookup, reflection or cast
 * failure ends the whole load with a RuntimeException.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the app's ModuleInitializers: each manifest meta-data entry whose value is
 * "ModuleInitializer" names one class.
 */
public final class ModuleLoader {
    private static final String MODULE_VALUE = "ModuleInitializer";
    private final Context context;

    public ModuleLoader(Context context) {
        this.context = context;
    }

    public List<ModuleInitializer> load() {
        List<ModuleInitializer> modules = new ArrayList<>();
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo.metaData != null) {
                for (String key : appInfo.metaData.keySet()) {
                    if (MODULE_VALUE.equals(appInfo.metaData.get(key))) {
                        // The named class must implement ModuleInitializer and have an accessible
                        // no-argument constructor, otherwise newInstance or the cast throws.
                        modules.add((ModuleInitializer) Class.forName(key).getDeclaredConstructor().newInstance());
                    }
                }
            }
        } catch (Exception e) {
            throw new RuntimeException("Unable to load the ModuleInitializers", e);
        }
        return modules;
    }
}
