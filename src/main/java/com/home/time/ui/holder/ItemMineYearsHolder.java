/*
 * Fills one row of the user's moments list with the image, the family avatar, the title and a
 * count of days since the moment's date. The family colour is painted on a separate background
 * view. The count is styled with spans so the number is large and bold and the 天 suffix small.
 * Every step sits in one try, and a failure skips only what follows it in that call.
 */
package com.home.time.ui.holder;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.google.android.material.imageview.ShapeableImageView;
import com.home.time.R;
import com.home.time.mvp.model.entity.Moment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.base.BaseViewHolder;
import app.util.DisplayUtils;
import app.util.ImageLoader;

/**
 * 我的-时光
 */
public class ItemMineYearsHolder extends BaseViewHolder<Moment, Object> {


    @BindView(R.id.iv_moment)
    ShapeableImageView ivMoment;

    @BindView(R.id.iv_avatar)
    ShapeableImageView ivAvatar;

    @BindView(R.id.tv_moment_detail)
    TextView tvMomentDetail;

    @BindView(R.id.tv_total_title)
    TextView tvTotalTitle;

    @BindView(R.id.tv_remainder)
    TextView tvRemainder;


    @BindView(R.id.cardView)
    CardView cardView;

    /**
     * Plain View that takes the family colour as its background.
     */
    @BindView(R.id.backgroundView)
    View backgroundView;


    public ItemMineYearsHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(Moment moment, int pos, Object obj) {

        try {
            ImageLoader.loadImage(ivMoment, moment.getImageUrl());
            ImageLoader.loadImage(ivAvatar, moment.getFamilyAvatar());
            if (!TextUtils.isEmpty(moment.getFamilyColor())) {
                backgroundView.setBackgroundColor(Color.parseColor(moment.getFamilyColor()));
            }
            tvMomentDetail.setText(moment.getTitle());
            // Makespan must be a full "yyyy年MM月dd日" date. Otherwise parse throws and the catch
            // skips the count, which is cleared first so no earlier row's count stays.
            tvRemainder.setText("");
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
            Date date = dateFormat.parse(moment.getMakespan());
            Calendar instance = Calendar.getInstance();
            // Today's year, month and day are formatted and parsed back, which gives today at
            // midnight. diff is then whole days between two midnights.
            Date expectDate = dateFormat.parse(instance.get(Calendar.YEAR) + "年" + (instance.get(Calendar.MONTH) + 1) + "月" + instance.get(Calendar.DAY_OF_MONTH) + "日");

            if (date != null && expectDate != null) {
                long beginTime = date.getTime();
                long endTime = expectDate.getTime();
                long diff = endTime - beginTime;
                // Example: a date 10 days before today gives diff 10 × 86400000 ms and day "10". A
                // date after today gives a negative number.
                String day = String.valueOf(diff / (1000 * 60 * 60 * 24));

                String text = day + "天";
                // tagLen covers only the digits, including any minus sign. Example: "10天" gives
                // tagLen 2 and len 3, so the first two characters are 14sp bold and 天 is 8sp.
                int tagLen = day.length();
                int len = text.length();
                SpannableString highlight = new SpannableString(text);
                highlight.setSpan(new AbsoluteSizeSpan(DisplayUtils.spToPx(14.0F)), 0, tagLen, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                highlight.setSpan(new StyleSpan(Typeface.BOLD), 0, tagLen, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                highlight.setSpan(new AbsoluteSizeSpan(DisplayUtils.spToPx(8.0F)), tagLen, len, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                tvRemainder.setText(highlight);
            }
            // Reached only when nothing above threw, so the 累计 label is set only after a
            // successful parse.
            tvTotalTitle.setText("累计");
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
