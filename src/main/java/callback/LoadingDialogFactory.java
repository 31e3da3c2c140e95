/*
 * Builds the loading Dialog for a given Context when one is asked for.
 */
package callback;

import android.app.Dialog;
import android.content.Context;

public interface LoadingDialogFactory {

    /**
     * 加载对话框
     */
    Dialog createLoadingDialog(Context context);
}
