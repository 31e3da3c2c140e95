/*
 * Row holder for a target choice given as a plain string, which each bind writes unchanged into
 * the name text view.
 */
package com.home.time.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.home.time.R;

import app.base.BaseViewHolder;

public class TargetSelectorItemHolder extends BaseViewHolder<String, Object> {

    @BindView(R.id.tv_target_name)
    TextView tvTargetName;

    public TargetSelectorItemHolder(View holderView) {
        super(holderView);
    }

    @Override
    public void bindData(String data, int position, Object extra) {
        tvTargetName.setText(data);
    }
}
