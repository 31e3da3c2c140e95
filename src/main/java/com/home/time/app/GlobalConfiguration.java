/*
 * Module initializer that fills a registry builder. configure makes sure preferences are ready,
 * drops request logging outside debug, and sets the base URL, a signing interceptor, an error
 * handler and three config hooks, then starts a separate Retrofit client on the same host. The
 * hooks are method references that run whenever the builder invokes them. The OkHttp hook sets the
 * proxy, TLS with the platform's default trust store, a DNS timeout, timeouts, retries, the shared
 * HttpConfig and named URLs. Each of the three add methods appends one callback to the list it is
 * given.
 */
package com.home.time.app;

import app.core.ModuleInitializer;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import app.core.DebugFlags;
import app.core.DebugInitializer;
import net.ErrorHandler;
import app.core.FragmentCallbacks;
import app.core.PinLockCallbacks;
import app.core.SignInterceptor;
import app.lifecycle.ApplicationLifecycle;
import net.HttpConfig;
import app.net.url.UrlManager;
import app.network.RetrofitClient;
import app.network.RetryInterceptor;
import app.network.TimeoutDns;
import app.module.ModuleRegistry;
import app.util.PreferenceUtils;

import com.common.module.http.log.RequestInterceptor;

import io.reactivex.annotations.NonNull;
import io.rx_cache2.internal.RxCache;

import java.net.Proxy;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * 全局配置模块初始化器
 * <p>
 * 负责配置框架级别的组件，包括：
 * <ul>
 *   <li>Retrofit 网络请求配置</li>
 *   <li>OkHttp 客户端配置</li>
 *   <li>RxCache 缓存配置</li>
 *   <li>Fragment 生命周期回调</li>
 *   <li>Application 生命周期回调</li>
 *   <li>Activity 生命周期回调</li>
 * </ul>
 * </p>
 */
public final class GlobalConfiguration implements ModuleInitializer {
    /**
     * The server's host; the system property hometime.host points the app at another one.
     */
    static final String HOST = System.getProperty("hometime.host", "https://hometime.yuxiucloud.com");





    // ========== ModuleInitializer 接口实现 ==========

    @Override
    public void configure(@NonNull Context context, @NonNull ModuleRegistry.ModuleRegistryBuilder registryBuilder) {
        // 如果缓存尚未初始化，则初始化
        if (!PreferenceUtils.getInstance().isInitialized()) {
            // Guarded by isInitialized, so whichever of this and the application class runs first
            // sets preferences up and the other skips it.
            PreferenceUtils.getInstance().init(context.getApplicationContext());
        }

        // 关闭app日志
        if(!DebugFlags.debug){
            // Only lowered outside debug; in debug the builder keeps its own default level.
            registryBuilder.logLevel(RequestInterceptor.Level.NONE);
        }

        // configureRetrofit and configureRxCache are static references, while configureHttpClient
        // is bound to this instance.
        registryBuilder.baseUrl(HOST)
                .addInterceptor(new SignInterceptor(context))
                .setErrorHandler(new ErrorHandler())
                .setRetrofitConfig(GlobalConfiguration::configureRetrofit)
                .setHttpClientConfig(this::configureHttpClient)
                .setRxCacheConfig(GlobalConfiguration::configureRxCache);
        // The same host is also given to UrlManager below; all these places must change together.
        RetrofitClient.getInstance().initRetrofit(HOST);
    }

    /**
     * 配置 Retrofit（当前无额外配置）
     */
    private static void configureRetrofit(Context context, Retrofit.Builder builder) {
    }

    /**
     * 配置 OkHttp 客户端：代理、证书校验、域名解析、超时、拦截器及业务接口 URL
     */
    private void configureHttpClient(Context context, OkHttpClient.Builder builder) {
        // All steps share one try block: a failure, such as a missing TLS algorithm, prints the
        // trace and skips every later step, leaving the builder with only the settings applied
        // before it.
        try {
            // 非调试模式禁用代理
            if (!DebugFlags.debug) {
                //设置空代理，越过抓包工具
                builder.proxy(Proxy.NO_PROXY);
            }

            // 使用系统默认的证书校验
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trusted certificates;
            // the first manager is cast because sslSocketFactory needs an X509TrustManager
            // alongside the factory.
            trustManagerFactory.init((KeyStore) null);
            X509TrustManager x509TrustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
            final SSLContext sslContext = SSLContext.getInstance("TLS");
            // No key managers are passed, so no client certificate is offered.
            sslContext.init(null, new X509TrustManager[]{x509TrustManager}, new SecureRandom());

            //设置域名解析
            builder.dns(new TimeoutDns(2L));
            //失败重连
            builder.retryOnConnectionFailure(true);
            //设置重定向
            builder.followSslRedirects(false);
            //超时时间设置
            builder.connectTimeout(10, TimeUnit.SECONDS);//连接超时时间
            builder.writeTimeout(10, TimeUnit.SECONDS);//写操作 超时时间
            builder.readTimeout(10, TimeUnit.SECONDS);//读操作 超时时间
            builder.addInterceptor(new RetryInterceptor());
            // Factory and trust manager come from the same context built above, so both use the
            // default trust store.
            builder.sslSocketFactory(sslContext.getSocketFactory(), x509TrustManager);
            // Delegates to the platform's default hostname verifier instead of OkHttp's own.
            builder.hostnameVerifier((hostname, session) -> verifyHostname(hostname,session));

            // 使用统一的 HttpConfig 配置
            HttpConfig.getInstance().configure(builder);

            // 使用 UrlManager 配置业务接口 URL
            UrlManager.getInstance().setUrl("api", HOST);
            // Both the api and log keys map to HOST, and configureClient receives the builder only
            // after both are set.
            UrlManager.getInstance().setUrl("log", HOST);
            UrlManager.getInstance().configureClient(builder);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static boolean verifyHostname(String hostname, SSLSession sslSession) {
        //使用系统默认的主机名校验
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, sslSession);
    }


    // 缓存管理器
    private static RxCache configureRxCache(Context context, RxCache.Builder builder) {
        // Lets cached data that has expired be served when the loader is not available.
        builder.useExpiredDataIfLoaderNotAvailable(true);
        return null;
    }

    @Override
    public void addFragmentLifecycles(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        // Appends to the caller's list, leaving callbacks added by others in place.
        lifecycles.add(new FragmentCallbacks());
    }

    @Override
    public void addAppLifecycles(@NonNull Context context, @NonNull List<ApplicationLifecycle> applicationLifecycles) {
        // Appends to the caller's list, leaving lifecycles added by others in place.
        applicationLifecycles.add(new DebugInitializer());
    }

    @Override
    public void addActivityLifecycles(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        // Appends to the caller's list, leaving callbacks added by others in place.
        lifecycles.add(new PinLockCallbacks());
    }
}
