/*
 * Supplies the PictureSelectorStyle to use whenever it is asked for.
 */
package callback;

import com.luck.picture.lib.style.PictureSelectorStyle;

/**
 * @describe：样式回调
 */

public interface StyleProvider {
    PictureSelectorStyle getStyleConfig();
}
