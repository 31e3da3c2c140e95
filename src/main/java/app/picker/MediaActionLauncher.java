package app.picker;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;

import callback.ActionCallback;

@SuppressWarnings("rawtypes")
@Deprecated
public interface MediaActionLauncher {
    /**
     * Deprecated. The result arrives through listener, not a return value.
     */
    void launchAction(Context ctx, boolean isExternalPreview, int position, LocalMedia media, ActionCallback<LocalMedia> listener);
}
