/*
 * Hosts one Navigator inside a FrameLayout and passes page-selection, scroll and scroll-state
 * callbacks on to it. Each callback does nothing while no navigator is set. setNavigator swaps the
 * navigator: it tells the old one to detach, clears the children, and adds the new one full size
 * only if it is a View.
 */
package com.widget.module.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import navigator.Navigator;

public class MagicIndicator extends FrameLayout {
    private Navigator navigator;

    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each of the three callbacks relays its arguments unchanged, so the navigator sees the same
     * position and offset values the caller passes.
     */
    public void onPageSelected(int position) {
        if (navigator != null) {
            navigator.onPageSelected(position);
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (navigator != null) {
            navigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public void onPageScrollStateChanged(int state) {
        if (navigator != null) {
            navigator.onPageScrollStateChanged(state);
        }
    }

    public void setNavigator(Navigator navigator) {
        // Setting the same instance again returns early, so it is not detached and re-added.
        if (this.navigator == navigator) {
            return;
        }
        if (this.navigator != null) {
            this.navigator.onDetachFromMagicIndicator();
        }
        this.navigator = navigator;
        // Runs even when the new navigator is null or not a View, so the old navigator's view is
        // always removed.
        removeAllViews();
        // A navigator that is not a View still gets the forwarded callbacks but never receives
        // onAttachToMagicIndicator.
        if (this.navigator instanceof View) {
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            addView((View) this.navigator, params);
            this.navigator.onAttachToMagicIndicator();
        }
    }

    public Navigator getNavigator() {
        return this.navigator;
    }
}
