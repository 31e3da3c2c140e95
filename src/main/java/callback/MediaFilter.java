/*
 * Predicate over one LocalMedia item; accept returns the yes-or-no decision.
 */
package callback;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * @describe：过滤器
 */

public interface MediaFilter {
    boolean accept(LocalMedia currentItem);
}
