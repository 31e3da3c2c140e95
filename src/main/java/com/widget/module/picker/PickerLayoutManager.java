/*
 * Lays out a RecyclerView as a wheel picker exactly itemCount items long, padded so any item can
 * reach the centre. onMeasure sizes the view and its padding from the first item, and the snap
 * helper attached in onAttachedToWindow settles each scroll on the nearest item. transformChildren
 * rescales the children after every layout and scroll step. reportCentre passes the snapped item
 * to the listener after each completed layout and when scrolling goes idle, and skips a position
 * it has already reported.
 */
package com.widget.module.picker;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A wheel picker: it shows itemCount items, snaps one to the centre, shrinks (and optionally
 * fades) the others by their distance from it, and reports the centred item when scrolling stops.
 */
public class PickerLayoutManager extends LinearLayoutManager {
    private final RecyclerView recyclerView;
    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private final int itemCount;
    /**
     * Shrink at the edge: a child half the view's size or more from the centre is scaled to 1 -
     * scale, so 0.3 leaves edge items at 70%.
     */
    private final float scale;
    private final boolean isAlpha;
    private OnSelectedViewListener listener;
    /**
     * Last position given to the listener; it starts at NO_POSITION so the first centred item is
     * always reported.
     */
    private int reported = RecyclerView.NO_POSITION;

    public PickerLayoutManager(Context context, RecyclerView recyclerView, int orientation, boolean reverseLayout,
                               int itemCount, float scale, boolean isAlpha) {
        super(context, orientation, reverseLayout);
        this.recyclerView = recyclerView;
        this.itemCount = itemCount;
        this.scale = scale;
        this.isAlpha = isAlpha;
    }

    public void setOnSelectedViewListener(OnSelectedViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        snapHelper.attachToRecyclerView(view);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // With auto-measure off, RecyclerView calls the onMeasure below for sizing instead of
        // measuring by laying out children.
        return false;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        // Needs an adapter item to measure and a positive itemCount; otherwise the default
        // measuring applies and no padding is set.
        if (getItemCount() > 0 && itemCount > 0) {
            View child = recycler.getViewForPosition(0);
            // The item is measured against this measure's width (or height), not the last layout's.
            int open = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            child.measure(getOrientation() == VERTICAL ? View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(widthSpec), View.MeasureSpec.EXACTLY) : open,
                    getOrientation() == VERTICAL ? open : View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(heightSpec), View.MeasureSpec.EXACTLY));
            int size = getOrientation() == VERTICAL ? child.getMeasuredHeight() * itemCount : child.getMeasuredWidth() * itemCount;
            if (getOrientation() == VERTICAL) {
                setMeasuredDimension(View.MeasureSpec.getSize(widthSpec), size);
            } else {
                setMeasuredDimension(size, View.MeasureSpec.getSize(heightSpec));
            }
            // Padding centres one item: a 40 px item with itemCount 5 gives size 200 and padding
            // (200 - 40) / 2 = 80, so 80 + 40 + 80 fills the view and the first and last items can
            // scroll to the middle.
            int padding = (size - (getOrientation() == VERTICAL ? child.getMeasuredHeight() : child.getMeasuredWidth())) / 2;
            if (getOrientation() == VERTICAL) {
                recyclerView.setPadding(0, padding, 0, padding);
            } else {
                recyclerView.setPadding(padding, 0, padding, 0);
            }
            // Children are drawn over the padding, so the neighbours of an end item stay visible.
            recyclerView.setClipToPadding(false);
            // The measuring view goes back to the pool for layout to reuse.
            recycler.recycleView(child);
        } else {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
        }
    }

    /**
     * An item taking focus leaves the wheel where it is; only turning and snapping move it.
     */
    @Override
    public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate,
                                                 boolean focusedChildVisible) {
        return false;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // Scaling must follow each layout and scroll step, because those move the children
        // relative to the centre.
        transformChildren();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        transformChildren();
        return scrolled;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        transformChildren();
        return scrolled;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            reportCentre();
        }
    }

    /**
     * The item in the centre after the first layout counts as selected too.
     */
    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        reportCentre();
    }

    private void reportCentre() {
        View centre = listener == null ? null : snapHelper.findSnapView(this);
        // Only a changed position is reported, so a scroll that settles back on the same item, or
        // a repeated layout, sends nothing.
        if (centre != null && getPosition(centre) != reported) {
            reported = getPosition(centre);
            listener.onSelectedView(centre, reported);
        }
    }

    private void transformChildren() {
        float mid = getOrientation() == VERTICAL ? getHeight() / 2f : getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childMid = getOrientation() == VERTICAL
                    ? (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f
                    : (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f;
            // Distance from the centre as a share of half the size, capped at 1; mid is 0 before
            // the view has a size, which would divide by zero. Example: height 200, mid 100, child
            // centred at 160 gives fraction 0.6, and with scale 0.5 the factor is 0.7.
            float fraction = mid == 0 ? 0 : Math.min(1f, Math.abs(mid - childMid) / mid);
            float factor = 1f - scale * fraction;
            child.setScaleX(factor);
            child.setScaleY(factor);
            if (isAlpha) {
                child.setAlpha(factor);
            }
        }
    }

    public interface OnSelectedViewListener {
        void onSelectedView(View view, int position);
    }
}
