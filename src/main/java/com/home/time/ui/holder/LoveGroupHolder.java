/*
 * Binds one home-feed row that shows the day's love text and author from HomeData.getLove(), and
 * sends taps to a FamilyListener: the more icon calls onLoveMore and the content area calls
 * onLoveClick with the bound Love. The more-icon handler is set once in the constructor. The
 * content handler is set again on every bind so that it carries the current Love.
 */
package com.home.time.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.base.BaseViewHolder;

import butterknife.BindView;

import com.home.time.R;
import com.home.time.mvp.model.entity.HomeData;
import com.home.time.mvp.model.entity.Love;

import listener.FamilyListener;

public class LoveGroupHolder extends BaseViewHolder<HomeData, Object> {

    @BindView(R.id.item_tv_author)
    TextView itemTvAuthor;
    @BindView(R.id.item_tv_title)
    TextView itemTvTitle;
    @BindView(R.id.iv_love_more)
    ImageView ivLoveMore;
    @BindView(R.id.item_tv_content)
    TextView itemTvContent;
    @BindView(R.id.rl_love_content)
    RelativeLayout rlLoveContent;
    private FamilyListener listener;

    public LoveGroupHolder(View itemView, FamilyListener listener) {
        super(itemView);
        this.listener = listener;
        // ivLoveMore is used right after super(itemView), so the bound view fields must already be
        // filled by then.
        ivLoveMore.setOnClickListener(view -> onLoveMoreClick(listener, view));
    }

    @Override
    public void bindData(HomeData data, int position, Object msg) {
        // getLove() is not checked, so a HomeData without a Love throws out of bindData at the
        // first getter call.
        Love love = data.getLove();
        itemTvTitle.setText(R.string.love_today);
        ivLoveMore.setImageResource(R.mipmap.icon_group_more);
        itemTvContent.setText(love.getContent());
        itemTvAuthor.setText(love.getAuthor());
        rlLoveContent.setOnClickListener(view -> onLoveContentClick(love,view));
    }

    private void onLoveContentClick(Love love,View v) {
        if(listener != null){
            listener.onLoveClick(love);
        }
    }

    private static void onLoveMoreClick(FamilyListener listener, View v) {
        if (listener != null) {
            listener.onLoveMore();
        }
    }
}
