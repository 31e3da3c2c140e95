/*
 * Event kinds whose string form is their numeric code, e.g. DELETE prints as "2".
 */
package com.home.time.enums;

public enum EventEnum {

    UPDATE(0),
    COMPLETED(1),
    DELETE(2);

    private final int value;

    EventEnum(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
