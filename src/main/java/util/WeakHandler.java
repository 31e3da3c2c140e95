package util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A main-thread handler that passes its messages to a screen without keeping the screen alive.
 */
public class WeakHandler extends Handler {
    private final WeakReference<MessageListener> listener;

    public WeakHandler(MessageListener listener) {
        // Always the main looper, whatever thread creates the handler.
        super(Looper.getMainLooper());
        // The reference is weak, so the caller must keep the listener reachable itself.
        this.listener = new WeakReference<>(listener);
    }

    @Override
    public void handleMessage(Message msg) {
        MessageListener target = listener.get();
        // A message that arrives after the listener has been collected is dropped.
        if (target != null) {
            target.handleMessage(msg);
        }
    }

    public interface MessageListener {
        void handleMessage(Message msg);
    }
}
