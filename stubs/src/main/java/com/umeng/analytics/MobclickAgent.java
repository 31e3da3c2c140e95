/*
 * Stand-in for Umeng's analytics SDK (an analytics service, not rebuilt): it takes the app's calls
 * and sends nothing.
 */
package com.umeng.analytics;

public final class MobclickAgent {

    /**
     * Ignores the mode; Umeng's SDK uses it to choose automatic or manual page tracking.
     */
    public enum PageMode {
        AUTO,
        MANUAL
    }

    private MobclickAgent() {
    }

    public static void setPageCollectionMode(PageMode mode) {
    }
}
