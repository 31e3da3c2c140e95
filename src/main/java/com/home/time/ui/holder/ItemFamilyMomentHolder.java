/*
 * Fills one row of the family-moments list from a Moment: cover image, family colour, title, a
 * time label and a day count with a progress bar. The moment's time type picks how the count is
 * made. Day, week, month and year types treat the makespan as a repeating point and count the days
 * to its next occurrence. Any other type reads the makespan as a full date and either counts down
 * to it or counts the days since it. All the work runs inside one try, so a throwing parse or
 * colour string stops the remaining updates for that row only.
 */
package com.home.time.ui.holder;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.material.imageview.ShapeableImageView;
import com.home.time.R;
import com.home.time.enums.TimeTypeEnum;
import com.home.time.enums.WeekEnum;
import com.home.time.mvp.model.entity.Moment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.base.BaseViewHolder;
import app.util.DateUtils;
import app.util.ImageLoader;

/**
 * 时光相册-我的亲友
 */
public class ItemFamilyMomentHolder extends BaseViewHolder<Moment, Object> {


    @BindView(R.id.iv_moment)
    ShapeableImageView ivMoment;

    @BindView(R.id.tv_moment_detail)
    TextView tvMomentDetail;

    @BindView(R.id.tv_moment_time)
    TextView tvMomentTime;

    @BindView(R.id.tv_moment_progress)
    ProgressBar tvMomentProgress;

    /**
     * Label half of the count pair: 还有 before a countdown, 累计 before a count-up, or hidden when
     * the count reads 今天.
     */
    @BindView(R.id.tv_total_title)
    TextView tvTotalTitle;

    /**
     * Value half of the count pair: the day count or 今天, drawn in the family colour.
     */
    @BindView(R.id.tv_total_time)
    TextView tvTotalTime;

    /**
     * The annotated view fields are only set once ItemFamilyMomentHolder_ViewBinding has run
     * against this row's view; before that they are null.
     */
    public ItemFamilyMomentHolder(View itemView) {
        super(itemView);
    }

    /**
     * Sets every shown view on each call, because views left untouched keep what a previous moment
     * put there.
     */
    @Override
    public void bindData(Moment moment, int pos, Object obj) {

        try {
            // A recycled row may have hidden these for an earlier moment.
            tvTotalTitle.setVisibility(View.VISIBLE);
            tvMomentProgress.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(ivMoment, moment.getImageUrl());
            // Color.parseColor throws on an empty or malformed string, so an empty colour is
            // skipped and the texts below are still set.
            if (!TextUtils.isEmpty(moment.getFamilyColor())) {
                ivMoment.setBackgroundColor(Color.parseColor(moment.getFamilyColor()));
                tvMomentProgress.setProgressTintList(ColorStateList.valueOf(Color.parseColor(moment.getFamilyColor())));
            }
            tvMomentDetail.setText(moment.getTitle());
            // A daily moment always falls today, so the bar is full at 1 of 1 and the count reads
            // 今天.
            if (moment.getTimeType() == TimeTypeEnum.DAY.getCode()) {
                tvMomentProgress.setMax(1);
                tvMomentProgress.setProgress(1);
                tvMomentTime.setText(TimeTypeEnum.DAY.getLabel() + " " + moment.getMakespan());
                tvTotalTime.setText("今天");
                tvTotalTime.setTextColor(Color.parseColor(moment.getFamilyColor()));
            } else if (moment.getTimeType() == TimeTypeEnum.WEEK.getCode()) {
                // Only the first space-separated token of makespan is looked up as a weekday; the
                // whole makespan still goes into the time text.
                String[] split = moment.getMakespan().split(" ");
                int week = WeekEnum.fromName(split[0]).getDayIndex();
                // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so today runs
                // from 0 to 6.
                int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
                if (week >= today) {
                    // Example: today is Wednesday (3) and the index is 5, so remain is 2, the text
                    // reads 还有2天 and the bar shows 3 of 5.
                    int remain = week - today;
                    // The weekday is today: the 还有 label is hidden and the bar is zeroed, leaving
                    // just 今天.
                    if (remain == 0) {
                        tvTotalTitle.setVisibility(View.GONE);
                        tvTotalTime.setText("今天");
                        tvMomentProgress.setMax(0);
                        tvMomentProgress.setProgress(0);
                    } else {
                        tvTotalTitle.setText("还有");
                        tvTotalTime.setText(remain + "天");
                        tvMomentProgress.setMax(week);
                        tvMomentProgress.setProgress(today);
                    }
                } else {
                    // The weekday has passed this week, so the count wraps into the next week.
                    // Example: today 3 and index 1 give 7 − 3 + 1 = 5天 and a bar of 3 of 8.
                    tvMomentProgress.setMax(week + 7);
                    tvMomentProgress.setProgress(today);
                    tvTotalTitle.setText("还有");
                    tvTotalTime.setText(7 - today + week + "天");
                }
                tvMomentTime.setText(TimeTypeEnum.WEEK.getLabel() + " " + moment.getMakespan());
                tvTotalTime.setTextColor(Color.parseColor(moment.getFamilyColor()));
            } else if (moment.getTimeType() == TimeTypeEnum.MOUTH.getCode()) {
                // Makespan starts with the day part, ending in "日". The current year and month are
                // put in front of it so the string starts with this pattern.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
                Calendar instance = Calendar.getInstance();
                int year = instance.get(Calendar.YEAR);
                int month = instance.get(Calendar.MONTH);
                int day = instance.get(Calendar.DAY_OF_MONTH);
                // Number of days in the current month, for example 30 or 31, which is used to wrap
                // past days into next month.
                int mx = instance.getActualMaximum(Calendar.DAY_OF_MONTH);
                // Calendar.MONTH is zero-based
                Date planDate = sdf.parse(year + "年" + (month + 1) + "月" + moment.getMakespan());
                if (planDate != null) {
                    instance.setTime(planDate);
                    int planDay = instance.get(Calendar.DAY_OF_MONTH);
                    // Example: today is the 20th. A plan day of 25 gives dif 5, so the text reads
                    // 5天 and the bar shows 20 of 25.
                    int dif = planDay - day;
                    if (dif == 0) {
                        tvMomentProgress.setMax(0);
                        tvMomentProgress.setProgress(0);
                        tvTotalTitle.setVisibility(View.GONE);
                        tvTotalTime.setText("今天");
                    } else if (dif < 0) {
                        // The plan day has passed this month. Example: a 31-day month, today the
                        // 20th and plan day 5 give 31 − 20 + 5 = 16天 and a bar of 20 of 36.
                        tvMomentProgress.setMax(planDay + mx);
                        tvMomentProgress.setProgress(day);
                        tvTotalTitle.setText("还有");
                        tvTotalTime.setText(mx - day + planDay + "天");

                    } else {
                        tvMomentProgress.setMax(planDay);
                        tvMomentProgress.setProgress(day);
                        tvTotalTitle.setText("还有");
                        tvTotalTime.setText(dif + "天");

                    }
                }
                tvMomentTime.setText(TimeTypeEnum.MOUTH.getLabel() + " " + moment.getMakespan());
                tvTotalTime.setTextColor(Color.parseColor(moment.getFamilyColor()));
            } else if (moment.getTimeType() == TimeTypeEnum.YEAR.getCode()) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
                Calendar now = Calendar.getInstance();
                int year = now.get(Calendar.YEAR);
                // Day of the year, from 1, used both for the count and as bar progress.
                int nowDay = now.get(Calendar.DAY_OF_YEAR);
                // Makespan holds month and day; the current year is put in front so the parsed
                // date falls in this year.
                Date planDate = sdf.parse(year + "年" + moment.getMakespan());
                Calendar instance = Calendar.getInstance();
                if (planDate != null) {
                    instance.setTime(planDate);
                }
                int planDay = instance.get(Calendar.DAY_OF_YEAR);
                if (planDay == nowDay) {
                    tvTotalTitle.setVisibility(View.GONE);
                    tvTotalTime.setText("今天");
                    tvMomentProgress.setMax(0);
                    tvMomentProgress.setProgress(0);
                } else if (planDay > nowDay) {
                    // Here mx equals the plan's own day of the year. Example: nowDay 100 and
                    // planDay 150 give 50天 and a bar of 100 of 150.
                    int mx = instance.get(Calendar.DAY_OF_YEAR);
                    tvMomentProgress.setMax(mx);
                    tvMomentProgress.setProgress(nowDay);
                    tvTotalTitle.setText("还有");
                    tvTotalTime.setText(mx - nowDay + "天");
                } else {
                    // The date has passed this year, so it is moved one year on and counted
                    // through the end of this year. Example: a 365-day year, nowDay 300 and next
                    // year's plan day 10 give 365 − 300 + 10 = 75天 and a bar of 300 of 375.
                    Calendar nextYear = Calendar.getInstance();
                    if (planDate != null) {
                        nextYear.setTime(planDate);
                        nextYear.add(Calendar.YEAR, 1);
                    }
                    // Length of the current year, 365 or 366.
                    int mx = now.getActualMaximum(Calendar.DAY_OF_YEAR);
                    int yearPlanDay = nextYear.get(Calendar.DAY_OF_YEAR);
                    tvMomentProgress.setMax(mx + yearPlanDay);
                    tvMomentProgress.setProgress(nowDay);
                    tvTotalTitle.setText("还有");
                    tvTotalTime.setText(mx - nowDay + yearPlanDay + "天");
                }
                tvMomentTime.setText(TimeTypeEnum.YEAR.getLabel() + " " + moment.getMakespan());
                tvTotalTime.setTextColor(Color.parseColor(moment.getFamilyColor()));
            } else {
                // Other types: makespan must be a complete yyyy年MM月dd日 date, or parse throws and
                // the catch ends this row's updates.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
                Date date = dateFormat.parse(moment.getMakespan());
                Calendar instance = Calendar.getInstance();
                Calendar nextYear = Calendar.getInstance();
                nextYear.setTime(date);
                int year = instance.get(Calendar.YEAR);
                int year1 = nextYear.get(Calendar.YEAR);
                // The comparison uses the current time of day while the parsed date is at
                // midnight. A date equal to today is therefore not after now and is counted up,
                // showing 累计0天.
                if (nextYear.after(instance)) {
                    int nowDay = instance.get(Calendar.DAY_OF_YEAR);
                    int planDay = nextYear.get(Calendar.DAY_OF_YEAR);
                    // Same year: the count is planDay − nowDay. Example: 200 − 150 gives 50天 and a
                    // bar of 150 of 200.
                    if (year1 == year) {
                        tvTotalTitle.setText("还有");
                        tvTotalTime.setText(planDay - nowDay + "天");
                        tvMomentProgress.setMax(planDay);
                        tvMomentProgress.setProgress(nowDay);
                    } else {
                        // For a later year, the days of each year from this one up to it are added.
                        int remain = DateUtils.daysBetween(instance, nextYear);
                        tvTotalTitle.setText("还有");
                        tvTotalTime.setText(remain + "天");
                        // Max is nowDay + remain, so progress nowDay fills the share of the span
                        // already gone.
                        tvMomentProgress.setMax(nowDay + remain);
                        tvMomentProgress.setProgress(nowDay);
                    }
                } else {
                    long planTime = nextYear.getTimeInMillis();
                    // 将时间撮转化成日期
                    long days = (instance.getTimeInMillis() - planTime) / 86400000L;
                    tvMomentProgress.setMax(1);
                    tvMomentProgress.setProgress(1);
                    // A past date has no target to fill toward, so the bar is hidden and only the
                    // 累计 count shows.
                    tvMomentProgress.setVisibility(View.GONE);
                    tvTotalTitle.setText("累计");
                    tvTotalTime.setText(days + "天");
                }
                tvMomentTime.setText(moment.getMakespan());
                tvTotalTime.setTextColor(Color.parseColor(moment.getFamilyColor()));
            }
        } catch (Exception exception) {
            // Any exception, from a parse, a colour string or a lookup, is only printed; views
            // already set in this call keep their new values and the rest stay as before.
            exception.printStackTrace();
        }
    }
}
