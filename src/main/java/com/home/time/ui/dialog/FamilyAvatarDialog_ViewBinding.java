/*
 * Connects a FamilyAvatarDialog to its inflated layout. The constructor looks up each view by id
 * in source, assigns the dialog's fields, and routes clicks on ivBack, ivCamera, ivCover, ivCancel
 * and ivConfirm to onClick, which tells them apart by view id. tvTitle and the two RecyclerViews
 * are only assigned and get no listener. unbind clears the dialog's fields and detaches the five
 * listeners, and it can succeed only once.
 */
package com.home.time.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.imageview.ShapeableImageView;
import com.home.time.R;

public class FamilyAvatarDialog_ViewBinding implements Unbinder {
    private FamilyAvatarDialog target;

    /**
     * The five clickable views are kept here, apart from the dialog's fields, so that unbind can
     * still reach them after it nulls those fields.
     */
    private View viewBack;
    private View viewCamera;
    private View viewCover;
    private View viewCancel;
    private View viewConfirm;

    public FamilyAvatarDialog_ViewBinding(FamilyAvatarDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and castView throws if the view is not the
        // expected type. The description string names the field and method in that message.
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        viewBack = view;
        // A repeat click that arrives before the debouncer re-enables itself is dropped, which
        // makes a fast double tap on ivConfirm less likely to notify the listener twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivCamera, "field 'ivCamera' and method 'onClick'");
        target.ivCamera = Utils.castView(view, R.id.ivCamera, "field 'ivCamera'", ImageView.class);
        viewCamera = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivCover, "field 'ivCover' and method 'onClick'");
        // The cast checks for ShapeableImageView, which is the type the dialog's ivCover field
        // declares.
        target.ivCover = Utils.castView(view, R.id.ivCover, "field 'ivCover'", ShapeableImageView.class);
        viewCover = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These views have no click binding here. Their item clicks are wired through the adapters
        // set in initView.
        target.recyclerAvatar = Utils.findRequiredViewAsType(source, R.id.recyclerAvatar, "field 'recyclerAvatar'", RecyclerView.class);
        target.recyclerColor = Utils.findRequiredViewAsType(source, R.id.recyclerColor, "field 'recyclerColor'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ivCancel, "field 'ivCancel' and method 'onClick'");
        target.ivCancel = Utils.castView(view, R.id.ivCancel, "field 'ivCancel'", ImageView.class);
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivConfirm, "field 'ivConfirm' and method 'onClick'");
        target.ivConfirm = Utils.castView(view, R.id.ivConfirm, "field 'ivConfirm'", ImageView.class);
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        FamilyAvatarDialog target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.ivCamera = null;
        target.ivCover = null;
        target.recyclerAvatar = null;
        target.recyclerColor = null;
        target.ivCancel = null;
        target.ivConfirm = null;

        // The listeners are removed from the stored views so that those views no longer hold the
        // dialog.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewCamera.setOnClickListener(null);
        viewCamera = null;
        viewCover.setOnClickListener(null);
        viewCover = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
