package callback;

import style.StyleConfig;

/**
 * @describe：样式回调
 */

public interface StyleProvider {
    /**
     * Supplies the StyleConfig that is used to style the views.
     */
    StyleConfig getStyleConfig();
}
