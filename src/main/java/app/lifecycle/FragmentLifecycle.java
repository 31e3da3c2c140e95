/*
 * Fragment lifecycle callbacks that FragmentDelegate implements, from attach to detach, including
 * view creation and destruction, state saving and an isAdded query.
 */
package app.lifecycle;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

public interface FragmentLifecycle {

  void onCreate(Bundle savedInstanceState);

  void onActivityCreated(Bundle savedInstanceState);

  void onViewCreated(View view, Bundle savedInstanceState);

  boolean isAdded();

  void onDetach();

  void onAttach(Context context);

  void onStart();

  void onResume();

  void onPause();

  void onStop();

  void onDestroyView();

  void onDestroy();

  void onSaveInstanceState(Bundle outState);
}
