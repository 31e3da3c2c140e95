/*
 * Binds the home-feed section that lists moments in a nested horizontal RecyclerView, with a title
 * and an edit icon. The nested list's layout and adapter are built once per holder, and bindData
 * only passes in HomeData.getMoments(). Taps on a moment or on the edit icon go to the
 * FamilyListener given to the constructor.
 */
package com.home.time.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewHolder;

import butterknife.BindView;

import com.home.time.R;
import com.home.time.mvp.model.entity.HomeData;
import com.home.time.mvp.model.entity.Moment;

import java.util.List;

import adapter.MomentAdapter;

import listener.FamilyListener;

public class MomentGroupHolder extends BaseViewHolder<HomeData, Object> {

    @BindView(R.id.item_tv_title)
    TextView itemTvTitle;
    @BindView(R.id.item_iv_edit)
    ImageView itemIvEdit;
    @BindView(R.id.recycler_family)
    RecyclerView recyclerFamily;
    private MomentAdapter adapter;

    public MomentGroupHolder(View itemView, FamilyListener listener) {
        super(itemView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Reverse layout on a horizontal list places items from the end edge, so the first moment
        // sits at the far end instead of the start.
        layoutManager.setReverseLayout(true);
        recyclerFamily.setLayoutManager(layoutManager);
        adapter = new MomentAdapter();
        recyclerFamily.setAdapter(adapter);
        adapter.setOnItemClickListener((view, itemType, obj, position, extra) -> onItemClick(listener, view, itemType, obj, position, extra));
        itemIvEdit.setOnClickListener(view -> onEditClick(listener, view));
    }

    private static void onEditClick(FamilyListener listener, View v) {
        if (listener != null) {
            listener.onEdit();
        }
    }

    @Override
    public void bindData(HomeData data, int position, Object msg) {
        List<Moment> moments = data.getMoments();
        adapter.setData(moments);
        itemTvTitle.setText(R.string.moment);
        itemIvEdit.setImageResource(R.mipmap.icon_edit);
    }

    /**
     * obj is cast to Moment without a check, so the adapter must pass its Moment items here; a
     * null listener makes these taps do nothing.
     */
    private static void onItemClick(FamilyListener listener, View v, int type, Object obj, int position, Object ext) {
        if (listener != null) {
            listener.onMomentClick((Moment) obj);
        }
    }
}
