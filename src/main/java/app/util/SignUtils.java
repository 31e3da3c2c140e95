package app.util;

import java.io.IOException;
import java.util.TreeSet;
import java.util.UUID;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okio.Buffer;

/**
 * Request signing and the device id.
 * The sign is md5 of the path, the query parameters sorted by name as name=value joined with &,
 * the body, the timestamp and the uid, each separated by "|"; the server computes the same.
 */
public final class SignUtils {

    private SignUtils() {
    }

    public static String generateDeviceId() {
        // Random on every call, 32 hex characters long.
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String computeSign(Request request, String timestamp, long uid) {
        HttpUrl url = request.url();
        StringBuilder query = new StringBuilder();
        // Sorting the names makes the sign independent of parameter order. Repeated values keep
        // their order in the url.
        for (String name : new TreeSet<>(url.queryParameterNames())) {
            for (String value : url.queryParameterValues(name)) {
                if (query.length() > 0) {
                    query.append('&');
                }
                // A parameter without a value, such as ?a, is written as a=.
                query.append(name).append('=').append(value == null ? "" : value);
            }
        }
        // Example: /v1/x with b=2&a=1, body {}, timestamp 100 and uid 5 hashes
        // "/v1/x|a=1&b=2|{}|100|5".
        return Md5Utils.md5(url.encodedPath() + "|" + query + "|" + body(request) + "|" + timestamp + "|" + uid);
    }

    private static String body(Request request) {
        if (request.body() == null) {
            return "";
        }
        try {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (IOException e) {
            // A body that cannot be written is signed as empty.
            return "";
        }
    }
}
