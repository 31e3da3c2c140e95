/*
 * Row holder for a MomentTargetType that shows only its type name in the title view; a null item
 * would fail on the getter call.
 */
package com.home.time.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.home.time.R;
import com.home.time.mvp.model.entity.MomentTargetType;

import app.base.BaseViewHolder;

public class TargetTypeItemHolder extends BaseViewHolder<MomentTargetType, Object> {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    public TargetTypeItemHolder(View holderView) {
        super(holderView);
    }

    @Override
    public void bindData(MomentTargetType data, int position, Object extra) {
        tvTitle.setText(data.getTypeName());
    }
}
