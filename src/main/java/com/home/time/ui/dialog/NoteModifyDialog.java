/*
 * Bottom-sheet dialog that edits a note's title, text and attached images, then hands the result
 * to a NoteSaveListener. initView sizes the window and builds a reversed five-column image grid
 * whose add action opens the gallery picker. initData fills the fields from the given note, or
 * creates an empty Note, and seeds the grid from the note's comma-separated image list. Picker
 * results flow through setResultCallback to processSelectedMedia, which fills in missing sizes and
 * posts updateAdapter to the UI thread to replace the grid's contents. The save button checks both
 * fields and passes the note with the adapter's current media list to the listener; that branch
 * does not dismiss the dialog.
 */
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

import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.PictureMimeType;

import com.luck.picture.lib.entity.MediaExtraInfo;

import java.util.ArrayList;
import java.util.List;

import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.interfaces.OnRequestPermissionListener;
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener;

import adapter.GridImageAdapter;

import base.BaseDialog;

import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.TitleBarStyle;

import util.ToastUtils;

import util.DensityUtils;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.luck.picture.lib.utils.MediaUtils;

import app.image.CompressEngine;
import app.image.GlideEngine;

public class NoteModifyDialog extends BaseDialog {

    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.recycler_pictures)
    RecyclerView recyclerPictures;

    /**
     * May be null when passed in; initData replaces null with a new Note, so the save branch of
     * onClick needs initData to have run first.
     */
    private Note note;
    private GridImageAdapter pictureAdapter;
    /**
     * Filled only in initData from the note's stored paths and handed to the adapter there; later
     * picker results change the adapter's own list, not this field.
     */
    private final List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Kept as a FragmentActivity so processSelectedMedia can post grid updates with runOnUiThread.
     */
    private FragmentActivity activity;

    private NoteSaveListener saveListener;

    /**
     * A null note means a new note is being written; the listener may also be null, and then
     * saving only updates the note object.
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

        // Five tiles per row; with reverse layout set, the grid fills from the opposite end of a
        // normal grid.
        GridLayoutManager layoutManager =
                new GridLayoutManager(context, 5);
        layoutManager.setReverseLayout(true);
        recyclerPictures.setLayoutManager(layoutManager);
        pictureAdapter = new GridImageAdapter(context);
        recyclerPictures.setAdapter(pictureAdapter);

        // The grid's add action is the only place in this dialog that opens the picker.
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
        // Existing note: copy its title and content into the inputs and rebuild media entries from
        // its image list.
        if (note != null) {
            etTitle.setText(note.getTitle());
            etContent.setText(note.getContent());
            String imageList = note.getImageList();
            if (!TextUtils.isEmpty(imageList)) {
                String[] paths;
                // "a.jpg,b.jpg" splits into two paths; a value with no comma becomes a one-element
                // array. Java's split drops trailing empty pieces, so "a.jpg," gives only "a.jpg".
                if (imageList.contains(",")) {
                    paths = imageList.split(",");
                } else {
                    paths = new String[]{imageList};
                }
                for (String path : paths) {
                    LocalMedia localMedia = new LocalMedia();
                    // Entries rebuilt from stored paths get id -1L and only a path; width, height
                    // and MIME type stay unset.
                    localMedia.setId(-1L);
                    localMedia.setPath(path);
                    selectedMedia.add(localMedia);
                }
            }
        } else {
            note = new Note();
        }

        // Runs for new and existing notes alike, so the adapter always receives a list, which is
        // empty when there are no stored images.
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

            // The title is checked first; an empty title shows its toast and returns, so the
            // content is not checked in that case.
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

                // Only title and content are written into the note; the images go to the listener
                // as a separate list, and the note's image list is not changed here.
                note.setTitle(title);
                note.setContent(content);
                if (this.saveListener != null) {
                    // Passes the adapter's live list, which updateAdapter rewrites after every
                    // picker result, so it reflects the latest selection.
                    this.saveListener.onSave(note, pictureAdapter.getData());
                }
                break;

        }
    }

    /**
     * Callback for a valid save: gets the edited note and the media list shown in the grid.
     */
    public interface NoteSaveListener {
        void onSave(Note note, List<LocalMedia> selectedMedia);
    }

    /**
     * Builds the picker's look: title bar with back and dropdown icons and the album title, bottom
     * bar preview text colours, and the select and send button texts.
     */
    private PictureSelectorStyle createPictureSelectorStyle() {
        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
        TitleBarStyle bar_style = new TitleBarStyle();
        bar_style.setTitleLeftBackResource(R.drawable.ic_arrow_left_64);
        bar_style.setTitleDrawableRightResource(R.drawable.ic_arrow_down_96);
        bar_style.setTitleTextColor(ContextCompat.getColor(getContext(), R.color.white));
        bar_style.setTitleDefaultText(context.getString(R.string.album));
        bar_style.setTitleBackgroundColor(ContextCompat.getColor(getContext(), R.color.app_color_dark_blue_background));

        BottomNavBarStyle bottom_nar_style = new BottomNavBarStyle();
        bottom_nar_style.setBottomPreviewNormalText(context.getString(R.string.preview));
        bottom_nar_style.setBottomPreviewNormalTextColor(ContextCompat.getColor(getContext(), R.color.app_color_gray));
        bottom_nar_style.setBottomPreviewSelectTextColor(ContextCompat.getColor(getContext(), R.color.app_color_green));

        SelectMainStyle pre_style = new SelectMainStyle();
        pre_style.setDarkStatusBarBlack(true);
        pre_style.setSelectText(context.getString(R.string.complete));
        pre_style.setSelectTextColor(ContextCompat.getColor(getContext(), R.color.app_color_white));
        pre_style.setPreviewSelectText(context.getString(R.string.dialog_btn_send));
        selectorStyle.setBottomBarStyle(bottom_nar_style);
        selectorStyle.setSelectMainStyle(pre_style);
        selectorStyle.setTitleBarStyle(bar_style);
        return selectorStyle;
    }

    /**
     * Swaps the adapter's data for the picker result and sends range notices instead of a full
     * refresh. Example with max 8: old size 3 and result 5 removes 3 and inserts 5; old size 3 and
     * result 8 reports 4 removed, one past the old data, then inserts 8.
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
        // The list is cleared and refilled in place, so anyone holding getData() sees the new
        // contents.
        pictureAdapter.getData().clear();
        pictureAdapter.getData().addAll(result);
        pictureAdapter.notifyItemRangeInserted(0, result.size());
    }

    /**
     * Opens the gallery for still images only, with camera shown, GIFs off and up to 8 picks. The
     * grid's current data is passed as already selected, so reopening starts from what is shown.
     */
    private void openPictureSelector() {
        setResultCallback(PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(createPictureSelectorStyle())
                .setImageEngine(GlideEngine.getInstance())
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
                .setSkipCropMimeType(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP())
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
                .setPermissionsInterceptListener(new OnPermissionsInterceptListener() {
                    // On grant, the picker's own continuation is called with the permissions and
                    // true. On denial nothing is called, so the picker flow stops there.
                    @Override
                    public void requestPermission(Fragment fragment, String[] allPermissions, OnRequestPermissionListener permissionContinuation) {
                        // Explains the storage and camera permissions before requesting them
                        new PermissionRequest()
                                .with(fragment)
                                .onGranted(() -> permissionContinuation.onCall(allPermissions, true))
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

                    // Always reports the permissions as missing.
                    @Override
                    public boolean hasPermissions(Fragment fragment, String[] allPermissions) {
                        return false;
                    }
                })
                .setSelectedData(pictureAdapter.getData())
        );
    }

    private static boolean filterMedia(final LocalMedia localMedia) {
        return false;
    }

    /**
     * Registers the picker callback. A result goes to processSelectedMedia; cancelling leaves the
     * grid as it was.
     */
    private void setResultCallback(@NonNull PictureSelectionModel dataSource) {
        dataSource.forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                processSelectedMedia(result);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * For each picked item with a zero width or height, reads the real size from the file with the
     * image or video helper, chosen by MIME type. Other types keep their zeros. Every item's
     * paths, flags, sizes and duration are then logged.
     */
    private void processSelectedMedia(ArrayList<LocalMedia> result) {
        for (LocalMedia media : result) {
            LocalMedia item = media;
            // Either dimension being zero is enough to trigger the lookup, which then overwrites
            // both.
            if (item.getWidth() == 0 || item.getHeight() == 0) {
                if (PictureMimeType.isHasImage(item.getMimeType())) {
                    MediaExtraInfo imageSize = MediaUtils.getImageSize(getContext(), item.getPath());
                    item.setWidth(imageSize.getWidth());
                    item.setHeight(imageSize.getHeight());
                } else if (PictureMimeType.isHasVideo(item.getMimeType())) {
                    MediaExtraInfo imageSize = MediaUtils.getVideoSize(getContext(), item.getPath());
                    item.setWidth(imageSize.getWidth());
                    item.setHeight(imageSize.getHeight());
                }
            }
            // Logging only; nothing below changes the item.
            Log.i(TAG, "文件名: " + item.getFileName());
            Log.i(TAG, "是否压缩:" + item.isCompressed());
            Log.i(TAG, "压缩:" + item.getCompressPath());
            Log.i(TAG, "初始路径:" + item.getPath());
            Log.i(TAG, "绝对路径:" + item.getRealPath());
            Log.i(TAG, "是否裁剪:" + item.isCut());
            Log.i(TAG, "裁剪路径:" + item.getCutPath());
            Log.i(TAG, "是否开启原图:" + item.isOriginal());
            Log.i(TAG, "原图路径:" + item.getOriginalPath());
            Log.i(TAG, "沙盒路径:" + item.getSandboxPath());
            Log.i(TAG, "水印路径:" + item.getWatermarkPath());
            Log.i(TAG, "视频缩略图:" + item.getVideoThumbnailPath());
            Log.i(TAG, "原始宽高: " + item.getWidth() + "x" + item.getHeight());
            Log.i(TAG, "裁剪宽高: " + item.getCropImageWidth() + "x" + item.getCropImageHeight());
            Log.i(TAG, "文件大小: " + PictureFileUtils.formatAccurateUnitFileSize(item.getSize()));
            Log.i(TAG, "文件时长: " + item.getDuration());
        }
        // Posted once after the loop, so an empty selection also clears the grid.
        activity.runOnUiThread(() -> updateAdapter(result));

    }

}
