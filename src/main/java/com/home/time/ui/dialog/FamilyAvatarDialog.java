/*
 * Lets the user build an avatar from a picture and a background colour in a bottom sheet, then
 * hands the pair to an AvatarSelectedListener. initView sets up two sideways grids and initData
 * fills them. Item clicks and the picture selector update the shared selectedPicture and
 * selectedColor fields and preview each choice on ivCover. Confirming needs both fields to be set,
 * while back and cancel close the dialog without calling the listener.
 */
package com.home.time.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.imageview.ShapeableImageView;
import com.home.time.R;
import com.home.time.enums.PictureEnum;
import com.home.time.mvp.model.entity.AvatarColor;
import com.home.time.mvp.model.entity.Picture;

import java.util.ArrayList;
import java.util.List;

import adapter.ColorAdapter;
import adapter.PictureAdapter;

import base.BaseDialog;

import app.util.ImageLoader;
import util.ToastUtils;

import repository.DataManager;

public class FamilyAvatarDialog extends BaseDialog {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivCamera)
    ImageView ivCamera;
    @BindView(R.id.ivCover)
    ShapeableImageView ivCover;
    @BindView(R.id.recyclerAvatar)
    RecyclerView recyclerAvatar;
    @BindView(R.id.recyclerColor)
    RecyclerView recyclerColor;
    @BindView(R.id.ivCancel)
    ImageView ivCancel;
    @BindView(R.id.ivConfirm)
    ImageView ivConfirm;

    private AvatarSelectedListener listener;
    private List<Picture> pictures;
    /**
     * Set either by clicking a stored avatar or by the picture selector's callback, and whichever
     * happens later wins.
     */
    private Picture selectedPicture;
    private AvatarColor selectedColor;
    private PictureAdapter pictureAdapter;
    private PictureSelectorDialog pictureSelectorDialog;
    private ColorAdapter colorAdapter;

    public FamilyAvatarDialog(Context context, AvatarSelectedListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return 2131492939;
    }

    @Override
    protected void initView() {
        // Pins the window to the bottom edge at full width and content height. With no window this
        // step is skipped and the dialog keeps its default placement.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(2131820778);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        // Three rows that scroll sideways. Reverse layout places the first item at the end edge,
        // so the grid fills from that side.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        gridLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        gridLayoutManager.setReverseLayout(true);
        recyclerAvatar.setLayoutManager(gridLayoutManager);
        pictureAdapter = new PictureAdapter();
        recyclerAvatar.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemClickListener((view, viewType, data, pos, payload) -> {
            onPictureItemClick(view, viewType, data, pos, payload);
        });

        // A fresh layout manager is needed here, because a RecyclerView refuses a layout manager
        // that is already attached to another one.
        gridLayoutManager = new GridLayoutManager(context, 3);
        gridLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        gridLayoutManager.setReverseLayout(true);
        recyclerColor.setLayoutManager(gridLayoutManager);
        colorAdapter = new ColorAdapter();
        recyclerColor.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener((view, viewType, data, pos, payload) -> {
            onColorItemClick(view, viewType, data, pos, payload);
        });
    }

    @Override
    protected void initData() {
        // The default avatars, if any, come first, then the trailing add entry.
        pictures = new ArrayList<>();
        List<Picture> defaultAvatars = DataManager.getInstance().getPictures(PictureEnum.AVATAR.getValue());
        if (defaultAvatars != null && !defaultAvatars.isEmpty()) {
            pictures.addAll(defaultAvatars);
        }
        // Trailing entry that opens the picture selector
        Picture addAvatar = new Picture();
        // showType 1 is the value onPictureItemClick tests to open the selector instead of
        // selecting the entry. For example, four stored avatars give five entries, with this one
        // at index 4.
        addAvatar.setShowType(1);
        pictures.add(addAvatar);
        pictureAdapter.setData(pictures);

        List<AvatarColor> avatarColors = new ArrayList<>();
        String[] colorArr = context.getResources().getStringArray(2130903040);
        // Each string in the array becomes one unselected colour item, kept in array order.
        for (String color : colorArr) {
            avatarColors.add(new AvatarColor(color, false));
        }
        colorAdapter.setData(avatarColors);
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.ivBack, R.id.ivCamera, R.id.ivCover, R.id.ivCancel, R.id.ivConfirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
            case R.id.ivCancel:
                dismiss();
                break;
            case R.id.ivCamera:
            case R.id.ivCover:
                // A new selector is created on every click, and its result comes back through
                // setCoverPicture.
                pictureSelectorDialog = new PictureSelectorDialog(context, PictureEnum.AVATAR.getValue(), this::setCoverPicture);
                pictureSelectorDialog.show();
                break;
            case R.id.ivConfirm:
                // If only one of picture and colour has been chosen, a toast is shown and the
                // dialog stays open.
                if (selectedPicture == null || selectedColor == null) {
                    ToastUtils.show(2131755140);
                    return;
                }
                if (listener != null) listener.onAvatarSelected(selectedPicture, selectedColor);
                dismiss();
                break;
        }
    }

    private void onPictureItemClick(View view, int viewType, Object data, int position, Object extra) {
        Picture picture = (Picture) data;
        // The add entry opens the same selector as the camera and cover views. Any other entry
        // becomes the selection at once and is previewed.
        if (picture.getShowType() == 1) {
            pictureSelectorDialog = new PictureSelectorDialog(context, PictureEnum.AVATAR.getValue(), this::setCoverPicture);
            pictureSelectorDialog.show();
        } else {
            this.selectedPicture = picture;
            ImageLoader.loadImage(ivCover, picture.getImageUrl());
        }
    }

    private void setCoverPicture(Picture picture) {
        this.selectedPicture = picture;
        ImageLoader.loadImage(ivCover, picture.getImageUrl());
    }

    private void onColorItemClick(View view, int viewType, Object data, int position, Object extra) {
        AvatarColor color = (AvatarColor) data;
        this.selectedColor = color;
        // The stored string must be in a form Color.parseColor accepts, such as #RRGGBB, or it
        // throws IllegalArgumentException. The colour is shown as the preview's background.
        ivCover.setBackgroundColor(Color.parseColor(color.getColor()));
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public interface AvatarSelectedListener {

        /**
         * Called only from onClick on confirm, and only when both arguments are non-null.
         */
        void onAvatarSelected(Picture avatar, AvatarColor backgroundColor);
    }
}
