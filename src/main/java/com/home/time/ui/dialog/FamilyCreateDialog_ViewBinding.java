/*
 * Connects a FamilyCreateDialog to its inflated layout. The constructor finds each view by id,
 * fills the dialog's fields and sends clicks on ivCancel and ivConfirm to onClick, and unbind
 * clears them. The name field and the family list get no click binding here.
 */
package com.home.time.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.home.time.R;

public class FamilyCreateDialog_ViewBinding implements Unbinder {
    private FamilyCreateDialog target;

    private View viewCancel;
    private View viewConfirm;

    public FamilyCreateDialog_ViewBinding(FamilyCreateDialog target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.recyclerFamily = Utils.findRequiredViewAsType(source, R.id.recyclerFamily, "field 'recyclerFamily'", RecyclerView.class);
        target.etFamilyName = Utils.findRequiredViewAsType(source, R.id.etFamilyName, "field 'etFamilyName'", EditText.class);
        // The lookup throws if ivCancel is missing, and castView throws if it is not an ImageView.
        view = Utils.findRequiredView(source, R.id.ivCancel, "field 'ivCancel' and method 'onClick'");
        target.ivCancel = Utils.castView(view, R.id.ivCancel, "field 'ivCancel'", ImageView.class);
        viewCancel = view;
        // A repeat click that arrives before the debouncer re-enables itself is dropped, which
        // makes a fast double tap less likely to save the family twice.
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
        FamilyCreateDialog target = this.target;
        // Unbinding twice throws. Afterwards the dialog's view fields are null, so any later view
        // access through them would fail.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.recyclerFamily = null;
        target.etFamilyName = null;
        target.ivCancel = null;
        target.ivConfirm = null;

        // Removing the listeners drops the references these views hold back to the dialog.
        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
