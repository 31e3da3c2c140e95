/*
 * Contract for acting on one picked media item at a given position, with an external-preview flag
 * and an index listener for the result.
 */
package app.picker;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCallbackIndexListener;

@SuppressWarnings("rawtypes")
@Deprecated
public interface MediaActionLauncher {
    void launchAction(Context ctx, boolean isExternalPreview, int position, LocalMedia media, OnCallbackIndexListener<LocalMedia> listener);
}
