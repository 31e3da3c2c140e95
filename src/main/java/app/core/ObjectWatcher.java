package app.core;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps weak references to the screens that are alive, from their creation until their destroy.
 */
public final class ObjectWatcher {
    private static final ObjectWatcher INSTANCE = new ObjectWatcher();
    private final List<WeakReference<Object>> watched = new ArrayList<>();

    public static ObjectWatcher get() {
        return INSTANCE;
    }

    public synchronized void watch(Object object) {
        watched.add(new WeakReference<>(object));
    }

    public synchronized void unwatch(Object object) {
        // Also drops references whose object was already collected. The match is by identity, not
        // equals(), so an equal but distinct object stays watched.
        watched.removeIf(ref -> ref.get() == null || ref.get() == object);
    }
}
