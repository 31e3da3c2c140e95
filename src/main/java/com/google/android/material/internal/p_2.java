/*
 * Helpers for Android views, centred on turning window insets into padding. b captures a view's
 * padding once, then on every inset dispatch hands a fresh copy of it to an e_2 callback that may
 * enlarge and apply it. a reads three boolean styled attributes and builds such a callback for the
 * bottom, left and right system-window insets, mapping left and right onto start or end by layout
 * direction. j makes sure insets are requested once the view is attached. The remaining helpers
 * convert dp to pixels, find a root container and its overlay, sum ancestor elevation, map
 * integers to blend modes and show the soft keyboard.
 */
package com.google.android.material.internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

import com.google.android.material.R;

public class p_2 {
  /** An interface to notify a view when it is appropriate to apply a listener's window insets. */
  public interface e_2 {

    /** Called with the view and window insets to apply. */
    WindowInsetsCompat a(
        View view, WindowInsetsCompat insets, f_2 initialPadding);
  }

  /** Data holder for the padding values of a view. */
  public static class f_2 {

    /**
     * Padding in relative order: a is start, b top, c end, d bottom; the fields are public and
     * mutable so inset callbacks add to them in place before applying.
     */
    public int a, b, c, d;

    public f_2(int start, int top, int end, int bottom) {
      this.a = start;
      this.b = top;
      this.c = end;
      this.d = bottom;
    }

    /**
     * b uses this copy so each inset dispatch starts from the captured padding, not from a total
     * already raised by an earlier dispatch: start 16 plus a left inset of 24 gives 40 every time,
     * not 64 on the second pass.
     */
    public f_2(f_2 other) {
      this.a = other.a;
      this.b = other.b;
      this.c = other.c;
      this.d = other.d;
    }

    /** Applies this padding to the view. */
    public void a(View view) {
      // The relative setter puts a on the left in LTR and on the right in RTL.
      ViewCompat.setPaddingRelative(view, a, b, c, d);
    }
  }

  /**
   * Reads the inset flags with the given default style and resource, then installs through b a
   * listener that adds the chosen insets onto the copied padding, applies it and passes the
   * enlarged padding on to originalInsetsListener when one is given.
   */
  public static void a(
      View view,
      AttributeSet attrs,
      int defStyleAttr,
      int defStyleRes,
      final e_2 originalInsetsListener) {
    TypedArray typedArray =
        view.getContext()
            .obtainStyledAttributes(attrs, R.styleable.Insets, defStyleAttr, defStyleRes);
    final boolean paddingBottomSystemWindowInsets =
        typedArray.getBoolean(R.styleable.Insets_paddingBottomSystemWindowInsets, false);
    final boolean paddingLeftSystemWindowInsets =
        typedArray.getBoolean(R.styleable.Insets_paddingLeftSystemWindowInsets, false);
    final boolean paddingRightSystemWindowInsets =
        typedArray.getBoolean(R.styleable.Insets_paddingRightSystemWindowInsets, false);
    // Recycled as soon as the three booleans are read; the listener captures only those final
    // booleans, never the array.
    typedArray.recycle();

    b(
        view,
        new e_2() {
          @Override
          public WindowInsetsCompat a(
              View view, WindowInsetsCompat insets, f_2 initialPadding) {
            if (paddingBottomSystemWindowInsets) {
              initialPadding.d += insets.getSystemWindowInsetBottom();
            }

            // Insets are physical while the holder is relative, so in RTL a left inset goes to end
            // (c) and a right inset to start (a); for example RTL with a left inset of 10 adds 10
            // to c.
            final boolean isRtl = p_2.h(view);

            if (paddingLeftSystemWindowInsets) {
              if (isRtl) {
                initialPadding.c += insets.getSystemWindowInsetLeft();
              } else {
                initialPadding.a += insets.getSystemWindowInsetLeft();
              }
            }

            if (paddingRightSystemWindowInsets) {
              if (isRtl) {
                initialPadding.a += insets.getSystemWindowInsetRight();
              } else {
                initialPadding.c += insets.getSystemWindowInsetRight();
              }
            }
            // Padding is applied before delegating, so the delegate sees it already on the view;
            // with no delegate the insets are returned unconsumed.
            initialPadding.a(view);

            if (originalInsetsListener != null) {
              return originalInsetsListener.a(view, insets, initialPadding);
            }
            return insets;
          }
        });
  }

  /**
   * The padding is read at call time, so listeners built here always start from that snapshot and
   * ignore padding set later; j then requests insets so the listener runs even if the view was
   * attached before it was installed.
   */
  public static void b(final View view, final e_2 listener) {
    final f_2 initialPadding =
        new f_2(
            ViewCompat.getPaddingStart(view), view.getPaddingTop(), ViewCompat.getPaddingEnd(view), view.getPaddingBottom());
    ViewCompat.setOnApplyWindowInsetsListener(
        view,
        new OnApplyWindowInsetsListener() {
          @Override
          public WindowInsetsCompat onApplyWindowInsets(
              View view, WindowInsetsCompat insets) {
            return listener.a(
                view, insets, new f_2(initialPadding));
          }
        });
    j(view);
  }

  /**
   * Uses the display density of the context's resources, unrounded; for example 8 dp at density
   * 2.0 gives 16.0.
   */
  public static float c(Context context, @Dimension int dp) {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
  }

  @Nullable
  public static ViewGroup d(@Nullable View view) {
    if (view == null) {
      return null;
    }
    // Prefers the android.R.id.content container; otherwise falls back to the root only if it is a
    // ViewGroup other than the given view, else null.
    View rootView = view.getRootView();
    ViewGroup contentView = rootView.findViewById(android.R.id.content);
    if (contentView != null) {
      return contentView;
    }
    return rootView != view && rootView instanceof ViewGroup ? (ViewGroup) rootView : null;
  }

  /**
   * Adds the elevation of every ancestor that is a View; the view's own elevation is left out, and
   * a view with no parent gives 0.
   */
  public static float g(@NonNull View view) {
    float totalTranslation = 0;
    for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
      totalTranslation += ViewCompat.getElevation((View) parent);
    }
    return totalTranslation;
  }

  @Nullable
  public static PorterDuff.Mode i(int value, @Nullable PorterDuff.Mode defaultMode) {
    // Any value not listed here, negatives included, returns defaultMode, which may itself be
    // null.
    switch (value) {
      case 3:
        return PorterDuff.Mode.SRC_OVER;
      case 5:
        return PorterDuff.Mode.SRC_IN;
      case 9:
        return PorterDuff.Mode.SRC_ATOP;
      case 14:
        return PorterDuff.Mode.MULTIPLY;
      case 15:
        return PorterDuff.Mode.SCREEN;
      case 16:
        return PorterDuff.Mode.ADD;
      default:
        return defaultMode;
    }
  }

  /**
   * When attached, insets are requested at once; otherwise a one-shot listener requests them on
   * the first attach and removes itself, so later reattachments add no requests.
   */
  public static void j(View view) {
    if (ViewCompat.isAttachedToWindow(view)) {
      ViewCompat.requestApplyInsets(view);
    } else {
      view.addOnAttachStateChangeListener(
          new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
              view.removeOnAttachStateChangeListener(/* listener= */ this);
              ViewCompat.requestApplyInsets(view);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {}
          });
    }
  }

  public static void k(final View view) {
    view.requestFocus();
    // Focus is requested now, but showSoftInput runs from a runnable posted to the view's queue,
    // so it happens after this method returns.
    view.post(
        new Runnable() {
          @Override
          public void run() {
            InputMethodManager inputMethodManager =
                (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
          }
        });
  }

  @Nullable
  public static ViewOverlayImpl e(@Nullable View view) {
    // Null when d finds no container, because f maps a null view to null.
    return f(d(view));
  }

  @Nullable
  public static ViewOverlayImpl f(@Nullable View view) {
    return view != null ? new ViewOverlayApi18(view) : null;
  }

  /** Returns {@code true} when a view is in an {@code rtl} context, {@code false} otherwise. */
  public static boolean h(@NonNull View view) {
    return ViewCompat.getLayoutDirection(view) == 1;
  }
}
