/*
 * Shows one titled group of titles as a nested vertical list and hands a tapped title to the
 * listener passed at construction. The list, adapter and click handler are set up once per holder;
 * bindData only replaces the adapter's titles and the group name.
 */
package com.home.time.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.base.BaseViewHolder;

import com.home.time.R;
import com.home.time.mvp.model.entity.Title;
import com.home.time.mvp.model.entity.TitleGroup;
import com.home.time.ui.dialog.TitleSelectorDialog;

import java.util.List;

import adapter.TitleAdapter;

public class TitleGroupHolder extends BaseViewHolder<TitleGroup, Object> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_group)
    RecyclerView recyclerGroup;

    private TitleAdapter adapter;

    public TitleGroupHolder(View holderView, TitleSelectorDialog.OnTitleSelectedListener listener) {
        super(holderView);
        // A vertical list with reverse layout, so the group's first title is drawn at the bottom;
        // it uses context and recyclerGroup, which must be ready once the base constructor
        // returns.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setReverseLayout(true);
        recyclerGroup.setLayoutManager(layoutManager);
        adapter = new TitleAdapter();
        recyclerGroup.setAdapter(adapter);
        adapter.setOnItemClickListener((v, position, data, index, extra) -> onTitleClick(listener, v, position, data, index, extra));
    }

    @Override
    public void bindData(TitleGroup data, int position, Object extra) {
        List<Title> titles = data.getTitles();
        adapter.setData(titles);
        tvTitle.setText(data.getClassifyName());
    }

    private static void onTitleClick(TitleSelectorDialog.OnTitleSelectedListener listener, View v, int position, Object data, int index, Object extra) {
        // Without a listener, taps do nothing; otherwise the item is cast to Title.
        if (listener != null) {
            listener.onTitleSelected((Title) data);
        }
    }
}
