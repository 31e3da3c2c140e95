/*
 * Edits an existing hobby, or creates one for a family, in a bottom sheet holding a cover image
 * and a name field. initData either prefills the views from the given Hobby and shows the delete
 * button, or creates a blank Hobby bound to familyId and hides that button. Tapping the cover
 * opens a picture picker whose result becomes the cover URL. Confirm validates the cover and the
 * name, writes them into the Hobby, reports onSave and closes. Delete first asks for confirmation
 * through a common dialog.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.imageview.ShapeableImageView;
import com.home.time.R;
import com.home.time.enums.PictureEnum;
import com.home.time.mvp.model.entity.Hobby;
import com.home.time.mvp.model.entity.Picture;

import base.BaseDialog;

import app.util.ImageLoader;
import util.ToastUtils;

public class HobbyModifyDialog extends BaseDialog {

    private Hobby hobby;
    private Long familyId;
    /**
     * imageUrl holds the cover chosen so far. It starts from the existing hobby's image, or null
     * for a new hobby, and confirm is refused while it is empty.
     */
    private String imageUrl;

    private HobbyModifyCallback callback;

    public HobbyModifyDialog(Context context, Long familyId, Hobby hobby, HobbyModifyCallback callback) {
        super(context);
        this.callback = callback;
        this.familyId = familyId;
        this.hobby = hobby;
    }

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.iv_delete_hobby)
    ImageView ivDeleteHobby;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_cover)
    ShapeableImageView ivCover;
    @BindView(R.id.et_hobby_name)
    EditText etHobbyName;

    @BindView(R.id.iv_confirm)
    ImageView ivConfirm;

    @OnClick({R.id.iv_back, R.id.iv_delete_hobby, R.id.iv_cover, R.id.iv_confirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back: {
                dismiss();
                break;
            }

            case R.id.iv_delete_hobby: {
                showDeleteConfirm(hobby);
                break;
            }

            case R.id.iv_cover: {
                pickPicture();
                break;
            }

            case R.id.iv_confirm: {
                // The image is checked before the name, so when both are missing only the image
                // message shows. A name made only of spaces passes, since TextUtils.isEmpty tests
                // only for null or zero length.
                if (TextUtils.isEmpty(imageUrl)) {
                    ToastUtils.show(2131755134);
                    return;
                }
                String name = etHobbyName.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.show(2131755136);
                    return;
                }
                // The values are written into the same Hobby object given to the constructor or
                // created in initData. The caller's instance is therefore changed before onSave
                // receives it.
                hobby.setImageUrl(imageUrl);
                hobby.setName(name);
                if (callback != null) {
                    callback.onSave(hobby);
                }
                dismiss();
                break;
            }
        }
    }

    /**
     * 选择一张封面
     */
    private void pickPicture() {
        // The value of PictureEnum.LIKE is passed to the picker, and the chosen picture comes back
        // through onPictureSelected.
        new PictureSelectorDialog(context, PictureEnum.LIKE.getValue(), this::onPictureSelected).show();
    }

    private void onPictureSelected(Picture picture) {
        // Only the URL is kept. It replaces any earlier choice and is shown in the cover straight
        // away.
        imageUrl = picture.getImageUrl();
        ImageLoader.loadImage(ivCover, imageUrl);
    }

    private void showDeleteConfirm(Hobby hobby) {
        // Only the confirm button of this second dialog reports onDelete. The hobby dialog closes
        // only in that case, and only when a callback is set.
        new CommonDialog(context, context.getString(2131755106), null,
                context.getString(2131755103),
                new CommonDialog.ClickListener() {

                    @Override
                    public void onConfirm(View v) {
                        if (callback != null) {
                            callback.onDelete(hobby);
                            dismiss();
                        }
                    }

                    @Override
                    public void onCancel(View v) {
                    }
                }).show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected int getLayoutId() {
        return 2131492946;
    }

    @Override
    protected void initView() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);

            //添加动画
            window.setWindowAnimations(2131820778);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }

    @Override
    protected void initData() {
        // For an existing hobby, the fields are prefilled, delete is shown, and the title is built
        // from a string resource formatted with the hobby's name. For a new one, a blank Hobby
        // bound to familyId is created for confirm to fill, and delete is hidden.
        if (hobby != null) {
            imageUrl = hobby.getImageUrl();
            etHobbyName.setText(hobby.getName());
            ImageLoader.loadImage(ivCover, imageUrl);
            ivDeleteHobby.setVisibility(View.VISIBLE);
            tvTitle.setText(context.getString(2131755233, hobby.getName()));
        } else {
            this.hobby = new Hobby();
            this.hobby.setFamilyId(familyId);
            ivDeleteHobby.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener() {
    }

    public interface HobbyModifyCallback {

        /**
         * 保存
         */
        void onSave(Hobby newOne);

        /**
         * 删除喜好
         */
        void onDelete(Hobby one);
    }
}
