package app.util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.View;

import app.core.AppConfigManager;
import butterknife.ButterKnife;

/**
 * Binds a view holder's views, and tells whether AutoLayout scaling is on: it is when the
 * manifest gives a design_width meta-data.
 */
public final class ViewBindingHelper {

    private ViewBindingHelper() {
    }

    public static boolean isAutoLayoutEnabled() {
        try {
            // Reads the meta-data through the context held by AppConfigManager.
            ApplicationInfo info = AppConfigManager.getInstance().getContext().getPackageManager()
                    .getApplicationInfo(AppConfigManager.getInstance().getContext().getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData != null && info.metaData.containsKey("design_width");
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            // Any failure, including having no context yet, counts as AutoLayout off.
            return false;
        }
    }

    public static void bind(Object target, View view) {
        // Binds the target's annotated fields to views found inside the given view.
        ButterKnife.bind(target, view);
    }
}
