/*
 * Weekdays from Sunday to Saturday, each with short and long Chinese names, a 1-based day value
 * and a 0-based index; fromName maps a short name back to its constant, and names lists the short
 * names in declaration order.
 */
package com.home.time.enums;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public enum WeekEnum {

    SUN("周日", 1, "星期天", -1, 0),
    MON("周一", 2, "星期一", 0, 1),
    TUE("周二", 3, "星期二", 1, 2),
    WED("周三", 4, "星期三", 2, 3),
    THU("周四", 5, "星期四", 3, 4),
    FRI("周五", 6, "星期五", 4, 5),
    SAT("周六", 7, "星期六", 5, 6);

    final String name;
    final int dayValue;
    final String longName;
    /**
     * Always dayIndex minus one, e.g. WED 3 gives 2, which is TUE's index; SUN gets -1 instead of
     * wrapping around to SAT's 6.
     */
    final int previousDay;
    final int dayIndex;

    WeekEnum(String name, int dayValue, String longName, int previousDay, int dayIndex) {
        this.name = name;
        this.dayValue = dayValue;
        this.longName = longName;
        this.previousDay = previousDay;
        this.dayIndex = dayIndex;
    }

    public static WeekEnum fromName(String name) {
        for (WeekEnum we : WeekEnum.values()) {
            if (TextUtils.equals(name, we.name)) {
                return we;
            }
        }

        // A null or unmatched name falls back to SUN.
        return SUN;
    }

    public static List<String> names() {
        List<String> list = new ArrayList<>();
        for (WeekEnum we : WeekEnum.values()) {
            list.add(we.name);
        }

        return list;
    }

    public int getDayIndex() {
        return dayIndex;
    }
}
