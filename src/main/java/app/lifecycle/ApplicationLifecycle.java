package app.lifecycle;

import android.app.Application;
import android.content.Context;

/**
 * ApplicationDelegate forwards attachBaseContext and calls onCreate only after registering all
 * callbacks.
 */
public interface ApplicationLifecycle {

  /**
   * {@link Application#attachBaseContext(Context)}
   */
  void attachBaseContext(Context base);

  /**
   * {@link Application#onCreate()}
   */
  void onCreate(Application application);

  /**
   * {@link Application#onTerminate()}
   */
  void onTerminate(Application application);
}
