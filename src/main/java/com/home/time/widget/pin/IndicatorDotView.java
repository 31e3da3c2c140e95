/*
 * Row of PIN progress dots that PinLockView updates as digits are entered or deleted. Size,
 * spacing, drawables, length and type come from the PinLockView attributes. With type 0 the row
 * holds pinLength dots from the start and updateDots flips their backgrounds. With any other type
 * the row starts empty and updateDots adds or removes filled dots, and type 2 also animates these
 * changes through a LayoutTransition. activeCount records how many dots the last update filled, so
 * each call changes one dot.
 */
package com.home.time.widget.pin;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;

import app.util.DisplayUtils;

import com.home.time.R;

public class IndicatorDotView extends LinearLayout {

    private int pinLength;
    private int indicatorType;
    private int inactiveDrawable;
    private int activeDrawable;
    private int activeCount;
    private int dotSize;
    private int dotMargin;

    public IndicatorDotView(Context context) {
        this(context, null);
    }

    public IndicatorDotView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorDotView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PinLockView);
        try {
            // Attribute dimensions are read in pixels; the fallbacks come from fixed dimension
            // resources.
            dotSize = (int) ta.getDimension(R.styleable.PinLockView_dotDiameter, DisplayUtils.getDimension(getContext(), 2131165285));
            dotMargin = (int) ta.getDimension(R.styleable.PinLockView_dotSpacing, DisplayUtils.getDimension(getContext(), 2131165286));

            activeDrawable = ta.getResourceId(R.styleable.PinLockView_dotFilledBackground, 2131230851);
            inactiveDrawable = ta.getResourceId(R.styleable.PinLockView_dotEmptyBackground, 2131230850);
            pinLength = ta.getInt(R.styleable.PinLockView_pinLength, 4);
            indicatorType = ta.getInt(R.styleable.PinLockView_indicatorType, 0);
        } finally {
            ta.recycle();
        }
        initDots(context);
    }

    private void initDots(Context context) {
        // Forced left to right so that the first digit fills the leftmost dot, even under a
        // right-to-left locale.
        ViewCompat.setLayoutDirection(this, ViewCompat.LAYOUT_DIRECTION_LTR);

        if (this.indicatorType == 0) {
            for (int i = 0; i < pinLength; i++) {
                View view = new View(context);
                applyInactiveStyle(view);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(this.dotSize, this.dotSize);
                // Margins are horizontal only; the height is the dot diameter.
                params.setMargins(this.dotMargin, 0, this.dotMargin, 0);
                view.setLayoutParams(params);
                addView(view);
            }
        } else if (this.indicatorType == 2) {
            LayoutTransition layoutTransition = new LayoutTransition();

            setLayoutTransition(layoutTransition);
        }
    }

    private void applyInactiveStyle(View view) {
        view.setBackgroundResource(this.inactiveDrawable);
    }

    private void applyActiveStyle(View view) {
        view.setBackgroundResource(this.activeDrawable);
    }

    /**
     * Expects enteredPin to differ from the previous call by one digit, or to be 0 to clear.
     * Example for type 0: going from 2 to 3 fills child 2, and going from 3 to 2 empties child 2.
     */
    void updateDots(int enteredPin) {
        if (this.indicatorType == 0) {
            if (enteredPin > 0) {
                if (enteredPin > this.activeCount) {
                    applyActiveStyle(getChildAt(enteredPin - 1));
                } else {
                    applyInactiveStyle(getChildAt(enteredPin));
                }
                this.activeCount = enteredPin;
            } else {
                for (int i = 0; i < getChildCount(); i++) {
                    applyInactiveStyle(getChildAt(i));
                }
                this.activeCount = 0;
            }
        } else {
            // Dynamic types: entering a third digit adds a filled dot at index 2 and deleting it
            // removes index 2, so the row grows and shrinks with the PIN.
            if (enteredPin > 0) {
                if (enteredPin > this.activeCount) {
                    View view = new View(getContext());
                    applyActiveStyle(view);

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(this.dotSize, this.dotSize);
                    params.setMargins(this.dotMargin, 0, this.dotMargin, 0);
                    view.setLayoutParams(params);
                    addView(view, enteredPin - 1);
                } else {
                    removeViewAt(enteredPin);
                }
                this.activeCount = enteredPin;
            } else {
                // Zero clears the row even when several dots were filled.
                removeAllViews();
                this.activeCount = 0;
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // A dynamic row can be empty, so its height is fixed to the dot diameter to keep it from
        // collapsing; this needs layout params, which the parent has supplied by attach time.
        if (indicatorType != 0) {
            getLayoutParams().height = this.dotSize;
            requestLayout();
        }
    }

    public int getIndicatorType() {
        return indicatorType;
    }

    /**
     * Rebuilding replaces every dot, so the new type shows an empty indicator.
     */
    public void setIndicatorType(int indicatorType) {
        this.indicatorType = indicatorType;
        removeAllViews();
        initDots(getContext());
    }

    public int getPinLength() {
        return pinLength;
    }

    /**
     * Same rebuild as setIndicatorType, with pinLength empty dots for type 0.
     */
    public void setPinLength(int pinLength) {
        this.pinLength = pinLength;
        removeAllViews();
        initDots(getContext());
    }
}
