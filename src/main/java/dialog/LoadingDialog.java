package dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * A small modal dialog with a spinning progress bar, shown while work runs.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        // Back press and outside touch do not close the dialog, so the caller must dismiss it.
        setCancelable(false);
        setContentView(new ProgressBar(context));
    }
}
