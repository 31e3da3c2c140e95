/*
 * Stand-in for RxCache (not served here), written from the app's calls: using(Class) gives a
 * provider interface whose methods take (Observable<T> loader, DynamicKey, EvictProvider) and
 * return Observable<Reply<T>>. A loaded result is kept in memory and as JSON in the persistence
 * folder; when the loader fails, the kept result is served only if expired data is allowed.
 */
package io.rx_cache2.internal;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.Reply;

public final class RxCache {
    private final Builder builder;
    private final Map<String, Object> memory = new ConcurrentHashMap<>();

    private RxCache(Builder builder) {
        this.builder = builder;
    }

    @SuppressWarnings("unchecked")
    public <T> T using(Class<T> providers) {
        return (T) Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[]{providers},
                (proxy, method, args) -> method.getDeclaringClass() == Object.class
                        ? method.invoke(this, args) : provide(method, args));
    }

    private Observable<Reply<Object>> provide(Method method, Object[] args) {
        Observable<?> loader = null;
        String key = method.getName();
        boolean evict = false;
        for (Object arg : args) {
            if (arg instanceof Observable) {
                loader = (Observable<?>) arg;
            } else if (arg instanceof DynamicKey) {
                key = key + "$" + ((DynamicKey) arg).getDynamicKey();
            } else if (arg instanceof EvictProvider) {
                evict = ((EvictProvider) arg).evict();
            }
        }
        final String cacheKey = key;
        final Type dataType = dataType(method);
        if (evict) {
            // Only this key's entry is dropped here, whereas RxCache's EvictProvider drops every
            // entry of the provider, whatever its dynamic key.
            memory.remove(cacheKey);
            file(cacheKey).delete();
        }
        // The loader runs on every call here, even when a cached result exists, whereas RxCache
        // serves an unexpired cached result without calling the loader.
        return loader.map(data -> {
            memory.put(cacheKey, data);
            write(cacheKey, data);
            return new Reply<Object>(data, Reply.Source.CLOUD);
        }).onErrorResumeNext((Throwable error) -> {
            if (builder.useExpiredData) {
                Object cached = memory.get(cacheKey);
                if (cached != null) {
                    return Observable.just(new Reply<>(cached, Reply.Source.MEMORY));
                }
                Object persisted = read(cacheKey, dataType);
                if (persisted != null) {
                    return Observable.just(new Reply<>(persisted, Reply.Source.PERSISTENCE));
                }
            }
            return Observable.error(error);
        });
    }

    /**
     * T of the method's Observable<Reply<T>> return type.
     */
    private static Type dataType(Method method) {
        Type reply = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
        return reply instanceof ParameterizedType ? ((ParameterizedType) reply).getActualTypeArguments()[0] : Object.class;
    }

    private File file(String key) {
        return new File(builder.cacheDirectory, key.replaceAll("[^A-Za-z0-9_.$-]", "_"));
    }

    private void write(String key, Object data) {
        if (builder.cacheDirectory == null) {
            return;
        }
        try {
            Files.write(file(key).toPath(), builder.gson.toJson(data).getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
            // memory still holds it
        }
    }

    private Object read(String key, Type type) {
        File file = builder.cacheDirectory == null ? null : file(key);
        if (file == null || !file.exists()) {
            return null;
        }
        try {
            return builder.gson.fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), type);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    public static class Builder {
        private boolean useExpiredData;
        private File cacheDirectory;
        private Gson gson;

        public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpiredData) {
            this.useExpiredData = useExpiredData;
            return this;
        }

        /**
         * This takes a Gson here, whereas RxCache's persistence takes a Jolyglot serializer.
         */
        public RxCache persistence(File cacheDirectory, Gson gson) {
            this.cacheDirectory = cacheDirectory;
            this.gson = gson;
            cacheDirectory.mkdirs();
            return new RxCache(this);
        }
    }
}
