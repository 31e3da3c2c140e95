/*
 * Butter Knife binder for PictureSelectorDialog. The constructor binds the picture list by id and
 * routes clicks on the close icon to the dialog's onClick through a debouncing listener. The close
 * view is kept so unbind can remove its listener; unbind clears the field and listener and throws
 * if called a second time.
 */
package com.home.time.ui.dialog;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.home.time.R;

public class PictureSelectorDialog_ViewBinding implements Unbinder {
    private PictureSelectorDialog target;

    private View view2131296577;

    @UiThread
    public PictureSelectorDialog_ViewBinding(PictureSelectorDialog target, View source) {
        this.target = target;

        View view;
        target.recyclerAvatar = Utils.findRequiredViewAsType(source, R.id.recycler_avatar, "field 'recyclerAvatar'", RecyclerView.class);
        // Throws if the layout has no close icon with this id.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        view2131296577 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Nulling target first makes a repeated unbind fail at the check above.
        PictureSelectorDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerAvatar = null;

        view2131296577.setOnClickListener(null);
        view2131296577 = null;
    }
}
