/*
 * Pairs each reminder lead time with a display label and an offset in minutes, and converts in
 * either direction; any lookup that matches no constant returns NONE, whose -1 means no reminder.
 */
package com.home.time.enums;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public enum AdvTimeEnum {

    NONE("无", -1),
    ONTIME("准时", 0),
    MINUTES5("5分钟前", 5),
    MINUTES15("15分钟前", 15),
    MINUTES30("30分钟前", 30),
    HOUR1("一小时前", 60),
    HOUR2("两小时前", 120),
    DAY1("一天前", 1440),
    DAY2("两天前", 2880);

    final String label;
    /**
     * Minutes before the event, e.g. HOUR2 is 120 and DAY1 is 24 × 60 = 1440.
     */
    final int offset;

    AdvTimeEnum(String label, int offset) {
        this.label = label;
        this.offset = offset;
    }

    public static AdvTimeEnum fromOffset(int offset) {
        for (AdvTimeEnum ate : AdvTimeEnum.values()) {
            if (offset  == ate.offset) {
                return ate;
            }
        }

        return NONE;
    }

    /**
     * TextUtils.equals handles null, so a null or unknown label yields NONE.
     */
    public static AdvTimeEnum fromLabel(String label) {
        for (AdvTimeEnum ate : AdvTimeEnum.values()) {
            if (TextUtils.equals(label, ate.label)) {
                return ate;
            }
        }

        return NONE;
    }

    /**
     * The list follows values() order, so NONE sits at index 0 and DAY2 is last.
     */
    public static List<String> labels() {
        List<String> list = new ArrayList<>();
        for (AdvTimeEnum ate : AdvTimeEnum.values()) {
            list.add(ate.label);
        }

        return list;
    }

    public String getLabel() {
        return label;
    }

    public int getOffset() {
        return offset;
    }
}
