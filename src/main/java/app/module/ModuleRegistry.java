/*
 * Holds the network setup values filled in through ModuleRegistryBuilder: callers chain setters on
 * builder() and finish with build(), which copies each builder field into the registry. Beside
 * plain values such as base URL, log level, interceptors and error handler, it carries three
 * callbacks that receive a Context and an OkHttp, Retrofit or RxCache builder to adjust. Any field
 * never set stays null, except the log level, which defaults to ALL, and the interceptor list,
 * which starts empty.
 */
package app.module;

import android.content.Context;

import com.common.module.http.log.RequestInterceptor.Level;

import java.util.ArrayList;
import java.util.List;

import app.http.RequestInterceptor;
import io.rx_cache2.internal.RxCache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import net.ErrorHandler;

/**
 * What the app's ModuleInitializers configure for the framework: the server, the HTTP hooks and
 * log level, the error handler, and the Retrofit, OkHttp and RxCache builders.
 */
public class ModuleRegistry {
    private final String baseUrl;
    private final Level logLevel;
    private final List<RequestInterceptor> interceptors;
    private final ErrorHandler errorHandler;
    private final RetrofitConfig retrofitConfig;
    private final HttpClientConfig httpClientConfig;
    private final RxCacheConfig rxCacheConfig;

    private ModuleRegistry(ModuleRegistryBuilder builder) {
        this.baseUrl = builder.baseUrl;
        this.logLevel = builder.logLevel;
        // The builder's own list is taken, not a copy, so addInterceptor on the same builder after
        // build() also changes this registry.
        this.interceptors = builder.interceptors;
        this.errorHandler = builder.errorHandler;
        this.retrofitConfig = builder.retrofitConfig;
        this.httpClientConfig = builder.httpClientConfig;
        this.rxCacheConfig = builder.rxCacheConfig;
    }

    /**
     * Every call returns a new, independent builder with default values.
     */
    public static ModuleRegistryBuilder builder() {
        return new ModuleRegistryBuilder();
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public Level getLogLevel() {
        return logLevel;
    }

    public List<RequestInterceptor> getInterceptors() {
        return interceptors;
    }

    public ErrorHandler getErrorHandler() {
        return errorHandler;
    }

    public RetrofitConfig getRetrofitConfig() {
        return retrofitConfig;
    }

    public HttpClientConfig getHttpClientConfig() {
        return httpClientConfig;
    }

    public RxCacheConfig getRxCacheConfig() {
        return rxCacheConfig;
    }

    /**
     * Returns nothing, so any effect comes only from changes it makes to the Retrofit builder it
     * is given.
     */
    public interface RetrofitConfig {
        void configure(Context context, Retrofit.Builder builder);
    }

    /**
     * Like RetrofitConfig, its only effect is through changes made to the passed OkHttpClient
     * builder.
     */
    public interface HttpClientConfig {
        void configure(Context context, OkHttpClient.Builder builder);
    }

    /**
     * Returns the RxCache to use, or null to have the framework build it from the builder.
     */
    public interface RxCacheConfig {
        RxCache configure(Context context, RxCache.Builder builder);
    }

    public static final class ModuleRegistryBuilder {
        private String baseUrl;
        /**
         * Used when logLevel() is never called; calling it with null stores null.
         */
        private Level logLevel = Level.ALL;
        /**
         * Insertion order is kept, and adding the same interceptor twice lists it twice.
         */
        private final List<RequestInterceptor> interceptors = new ArrayList<>();
        private ErrorHandler errorHandler;
        private RetrofitConfig retrofitConfig;
        private HttpClientConfig httpClientConfig;
        private RxCacheConfig rxCacheConfig;

        private ModuleRegistryBuilder() {
        }

        /**
         * Stored as given; this class makes no check that it is non-null or well formed.
         */
        public ModuleRegistryBuilder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public ModuleRegistryBuilder logLevel(Level logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public ModuleRegistryBuilder addInterceptor(RequestInterceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public ModuleRegistryBuilder setErrorHandler(ErrorHandler errorHandler) {
            this.errorHandler = errorHandler;
            return this;
        }

        public ModuleRegistryBuilder setRetrofitConfig(RetrofitConfig retrofitConfig) {
            this.retrofitConfig = retrofitConfig;
            return this;
        }

        public ModuleRegistryBuilder setHttpClientConfig(HttpClientConfig httpClientConfig) {
            this.httpClientConfig = httpClientConfig;
            return this;
        }

        public ModuleRegistryBuilder setRxCacheConfig(RxCacheConfig rxCacheConfig) {
            this.rxCacheConfig = rxCacheConfig;
            return this;
        }

        /**
         * May be called more than once, and every registry built this way shares this builder's
         * interceptor list.
         */
        public ModuleRegistry build() {
            return new ModuleRegistry(this);
        }
    }
}
