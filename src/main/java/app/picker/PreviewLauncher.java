package app.picker;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

/**
 * Takes the chosen item, the list it belongs to and a position, all supplied together by the
 * caller.
 */
@SuppressWarnings("rawtypes")
public interface PreviewLauncher {
   /**
    * 正常预览图片
    *
    * @param fragment
    * @param media
    * @param medias
    * @param position
    */
   void launchPreview(Fragment fragment, LocalMedia media, ArrayList<LocalMedia> medias, int position);
}
