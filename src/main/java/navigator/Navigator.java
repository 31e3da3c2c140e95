package navigator;

/**
 * What a MagicIndicator shows: it follows the pager's page events.
 */
public interface Navigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    /**
     * state is the pager's scroll state, as the pager reports it.
     */
    void onPageScrollStateChanged(int state);

    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();
}
