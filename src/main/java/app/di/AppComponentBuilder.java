/*
 * Assembles the app-wide object graph by hand. The builder collects the Application and a
 * ModuleRegistry, and build() creates one component whose constructor wires everything in a fixed
 * order. Gson is made first and shared with the Retrofit converter and the default RxCache store,
 * and the cache factory picks a cache type from a size policy. The registry's optional config
 * callbacks may adjust the HTTP client, Retrofit and RxCache builders before they are used. The
 * component hands out these same instances and installs the activity lifecycle callbacks through
 * inject.
 */
package app.di;

import android.app.Application;

import com.common.module.http.log.RequestInterceptor;
import com.google.gson.Gson;

import java.io.File;
import java.util.concurrent.TimeUnit;

import analytics.AnalyticsTracker;
import app.cache.Cache;
import app.cache.KeepAliveCache;
import app.cache.LruCache;
import app.cache.SizePolicy;
import app.core.ActivityCallbacks;
import app.core.RxLifecycleCallbacks;
import app.lifecycle.ApplicationDelegate;
import app.lifecycle.ApplicationDelegateSetters;
import app.module.ModuleRegistry;
import component.AppComponent;
import io.rx_cache2.internal.RxCache;
import manager.AppManager;
import manager.RepositoryManager;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import net.ErrorHandler;

/**
 * Builds the AppComponent from the Application and the modules' ModuleRegistry: one OkHttp
 * client, Retrofit, RxCache, Gson, AppManager, error handler and app cache for the whole app.
 */
public final class AppComponentBuilder {
    private Application application;
    private ModuleRegistry moduleRegistry;

    private AppComponentBuilder() {
    }

    public static AppComponentBuilder builder() {
        return new AppComponentBuilder();
    }

    public AppComponentBuilder application(Application application) {
        this.application = application;
        return this;
    }

    public AppComponentBuilder moduleRegistry(ModuleRegistry moduleRegistry) {
        this.moduleRegistry = moduleRegistry;
        return this;
    }

    /**
     * Both setters should have run first, because the component reads the registry in its
     * constructor and a null registry throws NullPointerException there. Each call builds a new,
     * separate component.
     */
    public AppComponent build() {
        return new AppComponentImpl(application, moduleRegistry);
    }

    private static final class AppComponentImpl implements AppComponent {
        private final Application application;
        private final Gson gson = new Gson();
        private final AppManager appManager;
        private final AnalyticsTracker analyticsTracker = new AnalyticsTracker();
        private final ErrorHandler errorHandler;
        private final RepositoryManager repositoryManager;
        private final Cache.Factory cacheFactory;
        private final Cache<String, Object> cache;

        AppComponentImpl(Application application, ModuleRegistry registry) {
            this.application = application;
            this.appManager = new AppManager(application);
            // A handler supplied by the registry wins; otherwise a default ErrorHandler is
            // created.
            this.errorHandler = registry.getErrorHandler() != null ? registry.getErrorHandler() : new ErrorHandler();
            // Only the large-cache policy gets a KeepAliveCache; any other policy gets an
            // LruCache. Both are sized by the policy for this Application.
            this.cacheFactory = policy -> policy.getType() == SizePolicy.LARGE_CACHE.getType()
                    ? new KeepAliveCache<>(policy.computeSize(application))
                    : new LruCache<>(policy.computeSize(application));
            // The shared app cache is made from LARGE_CACHE, so it takes the KeepAliveCache
            // branch.
            this.cache = cacheFactory.create(SizePolicy.LARGE_CACHE);

            OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .addInterceptor(new RequestInterceptor(registry.getLogLevel(), registry.getInterceptors()));
            // The registry's client callback runs after the defaults are set, so it can replace
            // the 10-second timeouts or add interceptors before build().
            if (registry.getHttpClientConfig() != null) {
                registry.getHttpClientConfig().configure(application, httpBuilder);
            }
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                    .baseUrl(registry.getBaseUrl())
                    .client(httpBuilder.build())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson));
            if (registry.getRetrofitConfig() != null) {
                registry.getRetrofitConfig().configure(application, retrofitBuilder);
            }
            RxCache.Builder rxCacheBuilder = new RxCache.Builder();
            // A configured RxCache is used if the callback returns one. A missing callback or a
            // null result falls back to a store named RxCache in the app cache directory,
            // serialized with the shared Gson.
            RxCache rxCache = registry.getRxCacheConfig() == null ? null : registry.getRxCacheConfig().configure(application, rxCacheBuilder);
            if (rxCache == null) {
                rxCache = rxCacheBuilder.persistence(new File(application.getCacheDir(), "RxCache"), gson);
            }
            this.repositoryManager = new RepositoryManager(retrofitBuilder.build(), rxCache);
        }

        @Override
        public Application application() {
            return application;
        }

        @Override
        public RepositoryManager repositoryManager() {
            return repositoryManager;
        }

        @Override
        public ErrorHandler errorHandler() {
            return errorHandler;
        }

        @Override
        public Gson gson() {
            return gson;
        }

        @Override
        public AppManager appManager() {
            return appManager;
        }

        @Override
        public AnalyticsTracker analyticsTracker() {
            return analyticsTracker;
        }

        @Override
        public Cache<String, Object> getCache() {
            return cache;
        }

        @Override
        public Cache.Factory cacheFactory() {
            return cacheFactory;
        }

        @Override
        public void inject(ApplicationDelegate delegate) {
            // Both lifecycle callbacks are handed to the delegate here; ActivityCallbacks receives
            // the same appManager and cache that this component exposes.
            ApplicationDelegateSetters.setActivityLifecycle(delegate, new ActivityCallbacks(application, appManager, cache));
            ApplicationDelegateSetters.setActivityLifecycleForRxLifecycle(delegate, new RxLifecycleCallbacks());
        }
    }
}
