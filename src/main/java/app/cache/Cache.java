/*
 * Defines a key-value cache contract with clear, lookup, insert and removal, plus a factory that
 * builds a cache from a SizePolicy.
 */
package app.cache;

public abstract interface Cache<K, V>
{
    public abstract void clear();
    
    public abstract boolean containsKey(K paramK);
    
    public abstract V get(K paramK);
    
    public abstract V put(K paramK, V paramV);
    
    public abstract V remove(K paramK);
    
    public static abstract interface Factory
    {
        public abstract Cache create(SizePolicy paramSizePolicy);
    }
}
