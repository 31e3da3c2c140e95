/*
 * Signs each outgoing request: it takes the current Unix time in seconds and the active id from
 * AppConfigManager, computes a sign, appends both as t and sign query parameters, and passes the
 * rebuilt request on.
 */
package app.network;

import java.io.IOException;
import java.util.Date;

import app.core.AppConfigManager;
import app.log.Logger;
import app.util.DateUtils;
import app.util.SignUtils;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class SignatureInterceptor implements Interceptor {
   @Override
   public Response intercept(Chain chain) throws IOException {
      String timestamp = String.valueOf(DateUtils.toUnixSeconds(new Date()));
      long id = AppConfigManager.getInstance().getActiveId();

      Request request = chain.request();
      // The sign is computed from the request as received, before t and sign are added to its URL.
      String sign = SignUtils.computeSign(request, timestamp, id);
      final String originalUrl = request.url().newBuilder()
            .addQueryParameter("t", timestamp)
            .addQueryParameter("sign", sign)
            .build()
            .toString();
      // URLs containing log/log/ are sent without being logged.
      if (!originalUrl.contains("log/log/")) {
         Logger.debug("DomainManager", "请求地址：" + originalUrl);
      }
      request = request.newBuilder().url(originalUrl).build();
      return chain.proceed(request);
   }
}
