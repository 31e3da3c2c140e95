/*
 * Signs outgoing POST requests and reads server time from POST responses, acting as a
 * RequestInterceptor. signRequest leaves other methods and the image upload paths unchanged. For
 * the rest it adds timestamp and sign query parameters, a uid parameter when an active id exists,
 * and a shield header hashed from the sign and device id. handleResponse parses the body as JSON
 * and hands any now field to ServerTime, always returning the response it was given.
 */
package app.core;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import app.http.RequestInterceptor;
import app.log.Logger;
import app.network.ServerTime;
import app.util.Md5Utils;
import app.util.SignUtils;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class SignInterceptor
        implements RequestInterceptor {
    private static final String TAG = RequestInterceptor.class.getSimpleName();
    private Context context;
    /**
     * Matched exactly against the URL path; POSTs to these paths go out unsigned.
     */
    public static final Set<String> UNSIGNED_PATHS = Collections.unmodifiableSet(new HashSet(Arrays.asList(new String[]{"/api/v1/image/upload", "/api/v1/image/uploads"})));

    public SignInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Request signRequest(Interceptor.Chain chain, Request request) {
        Request.Builder builder = request.newBuilder();
        String urlPath = request.url().url().getPath();
        if ((!"post".equalsIgnoreCase(request.method())) || (UNSIGNED_PATHS.contains(urlPath))) {
            return builder.build();
        }
        // Epoch milliseconds; the same string feeds computeSign and is sent as the timestamp
        // parameter.
        String timestamp = String.valueOf(System.currentTimeMillis());
        long uid = AppConfigManager.getInstance().getActiveId();
        // Computed from the request before any parameters are added, so the timestamp, sign and
        // uid parameters are not part of what is signed.
        String sign = SignUtils.computeSign(request, timestamp, uid);
        HttpUrl.Builder httpBuilder = request.url().newBuilder();
        httpBuilder.addQueryParameter("timestamp", timestamp);
        httpBuilder.addQueryParameter("sign", sign);
        // MD5 over the sign, the device id and a fixed string, concatenated in that order.
        String shield = Md5Utils.md5(sign + AppConfigManager.getInstance().getDeviceId() + "YOUR_SHIELD_SALT");
        builder.addHeader("shield", shield);
        // Zero means no active id, so such requests carry no uid parameter.
        if (uid != 0L) {
            String userUid = String.valueOf(uid);
            httpBuilder.addQueryParameter("uid", userUid);
        }
        return builder.url(httpBuilder.build().toString()).build();
    }

    @Override
    public Response handleResponse(String responseBody, Interceptor.Chain chain, Response response) {
        try {
            if ("post".equalsIgnoreCase(response.request().method())) {
                JsonObject jsonObject = new Gson().fromJson(responseBody, JsonObject.class);
                // Parsing yields null for an empty body; the response is passed on untouched.
                if (jsonObject == null) {
                    Logger.info("HomeTime-Logger", "===============================================");
                    Logger.info("HomeTime-Logger", "返回数据结构对象为空");
                    Logger.info("HomeTime-Logger", "===============================================");
                    return response;
                }
                if (jsonObject.has("now")) {
                    String now = jsonObject.get("now").getAsString();
                    ServerTime.getInstance().setServerTime(now);
                }
            }
        } catch (Exception e) {
            // Malformed JSON, or a now value that cannot be read as a string, lands here and is
            // only printed; the caller still gets the original response.
            e.printStackTrace();
        }
        return response;
    }
}
