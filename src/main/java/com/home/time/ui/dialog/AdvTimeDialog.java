/*
 * Bottom-sheet dialog that shows the AdvTimeEnum labels on one picker wheel. The layout manager's
 * selection callback keeps selectedTime current. The confirm button hands that label to the
 * OnTimeSelectedListener and dismisses; the back button only dismisses.
 */
package com.home.time.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import adapter.PickerAdapter;
import base.BaseDialog;
import app.log.Logger;

import com.home.time.R;
import com.home.time.enums.AdvTimeEnum;
import com.widget.module.picker.PickerLayoutManager;

import java.util.List;

/**
 * < desc  > 提醒时间选择
 */
public class AdvTimeDialog extends BaseDialog {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_adv_time)
    RecyclerView recyclerAdvTime;

    private final int defaultIndex = 0;
    private List<String> timeList;
    private PickerAdapter adapter;
    /**
     * Null until the layout manager reports a selection, so confirming before then passes null to
     * the callback.
     */
    private String selectedTime;

    private AdvTimeDialog.OnTimeSelectedListener callback;

    /**
     * Forwards each wheel position reported by the layout manager to onItemSelected.
     */
    PickerLayoutManager.OnSelectedViewListener itemSelectListener = (view, position) -> onItemSelected(view, position);

    public AdvTimeDialog(Context context, AdvTimeDialog.OnTimeSelectedListener callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_adv_time_layout;
    }

    @Override
    protected void initView() {
        tvTitle.setText("提醒时间");
        // timeList is the same list handed to the adapter below, so wheel positions index it
        // directly in onItemSelected.
        timeList = AdvTimeEnum.labels();
        PickerLayoutManager manager = new PickerLayoutManager(getContext(), recyclerAdvTime, RecyclerView.VERTICAL, false, 5, 0.2f, true);
        recyclerAdvTime.setLayoutManager(manager);
        adapter = new PickerAdapter(timeList);
        recyclerAdvTime.setAdapter(adapter);

        manager.setOnSelectedViewListener(itemSelectListener);
        // The wheel opens on the label at index 1, not the first one.
        manager.scrollToPositionWithOffset(1, 0);
    }

    @OnClick({
            R.id.iv_back, R.id.tv_confirm
    })
    public void onClick(View view) {
        switch (view.getId()) {
            //关闭按钮
            case R.id.iv_back: {
                dismiss();
                break;
            }
            //确认
            case R.id.tv_confirm: {
                Logger.debug(TAG,  "============>"+selectedTime);
                // The listener is optional; without one, confirm only logs and dismisses.
                if (callback != null){
                    callback.onSelected(selectedTime);
                }
                dismiss();
                break;
            }
        }
    }

    private void onItemSelected(View view, int pos) {
        selectedTime = timeList.get(pos);
    }

    @Override
    protected void onReleaseResources() {

    }

    /**
     * Anchors the window to the bottom of the screen at full width and content height, and has it
     * slide in with the BottomToTopAnim style. Nothing is applied when the dialog has no window.
     */
    @Override
    protected void applyWindowStyle() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.BottomToTopAnim);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Receives one label from AdvTimeEnum.labels(), or null if the wheel never reported a
     * selection.
     */
    public interface OnTimeSelectedListener {
        void onSelected(String time);
    }
}
