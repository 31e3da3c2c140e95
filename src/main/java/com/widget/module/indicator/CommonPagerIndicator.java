/*
 * Indicator view that draws one drawable under the current page's title and slides it toward the
 * next title during a scroll. onTitlesLaidOut supplies the title views, and onPageScrolled stores
 * the position and the fraction. onDraw works out each title's horizontal span and blends the
 * current span into the next one. Every setter and callback only stores a value; the drawing
 * happens in onDraw.
 */
package com.widget.module.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.List;

import navigator.IPagerIndicator;

/**
 * Draws a drawable under the selected title and slides it while the pager scrolls: its left end
 * follows the start interpolator, its right end the end interpolator. Mode 2 (exact) uses the
 * drawable width as given; other modes stretch it to the title.
 */
public class CommonPagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;
    /**
     * Supplied by the navigator and only read here.
     */
    private List<View> titles;
    private Drawable indicatorDrawable;
    private int drawableHeight;
    private int drawableWidth;
    private int mode = MODE_MATCH_EDGE;
    private float yOffset;
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();
    /**
     * Index of the page at the left of the scroll; onDraw blends from this title toward the one
     * after it.
     */
    private int position;
    /**
     * Fraction from 0 to 1 of the way toward page position + 1.
     */
    private float positionOffset;

    public CommonPagerIndicator(Context context) {
        super(context);
    }

    public void setIndicatorDrawable(Drawable indicatorDrawable) {
        this.indicatorDrawable = indicatorDrawable;
    }

    public void setDrawableHeight(int drawableHeight) {
        this.drawableHeight = drawableHeight;
    }

    public void setDrawableWidth(int drawableWidth) {
        this.drawableWidth = drawableWidth;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        this.startInterpolator = startInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        this.endInterpolator = endInterpolator;
    }

    @Override
    public void onTitlesLaidOut(List<View> titles) {
        this.titles = titles;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    private float[] span(View title) {
        float centre = (title.getLeft() + title.getRight()) / 2f;
        // Only MODE_EXACTLY uses drawableWidth, while MODE_MATCH_EDGE, MODE_WRAP_CONTENT and any
        // other value use the title's full width. For example, a title from 100 to 300 with
        // drawableWidth 40 spans 180 to 220 in exact mode and 100 to 300 otherwise.
        float half = mode == MODE_EXACTLY ? drawableWidth / 2f : title.getWidth() / 2f;
        return new float[]{centre - half, centre + half};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn until both the drawable and the titles exist. A position past the end
        // of the titles is skipped rather than read.
        if (indicatorDrawable == null || titles == null || titles.isEmpty() || position >= titles.size()) {
            return;
        }
        float[] current = span(titles.get(position));
        // On the last title the next span is that same title, so scrolling past the end leaves the
        // indicator still.
        float[] next = span(titles.get(Math.min(position + 1, titles.size() - 1)));
        // With a linear interpolator, a current left of 100, a next left of 300 and an offset of
        // 0.25 give a left of 150.
        float left = current[0] + (next[0] - current[0]) * startInterpolator.getInterpolation(positionOffset);
        float right = current[1] + (next[1] - current[1]) * endInterpolator.getInterpolation(positionOffset);
        // yOffset lifts the drawable's bottom edge above the view's bottom. For example, height
        // 120, yOffset 10 and drawableHeight 6 give a top of 104 and a bottom of 110; fractional
        // edges are truncated by the int casts.
        int bottom = (int) (getHeight() - yOffset);
        indicatorDrawable.setBounds((int) left, bottom - drawableHeight, (int) right, bottom);
        indicatorDrawable.draw(canvas);
    }
}
