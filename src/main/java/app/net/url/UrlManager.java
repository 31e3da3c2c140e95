/*
 * Sends chosen requests to another server. setUrl parses a base URL into a shared map keyed by
 * name. configureClient adds an interceptor that reads each request's Domain-Name header, looks
 * the name up and replaces only the scheme, host and port, so the path and query stay as they
 * were. One lazily created instance holds the map, so a name set once applies to every client
 * configured through it.
 */
package app.net.url;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Switches a request to another server: a request with the header "Domain-Name: NAME" goes to the
 * scheme, host and port registered with setUrl(NAME, url).
 */
public final class UrlManager {
    public static final String DOMAIN_NAME_HEADER = "Domain-Name";
    /**
     * A concurrent map, because OkHttp runs interceptors on its own threads while setUrl may
     * write.
     */
    private final Map<String, HttpUrl> domains = new ConcurrentHashMap<>();

    private static class InstanceHolder {
        private static final UrlManager instance = new UrlManager();
    }

    public static UrlManager getInstance() {
        return InstanceHolder.instance;
    }

    private UrlManager() {
    }

    public void setUrl(String domainName, String url) {
        domains.put(UrlUtils.checkNotNull(domainName, "domainName"), UrlUtils.parseUrl(url));
    }

    public OkHttpClient.Builder configureClient(OkHttpClient.Builder builder) {
        return builder.addInterceptor(chain -> chain.proceed(switchDomain(chain.request())));
    }

    private Request switchDomain(Request request) {
        String domainName = request.header(DOMAIN_NAME_HEADER);
        // Requests without the header, or naming an unregistered domain, pass through unchanged.
        HttpUrl domain = domainName == null ? null : domains.get(domainName);
        if (domain == null) {
            return request;
        }
        HttpUrl url = request.url().newBuilder().scheme(domain.scheme()).host(domain.host()).port(domain.port()).build();
        // The header is removed so the server never receives it.
        return request.newBuilder().removeHeader(DOMAIN_NAME_HEADER).url(url).build();
    }
}
