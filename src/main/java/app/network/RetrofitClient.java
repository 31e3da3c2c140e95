/*
 * Builds the app's single Retrofit instance, reached through getInstance's lazily loaded holder
 * class. initRetrofit assembles the OkHttp client: UrlManager configures the builder first, then
 * each request passes SignatureInterceptor, which appends a timestamp and sign to the URL, and
 * then RetryInterceptor, which repeats failed calls. Host lookups go through TimeoutDns with a
 * 2-second limit. Bodies are mapped with Gson and calls adapted to RxJava 2 types; the retrofit
 * field stays null until initRetrofit runs.
 */
package app.network;

import android.util.Log;

import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import app.net.url.UrlManager;

public class RetrofitClient {
   private Retrofit retrofit;
   private final String tag = RetrofitClient.class.getSimpleName();

   /**
    * The null key and trust manager arguments make the context use the platform defaults; any
    * failure is logged and null is returned.
    */
   public SSLSocketFactory createSslSocketFactory() {
      try {
         SSLContext sslContext = SSLContext.getInstance("TLS");
         // 使用系统默认的证书校验
         sslContext.init(null, null, new SecureRandom());
         return sslContext.getSocketFactory();
      } catch (Exception e) {
         Log.e(tag, "创建ssl工厂出错", e);
      }
      return null;
   }

   public void initRetrofit(String baseUrl) {
      createSslSocketFactory();
      OkHttpClient.Builder builder = UrlManager.getInstance().configureClient(new OkHttpClient.Builder())
            .addInterceptor(new SignatureInterceptor())
            .addInterceptor(new RetryInterceptor())
            .dns(new TimeoutDns(2))
            .hostnameVerifier((hostname, session) -> HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session));
      // Each attempt gets 5-second connect, write and read limits, and redirects between HTTP and
      // HTTPS are not followed.
      OkHttpClient okHttpClient = builder
            .connectTimeout(5, TimeUnit.SECONDS)
            .writeTimeout(5, TimeUnit.SECONDS)
            .readTimeout(5, TimeUnit.SECONDS)
            .followSslRedirects(false)
            .retryOnConnectionFailure(true)
            .build();
      // Calling initRetrofit again replaces the previous instance with one built on a new client
      // and base URL.
      retrofit = new Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build();
   }


   public static RetrofitClient getInstance() {
      return SingletonHolder.instance;
   }

   /**
    * The holder is initialized on the first getInstance call, and JVM class initialization makes
    * that creation happen once even across threads.
    */
   private static class SingletonHolder {
      private static RetrofitClient instance = new RetrofitClient();
   }
}
