/*
 * Draws one family tile: an image, a background colour and a label. A tile with show type 1 is the
 * avatar tile; it shows an add prompt when no avatar is set and a settings label otherwise. Every
 * other tile shows the family's own avatar, colour and name, and it may shake. The shake flag
 * arrives as the holder's extra argument and switches on the endless rotation built by
 * createShakeAnimation.
 */
package com.home.time.ui.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.home.time.R;
import com.home.time.mvp.model.entity.Family;

import app.base.BaseViewHolder;

import app.util.ImageLoader;

public class FamilyItemHolder extends BaseViewHolder<Family, Boolean> {
    @BindView(R.id.rl_family)
    RelativeLayout rlFamily;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_name)
    TextView tvName;

    public FamilyItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(Family data, int position, Boolean shake) {
        if (data.getShowType() == 1) {
            // The avatar tile never shakes, even when this holder shook for another tile.
            rlFamily.clearAnimation();
            // An empty or null avatar selects the add prompt.
            if (TextUtils.isEmpty(data.getAvatar())) {
                tvName.setText(R.string.avatar_add);
                ivCover.setImageResource(R.mipmap.ic_avatar_add);
            } else {
                ImageLoader.loadImage(ivCover, data.getAvatar());
                // In this branch the colour must be a valid colour string; parseColor throws on
                // null or an unknown value.
                ivCover.setBackgroundColor(Color.parseColor(data.getColor()));
                tvName.setText(R.string.avatar_setting);
            }
        } else {
            ImageLoader.loadImage(ivCover, data.getAvatar());
            // An empty or null colour leaves the background unchanged.
            if (data.getColor() != null && data.getColor().length() > 0)
                ivCover.setBackgroundColor(Color.parseColor(data.getColor()));
            tvName.setText(data.getName());
            // A null shake flag counts as no shake.
            if (shake != null && shake) {
                rlFamily.setAnimation(createShakeAnimation(10));
            } else {
                // Clearing and then unsetting stops any shake left over from an earlier bind of
                // this recycled view.
                rlFamily.clearAnimation();
                rlFamily.setAnimation(null);
            }
        }
    }

    /**
     * @param CycleNum 摇动周期
     */
    public Animation createShakeAnimation(int CycleNum) {
        Animation shakeAnimation = new RotateAnimation(0, 5, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // The interpolator maps progress t to sin(2π·10·t), so the angle swings between -5 and +5
        // degrees around the tile's centre. That gives ten swings per 3000 ms run, 300 ms each.
        shakeAnimation.setInterpolator(new CycleInterpolator(CycleNum));
        //重复
        shakeAnimation.setRepeatCount(Animation.INFINITE);
        //设置动画播放时间
        shakeAnimation.setDuration(3000);
        return shakeAnimation;
    }
}
