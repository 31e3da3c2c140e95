/*
 * Converts dp to pixels by multiplying by the display density and rounding to the nearest integer.
 */
package density;

import android.content.Context;

/**
 * dp to pixels.
 */
public final class UIUtil {

    private UIUtil() {
    }

    public static int dip2px(Context context, double dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5);
    }
}
