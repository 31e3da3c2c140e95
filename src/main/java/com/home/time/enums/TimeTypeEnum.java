/*
 * Repeat kinds, each with a display label and a numeric code from 1 to 5, looked up by code.
 */
package com.home.time.enums;

public enum TimeTypeEnum {

    DAY("每天", 1),
    WEEK("每周", 2),
    MOUTH("每月", 3),
    YEAR("每年", 4),
    DATE("日期", 5);

    final String label;
    final int code;

    TimeTypeEnum(String label, int code) {
        this.label = label;
        this.code = code;
    }

    public static TimeTypeEnum fromCode(int code) {
        for (TimeTypeEnum tte : TimeTypeEnum.values()) {
            if (code == tte.code) {
                return tte;
            }
        }

        // Unknown codes, such as 0 or 6, fall back to DAY rather than failing.
        return DAY;
    }

    public String getLabel() {
        return label;
    }

    public int getCode() {
        return code;
    }
}
