/*
 * Shows one string per row in a single title TextView.
 */
package com.home.time.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.home.time.R;

import app.base.BaseViewHolder;

public class LifetimeItemHolder extends BaseViewHolder<String, Object> {

    @BindView(R.id.tv_title)
    TextView tvTitle;


    public LifetimeItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(String s, int pos, Object obj) {
        tvTitle.setText(s);
    }
}
