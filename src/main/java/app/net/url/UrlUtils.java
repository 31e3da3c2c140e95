/*
 * Parses URLs with OkHttp, throwing InvalidUrlException where parse returns null, and null-checks
 * objects, using the name as the message.
 */
package app.net.url;

import com.common.module.http.manager.InvalidUrlException;

import java.util.Objects;

import okhttp3.HttpUrl;

class UrlUtils {

    static HttpUrl parseUrl(String urlStr) {
        HttpUrl url = HttpUrl.parse(urlStr);
        if (url == null) {
            throw new InvalidUrlException(urlStr);
        }
        return url;
    }

    static <T> T checkNotNull(T object, String name) {
        return Objects.requireNonNull(object, name);
    }
}
