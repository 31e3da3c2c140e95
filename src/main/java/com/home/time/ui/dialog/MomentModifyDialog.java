/*
 * A bottom-anchored dialog that either edits a given Moment or builds a new one for a family, then
 * hands the result to a ModifyListener. initData fills the form from the Moment, or creates an
 * empty Moment with the family id when none was passed. Child selector dialogs (picture, title
 * library, time type followed by time, advance time) report back through method references that
 * set imageUrl, timeType, selectedTime and hourReport. On confirm, onClick reads those fields and
 * the two text inputs, validates them, writes them onto the same Moment object and calls onSave.
 * Delete asks for confirmation before calling onDelete.
 */
package com.home.time.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.imageview.ShapeableImageView;
import com.home.time.R;
import com.home.time.enums.AdvTimeEnum;
import com.home.time.enums.PictureEnum;
import com.home.time.enums.TimeTypeEnum;
import com.home.time.mvp.model.entity.Moment;
import com.home.time.mvp.model.entity.MomentTargetType;
import com.home.time.mvp.model.entity.Picture;
import com.home.time.mvp.model.entity.Title;

import base.BaseDialog;
import app.util.ImageLoader;
import util.ToastUtils;

public class MomentModifyDialog extends BaseDialog {
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.iv_cover)
    ShapeableImageView ivCover;

    @BindView(R.id.tv_title_library)
    TextView tvTitleLibrary;

    @BindView(R.id.iv_delete)
    ImageView ivDelete;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.et_moment_name)
    EditText etMomentName;

    @BindView(R.id.tv_selected_date)
    TextView tvSelectedDate;

    @BindView(R.id.tv_hour_report)
    TextView tvHourReport;

    @BindView(R.id.ll_select_date)
    LinearLayout llSelectDate;

    @BindView(R.id.ll_hour_report)
    LinearLayout llHourReport;

    @BindView(R.id.et_detail)
    EditText etDetail;

    @BindView(R.id.iv_confirm)
    ImageView ivConfirm;

    /**
     * The object edited in place and passed to the listener; null until initData creates one in
     * add mode.
     */
    private Moment moment;

    /**
     * Pending selections that confirm copies onto moment; in add mode they stay null until a
     * selector callback sets them.
     */
    private TimeTypeEnum timeType;

    private String selectedTime;

    private String imageUrl;

    private String hourReport;

    private Long familyId;

    private MomentTimeTypeDialog timeTypeDialog;

    private ModifyListener listener;

    private CommonDialog confirmDialog;

    /**
     * A null moment puts the dialog in add mode; familyId is read only in that case, when the new
     * Moment is created.
     */
    public MomentModifyDialog(Context context, Long familyId, Moment moment, ModifyListener listener) {
        super(context);
        this.listener = listener;
        this.familyId = familyId;
        this.moment = moment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_moment_modify;
    }

    @Override
    protected void initData() {
        if (moment != null) {
            imageUrl = moment.getImageUrl();
            etDetail.setText(moment.getDetail());
            etMomentName.setText(moment.getTitle());
            // This local shadows the field but holds the same makespan; it is only used to build
            // the date label below.
            String selectedTime = moment.getMakespan();
            ImageLoader.loadImage(ivCover, imageUrl);

            timeType = TimeTypeEnum.fromCode(moment.getTimeType());
            this.selectedTime = moment.getMakespan();
            // fromOffset is dereferenced directly, so an advTime value with no matching
            // AdvTimeEnum entry would throw here.
            hourReport = AdvTimeEnum.fromOffset(moment.getAdvTime()).getLabel();
            // The label prefix is picked by comparing the stored code with each enum's code. For
            // example, a WEEK code with makespan X shows the WEEK label, a space, then X. Any
            // unmatched code falls through to the DATE label.
            if (moment.getTimeType() == TimeTypeEnum.DAY.getCode()) {
                tvSelectedDate.setText(TimeTypeEnum.DAY.getLabel() + " " + selectedTime);
            } else if (moment.getTimeType() == TimeTypeEnum.WEEK.getCode()) {
                tvSelectedDate.setText(TimeTypeEnum.WEEK.getLabel() + " " + selectedTime);
            } else if (moment.getTimeType() == TimeTypeEnum.MOUTH.getCode()) {
                tvSelectedDate.setText(TimeTypeEnum.MOUTH.getLabel() + " " + selectedTime);
            } else if (moment.getTimeType() == TimeTypeEnum.YEAR.getCode()) {
                tvSelectedDate.setText(TimeTypeEnum.YEAR.getLabel() + " " + selectedTime);
            } else {
                tvSelectedDate.setText(TimeTypeEnum.DATE.getLabel() +" " +selectedTime);
            }

            tvHourReport.setText(hourReport);

            tvTitle.setText(R.string.modify);
            // Delete is offered only when an existing moment is being edited.
            ivDelete.setVisibility(View.VISIBLE);
        } else {
            // No moment given: the dialog creates a new one for the family
            moment = new Moment();
            moment.setFamilyId(familyId);
            tvTitle.setText(R.string.add_moment);
            ivDelete.setVisibility(View.GONE);
        }
    }

    @Override
    protected void applyWindowStyle() {
        Window window = getWindow();
        // Full width, content height and bottom gravity make the dialog a bottom sheet with the
        // animate_dialog transition.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.animate_dialog);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    @Override
    protected void initView() {

    }

    private void showTitleSelector() {
        // The chosen Title goes to setTitle, which replaces both the cover and the name field.
        new TitleSelectorDialog(context, this::setTitle).show();
    }

    private void setHourReport(String hourReport) {
        this.hourReport = hourReport;
        tvHourReport.setText(hourReport);
    }

    /**
     * Called by the time picker opened from showMomentTimeDialog. DATE shows the bare date, while
     * other types get the type label as a prefix. Note that initData always prefixes, even for
     * DATE.
     */
    private void setSelectedDate(TimeTypeEnum timeType, String date) {
        this.timeType = timeType;
        this.selectedTime = date;

        if (timeType != TimeTypeEnum.DATE) {
            tvSelectedDate.setText(timeType.getLabel() +" "+ date);
        } else {
            tvSelectedDate.setText(date);
        }
    }

    private void setPicture(Picture picture) {
        imageUrl = picture.getImageUrl();
        ImageLoader.loadImage(ivCover, imageUrl);
    }

    /**
     * Overwrites any picture chosen earlier through setPicture; whichever selector returns last
     * decides imageUrl.
     */
    private void setTitle(Title title) {
        imageUrl = title.getImageUrl();
        ImageLoader.loadImage(ivCover, imageUrl);
        etMomentName.setText(title.getTitle());
    }

    private void showDeleteConfirm(Moment moment) {
        // On confirm, onDelete receives the moment and this dialog closes as well; cancel does
        // nothing and leaves the dialog open.
        confirmDialog = new CommonDialog(context, context.getString(R.string.delete_confirm), null, context.getString(R.string.cannot_restore), new CommonDialog.ClickListener() {
            @Override
            public void onConfirm(View v) {
                if(listener != null){
                    listener.onDelete(moment);
                }
                dismiss();
            }

            @Override
            public void onCancel(View v) {

            }
        });
        confirmDialog.show();
    }

    private void showAdvTimeDialog() {
        new AdvTimeDialog(context, this::setHourReport).show();
    }

    private void showMomentTimeDialog(MomentTargetType momentTargetEnum) {
        // The second step after the time type dialog: the chosen target type supplies the time
        // enum for the picker, and the result flows into setSelectedDate.
        new MomentTimeDialog(context, momentTargetEnum.getTargetTimeEnum(), this::setSelectedDate).show();
    }

    private void showTimeTypeDialog() {
        timeTypeDialog = new MomentTimeTypeDialog(context, this::showMomentTimeDialog);
        timeTypeDialog.show();
    }

    private void showPictureSelector() {
        new PictureSelectorDialog(context, PictureEnum.MOMENT.getValue(), this::setPicture).show();
    }

    @OnClick({R.id.iv_back, R.id.iv_cover, R.id.iv_confirm, R.id.ll_select_date, R.id.ll_hour_report, R.id.tv_title_library,R.id.iv_delete})
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            // Checks run in order: name, then image, then time. Each failure shows a toast and
            // returns with the dialog still open. Fields that passed before the failing check are
            // already written onto moment.
            case R.id.iv_confirm:
                String name = etMomentName.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.show(R.string.please_write_a_moment_title);
                    return;
                } else {
                    moment.setTitle(name);
                }

                if (TextUtils.isEmpty(imageUrl)) {
                    ToastUtils.show(R.string.please_select_a_logo);
                    return;
                } else {
                    moment.setImageUrl(imageUrl);
                }

                if (timeType == null || TextUtils.isEmpty(selectedTime)) {
                    ToastUtils.show(R.string.please_select_a_moment_time);
                    return;
                } else {
                    moment.setTimeType(timeType.getCode());
                    moment.setMakespan(selectedTime);
                }

                // An empty advance time falls back to ONTIME. The label is then mapped back to its
                // offset, so advTime is stored as an offset, not as text.
                if (TextUtils.isEmpty(hourReport)) {
                    hourReport = AdvTimeEnum.ONTIME.getLabel();
                }
                moment.setAdvTime(AdvTimeEnum.fromLabel(hourReport).getOffset());

                // Detail is optional and stored as typed, including empty.
                String detail = etDetail.getText().toString();
                moment.setDetail(detail);

                // The dialog closes after a valid save whether or not a listener is set.
                if (listener != null) {
                    listener.onSave(moment);
                }
                dismiss();
                break;
            case R.id.iv_back:
                dismiss();
                break;
            case R.id.iv_delete:
                showDeleteConfirm(moment);
                break;
            case R.id.iv_cover:
                showPictureSelector();
                break;
            case R.id.tv_title_library:
                showTitleSelector();
                break;
            case R.id.ll_select_date:
                showTimeTypeDialog();
                break;
            case R.id.ll_hour_report:
                showAdvTimeDialog();
                break;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Callbacks receive the dialog's own Moment instance, which is the one passed to the
     * constructor in edit mode.
     */
    public interface ModifyListener {
        void onDelete(Moment moment);
        void onSave(Moment moment);
    }
}
