package component;

import android.app.Application;

import com.google.gson.Gson;

import analytics.AnalyticsTracker;
import app.cache.Cache;
import app.lifecycle.ApplicationDelegate;
import manager.AppManager;
import manager.RepositoryManager;
import net.ErrorHandler;

/**
 * The application-wide object graph that every screen component draws from.
 */
public interface AppComponent {

    Application application();

    RepositoryManager repositoryManager();

    ErrorHandler errorHandler();

    Gson gson();

    AppManager appManager();

    AnalyticsTracker analyticsTracker();

    /**
     * The app-wide cache; keys made with KeepAliveCache.keepKey are never evicted.
     */
    Cache<String, Object> getCache();

    Cache.Factory cacheFactory();

    /**
     * Fills the delegate's injected members from this graph. It must run before the delegate uses
     * them.
     */
    void inject(ApplicationDelegate delegate);
}
