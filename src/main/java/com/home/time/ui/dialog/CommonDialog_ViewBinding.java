/*
 * Connects a CommonDialog to its inflated layout. The constructor finds each view by id in source,
 * stores it in the dialog's fields and routes both button clicks to onViewClicked, and unbind
 * reverses this. The two button views are kept in fields of their own so that unbind can detach
 * their listeners after the dialog's fields are cleared.
 */
package com.home.time.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.home.time.R;

public class CommonDialog_ViewBinding implements Unbinder {
    private CommonDialog target;

    private View viewCancel;
    private View viewOpen;

    public CommonDialog_ViewBinding(CommonDialog target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
        // These lookups throw if a view is missing or has the wrong type, and the description
        // string names the field in that message.
        view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
        viewCancel = view;
        // The debouncing listener drops a repeat click that arrives before it re-enables itself,
        // so a fast double tap is less likely to reach onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvOpen, "field 'tvOpen' and method 'onViewClicked'");
        target.tvOpen = Utils.castView(view, R.id.tvOpen, "field 'tvOpen'", TextView.class);
        viewOpen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        CommonDialog target = this.target;
        // A second call throws instead of clearing again. After unbind the dialog's view fields
        // are null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvSubTitle = null;
        target.tvCancel = null;
        target.tvOpen = null;

        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewOpen.setOnClickListener(null);
        viewOpen = null;
    }
}
