/*
 * Fills one moment row on the user's own page: the moment image, the family avatar, the family
 * colour as the image background, the title and a time text. The time text is the type's label
 * followed by the makespan, or the makespan alone for any other type. No day counts or progress
 * are worked out here. All steps share one try, so anything thrown skips the rest of this call's
 * updates.
 */
package com.home.time.ui.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.material.imageview.ShapeableImageView;
import com.home.time.R;
import com.home.time.enums.TimeTypeEnum;
import com.home.time.mvp.model.entity.Moment;

import app.base.BaseViewHolder;
import app.util.ImageLoader;

/**
 * 我的页面
 */
public class ItemMineMomentHolder extends BaseViewHolder<Moment, Object> {


    @BindView(R.id.iv_moment)
    ShapeableImageView ivMoment;

    @BindView(R.id.tv_moment_detail)
    TextView tvMomentDetail;

    @BindView(R.id.tv_moment_time)
    TextView tvMomentTime;


    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;


    public ItemMineMomentHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(Moment moment, int pos, Object obj) {

        // A malformed non-empty colour makes Color.parseColor throw, and the title and time text
        // are then not set by this call.
        try {
            ImageLoader.loadImage(ivMoment, moment.getImageUrl());
            ImageLoader.loadImage(ivAvatar, moment.getFamilyAvatar());
            if (!TextUtils.isEmpty(moment.getFamilyColor())) {
                ivMoment.setBackgroundColor(Color.parseColor(moment.getFamilyColor()));
            }
            tvMomentDetail.setText(moment.getTitle());
            // Each recurring type gives the same shape of text, its label and a space before the
            // makespan.
            if (moment.getTimeType() == TimeTypeEnum.DAY.getCode()) {
                tvMomentTime.setText(TimeTypeEnum.DAY.getLabel() + " " + moment.getMakespan());
            } else if (moment.getTimeType() == TimeTypeEnum.WEEK.getCode()) {
                tvMomentTime.setText(TimeTypeEnum.WEEK.getLabel() + " " + moment.getMakespan());
            } else if (moment.getTimeType() == TimeTypeEnum.MOUTH.getCode()) {
                tvMomentTime.setText(TimeTypeEnum.MOUTH.getLabel() + " " + moment.getMakespan());
            } else if (moment.getTimeType() == TimeTypeEnum.YEAR.getCode()) {
                tvMomentTime.setText(TimeTypeEnum.YEAR.getLabel() + " " + moment.getMakespan());
            } else {
                tvMomentTime.setText(moment.getMakespan());
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
