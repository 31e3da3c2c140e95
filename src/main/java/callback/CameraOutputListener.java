/*
 * Callback taking camera output details: int MIME type, selected and remaining counts, duration,
 * path, compression flag, media list and corner-select flag.
 */
package callback;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

public interface CameraOutputListener {

    void onCameraOutput(Context context, int mimeType, int selectedCount, int remainingCount, long duration,
                        String absolutePath, boolean isCompressed, ArrayList<LocalMedia> list, boolean shouldCornerSelect);

}
