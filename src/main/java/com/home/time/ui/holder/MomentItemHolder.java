/*
 * Binds one moment card: the image, family avatar and color, the title, and a countdown built from
 * the time type and makespan text. Daily moments read as today. Weekly, monthly and yearly moments
 * count the days to the next matching weekday, day of month or date, and fill the ProgressBar with
 * today's position against that target. Any other type treats makespan as a full date and counts
 * the days until it or, once it has passed, the days since it.
 */
package com.home.time.ui.holder;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.base.BaseViewHolder;

import app.util.DateUtils;
import app.util.ImageLoader;

import butterknife.BindView;

import com.google.android.material.imageview.ShapeableImageView;
import com.home.time.R;
import com.home.time.enums.TimeTypeEnum;
import com.home.time.enums.WeekEnum;
import com.home.time.mvp.model.entity.Moment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.log.Logger;

public class MomentItemHolder extends BaseViewHolder<Moment,Object> {


    /**
     * Full pattern for makespan in the fixed-date branch; the monthly branch prepends year and
     * month and the yearly branch prepends the year, so their makespan holds only the rest, such
     * as 15日 08:00 or 03月15日 08:00.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");

    @BindView(R.id.iv_moment)
    ShapeableImageView ivMoment;
    @BindView(R.id.iv_avatar)
    ShapeableImageView ivAvatar;
    @BindView(R.id.tv_moment_detail)
    TextView tvMomentDetail;
    @BindView(R.id.tv_moment_time)
    TextView tvMomentTime;
    @BindView(R.id.tv_remainder)
    TextView tvRemainder;
    @BindView(R.id.tv_moment_progress)
    ProgressBar tvMomentProgress;

    public MomentItemHolder(View itemView) {
        super(itemView);
    }



    @Override
    public void bindData(Moment item,int position,Object msg){
        try {
            // A recycled row may have hidden this for a daily moment.
            tvRemainder.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(ivMoment, item.getImageUrl());
            // An empty color skips only the image background and bar tint; the text-color calls in
            // the branches below parse it again without this check.
            if (!TextUtils.isEmpty(item.getFamilyColor())) {
                ivMoment.setBackgroundColor(Color.parseColor(item.getFamilyColor()));
                tvMomentProgress.setProgressTintList(ColorStateList.valueOf(Color.parseColor(item.getFamilyColor())));
            }
            ImageLoader.loadImage(ivAvatar, item.getFamilyAvatar());
            tvMomentDetail.setText(item.getTitle());
            int timeType = item.getTimeType();
            if(timeType == TimeTypeEnum.DAY.getCode()){
                tvMomentProgress.setMax(1);
                tvMomentProgress.setProgress(1);
                tvMomentTime.setText("就是今天");
                tvRemainder.setVisibility(View.GONE);
                //设置tvMomentTime颜色
                tvMomentTime.setTextColor(Color.parseColor(item.getFamilyColor()));
            }else if(timeType == TimeTypeEnum.WEEK.getCode()){
                // 距离下周X还有 几天
                String[] split = item.getMakespan().split(" ");
                // makespan must hold at least two space-separated tokens, a weekday name and then
                // a time; with fewer, split[1] throws and the catch ends the bind.
                String string = split[0];
                String time = split[1];
                int targetDate = WeekEnum.fromName(string).getDayIndex();
                // DAY_OF_WEEK runs from 1 for Sunday, so subtracting 1 gives 0 for Sunday through
                // 6 for Saturday.
                int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)-1;
                Logger.debug(tag,item.getTitle()+"================>targetDate:"+targetDate);
                Logger.debug(tag,item.getTitle()+"================>day:"+day);
                // Example: today Tuesday (day 2) and target index 5 give 3天 with progress 2 of 5;
                // equal values show the today text with a full bar.
                if(targetDate >= day){
                    int v = targetDate - day;
                    if(v == 0){
                        tvMomentTime.setText("就是今天");
                        tvRemainder.setText("");
                        tvMomentProgress.setMax(1);
                        tvMomentProgress.setProgress(1);
                    }else{
                        tvMomentTime.setText("距离还有");
                        tvRemainder.setText(v+"天");
                        tvMomentProgress.setMax(targetDate);
                        tvMomentProgress.setProgress(day);
                    }

                }else{
                    // The target has already passed this week, so the count wraps: today 2 and
                    // target 1 give 7 - 2 + 1 = 6天, with the bar at 2 of 8.
                    tvMomentProgress.setMax(targetDate+7);
                    tvMomentProgress.setProgress(day);
                    tvMomentTime.setText("距离还有");
                    tvRemainder.setText((7-day+targetDate)+"天");
                }
                //设置tvRemainder颜色
                tvRemainder.setTextColor(Color.parseColor(item.getFamilyColor()));
            } else if(timeType == TimeTypeEnum.MOUTH.getCode()){
                Calendar calendar =Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                // Calendar.MONTH从0开始
                int month = calendar.get(Calendar.MONTH) + 1;
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                // This is read before calendar is moved to planDate, so it is the day count of the
                // current month.
                int actualMaximum = calendar.getActualMaximum(Calendar.DATE);
                // Parsing the current year and month plus makespan gives this month's target date;
                // only its day of month is then compared with today's.
                Date planDate = dateFormat.parse(year + "年" + month + "月" + item.getMakespan());
                if(planDate != null){
                    calendar.setTime(planDate);
                    int targetDate = calendar.get(Calendar.DAY_OF_MONTH);
                    //距离当前多少天
                    int i = targetDate - day;
                    if(i == 0){
                        tvMomentProgress.setMax(1);
                        tvMomentProgress.setProgress(1);
                        tvMomentTime.setText("就是今天");
                        tvRemainder.setText("");
                    }else{
                        // Example in a 30-day month with target 15: on the 20th i is -5, giving 30
                        // - 20 + 15 = 25天 and progress 20 of 45; on the 10th i is 5, giving 5天 and
                        // progress 10 of 15.
                        if(i < 0){
                            //目标日在下个月
                            tvMomentProgress.setMax(actualMaximum+targetDate);
                            tvMomentProgress.setProgress(day);
                            tvMomentTime.setText("距离还有");
                            tvRemainder.setText((actualMaximum-day+targetDate)+"天");
                        }else {
                            tvMomentProgress.setMax(targetDate);
                            tvMomentProgress.setProgress(day);
                            tvMomentTime.setText("距离还有");
                            tvRemainder.setText(i+"天");
                        }
                    }
                }
                tvRemainder.setTextColor(Color.parseColor(item.getFamilyColor()));
            } else if(timeType == TimeTypeEnum.YEAR.getCode()){
                Calendar calendar =Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int day = calendar.get(Calendar.DAY_OF_YEAR);
                Date planDate = dateFormat.parse(year + "年" + item.getMakespan());
                Calendar planCalendar =Calendar.getInstance();
                // If planDate is null, planCalendar keeps the current time, so the today branch
                // below is taken.
                if(planDate != null){
                    planCalendar.setTime(planDate);
                }
                int targetDate = planCalendar.get(Calendar.DAY_OF_YEAR);
                if(targetDate == day){
                    tvMomentTime.setText("就是今天");
                    tvRemainder.setText("");
                    tvMomentProgress.setMax(1);
                    tvMomentProgress.setProgress(1);
                }else if(targetDate > day){
                    targetDate = planCalendar.get(Calendar.DAY_OF_YEAR);
                    tvMomentProgress.setMax(targetDate);
                    tvMomentProgress.setProgress(day);
                    tvMomentTime.setText("距离还有");
                    tvRemainder.setText((targetDate-day)+"天");
                }else {
                    // The date has passed this year, so the rest of the current year (calendar
                    // still holds today) is added to the target's day of year a year later.
                    // Example in a 365-day year, today day 100, target day 40: 365 - 100 + 40 =
                    // 305天, progress 100 of 405.
                    Calendar nextYear =Calendar.getInstance();
                    if(planDate != null){
                        nextYear.setTime(planDate);
                        nextYear.add(Calendar.YEAR,1);
                    }
                    int maxYear = calendar.getActualMaximum(Calendar.DAY_OF_YEAR);
                    targetDate = nextYear.get(Calendar.DAY_OF_YEAR);
                    tvMomentProgress.setMax(maxYear+targetDate);
                    tvMomentProgress.setProgress(day);
                    tvMomentTime.setText("距离还有");
                    tvRemainder.setText((maxYear-day+targetDate)+"天");
                }
                tvRemainder.setTextColor(Color.parseColor(item.getFamilyColor()));
            } else {
                // Here makespan must be a full date in the dateFormat pattern; calendarWeek holds
                // the parsed date.
                Date date = dateFormat.parse(item.getMakespan());
                Calendar calendarToday = Calendar.getInstance();
                Calendar calendarWeek = Calendar.getInstance();
                calendarWeek.setTime(date);
                int todayYear = calendarToday.get(Calendar.YEAR);
                int weekYear = calendarWeek.get(Calendar.YEAR);
                if (calendarWeek.after(calendarToday)) {
                    int todayDayOfYear = calendarToday.get(Calendar.DAY_OF_YEAR);
                    int weekDayOfYear = calendarWeek.get(Calendar.DAY_OF_YEAR);
                    // Same year: the gap is the difference of the day-of-year values, so day 130
                    // against today's day 100 gives 30天 and progress 100 of 130.
                    if (weekYear == todayYear) {
                        tvMomentTime.setText("距离还有");
                        tvRemainder.setText((weekDayOfYear - todayDayOfYear) + "天");
                        tvMomentProgress.setMax(weekDayOfYear);
                        tvMomentProgress.setProgress(todayDayOfYear);
                    } else {
                        // 之后的年份：加上从今年到那一年之前每年的天数
                        int remain = DateUtils.daysBetween(calendarToday, calendarWeek);
                        // For a later year the count comes from DateUtils.daysBetween, and the bar
                        // max is today's day of year plus that count.
                        tvMomentTime.setText("距离还有");
                        tvRemainder.setText(remain + "天");
                        tvMomentProgress.setMax(todayDayOfYear + remain);
                        tvMomentProgress.setProgress(todayDayOfYear);
                    }
                } else {
                    // Past date: the elapsed milliseconds, integer-divided by 86,400,000, give
                    // whole days, so 36 hours ago shows 1天 under the 累计 label with a full bar.
                    long times = calendarWeek.getTimeInMillis();
                    long day = (calendarToday.getTimeInMillis() - times) / (1000 * 60 * 60 * 24);
                    tvMomentProgress.setMax(1);
                    tvMomentProgress.setProgress(1);
                    tvMomentTime.setText("累计");
                    tvRemainder.setText(day + "天");
                }
                tvRemainder.setTextColor(Color.parseColor(item.getFamilyColor()));
            }
        }catch (Exception e){
            // Any throw above, such as a parse failure, a bad color string or a short makespan,
            // stops binding at that step and is only printed; views not yet set keep the previous
            // row's values.
            e.printStackTrace();
        }
    }
}
