package manager;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

/**
 * Knows the activity in front and starts activities from anywhere in the app.
 */
public class AppManager {
    private final Application application;
    /**
     * This is null until set, and may still hold an activity that is finishing.
     */
    private Activity currentActivity;

    public AppManager(Application application) {
        this.application = application;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(Activity currentActivity) {
        this.currentActivity = currentActivity;
    }

    /**
     * Starts from the activity in front; without one, from the application in a new task.
     */
    public void startActivity(Intent intent) {
        if (currentActivity != null && !currentActivity.isFinishing()) {
            currentActivity.startActivity(intent);
        } else {
            // Starting from a non-activity context needs FLAG_ACTIVITY_NEW_TASK. addFlags also
            // changes the caller's intent.
            application.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
