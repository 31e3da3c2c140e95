/*
 * Opens a preview from a Fragment for one LocalMedia item with an int type.
 */
package callback;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * @describe：预览回调
 */

public interface PreviewLauncher {

    void launchPreview(Fragment context, LocalMedia source, int type);
}
