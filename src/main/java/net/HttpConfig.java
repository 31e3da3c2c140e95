package net;

import okhttp3.OkHttpClient;

/**
 * Settings every request of the app shares: it asks the server for JSON.
 */
public final class HttpConfig {

    /**
     * Holder idiom: the instance is created on the first getInstance call, and class
     * initialisation makes that thread-safe.
     */
    private static class InstanceHolder {
        private static final HttpConfig instance = new HttpConfig();
    }

    public static HttpConfig getInstance() {
        return InstanceHolder.instance;
    }

    private HttpConfig() {
    }

    public void configure(OkHttpClient.Builder builder) {
        // header() replaces any Accept header the request already carries.
        builder.addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build()));
    }
}
