/*
 * Click callback receiving the clicked View and its item position.
 */
package callback;

import android.view.View;

/**
 * @describe：Item点击回调
 */

public interface ItemClickListener {

    void onItemClick(View v, int pos);
}
