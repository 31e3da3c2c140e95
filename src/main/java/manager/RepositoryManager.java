/*
 * Creates each Retrofit or RxCache proxy on its first request and then returns it from one
 * concurrent map keyed by interface class. Both methods share that map, so an interface first
 * obtained through one method comes back unchanged from the other, not rebuilt.
 */
package manager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.rx_cache2.internal.RxCache;
import retrofit2.Retrofit;

/**
 * Hands out the Retrofit services and the RxCache providers, one instance per interface.
 */
public class RepositoryManager {
    private final Retrofit retrofit;
    private final RxCache rxCache;
    private final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

    public RepositoryManager(Retrofit retrofit, RxCache rxCache) {
        this.retrofit = retrofit;
        this.rxCache = rxCache;
    }

    @SuppressWarnings("unchecked")
    public <T> T obtainApiService(Class<T> service) {
        return (T) services.computeIfAbsent(service, retrofit::create);
    }

    @SuppressWarnings("unchecked")
    public <T> T obtainCacheService(Class<T> cache) {
        return (T) services.computeIfAbsent(cache, rxCache::using);
    }
}
