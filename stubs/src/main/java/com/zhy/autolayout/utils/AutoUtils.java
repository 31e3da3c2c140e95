/*
 * Stand-in for AutoLayout (not served here): scales a view's layout sizes and margins from the
 * design width in the manifest's design_width meta-data to the screen's width.
 */
package com.zhy.autolayout.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

public final class AutoUtils {

    private AutoUtils() {
    }

    public static void autoSize(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        float scale = scale(view.getContext());
        if (params == null || scale <= 0) {
            return;
        }
        if (params.width > 0) {
            params.width = Math.round(params.width * scale);
        }
        if (params.height > 0) {
            params.height = Math.round(params.height * scale);
        }
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            // Margins are scaled here as well, whereas AutoLayout's autoSize changes only width
            // and height and leaves margins to its separate autoMargin.
            margins.setMargins(Math.round(margins.leftMargin * scale), Math.round(margins.topMargin * scale),
                    Math.round(margins.rightMargin * scale), Math.round(margins.bottomMargin * scale));
        }
        view.setLayoutParams(params);
    }

    private static float scale(Context context) {
        try {
            Bundle meta = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            int designWidth = meta == null ? 0 : meta.getInt("design_width");
            return designWidth > 0 ? context.getResources().getDisplayMetrics().widthPixels / (float) designWidth : 0;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
