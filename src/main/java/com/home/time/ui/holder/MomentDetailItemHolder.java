/*
 * Shows one moment in a detail list: its image, title and detail, plus a time line built from the
 * moment's time type. A delete icon appears only when bindData allows it. Tapping delete opens a
 * confirmation dialog, and only the dialog's confirm button passes the moment to the
 * ModifyListener.
 */
package com.home.time.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.BaseViewHolder;

import app.util.ImageLoader;

import butterknife.BindView;

import com.home.time.R;
import com.home.time.enums.TimeTypeEnum;
import com.home.time.mvp.model.entity.Moment;
import com.home.time.ui.dialog.CommonDialog;
import com.home.time.ui.dialog.MomentModifyDialog;

public class MomentDetailItemHolder extends BaseViewHolder<Moment,Boolean> {

    @BindView(R.id.iv_moment)
    ImageView ivMoment;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_moment_title)
    TextView tvMomentTitle;
    @BindView(R.id.tv_moment_detail)
    TextView tvMomentDetail;
    @BindView(R.id.tv_moment_time)
    TextView tvMomentTime;
    /**
     * Last item given to bindData; the delete click handler, registered once in the constructor,
     * reads it from here.
     */
    private Moment moment;

    private MomentModifyDialog.ModifyListener deleteListener;
    
    public MomentDetailItemHolder(View itemView,MomentModifyDialog.ModifyListener listener) {
        super(itemView);
        this.deleteListener = listener;
        ivDelete.setOnClickListener(this::onDeleteClick);
    }

    private void showDeleteConfirm(Moment item) {

        // The dialog gets the confirm message, a null third argument and the delete-button text;
        // onCancel does nothing, so cancelling leaves the item untouched.
        CommonDialog commonDialog = new CommonDialog(context,context.getString(R.string.delete_moment_confirm),null,context.getString(R.string.confirm_delete),new CommonDialog.ClickListener(){

            @Override
            public void onConfirm(View view) {
                if(deleteListener != null){
                    deleteListener.onDelete(item);
                }
            }

            @Override
            public void onCancel(View view) {

            }
        });
        commonDialog.show();
    }

    @Override
    public void bindData(Moment item, int position, Boolean canDelete) {
        try {
            this.moment = item;
            ImageLoader.loadImage(ivMoment, item.getImageUrl());
            tvMomentTitle.setText(item.getTitle());
            tvMomentDetail.setText(item.getDetail());
            // A known type code puts the enum label and a space before makespan, for example the
            // WEEK label followed by the makespan text; any other code shows makespan alone.
            int timeType = item.getTimeType();
            if (timeType == TimeTypeEnum.DAY.getCode()) {
                tvMomentTime.setText(TimeTypeEnum.DAY.getLabel() + " " + item.getMakespan());
            } else if (timeType == TimeTypeEnum.WEEK.getCode()) {
                tvMomentTime.setText(TimeTypeEnum.WEEK.getLabel() + " " + item.getMakespan());
            } else if (timeType == TimeTypeEnum.MOUTH.getCode()) {
                tvMomentTime.setText(TimeTypeEnum.MOUTH.getLabel() + " " + item.getMakespan());
            } else if (timeType == TimeTypeEnum.YEAR.getCode()) {
                tvMomentTime.setText(TimeTypeEnum.YEAR.getLabel() + " " + item.getMakespan());
            } else {
                tvMomentTime.setText(item.getMakespan());
            }
            // Only Boolean.TRUE shows the icon; null and false hide it, and setting it on every
            // bind keeps a recycled row from showing a stale state.
            ivDelete.setVisibility((canDelete == null || !canDelete) ? View.GONE : View.VISIBLE);
        } catch (Exception e) {
            // A failure only prints its trace, and views after the failing step keep their
            // previous values.
            e.printStackTrace();
        }
    }

    private void onDeleteClick(View v) {
        showDeleteConfirm(moment);
    }
}
