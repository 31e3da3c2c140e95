/*
 * Checks LruCache eviction order, what a cache built with capacity 1 keeps, and clear.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LruCacheTest {

    @Test
    public void evictsLeastRecentlyUsedAndRefusesOversizedValues() {
        LruCache<String, String> cache = new LruCache<>(2);
        cache.put("a", "1");
        cache.put("b", "2");
        // Reading a makes it the most recently used, so adding c at capacity 2 evicts b instead.
        cache.get("a");
        cache.put("c", "3");
        assertTrue(cache.containsKey("a"));
        assertFalse(cache.containsKey("b"));
        assertTrue(cache.containsKey("c"));

        LruCache<String, String> tiny = new LruCache<>(1);
        // put returns null here, and the key is not kept at all.
        assertNull(tiny.put("a", "1"));
        assertFalse(tiny.containsKey("a"));
    }

    @Test
    public void clearEvictsEverything() {
        LruCache<String, String> cache = new LruCache<>(3);
        cache.put("a", "1");
        cache.put("b", "2");
        // After clear, get on a removed key is expected to return null.
        cache.clear();
        assertFalse(cache.containsKey("a"));
        assertEquals(null, cache.get("b"));
    }
}
