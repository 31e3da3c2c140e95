/*
 * Receives notice when a URL is replaced, or rejected with an error message.
 */
package app.net.url;

import okhttp3.HttpUrl;

public interface UrlListener {
    void onUrlChanged(HttpUrl oldUrl, HttpUrl newUrl);

    void onUrlError(HttpUrl url, String error);
}
