/*
 * Bottom-sheet dialog that lists pictures of one type, grouped by classify name, and reports the
 * one the user taps. initView sizes the window and sets up a reversed vertical list whose adapter
 * calls notifySelected on a tap. initData loads the pictures for pictureType from DataManager,
 * groups them into PictureGroup entries and gives those to the adapter. A tap notifies the
 * listener and then dismisses; the close icon only dismisses.
 */
package com.home.time.ui.dialog;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.home.time.R;
import com.home.time.mvp.model.entity.Picture;
import com.home.time.mvp.model.entity.PictureGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import repository.DataManager;

import adapter.PictureAdapter;

import base.BaseDialog;

public class PictureSelectorDialog extends BaseDialog {

    @BindView(R.id.recycler_avatar)
    RecyclerView recyclerAvatar;

    private PictureAdapter pictureAdapter;
    /**
     * Passed unchanged to DataManager.getPictures to pick which pictures are loaded.
     */
    private int pictureType;
    private PictureSelectedListener selectedListener;

    public PictureSelectorDialog(@NonNull Context context, int pictureType,
                                 PictureSelectedListener selectedListener) {
        super(context);
        this.pictureType = pictureType;
        this.selectedListener = selectedListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_picture_select;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        Window window = getWindow();
        if (null != window) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.bottom_dialog_anim_style);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setReverseLayout(true);
        recyclerAvatar.setLayoutManager(layoutManager);
        // Each tapped picture goes to notifySelected, which also closes the dialog.
        pictureAdapter = new PictureAdapter(picture -> {
            notifySelected(picture);
        });
        recyclerAvatar.setAdapter(pictureAdapter);

    }

    @Override
    protected void initData() {
        try {
            List<PictureGroup> pictureGroupList = new ArrayList<>();
            List<Picture> pictureList = DataManager.getInstance().getPictures(pictureType);
            // A null or empty result skips grouping and setList, so the adapter keeps whatever it
            // held before.
            if (pictureList != null && !pictureList.isEmpty()) {
                Map<String, List<Picture>> pictureListMap = new HashMap<>();
                // Group the pictures by their classify name
                if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                    // Build.VERSION_CODES.N is API 24, so streams are used from API 25 up; API 24
                    // and lower use the manual loop. groupingBy throws on a null classify name,
                    // which the catch below absorbs, while the loop's HashMap accepts a null key.
                    pictureListMap =
                            pictureList.stream().collect(Collectors.groupingBy(Picture::getClassifyName));
                } else {
                    // Example: A(x), B(y), C(x) gives {x: [A, C], y: [B]}, keeping the original
                    // order within each group.
                    for (Picture picture : pictureList) {
                        String className = picture.getClassifyName();
                        List<Picture> pictures = pictureListMap.get(className);
                        if (pictures == null) {
                            List<Picture> temps = new ArrayList<>();
                            temps.add(picture);
                            pictureListMap.put(className, temps);
                        } else {
                            pictures.add(picture);
                        }
                    }
                }
                if (pictureListMap != null && !pictureListMap.isEmpty()) {
                    // Groups come out in HashMap iteration order, not sorted and not in load
                    // order.
                    for (Map.Entry<String, List<Picture>> entry : pictureListMap.entrySet()) {
                        String classifyName = entry.getKey();
                        List<Picture> items = entry.getValue();
                        PictureGroup pictureGroup = new PictureGroup(classifyName, items);
                        pictureGroupList.add(pictureGroup);
                    }
                }
                pictureAdapter.setList(pictureGroupList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({
            R.id.iv_close,
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;

            default:
                break;
        }
    }

    /**
     * The listener runs before dismiss, so it gets the picture while the dialog is still showing.
     */
    private void notifySelected(Picture avatar) {
        if (this.selectedListener != null) {
            this.selectedListener.onPictureSelected(avatar);
        }
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public interface PictureSelectedListener {
        void onPictureSelected(Picture picture);
    }
}
