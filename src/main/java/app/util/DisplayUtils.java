/*
 * Turns sizes into pixels: spToPx uses the system display metrics, and getDimension reads a
 * dimension resource through the given context.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Sizes in pixels for the current screen.
 */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    public static int spToPx(float sp) {
        // Rounds to the nearest pixel; for example, 14sp at a scaled density of 2 gives 28.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().getDisplayMetrics()));
    }

    public static int getDimension(Context context, int dimenRes) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }
}
