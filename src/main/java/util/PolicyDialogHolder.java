package util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A main-thread handler that passes its messages to a screen without keeping the screen alive.
 */
public class PolicyDialogHolder extends Handler {
    private final WeakReference<SwitchListener> listener;

    public PolicyDialogHolder(SwitchListener listener) {
        super(Looper.getMainLooper());
        this.listener = new WeakReference<>(listener);
    }

    @Override
    public void handleMessage(Message msg) {
        SwitchListener target = listener.get();
        if (target != null) {
            target.handleMessage(msg);
        }
    }

    public interface SwitchListener {
        void handleMessage(Message msg);
    }
}
