package com.home.time.ui.dialog;

import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.home.time.R;
import com.home.time.mvp.model.entity.Note;
import com.luck.picture.lib.entity.LocalMedia;

import permission.PermissionRequest;

import selector.MediaSelectionResult;
import selector.PictureSelector;

import config.ImageEngine;
import config.MediaTypeUtils;

import media.ImageSize;

import java.util.ArrayList;
import java.util.List;

import listener.OnMediaResultListener;
import listener.PermissionContinuation;
import listener.PermissionInterceptor;

import adapter.GridImageAdapter;

import base.BaseDialog;

import style.ButtonStyle;
import style.BottomNavBarStyle;
import style.PictureSelectorStyle;
import style.TitleBarStyle;

import util.ToastUtils;

import tools.DensityUtils;
import tools.FileSizeFormatter;
import tools.ImageFileUtils;

import engine.CompressEngine;
import engine.ImageLoaderFactory;

/**
 * Bottom-sheet dialog for creating or editing a note: title, content and up to eight pictures
 * chosen through the picture selector. Saving is handed to NoteSaveListener; the dialog itself
 * stores nothing.
 */
public class NoteModifyDialog extends BaseDialog {

    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.recycler_pictures)
    RecyclerView recyclerPictures;

    private Note note;
    private GridImageAdapter pictureAdapter;
    private final List<LocalMedia> selectedMedia = new ArrayList<>();
    private FragmentActivity activity;

    private NoteSaveListener saveListener;

    /**
     * The activity is kept separately from the base context because picker results are posted back
     * through activity.runOnUiThread.
     */
    public NoteModifyDialog(@NonNull FragmentActivity context, Note note,
                            NoteSaveListener saveListener) {
        super(context);
        this.activity = context;
        this.note = note;
        this.saveListener = saveListener;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_note_modify;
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

        // Five columns per row in the picture grid.
        GridLayoutManager layoutManager =
                new GridLayoutManager(context, 5);
        layoutManager.setReverseLayout(true);
        recyclerPictures.setLayoutManager(layoutManager);
        pictureAdapter = new GridImageAdapter(context);
        recyclerPictures.setAdapter(pictureAdapter);

        pictureAdapter.setOnAddPicClickListener(new GridImageAdapter.OnAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                openPictureSelector();
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // A null note means a new note is being created; one is made here so onClick can set
        // fields on it without a null check.
        if (note != null) {
            etTitle.setText(note.getTitle());
            etContent.setText(note.getContent());
            String imageList = note.getImageList();
            // imageList holds comma-separated paths, so "a.jpg,b.jpg" gives two entries. Splitting
            // a string with no comma already yields a one-element array, so both branches end up
            // with the same result.
            if (!TextUtils.isEmpty(imageList)) {
                String[] paths;
                if (imageList.contains(",")) {
                    paths = imageList.split(",");
                } else {
                    paths = new String[]{imageList};
                }
                for (String path : paths) {
                    LocalMedia localMedia = new LocalMedia();
                    // The -1 is set on each entry rebuilt from stored paths. Those entries carry
                    // only a path, with no dimensions or mime type.
                    localMedia.B0(-1L);
                    localMedia.I0(path);
                    selectedMedia.add(localMedia);
                }
            }
        } else {
            note = new Note();
        }

        // The adapter is given the selectedMedia list itself, so getData() later refers to the
        // list the adapter shows.
        pictureAdapter.setList(selectedMedia);
    }

    @OnClick({
            R.id.iv_close,
            R.id.btn_cancel,
            R.id.btn_save,
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.btn_cancel:
                dismiss();
                break;

            // Title is checked before content, so when both are empty only the title message
            // appears. The dialog stays open after a successful save; the listener decides whether
            // to dismiss.
            case R.id.btn_save:
                String title = etTitle.getText().toString();
                if (TextUtils.isEmpty(title)) {
                    ToastUtils.show(R.string.tips_text_can_not_empty);
                    return;
                }

                String content = etContent.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show(R.string.tips_note_content_can_not_empty);
                    return;
                }

                note.setTitle(title);
                note.setContent(content);
                if (this.saveListener != null) {
                    // The adapter's current list is passed, not a copy. Callers should not keep it
                    // past the next picker result, because updateAdapter clears and refills it.
                    this.saveListener.onSave(note, pictureAdapter.getData());
                }
                break;

        }
    }

    public interface NoteSaveListener {
        void onSave(Note note, List<LocalMedia> selectedMedia);
    }

    /**
     * Builds the title-bar, bottom-bar and button styling for the gallery screen. Pixel sizes go
     * through dip2px so spacing scales with screen density.
     */
    private PictureSelectorStyle createPictureSelectorStyle() {
        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
        // Title bar style
        TitleBarStyle bar_style = new TitleBarStyle();
        bar_style.setDarkStatusBar(true);
        bar_style.setTitleCenter(false);
        bar_style.setShowBackArrow(true);
        bar_style.setBackArrowResource(R.drawable.ic_arrow_left_64);

        bar_style.setTitleBackgroundResource(R.drawable.ps_demo_trans_bg);
        bar_style.setTitleArrowResource(R.drawable.ic_arrow_down_96);
        bar_style.setTitleTextColor(ContextCompat.b(getContext(), R.color.white));
        bar_style.setTitleText(context.getString(R.string.album));
        bar_style.setPreviewTitleBackgroundResource(R.drawable.ps_demo_preview_bg);
        bar_style.setTitleArrowMargin(DensityUtils.dp2px(52f));

        bar_style.setCompleteText(context.getString(R.string.dialog_btn_done));
        bar_style.setCompleteTextSize(14);
        bar_style.setCompleteTextColor(ContextCompat.b(getContext(), R.color.app_color_white));
        bar_style.setCompletePadding(DensityUtils.dp2px(6f));

        bar_style.setPreviewSelectedDotResource(R.drawable.ic_dev_16);
        bar_style.setPreviewCompleteText(context.getString(R.string.dialog_btn_send));
        bar_style.setPreviewCompleteTextColor(ContextCompat.b(getContext(), R.color.app_color_white));

        bar_style.setBackgroundColor(ContextCompat.b(getContext(), R.color.app_color_dark_blue_background));
        bar_style.setFillPadding(true);
        bar_style.setFillGap(true);
        bar_style.setFillRightMargin(false);

        // Bottom nav bar style
        BottomNavBarStyle bottom_nar_style = new BottomNavBarStyle();

        bottom_nar_style.setCustomStyle(true);
        bottom_nar_style.setFillMargin(true);
        bottom_nar_style.setUncheckedResource(R.drawable.ic_check);
        bottom_nar_style.setCheckedResource(R.drawable.ic_check_48);
        bottom_nar_style.setArrowResource(R.drawable.ic_arrow_down_16);

        // preview style
        ButtonStyle pre_style = new ButtonStyle();
        pre_style.setPreviewTextColor(ContextCompat.b(getContext(), R.color.app_color_gray));
        pre_style.setPreviewText(context.getString(R.string.preview));
        pre_style.setPreviewSelectedTextColor(ContextCompat.b(getContext(), R.color.app_color_green));
        pre_style.setPreviewSelectedTextSize(16);

        // complete style
        pre_style.setShowSelectedCount(false);

        pre_style.setCompleteText(context.getString(R.string.complete));
        pre_style.setCompleteTextColor(ContextCompat.b(getContext(), R.color.app_color_white));
        selectorStyle.setBottomNavBarStyle(bottom_nar_style);
        selectorStyle.setButtonStyle(pre_style);
        selectorStyle.setTitleBarStyle(bar_style);
        return selectorStyle;
    }

    /**
     * Replaces the grid contents with the picker result. The removal count is prevDataSize plus
     * one when the result fills every slot. For example, with a maximum of 8 and 3 old items, a
     * result of 8 removes 4 rows; any other result size removes 3.
     */
    private void updateAdapter(ArrayList<LocalMedia> result) {
        int maxSize = pictureAdapter.getSelectMax();
        int resultSize = result.size();
        boolean isMaxSize = resultSize == maxSize;

        int prevDataSize = pictureAdapter.getData().size();
        if (isMaxSize) {
            pictureAdapter.notifyItemRangeRemoved(0, prevDataSize + 1);
        } else {
            pictureAdapter.notifyItemRangeRemoved(0, prevDataSize);
        }
        // The clear and addAll must come after the removal notify, because prevDataSize was read
        // from the old list.
        pictureAdapter.getData().clear();
        pictureAdapter.getData().addAll(result);
        pictureAdapter.notifyItemRangeInserted(0, result.size());
    }

    /**
     * Selection mode 2 with a minimum of 0 and a maximum of 8 means the user may confirm an empty
     * selection. The current grid data is passed in as the preselection, so reopening the picker
     * starts from what is already chosen.
     */
    private void openPictureSelector() {
        setResultCallback(PictureSelector.create(context)
                .openGallery(ImageEngine.ofImage())
                .setSelectorStyle(createPictureSelectorStyle())
                .setImageEngine(ImageLoaderFactory.createEngine())
                .setCompressEngine(new CompressEngine())
                .isOriginalControl(true)
                .setQueryFilterListener(NoteModifyDialog::filterMedia)
                .setSelectionMode(2)
                .setMinSelectNum(0)
                .isDisplayCamera(true)
                .isGif(false)
                .isOpenClickSound(true)
                .isPageStrategy(true)
                .isDirectReturnSingle(true)
                .isMaxSelectEnabledMask(false)
                .setSkipCropMimeType(MediaTypeUtils.ofGif(), MediaTypeUtils.ofWebp())
                .isPreviewImage(true)
                .isWithSelectVideoImage(false)
                .isPreviewVideo(true)
                .isPreviewZoomEffect(true)
                .isPreviewFullScreenMode(true)
                .isFastSlidingSelect(true)
                .isAutomaticTitleRecyclerTop(true)
                .setMaxSelectNum(8)
                .setLanguage(-1)
                .isDisplayTimeAxis(false)
                .setPermissionsInterceptListener(new PermissionInterceptor() {
                    // Permissions are requested with an explanatory title and a reason text. Only
                    // the granted path continues the picker; a denial does nothing, so the picker
                    // does not proceed.
                    @Override
                    public void requestPermissions(Fragment fragment, String[] allPermissions, PermissionContinuation permissionContinuation) {
                        // Explains the storage and camera permissions before requesting them
                        new PermissionRequest()
                                .with(fragment)
                                .onGranted(() -> permissionContinuation.proceed(allPermissions, true))
                                .onDenied(list -> {
                                })
                                .request(allPermissions,
                                        new String[]{
                                                "本地存储读写权限以及摄像头权限"
                                        },
                                        new String[]{
                                                "本地读写权限：用于选择本地图片记录心情日记;" +
                                                        "相机权限：用以进行拍照自定义心情日记"
                                        }
                                );
                    }

                    // Returning false here hands interception to requestPermissions above.
                    @Override
                    public boolean shouldInterceptPermission(Fragment fragment, String[] allPermissions) {
                        return false;
                    }
                })
                .setSelectedData(pictureAdapter.getData())
        );
    }

    /**
     * Returning false filters out no media; every queried item is offered.
     */
    private static boolean filterMedia(final LocalMedia localMedia) {
        return false;
    }

    /**
     * The callback may arrive off the main thread, which is why processSelectedMedia posts its
     * adapter update to the UI thread. Cancelling keeps the current grid unchanged.
     */
    private void setResultCallback(@NonNull MediaSelectionResult dataSource) {
        dataSource.forResult(new OnMediaResultListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                processSelectedMedia(result);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void processSelectedMedia(ArrayList<LocalMedia> result) {
        for (LocalMedia media : result) {
            LocalMedia item = media;
            // Width and height are filled from the file only when the picker reported 0 for either
            // one. Items that are neither image nor video keep their zero size.
            if (item.getWidth() == 0 || item.getHeight() == 0) {
                if (MediaTypeUtils.isImage(item.L())) {
                    ImageSize imageSize = ImageFileUtils.getImageSize(getContext(), item.P());
                    item.P0(imageSize.getWidth());
                    item.A0(imageSize.getHeight());
                } else if (MediaTypeUtils.isVideo(item.L())) {
                    ImageSize imageSize = ImageFileUtils.getVideoSize(getContext(), item.P());
                    item.P0(imageSize.getWidth());
                    item.A0(imageSize.getHeight());
                }
            }
            Log.i(TAG, "文件名: " + item.J());
            Log.i(TAG, "是否压缩:" + item.X());
            Log.i(TAG, "压缩:" + item.C());
            Log.i(TAG, "初始路径:" + item.P());
            Log.i(TAG, "绝对路径:" + item.R());
            Log.i(TAG, "是否裁剪:" + item.Y());
            Log.i(TAG, "裁剪路径:" + item.G());
            Log.i(TAG, "是否开启原图:" + item.c0());
            Log.i(TAG, "原图路径:" + item.N());
            Log.i(TAG, "沙盒路径:" + item.S());
            Log.i(TAG, "水印路径:" + item.V());
            Log.i(TAG, "视频缩略图:" + item.U());
            Log.i(TAG, "原始宽高: " + item.getWidth() + "x" + item.getHeight());
            Log.i(TAG, "裁剪宽高: " + item.E() + "x" + item.D());
            Log.i(TAG, "文件大小: " + FileSizeFormatter.format(item.T()));
            Log.i(TAG, "文件时长: " + item.I());

            // This runs inside the loop, so the same full update is posted once per selected item.
            // With 3 results, updateAdapter runs 3 times with an identical list.
            activity.runOnUiThread(() -> updateAdapter(result));
        }

    }

}
