package app.picker;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * reqCode is the request code the fragment uses to recognise the crop result.
 */
public interface CropLauncher {
    /**
     * 开始裁剪图片
     *
     * @param fragment
     * @param inputUri
     * @param outputUri
     * @param cropList
     * @param reqCode
     */
    void launchCrop(Fragment fragment, Uri inputUri, Uri outputUri, ArrayList<String> cropList, int reqCode);
}
