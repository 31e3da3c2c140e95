/*
 * Activity lifecycle callbacks that ActivityDelegate implements, one per stage plus state saving.
 */
package app.lifecycle;

import android.os.Bundle;

public interface ActivityLifecycle {

  void onCreate(Bundle savedInstanceState);

  void onResume();

  void onPause();

  void onStart();

  void onStop();

  void onDestroy();

  void onSaveInstanceState(Bundle outState);
}
