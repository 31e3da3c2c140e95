/*
 * Fills one row of the hobby management grid from a MatlHobby: a cover, the title and a delete
 * icon. The mode given at construction and the item's show type together decide whether the delete
 * icon is shown.
 */
package com.home.time.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.home.time.R;
import com.home.time.mvp.model.entity.MatlHobby;

import app.base.BaseViewHolder;
import app.util.ImageLoader;

public class ItemHobbyMgrHolder extends BaseViewHolder<MatlHobby, Object> {


    @BindView(R.id.iv_delete)
    ImageView ivDelete;

    @BindView(R.id.iv_cover)
    ImageView ivCover;

    @BindView(R.id.tv_name)
    TextView tvName;
    /**
     * Fixed for the holder's lifetime; mode 1 hides the delete icon on every row.
     */
    private int mode;

    public ItemHobbyMgrHolder(View itemView,int mode) {
        super(itemView);
        this.mode = mode;
    }

    @Override
    public void bindData(MatlHobby matlHobby, int pos, Object obj) {
        // Show type 1 uses a fixed local drawable, referenced by its numeric resource id, instead
        // of loading an image URL.
        if (matlHobby.getShowType() == 1){
            ivCover.setImageResource(2131558450);
        }else {
            ImageLoader.loadImage(ivCover, matlHobby.getImageUrl());
        }
        tvName.setText(matlHobby.getTitle());
        // The delete icon is hidden for the add entry and in mode 1, and shown otherwise.
        if (matlHobby.getShowType() == 1 || mode == 1){
            ivDelete.setVisibility(View.GONE);
        } else {
            ivDelete.setVisibility(View.VISIBLE);
        }
    }
}
