/*
 * Shows a PIN unlock dialog when the app returns to the foreground, driven by activity lifecycle
 * callbacks. onActivityStarted and onActivityStopped keep a count of started activities. A start
 * that lifts the count to 1 arms lockPending, and the next resume while exactly one activity is
 * started consumes the flag and calls showPinLock. The dialog appears only if the stored PIN
 * switch is on and the activity is not the splash screen.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.log.Logger;
import app.util.PreferenceUtils;
import com.home.time.ui.activity.SplashActivity;
import com.home.time.ui.dialog.PinLockDialog;
import com.home.time.widget.pin.LockPinEnum;

public class PinLockCallbacks
        implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = PinLockCallbacks.class.getSimpleName();
    /**
     * Started minus stopped activities; 0 means none is visible.
     */
    private int startedCount = 0;
    /**
     * Set when the started count rises from 0, so only a return to the foreground asks for the PIN,
     * not a pause and resume in between.
     */
    private boolean lockPending = false;
    private PinLockDialog pinLockDialog;

    void showPinLock(Activity activity) {
        if ((activity instanceof SplashActivity)) {
            return;
        }
        if (!PreferenceUtils.getInstance().getBoolean("key_pin_code_open", false)) {
            return;
        }
        this.pinLockDialog = new PinLockDialog(activity, LockPinEnum.UNLOCK);
        this.pinLockDialog.show();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Logger.debug(TAG, "%s - onActivityCreated" + activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Logger.debug(TAG, "%s - onActivityResumed" + activity);
        // On a cold start the splash activity clears the flag here and showPinLock skips it, so a
        // launch through the splash screen asks for no PIN.
        if (this.startedCount == 1 && this.lockPending) {
            this.lockPending = false;
            showPinLock(activity);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Logger.debug(TAG, "%s - onActivityDestroyed" + activity);
        // Any destroyed activity dismisses the last dialog shown, whichever activity owns it; the
        // reference is kept afterwards.
        if (this.pinLockDialog != null) {
            this.pinLockDialog.dismiss();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Logger.debug(TAG, "%s - onActivityPaused" + activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Logger.debug(TAG, "%s - onActivityStarted" + activity);
        this.startedCount += 1;
        // Only a start that moves the count from 0 to 1 sets the flag; later starts leave an armed
        // flag as it is.
        this.lockPending |= this.startedCount == 1;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Logger.debug(TAG, "%s - onActivityStopped" + activity);
        this.startedCount -= 1;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Logger.debug(TAG, "%s - onActivitySaveInstanceState" + activity);
    }
}
