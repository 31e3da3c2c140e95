/*
 * Shows the moments from a HomeData's years list in a nested vertical list under a fixed title,
 * with the edit icon hidden, and passes a tapped Moment to the FamilyListener given at
 * construction. The layout, adapter and click handler are built once; each bind only replaces the
 * moment list.
 */
package com.home.time.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.base.BaseViewHolder;

import com.home.time.R;
import com.home.time.mvp.model.entity.HomeData;
import com.home.time.mvp.model.entity.Moment;

import listener.FamilyListener;

import java.util.List;

import adapter.MomentAdapter;

public class YearsGroupHolder extends BaseViewHolder<HomeData, Object> {

    @BindView(R.id.item_tv_title)
    TextView itemTvTitle;
    @BindView(R.id.item_iv_edit)
    ImageView itemIvEdit;
    @BindView(R.id.recycler_family)
    RecyclerView recyclerFamily;

    private MomentAdapter adapter;

    public YearsGroupHolder(View holderView, FamilyListener listener) {
        super(holderView);
        // Reverse layout puts the first moment at the bottom; context and recyclerFamily must be
        // ready once the base constructor returns.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setReverseLayout(true);
        recyclerFamily.setLayoutManager(layoutManager);
        adapter = new MomentAdapter();
        recyclerFamily.setAdapter(adapter);
        adapter.setOnItemClickListener((v, position, data, index, extra) -> onMomentClick(listener, v, position, data, index, extra));
    }

    @Override
    public void bindData(HomeData data, int position, Object extra) {
        List<Moment> yearsTimes = data.getYearsTime();
        adapter.setData(yearsTimes);
        // The same fixed text is set on every bind, and the edit icon is hidden each time
        // regardless of the data.
        itemTvTitle.setText(2131755511);
        itemIvEdit.setVisibility(View.GONE);
    }

    private static void onMomentClick(FamilyListener listener, View v, int position, Object data, int index, Object extra) {
        // A null listener makes taps do nothing; otherwise the item is cast to Moment before it is
        // passed on.
        if (listener != null) {
            listener.onMomentClick((Moment) data);
        }
    }
}
