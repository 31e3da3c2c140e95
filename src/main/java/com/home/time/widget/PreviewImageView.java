/*
 * Full image preview that starts hidden. show loads the URL through ImageLoader and makes the view
 * visible. A tap anywhere on the view hides it again. The view sets its own click listener, so
 * hiding needs no outside wiring.
 */
package com.home.time.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.util.ImageLoader;

/**
 * Shows one picture over the screen; a tap closes it.
 */
public class PreviewImageView extends AppCompatImageView {

    public PreviewImageView(Context context) {
        this(context, null);
    }

    public PreviewImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(View.GONE);
        setOnClickListener(v -> setVisibility(View.GONE));
    }

    public void show(String url) {
        ImageLoader.loadImage(this, url);
        setVisibility(View.VISIBLE);
    }
}
