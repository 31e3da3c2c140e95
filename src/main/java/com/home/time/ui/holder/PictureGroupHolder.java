/*
 * Shows one titled group of pictures as a nested grid and passes a tapped picture to the listener
 * given at construction. The grid, adapter and click handler are built once per holder; bindData
 * only swaps the list and the title, so a recycled holder reuses them.
 */
package com.home.time.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.base.BaseViewHolder;

import com.home.time.R;
import com.home.time.mvp.model.entity.Picture;
import com.home.time.mvp.model.entity.PictureGroup;
import com.home.time.ui.dialog.PictureSelectorDialog;

import java.util.List;

import adapter.PictureAdapter;

public class PictureGroupHolder extends BaseViewHolder<PictureGroup, Object> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_group)
    RecyclerView recyclerGroup;

    private PictureAdapter adapter;

    public PictureGroupHolder(View holderView, PictureSelectorDialog.PictureSelectedListener listener) {
        super(holderView);
        // Five columns, reversed: with seven pictures, items 0 to 4 fill the bottom row and items
        // 5 and 6 the row above. This relies on the base constructor having set context and bound
        // recyclerGroup.
        LinearLayoutManager layoutManager = new GridLayoutManager(context, 5);
        layoutManager.setReverseLayout(true);
        recyclerGroup.setLayoutManager(layoutManager);
        adapter = new PictureAdapter();
        recyclerGroup.setAdapter(adapter);
        adapter.setOnItemClickListener((v, position, data, index, extra) -> onPictureClick(listener, v, position, data, index, extra));
    }

    @Override
    public void bindData(PictureGroup data, int position, Object extra) {
        List<Picture> pictures = data.getPictures();
        adapter.setData(pictures);
        tvTitle.setText(data.getClassifyName());
    }

    private static void onPictureClick(PictureSelectorDialog.PictureSelectedListener listener, View v, int position, Object data, int index, Object extra) {
        // A null listener makes taps do nothing; the item is cast to Picture, so the adapter must
        // hand over Picture objects.
        if (listener != null) {
            listener.onPictureSelected((Picture) data);
        }
    }
}
