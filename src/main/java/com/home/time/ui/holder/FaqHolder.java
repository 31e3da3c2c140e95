/*
 * Shows one FAQ entry as a list row by putting its title into the problem text view on each bind.
 */
package com.home.time.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.home.time.R;
import com.home.time.mvp.model.entity.Faq;

import app.base.BaseViewHolder;

public class FaqHolder extends BaseViewHolder<Faq, Object> {
    @BindView(R.id.tv_problem)
    TextView tvProblem;

    public FaqHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(Faq data, int position, Object obj) {
        tvProblem.setText(data.getTitle());
    }
}
