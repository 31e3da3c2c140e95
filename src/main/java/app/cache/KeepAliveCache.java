/*
 * Splits one string-keyed cache into two stores by key prefix. Keys made by keepKey live in a
 * plain HashMap that nothing evicts, and all other keys go to a size-bounded LruCache. Every
 * public method is synchronized on this object and routes on the same prefix test, so a value must
 * be read back with the same key shape it was stored under.
 */
package app.cache;

import app.navigation.Preconditions;

import java.util.HashMap;
import java.util.Map;

public class KeepAliveCache<V>
        implements Cache<String, V> {
    /**
     * Grows without limit; entries leave only through remove or clear.
     */
    private final Map<String, V> keptEntries = new HashMap();
    private final Cache<String, V> lruCache;

    public KeepAliveCache(int cacheSize) {
        this.lruCache = new LruCache<>(cacheSize);
    }

    public static String keepKey(String key) {
        Preconditions.checkNotNull(key, "key == null");
        return "Keep=" + key;
    }

    @Override
    public synchronized boolean containsKey(String key) {
        // A null key throws NullPointerException at startsWith, here as in get, put and remove.
        if (key.startsWith("Keep=")) {
            return this.keptEntries.containsKey(key);
        }
        return this.lruCache.containsKey(key);
    }

    @Override
    public synchronized V get(String key) {
        if (key.startsWith("Keep=")) {
            return this.keptEntries.get(key);
        }
        return this.lruCache.get(key);
    }

    @Override
    public synchronized void clear() {
        this.lruCache.clear();
        this.keptEntries.clear();
    }

    @Override
    public synchronized V put(String key, V value) {
        if (key.startsWith("Keep=")) {
            return this.keptEntries.put(key, value);
        }
        return this.lruCache.put(key, value);
    }

    @Override
    public synchronized V remove(String key) {
        if (key.startsWith("Keep=")) {
            return this.keptEntries.remove(key);
        }
        return this.lruCache.remove(key);
    }
}
