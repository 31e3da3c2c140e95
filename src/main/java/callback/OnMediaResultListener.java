/*
 * Load callback with a start signal and a success call carrying an ArrayList of results.
 */
package callback;

import java.util.ArrayList;

public interface OnMediaResultListener<T> {

    void onLoadStart();

    void onLoadSuccess(ArrayList<T> folders);
}
