/*
 * Predicate testing whether one LocalMedia item matches, as a boolean.
 */
package callback;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * @describe：选择过滤器
 */
public interface SelectionFilter {
    boolean matches(LocalMedia media);
}
