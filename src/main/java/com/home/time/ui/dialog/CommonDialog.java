/*
 * Shows a title, a subtitle and two text buttons, reports which button was pressed to a
 * ClickListener, then closes itself. The constructor only stores the strings and the listener, and
 * initData later copies them into the bound views, so the views must be bound before initData
 * runs. A null or empty title or subtitle hides its view. A null or empty button text leaves the
 * layout's own text in place.
 */
package com.home.time.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.home.time.R;

import base.BaseDialog;

public class CommonDialog extends BaseDialog {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSubTitle)
    TextView tvSubTitle;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvOpen)
    TextView tvOpen;

    private ClickListener listener;

    private String title;
    private String subTitle;
    private String openText;
    private String cancelText;

    public CommonDialog(Context context, String title, String subTitle, String openText, ClickListener listener) {
        super(context);
        this.title = title;
        this.subTitle = subTitle;
        this.openText = openText;
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return 2131492935;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(subTitle)) {
            tvSubTitle.setText(subTitle);
        } else {
            tvSubTitle.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(openText)) {
            tvOpen.setText(openText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            tvCancel.setText(cancelText);
        }
    }

    @Override
    protected void initListener() {
    }

    /**
     * Both buttons run through here. The listener is optional, and the dialog is dismissed after
     * either button even when no listener was given.
     */
    @OnClick({R.id.tvCancel, R.id.tvOpen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCancel:
                if (listener != null) listener.onCancel(view);
                break;
            case R.id.tvOpen:
                if (listener != null) listener.onConfirm(view);
                break;
        }
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * onConfirm answers the tvOpen button and onCancel answers the tvCancel button, and each
     * receives the clicked view.
     */
    public interface ClickListener {
        void onConfirm(View view);

        void onCancel(View view);
    }
}
