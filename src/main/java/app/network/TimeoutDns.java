/*
 * Resolves host names on a new thread for each lookup and waits at most timeoutSeconds for the
 * answer, so a stalled system resolver holds the calling OkHttp thread no longer than that.
 */
package app.network;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import okhttp3.Dns;

public class TimeoutDns implements Dns {

   // 设置超时时间，单位：秒
   private long timeoutSeconds;


   public TimeoutDns(long timeoutSeconds) {
      this.timeoutSeconds = timeoutSeconds;
   }

   @Override
   public List<InetAddress> lookup(final String hostname) throws UnknownHostException {
      if (hostname == null) {
         throw new UnknownHostException("hostname == null");
      } else {
         try {
            FutureTask<List<InetAddress>> task = new FutureTask<>(new Callable<List<InetAddress>>() {
               @Override
               public List<InetAddress> call() throws Exception {
                  return Arrays.asList(InetAddress.getAllByName(hostname));
               }
            });
            // On timeout the started thread is not interrupted; it keeps running until
            // getAllByName returns on its own.
            new Thread(task).start();
            // Timeouts, interruptions and resolver errors all land in the catch below and are
            // rethrown as UnknownHostException, the only checked type Dns.lookup declares, with
            // the original as cause.
            List<InetAddress> addressList = task.get(timeoutSeconds, TimeUnit.SECONDS);
            return addressList;
         } catch (Exception e) {
            UnknownHostException unknownHostException = new UnknownHostException("Broken system behaviour for dns lookup of " + hostname);
            unknownHostException.initCause(e);
            throw unknownHostException;
         }
      }
   }
}
