/*
 * Probes the classpath for optional libraries. Each flag is true when Class.forName finds the
 * named class.
 */
package app.base;

/**
 *
 * Library checker
 */
public class LibraryChecker {

    /**
     * Computed once during class initialization, so each flag keeps its value for the life of the
     * process.
     */
    public static final boolean hasAutoLayout = isClassPresent("com.zhy.autolayout.AutoLayoutInfo");
    public static final boolean hasSnackbar = isClassPresent("com.google.android.material.snackbar.Snackbar");
    public static final boolean hasGlide = isClassPresent("com.bumptech.glide.Glide");
    public static final boolean hasSimpleEventBus = isClassPresent("org.simple.eventbus.EventBus");
    public static final boolean hasGreenRobotEventBus = isClassPresent("org.greenrobot.eventbus.EventBus");

    private static boolean isClassPresent(String className) {
        try {
            // Class.forName also initializes the class when found; a missing class throws
            // ClassNotFoundException, which yields false.
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
