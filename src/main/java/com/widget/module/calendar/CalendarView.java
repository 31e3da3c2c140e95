/*
 * Horizontal strip of seven day cells showing the Sunday-to-Saturday week that contains a given
 * day. week holds the CalendarModel of each shown day, and cells holds the matching TextView at
 * the same index. Every change to week, selected or schemes is therefore followed by render.
 * Clicks go through the intercept listener before selection. showWeekOf reports the new week, and
 * any change in the first day's month or year, only when asked to notify. The view starts on the
 * current week without notifying.
 */
package com.widget.module.calendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * A one-week calendar strip, Sunday to Saturday. Days with schemes are marked; tapping a day
 * selects it. The listeners follow the week, month and year the strip shows.
 */
public class CalendarView extends LinearLayout {
    /**
     * Holds seven entries from construction on, Sunday first, and index i always matches cells
     * index i.
     */
    private final List<CalendarModel> week = new ArrayList<>();
    private final List<TextView> cells = new ArrayList<>();
    /**
     * Matched against the shown days by yyyyMMdd key. It can therefore refer to a day outside the
     * current week, in which case no cell is highlighted.
     */
    private CalendarModel selected;
    private OnCalendarSelectListener selectListener;
    private OnCalendarInterceptListener interceptListener;
    private OnCalendarLongClickListener longClickListener;
    private OnMonthChangeListener monthChangeListener;
    private OnWeekChangeListener weekChangeListener;
    private OnYearChangeListener yearChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < 7; i++) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(0, 24, 0, 24);
            final int index = i;
            // The index is captured, but week.get runs at tap time, so the cell always reports the
            // day currently shown in that slot.
            cell.setOnClickListener(v -> onDayClick(week.get(index)));
            cell.setOnLongClickListener(v -> {
                if (longClickListener != null) {
                    longClickListener.onCalendarLongClick(week.get(index));
                }
                // The long click is always consumed, even with no listener, so a long press never
                // also fires the cell's click and never selects a day.
                return true;
            });
            // Width 0 with weight 1 splits the row into seven equal cells.
            addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            cells.add(cell);
        }
        // No notify here, because no listener can have been set yet inside the constructor.
        showWeekOf(Calendar.getInstance(), false);
    }

    private static CalendarModel model(Calendar day) {
        CalendarModel model = new CalendarModel();
        model.setYear(day.get(Calendar.YEAR));
        // Calendar.MONTH is 0-based, so one is added and January becomes 1.
        model.setMonth(day.get(Calendar.MONTH) + 1);
        model.setDay(day.get(Calendar.DAY_OF_MONTH));
        return model;
    }

    private void showWeekOf(Calendar day, boolean notify) {
        // 0 marks the empty week, which only happens during the constructor's call; it never
        // equals a real year or month.
        int oldYear = week.isEmpty() ? 0 : week.get(0).getYear();
        int oldMonth = week.isEmpty() ? 0 : week.get(0).getMonth();
        Calendar start = (Calendar) day.clone();
        // Moves back to the Sunday of the week. Calendar.SUNDAY is 1, so a Wednesday, DAY_OF_WEEK
        // 4, moves back 3 days, and a Sunday stays where it is.
        start.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - start.get(Calendar.DAY_OF_WEEK));
        // The rebuilt days carry no schemes, so setSchemeDate has to be called again after each
        // week change for the markers to show.
        week.clear();
        for (int i = 0; i < 7; i++) {
            week.add(model(start));
            start.add(Calendar.DAY_OF_MONTH, 1);
        }
        render();
        if (notify) {
            CalendarModel first = week.get(0);
            if (weekChangeListener != null) {
                weekChangeListener.onWeekChange(getCurrentWeekCalendars());
            }
            // Month and year changes compare only the old and new first days. A week that spans
            // two months therefore reports the month of its Sunday; for example, a week starting
            // on Sunday the 30th reports that month, not the next one.
            if (monthChangeListener != null && first.getMonth() != oldMonth) {
                monthChangeListener.onMonthChange(first.getYear(), first.getMonth());
            }
            if (yearChangeListener != null && first.getYear() != oldYear) {
                yearChangeListener.onYearChange(first.getYear());
            }
        }
    }

    private void render() {
        for (int i = 0; i < 7; i++) {
            CalendarModel day = week.get(i);
            TextView cell = cells.get(i);
            boolean marked = day.getSchemes() != null && !day.getSchemes().isEmpty();
            // Unmarked cells keep a space on the second line so every cell stays two lines tall.
            cell.setText(marked ? day.getDay() + "\n•" : day.getDay() + "\n ");
            // Compared by key rather than by identity, because showWeekOf builds new model objects
            // and the selection may come from an earlier week.
            boolean isSelected = selected != null && selected.toString().equals(day.toString());
            cell.setTypeface(null, isSelected ? Typeface.BOLD : Typeface.NORMAL);
            cell.setTextColor(isSelected ? Color.parseColor("#FF7A59") : Color.DKGRAY);
        }
    }

    private void onDayClick(CalendarModel day) {
        // An intercepting listener takes over the whole click: it is called with isClick true, and
        // the day is not selected.
        if (interceptListener != null && interceptListener.onCalendarIntercept(day)) {
            interceptListener.onCalendarInterceptClick(day, true);
            return;
        }
        select(day, true);
    }

    /**
     * isClick tells a user tap, passed as true, from a programmatic select such as
     * scrollToCurrent, passed as false.
     */
    private void select(CalendarModel day, boolean isClick) {
        selected = day;
        render();
        if (selectListener != null) {
            selectListener.onCalendarSelect(day, isClick);
        }
    }

    /**
     * Fresh copies of the days shown, without schemes.
     */
    public List<CalendarModel> getCurrentWeekCalendars() {
        // Listeners get separate objects, so changes they make do not reach the shown days;
        // schemes are left out.
        List<CalendarModel> copies = new ArrayList<>();
        for (CalendarModel day : week) {
            CalendarModel copy = new CalendarModel();
            copy.setYear(day.getYear());
            copy.setMonth(day.getMonth());
            copy.setDay(day.getDay());
            copies.add(copy);
        }
        return copies;
    }

    /**
     * Marks the shown days with the schemes of the entry under their yyyyMMdd key.
     */
    public void setSchemeDate(Map<String, CalendarModel> schemes) {
        // Only the seven shown days are looked up, and map entries for any other day are ignored.
        // A shown day with no entry loses its earlier schemes. The scheme lists are assigned as-is
        // from the map's models.
        for (CalendarModel day : week) {
            CalendarModel source = schemes.get(day.toString());
            day.setSchemes(source == null ? null : source.getSchemes());
        }
        render();
    }

    public void clearSingleSelect() {
        selected = null;
        render();
    }

    /**
     * Shows the week of today and selects today.
     */
    public void scrollToCurrent() {
        Calendar today = Calendar.getInstance();
        // Unlike the constructor, this notifies. Because it compares against the week already
        // shown, the month and year listeners fire only if the first day really changes month or
        // year.
        showWeekOf(today, true);
        // DAY_OF_WEEK minus SUNDAY is today's index in week; for example, Saturday, DAY_OF_WEEK 7,
        // gives index 6.
        select(week.get(today.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY), false);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.selectListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        this.interceptListener = listener;
    }

    public void setOnCalendarLongClickListener(OnCalendarLongClickListener listener, boolean preventLongPressedSelected) {
        this.longClickListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.monthChangeListener = listener;
    }

    public void setOnWeekChangeListener(OnWeekChangeListener listener) {
        this.weekChangeListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        this.yearChangeListener = listener;
    }

    public void setOnYearViewChangeListener(OnYearViewChangeListener listener) {
    }

    public void setOnViewChangeListener(OnViewChangeListener listener) {
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(CalendarModel calendar);

        void onCalendarSelect(CalendarModel calendar, boolean isClick);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(CalendarModel calendar);

        void onCalendarInterceptClick(CalendarModel calendar, boolean isClick);
    }

    public interface OnCalendarLongClickListener {
        void onCalendarLongClickOutOfRange(CalendarModel calendar);

        void onCalendarLongClick(CalendarModel calendar);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnWeekChangeListener {
        void onWeekChange(List<CalendarModel> weekCalendars);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    /**
     * The strip has no year view, so this is never told of one opening.
     */
    public interface OnYearViewChangeListener {
        void onYearViewChange(boolean isClose);
    }

    /**
     * The strip stays a week view, so this is never told of a change.
     */
    public interface OnViewChangeListener {
        void onViewChange(boolean isMonthView);
    }
}
