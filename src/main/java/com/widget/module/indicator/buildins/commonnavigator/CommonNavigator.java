/*
 * Navigator that builds its title row and indicator from a CommonNavigatorAdapter when attached,
 * then passes pager events on to them. An indicator that is a View is added before the row, so the
 * titles draw over it. The titles share the row's width by equal weight. Selecting a page marks
 * one title selected and the rest deselected, then snaps the indicator to that page with no
 * offset.
 */
package com.widget.module.indicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import navigator.CommonNavigatorAdapter;
import navigator.IPagerIndicator;
import navigator.IPagerTitleView;
import navigator.Navigator;

/**
 * A row of page titles with an indicator drawn over it; the titles share the width evenly.
 */
public class CommonNavigator extends FrameLayout implements Navigator {
    private final LinearLayout titleContainer;
    private final List<View> titles = new ArrayList<>();
    private CommonNavigatorAdapter adapter;
    private IPagerIndicator indicator;
    /**
     * -1 means no page has been selected yet. Attach treats it as 0, and the value is kept across
     * a re-attach so the same page is restored.
     */
    private int selected = -1;

    public CommonNavigator(Context context) {
        super(context);
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAttachToMagicIndicator() {
        // Attach starts from empty and rebuilds from the adapter, so a repeated attach replaces
        // the old titles and indicator view instead of adding to them.
        removeAllViews();
        titleContainer.removeAllViews();
        titles.clear();
        if (adapter == null) {
            return;
        }
        indicator = adapter.getIndicator(getContext());
        // An indicator that is not a View still receives scrolls but is not added to this layout.
        if (indicator instanceof View) {
            addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each title has to be a View and also an IPagerTitleView, because onPageSelected
            // casts it back to the latter.
            View title = (View) adapter.getTitleView(getContext(), i);
            titleContainer.addView(title, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            titles.add(title);
        }
        addView(titleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The indicator gets the same list object this class keeps, so it reads the titles just
        // laid out.
        if (indicator != null) {
            indicator.onTitlesLaidOut(titles);
        }
        // Applies the saved selection to the new titles. If that index is not below the new count,
        // every title is deselected and the indicator draws nothing.
        onPageSelected(Math.max(selected, 0));
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        selected = position;
        for (int i = 0; i < titles.size(); i++) {
            // Each title is told its own index and the title count.
            IPagerTitleView title = (IPagerTitleView) titles.get(i);
            if (i == position) {
                title.onSelected(i, titles.size());
            } else {
                title.onDeselected(i, titles.size());
            }
        }
        // Snaps the indicator to the selected page with zero offset.
        onPageScrolled(position, 0, 0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
