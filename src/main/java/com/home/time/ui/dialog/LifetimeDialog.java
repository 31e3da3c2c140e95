/*
 * Shows a bottom sheet list of ages from 120 down to 19 for picking a lifetime. initData builds
 * the labels in descending order, and initView lays them out in reverse inside a single list. A
 * tap turns the item's position back into an age, reports it through the callback and then closes
 * the dialog.
 */
package com.home.time.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.home.time.R;

import java.util.ArrayList;
import java.util.List;

import adapter.LifetimeAdapter;

import base.BaseDialog;

/**
 * 寿命选择弹窗
 */
public class LifetimeDialog extends BaseDialog {

    private LifetimeCallback callback;

    public LifetimeDialog(Context context, LifetimeCallback callback) {
        super(context);
        this.callback = callback;
    }

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_lifetime)
    RecyclerView recyclerLifetime;

    /**
     * ages holds the labels in descending order, and onAgeItemClick depends on that order.
     */
    private List<String> ages;
    private LifetimeAdapter ageAdapter;

    @OnClick({R.id.iv_back})
    public void onClick() {
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected int getLayoutId() {
        return 2131492943;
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

        // Reverse layout places position 0, labelled 120, at the bottom end of the list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setReverseLayout(true);
        recyclerLifetime.setLayoutManager(layoutManager);

        ageAdapter = new LifetimeAdapter();
        recyclerLifetime.setAdapter(ageAdapter);

        ageAdapter.setOnItemClickListener(this::onAgeItemClick);
    }

    private void onAgeItemClick(View v, int type, Object data, int position, Object extra) {
        // Maps the position back to an age: position 0 gives 120, and the last position, 101,
        // gives 19. This must stay in step with the loop in initData.
        int age = 120 - position;
        if (callback != null) {
            callback.onLifetimeSelected(age);
        }
        // The dialog closes after every selection, whether or not a callback was given.
        dismiss();
    }

    @Override
    protected void initData() {
        ages = new ArrayList<>();
        // Produces 102 labels, from 120 down to 19, because the loop stops before 18. Every value
        // has at least two digits, so %02d never adds padding.
        for (int i = 120; i > 18; i--) {
            String item = String.format("%02d岁", i);
            ages.add(item);
        }
        ageAdapter.setData(ages);
    }

    @Override
    protected void initListener() {
    }

    public interface LifetimeCallback {

        /**
         * 寿命选择
         */
        void onLifetimeSelected(int lifetime);
    }
}
