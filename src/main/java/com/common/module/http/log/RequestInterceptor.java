/*
 * Runs inside the OkHttp chain. Each hook, in list order, may replace the request before it is
 * sent. The response body is then read once into a string, logged if the level asks, rebuilt from
 * that string and passed through each hook in turn. Reading is skipped when there are no hooks and
 * response logging is off.
 */
package com.common.module.http.log;

import android.util.Log;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The framework's OkHttp interceptor: it hands each request and response to the app's hooks
 * (app.http.RequestInterceptor) and logs the exchange at the configured level.
 */
public class RequestInterceptor implements Interceptor {
    private static final String TAG = "RequestInterceptor";

    public enum Level {
        NONE,
        REQUEST,
        RESPONSE,
        ALL
    }

    private final Level level;
    private final List<app.http.RequestInterceptor> hooks;

    public RequestInterceptor(Level level, List<app.http.RequestInterceptor> hooks) {
        this.level = level;
        this.hooks = hooks;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        for (app.http.RequestInterceptor hook : hooks) {
            request = hook.signRequest(chain, request);
        }
        if (level == Level.REQUEST || level == Level.ALL) {
            Log.d(TAG, request.method() + " " + request.url());
        }
        Response response = chain.proceed(request);
        ResponseBody body = response.body();
        // The && binds tighter than ||, so the body stays unread when it is null, or when no hook
        // needs it and no responses are logged.
        if (body == null || hooks.isEmpty() && level != Level.RESPONSE && level != Level.ALL) {
            return response;
        }
        MediaType contentType = body.contentType();
        String text = body.string();
        if (level == Level.RESPONSE || level == Level.ALL) {
            Log.d(TAG, response.code() + " " + request.url() + " " + text);
        }
        // string() consumed the body, so a fresh one built from the same text and content type
        // replaces it for later readers.
        response = response.newBuilder().body(ResponseBody.create(contentType, text)).build();
        for (app.http.RequestInterceptor hook : hooks) {
            response = hook.handleResponse(text, chain, response);
        }
        return response;
    }
}
