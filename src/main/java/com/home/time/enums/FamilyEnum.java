/*
 * Family section kinds numbered 0 to 4; getValue exposes the number as an int and toString as its
 * decimal text.
 */
package com.home.time.enums;

public enum FamilyEnum {

    TOP(0),

    FAMILY(1),

    MOMENT(2),

    LOVE(3),

    YEARS(4);

    private final int value;

    FamilyEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
