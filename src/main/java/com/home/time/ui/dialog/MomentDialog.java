/*
 * Bottom-anchored dialog that shows one Moment's title, time label with makespan, and detail, and
 * offers edit and delete. Edit opens a MomentModifyDialog on the same moment and forwards its save
 * or delete straight to the MomentActionListener. Delete goes through a CommonDialog confirmation
 * first. The fields are filled in initData and the two buttons are wired in initListener.
 */
package com.home.time.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.home.time.R;
import com.home.time.enums.TimeTypeEnum;
import com.home.time.mvp.model.entity.Moment;

import base.BaseDialog;

/**
 * Shows one moment; it can be edited in the MomentModifyDialog or deleted after a confirmation.
 */
public class MomentDialog extends BaseDialog {
    private final Moment moment;
    private final MomentActionListener listener;

    public MomentDialog(Context context, Moment moment, MomentActionListener listener) {
        super(context);
        this.moment = moment;
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_moment;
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
        ((TextView) findViewById(R.id.tv_title)).setText(moment.getTitle());
        // A null time type gives an empty label, so the line reads as a space followed by the
        // makespan. Otherwise the code is looked up through TimeTypeEnum.fromCode and its label is
        // shown before the makespan.
        String type = moment.getTimeType() == null ? "" : TimeTypeEnum.fromCode(moment.getTimeType()).getLabel();
        ((TextView) findViewById(R.id.tv_time)).setText(type + " " + moment.getMakespan());
        ((TextView) findViewById(R.id.tv_detail)).setText(moment.getDetail());
    }

    @Override
    protected void initListener() {
        findViewById(R.id.tv_edit).setOnClickListener(this::onEdit);
        findViewById(R.id.tv_delete).setOnClickListener(this::onDelete);
    }

    private void onEdit(View view) {
        // The modify dialog gets the moment's own family id and the moment itself. Its callbacks
        // pass the edited moment straight through, so the listener still hears of a save or delete
        // made there after this dialog has closed.
        new MomentModifyDialog(context, moment.getFamilyId(), moment, new MomentModifyDialog.ModifyListener() {
            @Override
            public void onDelete(Moment edited) {
                listener.onMomentDeleted(edited);
            }

            @Override
            public void onSave(Moment edited) {
                listener.onMomentEdited(edited);
            }
        }).show();
        // This dialog closes as soon as the modify dialog is shown, not when the edit ends.
        dismiss();
    }

    private void onDelete(View view) {
        new CommonDialog(context, context.getString(R.string.delete_moment_confirm), context.getString(R.string.cannot_restore),
                context.getString(R.string.delete_confirm), new CommonDialog.ClickListener() {
            @Override
            public void onConfirm(View v) {
                // Only on confirm is the moment reported as deleted; cancel does nothing and this
                // dialog stays open.
                listener.onMomentDeleted(moment);
                dismiss();
            }

            @Override
            public void onCancel(View v) {
            }
        }).show();
    }

    public interface MomentActionListener {
        void onMomentEdited(Moment moment);

        void onMomentDeleted(Moment moment);
    }
}
