/*
 * Centred page title for a navigator. onSelected switches it to the selected colour and bold type,
 * and onDeselected switches it back to the normal colour and regular type.
 */
package com.home.time.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import navigator.IPagerTitleView;

/**
 * A page title that turns bold and takes the selected colour when its page is selected.
 */
public class PagerBoldTextView extends AppCompatTextView implements IPagerTitleView {
    /**
     * Both colours start at 0, which as an ARGB colour is fully transparent, so the setters need
     * to be called before the first select or deselect.
     */
    private int normalColor;
    private int selectedColor;

    public PagerBoldTextView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
        setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
        setTypeface(Typeface.DEFAULT);
    }
}
