/*
 * Picture kinds numbered 1 to 4, exposed as an int by getValue and as decimal text by toString.
 */
package com.home.time.enums;

public enum PictureEnum {

    AVATAR(1),

    MOMENT(2),

    LIKE(3),

    LOVE(4);

    private final int value;

    PictureEnum(int value) {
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
