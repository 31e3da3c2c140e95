/*
 * Repeats a call up to three more times when it throws or returns a non-2xx response, logging each
 * try under the DomainManager tag. Because it is added after SignatureInterceptor, every repeat
 * resends the same already-signed request.
 */
package app.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.log.Logger;
import app.util.ThreadUtils;

public class RetryInterceptor implements Interceptor {

   /**
    * Any exception from the chain becomes a null result, so the loop treats thrown errors and
    * missing responses alike.
    */
   private Response proceedOnce(Interceptor.Chain chain, Request request) {
      Response result = null;
      try {
         result = chain.proceed(request);
      } catch (Exception e) {
         e.printStackTrace();
      }

      return result;
   }

   // 如果接口失败，这里重试3次
   @Override
   public Response intercept(Interceptor.Chain chain) throws IOException {
      Request request = chain.request();
      Response response = proceedOnce(chain, request);

      final String URL = request.url().toString();
      Logger.debug("DomainManager", "--------------------------------------------------start--------------------------------------------------");
      int retryNum = 0;
      // Example: the first attempt and all three retries fail, giving four attempts; the loop
      // exits with retryNum 3 and returns that last failed response instead of throwing.
      while ((response == null || !response.isSuccessful()) && retryNum < 3) {
         // The failed response is closed before the next attempt, so its connection is released.
         if (response != null) {
            response.close();
         }
         response = proceedOnce(chain, request);
         retryNum++;
         // The 2-second wait follows each retry attempt, even a successful one, so three retries
         // add 6 seconds.
         ThreadUtils.delay(2000);
         Logger.debug("DomainManager", URL + "  ===>正在重试第 " + retryNum + " 次");
      }
      // Only when every attempt threw is there nothing to return, and a message-less IOException
      // is raised.
      if (response == null) {
         throw new IOException();
      }
      Logger.debug("DomainManager", "接口 " + response.request().url() + "  请求" + (response.isSuccessful() ? "成功" : "失败"));
      Logger.debug("DomainManager", "--------------------------------------------------end--------------------------------------------------");


      return response;
   }
}
