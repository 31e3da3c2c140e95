/*
 * Serializable countdown record whose natural order is by days until its next occurrence.
 * compareTo calls remainderDay on both moments, and remainderDay reads timeType to decide how
 * makespan is parsed: DAY is always 0, WEEK takes a weekday name, MOUTH and YEAR fill the current
 * year and month into a date string, and any other type parses makespan as a full date. Every
 * parse goes through the one static SimpleDateFormat, and every count is taken against the current
 * clock.
 */
package com.home.time.mvp.model.entity;

import com.home.time.enums.TimeTypeEnum;
import com.home.time.enums.WeekEnum;

import app.util.DateUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Moment implements Comparable<Moment>,Serializable
{
    private static final String TAG = Moment.class.getSimpleName();
    private Long id;
    private Long memberId; //成员id
    private Long familyId;
    private String familyName; //家庭名称
    private String familyAvatar; //家庭封面
    private String familyColor; //家庭颜色
    /**
     * Boxed, and remainderDay unboxes it into an int, so a null timeType throws there, is caught,
     * and counts as 0 days.
     */
    private Integer timeType; //时间类型 当天、周、月、年、固定日期
    /**
     * Its expected text depends on timeType: the weekday name before the first space for WEEK, the
     * day and time part of the date pattern for MOUTH, everything after the year for YEAR, and the
     * whole pattern otherwise.
     */
    private String makespan; //时间跨度
    private String createTime;
    private String updateTime;
    private Boolean isFinish; //是否完成
    private String detail; //细节
    private String title; //标题
    private String imageUrl;
    private Long calendarId;
    
    private int advTime; //提前时间
    /**
     * Static, so one instance is shared by every Moment; the year, month and day literals in its
     * pattern are what the strings built in remainderDay must match.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
    
    /**
     * 返回天数
     */
    private int remainderDay(Moment moment)
    {
        // Works on the passed moment, not on this. Any exception inside, from a malformed
        // makespan, a null field or a weekday name that cannot be resolved, is printed and the
        // method falls through to the final return 0.
        try
        {
            int timeType = moment.getTimeType();
            if (timeType == TimeTypeEnum.DAY.getCode())
            {
                return 0;
            }
            else if (timeType == TimeTypeEnum.WEEK.getCode())
            {
                int val = WeekEnum.fromName(moment.getMakespan().split(" ")[0]).getDayIndex();
                // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives 0
                // to 6; for example, if today is Friday (5) and val is 2, the result is 7 - 5 + 2
                // = 4 days.
                int week = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
                
                if (val >= week)
                {
                    return val - week;
                }
                else
                {//小于，下周
                    return 7 - week + val;
                }
            }
            else if (timeType == TimeTypeEnum.MOUTH.getCode())
            {
                Calendar now = Calendar.getInstance();
                int year = now.get(Calendar.YEAR);
                int month = now.get(Calendar.MONTH) + 1;// 1月从0开始
                int today = now.get(Calendar.DATE);
                int maxToday = now.getActualMaximum(Calendar.DATE);
                // Year and month come from today, so only the day and time in makespan matter; the
                // month is not zero-padded, which MM still accepts when parsing.
                String dateString = year + "年" + month + "月" + moment.getMakespan();
                Date date = dateFormat.parse(dateString);
                if (date != null)
                {
                    Calendar target = Calendar.getInstance();
                    target.setTime(date);
                    int targetToday = target.get(Calendar.DATE);
                    int sub = targetToday - today;
                    if (sub == 0)
                    {
                        return 0;
                    }
                    else if (sub < 0)
                    {//小于,下个月
                        // Counts to the target day in the next month using this month's length;
                        // for example, today the 20th of a 30-day month and a target day of 5 give
                        // sub -15 and a result of 30 - 20 + 5 = 15.
                        return maxToday - today + targetToday;
                    }
                    else
                    {
                        return sub;
                    }
                }
            }
            else if (timeType == TimeTypeEnum.YEAR.getCode())
            {
                Calendar now = Calendar.getInstance();
                int year = now.get(Calendar.YEAR);
                int today = now.get(Calendar.DAY_OF_YEAR);
                String dateString = year + "年" + moment.getMakespan();
                Date date = dateFormat.parse(dateString);
                Calendar target = Calendar.getInstance();
                if (date != null)
                {
                    target.setTime(date);
                }
                int targetToday = target.get(Calendar.DAY_OF_YEAR);
                if (targetToday == today)
                {//当天
                    return 0;
                }
                else if (targetToday > today)
                {//大于，今年
                    return target.get(Calendar.DAY_OF_YEAR) - today;
                }
                else
                {
                    Calendar next = Calendar.getInstance();
                    if (date != null)
                    {
                        next.setTime(date);
                        next.add(Calendar.YEAR, 1);
                    }
                    // The date moved one year ahead gives the target's day of year in the
                    // following year, so a shift caused by a leap day is taken from the calendar;
                    // for example, day 360 of a 365-day year with a target on day 10 gives 365 -
                    // 360 + 10 = 15.
                    return now.getActualMaximum(Calendar.DAY_OF_YEAR) - today + next.get(Calendar.DAY_OF_YEAR);
                }
            }
            else
            {
                // makespan must be a full date in the shared pattern here, and after() compares
                // down to the millisecond.
                Date date = dateFormat.parse(moment.getMakespan());
                Calendar now = Calendar.getInstance();
                Calendar target = Calendar.getInstance();
                target.setTime(date);
                int nowYear = now.get(Calendar.YEAR);
                int tarYear = target.get(Calendar.YEAR);
                if (target.after(now))
                {
                    int today = now.get(Calendar.DAY_OF_YEAR);
                    int targetToday = target.get(Calendar.DAY_OF_YEAR);
                    if (tarYear == nowYear)
                    {
                        return targetToday - today;
                    }
                    else
                    {
                        // A later year counts the days of every year up to it.
                        return DateUtils.daysBetween(now, target);
                    }
                }
                else
                {
                    // A past date yields the whole days elapsed as a positive, truncated number;
                    // for example, 36 hours ago gives 129,600,000 / 86,400,000 = 1, so a date 3
                    // days past ranks with one 3 days ahead.
                    long tarMil = target.getTimeInMillis();
                    long sub = now.getTimeInMillis() - tarMil;
                    return (int) (sub / (1000L * 3600 * 24));
                }
            }
        }
        catch (Exception e)
        {
            // After the trace is printed the moment counts as 0 days, so it sorts among moments
            // due today.
            e.printStackTrace();
        }
        return 0;
    }
    
    /**
     * Sorts ascending by days remaining. Because remainderDay reads the clock, the same two
     * moments can compare differently on another day, and 0 is returned for moments that are not
     * otherwise equal.
     */
    @Override
    public int compareTo(Moment moment)
    {
        int one = remainderDay(this);
        int other = remainderDay(moment);
        return one - other;
    }
    
    public int getAdvTime()
    {
        return advTime;
    }
    
    public void setAdvTime(int advTime)
    {
        this.advTime = advTime;
    }
    
    public Long getId()
    {
        return id;
    }
    
    public void setId(Long id)
    {
        this.id = id;
    }
    
    public Long getMemberId()
    {
        return memberId;
    }
    
    public void setMemberId(Long memberId)
    {
        this.memberId = memberId;
    }
    
    public Long getFamilyId()
    {
        return familyId;
    }
    
    public void setFamilyId(Long familyId)
    {
        this.familyId = familyId;
    }
    
    public String getFamilyName()
    {
        return familyName;
    }
    
    public void setFamilyName(String familyName)
    {
        this.familyName = familyName;
    }
    
    public String getFamilyAvatar()
    {
        return familyAvatar;
    }
    
    public void setFamilyAvatar(String familyAvatar)
    {
        this.familyAvatar = familyAvatar;
    }
    
    public String getFamilyColor()
    {
        return familyColor;
    }
    
    public void setFamilyColor(String familyColor)
    {
        this.familyColor = familyColor;
    }
    
    public Integer getTimeType()
    {
        return timeType;
    }
    
    public void setTimeType(Integer timeType)
    {
        this.timeType = timeType;
    }
    
    public String getMakespan()
    {
        return makespan;
    }
    
    public void setMakespan(String makespan)
    {
        this.makespan = makespan;
    }
    
    public String getCreateTime()
    {
        return createTime;
    }
    
    public void setCreateTime(String createTime)
    {
        this.createTime = createTime;
    }
    
    public String getUpdateTime()
    {
        return updateTime;
    }
    
    public void setUpdateTime(String updateTime)
    {
        this.updateTime = updateTime;
    }
    
    public Boolean getFinish()
    {
        return isFinish;
    }
    
    public void setFinish(Boolean finish)
    {
        isFinish = finish;
    }
    
    public String getDetail()
    {
        return detail;
    }
    
    public void setDetail(String detail)
    {
        this.detail = detail;
    }
    
    public String getTitle()
    {
        return title;
    }
    
    public void setTitle(String title)
    {
        this.title = title;
    }
    
    public String getImageUrl()
    {
        return imageUrl;
    }
    
    public void setImageUrl(String imageUrl)
    {
        this.imageUrl = imageUrl;
    }
    
    public SimpleDateFormat getDateFormat()
    {
        return dateFormat;
    }
    
    /**
     * dateFormat is static, so this replaces the formatter for every Moment and changes how all
     * later remainderDay calls parse makespan.
     */
    public void setDateFormat(SimpleDateFormat dateFormat)
    {
        this.dateFormat = dateFormat;
    }
    
    public Long getCalendarId()
    {
        return calendarId;
    }
    
    public void setCalendarId(Long calendarId)
    {
        this.calendarId = calendarId;
    }
}
