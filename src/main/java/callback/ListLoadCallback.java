/*
 * Generic callback handed a loaded List of entities of type T.
 */
package callback;

import java.util.List;

public interface ListLoadCallback<T> {
    void onLoad(List<T> entities);
}
