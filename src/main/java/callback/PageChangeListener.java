/*
 * Callback reporting a page and size range, and separately a total count.
 */
package callback;

public interface PageChangeListener {
    void onRangeChanged(int page, int size);
    void onCountChanged(int total);
}
