/*
 * Stores three views in target fields and gives three others a debouncing click listener that
 * passes the clicked view to target.onViewClicked, which must tell them apart by id. unbind undoes
 * this once: it clears the target's fields and the listeners, and a second call throws.
 */
package com.home.time.ui.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.home.time.R;
import com.home.time.widget.CustomWebView;

/**
 * Binds the FaqDetailActivity views and routes its clickable ones to onViewClicked.
 */
public class FaqDetailActivity_ViewBinding implements Unbinder {
  private FaqDetailActivity target;

  /**
   * Kept so unbind can remove the listener; the target has no field for this view.
   */
  private View viewtvGood;

  private View viewtvBad;

  private View viewivBack;

  public FaqDetailActivity_ViewBinding(final FaqDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout lacks the id or the view has another type; the
    // string names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", CustomWebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tvGood, "method 'onViewClicked'");
    viewtvGood = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBad, "method 'onViewClicked'");
    viewtvBad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    viewivBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FaqDetailActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of reaching the
    // cleared view references.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before anything else, so the check above catches any later call.
    this.target = null;

    target.tvTitle = null;
    target.webView = null;
    target.progressBar = null;

    viewtvGood.setOnClickListener(null);
    viewtvGood = null;
    viewtvBad.setOnClickListener(null);
    viewtvBad = null;
    viewivBack.setOnClickListener(null);
    viewivBack = null;
  }
}
