/*
 * Styles a text span as an underlined link in a given colour and, when tapped, opens it in
 * WebViewActivity. The stored url is formatted by UrlUtils.formatPath and appended to a fixed
 * host, then passed with the title as intent extras.
 */
package app.image;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.home.time.ui.activity.WebViewActivity;

import util.UrlUtils;

public class LinkSpan extends ClickableSpan {
    private String url;
    private String title;
    private int color;

    public LinkSpan(String title, String url, int color) {
        super();
        this.url = url;
        this.title = title;
        this.color = color;
    }

    private void openWebView(Context context) {
        String signUrl = UrlUtils.formatPath(this.url);
        Intent i = new Intent(context, WebViewActivity.class);
        // The formatted path is appended as is, so it needs a leading slash to land after the
        // host.
        i.putExtra("web_url", "http://app.example" + signUrl);
        i.putExtra("web_title", this.title);
        context.startActivity(i);
    }

    @Override
    public void onClick(View widget) {
        openWebView(widget.getContext());
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(this.color);
        ds.setUnderlineText(true);
        // A transparent background keeps any fill from being painted behind the link text.
        ds.bgColor = Color.TRANSPARENT;
    }
}
