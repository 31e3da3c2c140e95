package com.home.time.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The app's web view: JavaScript and DOM storage on, for the server's pages.
 */
public class CustomWebView extends WebView {

    public CustomWebView(Context context) {
        // Delegates, so the settings below apply whether the view is built in code or inflated.
        this(context, null);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set in the constructor, so every instance has both settings before any page loads.
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
    }
}
