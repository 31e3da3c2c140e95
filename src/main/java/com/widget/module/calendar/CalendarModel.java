/*
 * Serializable value for one calendar day, holding the year, month and day plus an optional list
 * of Scheme markers. Its toString gives the yyyyMMdd key that CalendarView uses to match days
 * against the scheme map and to compare a day with the selection.
 */
package com.widget.module.calendar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One day of the calendar view, with the schemes (markers) that fall on it.
 */
public class CalendarModel implements Serializable {
    private int year;
    /**
     * Month is 1-based, because CalendarView stores Calendar.MONTH plus one, so March is 3.
     */
    private int month;
    private int day;
    /**
     * Null until schemes are set or added; CalendarView treats null and empty alike as unmarked.
     */
    private List<Scheme> schemes;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public List<Scheme> getSchemes() {
        return schemes;
    }

    public void setSchemes(List<Scheme> schemes) {
        this.schemes = schemes;
    }

    /**
     * Creates the list on first use, so adding to a day with no schemes works without calling
     * setSchemes.
     */
    public void addScheme(Scheme scheme) {
        if (schemes == null) {
            schemes = new ArrayList<>();
        }
        schemes.add(scheme);
    }

    /**
     * The day as yyyyMMdd, e.g. 20260305.
     */
    @Override
    public String toString() {
        // Zero padding keeps the key a fixed eight digits: year 1, month 2, day 3 give 00010203,
        // not 123. Locale.ROOT keeps the digits ASCII whatever the default locale is.
        return String.format(Locale.ROOT, "%04d%02d%02d", year, month, day);
    }

    /**
     * A marker on a day: its title and the object it stands for.
     */
    public static class Scheme implements Serializable {
        private String title;
        private Object data;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Object getData() {
            return data;
        }

        public void setData(Object data) {
            this.data = data;
        }
    }
}
