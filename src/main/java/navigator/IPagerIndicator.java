package navigator;

import android.view.View;

import java.util.List;

/**
 * The mark under the selected title of a CommonNavigator.
 */
public interface IPagerIndicator {
    /**
     * The title views, in page order, so the indicator can place itself under one.
     */
    void onTitlesLaidOut(List<View> titles);

    /**
     * Takes the same arguments as the pager's scroll callback, so the indicator can slide between
     * titles.
     */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
