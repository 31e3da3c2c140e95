/*
 * Generic class over an element type exposing setData, taking an ArrayList and a boolean.
 */
package callback;

import java.util.ArrayList;

public class MediaListHolder<T> {
    public void setData(ArrayList<T> result, boolean resultCode) {
        throw null;
    }
}
