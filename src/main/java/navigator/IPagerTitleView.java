package navigator;

/**
 * The title of one page in a CommonNavigator.
 */
public interface IPagerTitleView {
    /**
     * Both calls pass the page's index and the number of pages.
     */
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
