/*
 * Butter Knife binder for NoteModifyDialog. The constructor looks up the two text inputs and the
 * image grid by id and assigns them to the dialog's fields. It also routes clicks on close, cancel
 * and save to the dialog's onClick through debouncing listeners, and keeps those three views so
 * unbind can detach them. unbind clears the fields and listeners, and a second call throws.
 */
package com.home.time.ui.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.home.time.R;

public class NoteModifyDialog_ViewBinding implements Unbinder {
    private NoteModifyDialog target;

    private View view2131296577;
    private View view2131296580;
    private View view2131296581;

    @UiThread
    public NoteModifyDialog_ViewBinding(NoteModifyDialog target, View source) {
        this.target = target;

        View view;
        // The lookups throw if a required id is missing from the layout or has a different view
        // type, so the layout must contain all six ids.
        target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.recyclerPictures = Utils.findRequiredViewAsType(source, R.id.recycler_pictures, "field 'recyclerPictures'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        view2131296577 = view;
        // Every click goes through the same onClick, which switches on the view id; the debouncing
        // listener suppresses rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
        view2131296580 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
        view2131296581 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing target first makes the next unbind call fail at the null check instead of
        // touching nulled views.
        NoteModifyDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.etTitle = null;
        target.etContent = null;
        target.recyclerPictures = null;

        view2131296577.setOnClickListener(null);
        view2131296577 = null;
        view2131296580.setOnClickListener(null);
        view2131296580 = null;
        view2131296581.setOnClickListener(null);
        view2131296581 = null;
    }
}
