package app.http;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's hook into every HTTP exchange: it may rewrite a request before it is sent and look at
 * the response body after it arrives.
 */
public interface RequestInterceptor {

    /**
     * Returns the Request to send; returning the given request leaves it unchanged.
     */
    Request signRequest(Interceptor.Chain chain, Request request);

    Response handleResponse(String responseBody, Interceptor.Chain chain, Response response);
}
