/*
 * Stores one server date and pairs it with the device's elapsed time since boot at the moment it
 * was recorded.
 */
package app.network;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.Date;

import app.util.DateUtils;

/**
 * Description:<获取服务器校对时间>
 */
public class ServerTime {
   public static ServerTime INSTANCE = new ServerTime();
   /**
    * 服务器时间
    */
   private Date serverDate;
   /**
    * 记录设置服务器时间时系统开机经过的时间
    */
   private long elapsedBase;


   public void setServerTime(String date) {
      // Only the first non-empty date is taken; once either field is set, later calls change
      // nothing, even if parseDate produced null.
      if (serverDate == null && elapsedBase == 0 && !TextUtils.isEmpty(date)) {
         serverDate = DateUtils.parseDate(date);
         elapsedBase = SystemClock.elapsedRealtime(); // 获取系统开机到现在经过的时间
      }
   }

   public static ServerTime getInstance() {
      return INSTANCE;
   }
}
