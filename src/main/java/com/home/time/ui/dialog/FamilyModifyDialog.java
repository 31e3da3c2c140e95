/*
 * Bottom-anchored dialog that edits one Family. Its current name is shown in a text field. Save
 * writes the trimmed text back onto the Family and passes it to the listener's onSave. Delete
 * first asks through a CommonDialog and only then passes the Family to onDelete. An empty name
 * only shows a toast and keeps the dialog open.
 */
package com.home.time.ui.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import com.home.time.R;
import com.home.time.mvp.model.entity.Family;

import base.BaseDialog;
import util.ToastUtils;

/**
 * Renames a family, or deletes it after a confirmation.
 */
public class FamilyModifyDialog extends BaseDialog {
    private final Family family;
    private final FamilyModifyListener listener;
    /**
     * Assigned in initView and read in initData and onSave, so both rely on initView having run.
     */
    private EditText etName;

    public FamilyModifyDialog(Activity activity, Family family, FamilyModifyListener listener) {
        super(activity);
        this.family = family;
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_family_modify;
    }

    @Override
    protected void initView() {
        etName = findViewById(R.id.et_name);
        findViewById(R.id.tv_save).setOnClickListener(this::onSave);
        findViewById(R.id.tv_delete).setOnClickListener(this::onDelete);
    }

    @Override
    protected void applyWindowStyle() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.BottomSheetAnim);
        }
    }

    @Override
    protected void initData() {
        // Pre-fills the field with the current name so Save without typing keeps it.
        etName.setText(family.getName());
    }

    private void onSave(View view) {
        // Trimming first means a name made only of spaces counts as empty; for example "   "
        // becomes "" and is rejected.
        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show(R.string.please_write_family_name);
            return;
        }
        // The Family given to the constructor is renamed in place, so the listener gets that same
        // instance with the new name.
        family.setName(name);
        listener.onSave(family);
        dismiss();
    }

    private void onDelete(View view) {
        new CommonDialog(context, context.getString(R.string.confirm_delete), context.getString(R.string.cannot_restore),
                context.getString(R.string.delete_confirm), new CommonDialog.ClickListener() {
            @Override
            public void onConfirm(View v) {
                // Runs only when the confirmation is accepted; cancelling leaves the family
                // untouched and this dialog open.
                listener.onDelete(family);
                dismiss();
            }

            @Override
            public void onCancel(View v) {
            }
        }).show();
    }

    public interface FamilyModifyListener {
        void onSave(Family family);

        void onDelete(Family family);
    }
}
