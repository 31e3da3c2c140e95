/*
 * Butter Knife binder for MomentTabActivity. The constructor finds each view in source, writes it
 * into the activity's package-private fields, and sends clicks on the back, add and edit buttons
 * to the activity's onClick through debounced listeners. unbind reverses this: it nulls the
 * activity fields, clears the listeners and drops its own view references, and it can run only
 * once.
 */
package com.home.time.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.home.time.R;
import com.widget.module.indicator.MagicIndicator;

public class MomentTabActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which uses that to reject a second call.
     */
    private MomentTabActivity target;

    /**
     * These three views are kept only so unbind can remove their click listeners.
     */
    private View ivBackView;
    private View ivAddMomentView;
    private View ivMomentModifyView;

    @UiThread
    public MomentTabActivity_ViewBinding(MomentTabActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source; the text names the field and
        // method for that error message.
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // DebouncingOnClickListener calls doClick, so rapid repeat taps are filtered before they
        // reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivAddMoment, "field 'ivAddMoment' and method 'onClick'");
        target.ivAddMoment = Utils.castView(view, R.id.ivAddMoment, "field 'ivAddMoment'", ImageView.class);
        ivAddMomentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // Views without click handling are found and cast in one step.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_moment_modify, "field 'ivMomentModify' and method 'onClick'");
        target.ivMomentModify = Utils.castView(view, R.id.iv_moment_modify, "field 'ivMomentModify'", ImageView.class);
        ivMomentModifyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.magicMoment = Utils.findRequiredViewAsType(source, R.id.magicMoment, "field 'magicMoment'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
    }

    @Override
    public void unbind() {
        MomentTabActivity tmpTarget = target;
        if (tmpTarget == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the views are released, so any later unbind hits the
        // IllegalStateException above.
        target = null;

        tmpTarget.ivBack = null;
        tmpTarget.ivAddMoment = null;
        tmpTarget.tvTitle = null;
        tmpTarget.ivMomentModify = null;
        tmpTarget.magicMoment = null;
        tmpTarget.viewPager = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivAddMomentView.setOnClickListener(null);
        ivAddMomentView = null;
        ivMomentModifyView.setOnClickListener(null);
        ivMomentModifyView = null;
    }
}
