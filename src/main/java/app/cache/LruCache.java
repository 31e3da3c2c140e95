/*
 * Keeps entries in an access-ordered LinkedHashMap and tracks their summed sizeOf weight in
 * currentSize. Whenever a put pushes the total past maxSize, it evicts the least recently accessed
 * entries. Subclasses can override sizeOf to weigh values and entryEvicted to react to removals,
 * and the public methods synchronize on the instance.
 */
package app.cache;

import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache<K, V>
        implements Cache<K, V> {
    private final int initialMaxSize;
    /**
     * The true flag orders iteration by access, so get and put move a key to the end and the first
     * entry is always the least recently used one.
     */
    private final LinkedHashMap<K, V> map = new LinkedHashMap(100, 0.75F, true);
    private int maxSize;
    private int currentSize = 0;

    public LruCache(int maxSize) {
        this.initialMaxSize = maxSize;
        this.maxSize = maxSize;
    }

    /**
     * The default of 1 makes maxSize a count of entries; an override must return the same size for
     * a value each time, or the additions and subtractions on currentSize drift apart.
     */
    protected int sizeOf(V value) {
        return 1;
    }

    protected void entryEvicted(K key, V value) {
    }


    /**
     * trim缓存到制定大小
     */
    protected synchronized void trimToSize(int maxSize) {
        // Example with maxSize 3 and unit sizes: put a, b and c, then get a, then put d; the total
        // reaches 4, so b, now first in access order, is evicted.
        while (this.currentSize > maxSize) {
            Map.Entry<K, V> toEvict = this.map.entrySet().iterator().next();
            V value = toEvict.getValue();
            this.currentSize -= sizeOf(value);//更新当前大小(counter)
            K key = toEvict.getKey();
            this.map.remove(key);//从map中移除
            entryEvicted(key, value);//回调
        }
    }


    @Override
    public synchronized V put(K key, V value) {
        // A value whose size reaches maxSize is never stored: with unit size and maxSize 1 every
        // put stops here, is reported through entryEvicted, returns null and leaves any existing
        // entry for the key in place.
        if (sizeOf(value) >= this.maxSize) {
            entryEvicted(key, value);//对于存储单位过大(超过最大数)时
            return null;
        }
        V previous = this.map.put(key, value);
        if (value != null) {
            this.currentSize += sizeOf(value);
        }
        if (previous != null) {
            this.currentSize -= sizeOf(previous);
        }
        trimToMaxSize();//当putItem的数据到达上限超过maxSize时自动移除缓存(LRU:移除最近最少使用的item)
        return previous;
    }

    @Override
    public synchronized V remove(K key) {
        // Explicit removal adjusts the size but does not call entryEvicted.
        V value = this.map.remove(key);
        if (value != null) {
            this.currentSize -= sizeOf(value);
        }
        return value;
    }

    private void trimToMaxSize() {
        trimToSize(this.maxSize);
    }


    /**
     * 清理缓存
     */
    @Override
    public void clear() {
        // Evicts entries, each through entryEvicted, until currentSize drops to 0.
        trimToSize(0);
    }

    @Override
    public synchronized boolean containsKey(K key) {
        return this.map.containsKey(key);
    }

    @Override
    public synchronized V get(K key) {
        return this.map.get(key);
    }
}
