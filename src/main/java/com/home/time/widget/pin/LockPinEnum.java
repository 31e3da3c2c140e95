/*
 * Key kinds for the PIN pad; getValue gives the int compared against a PinModel's type, and
 * toString prints it.
 */
package com.home.time.widget.pin;

public enum LockPinEnum {
    PIN(0),
    GONE(-1),
    DELETE(1),
    UNLOCK(2),
    MODIFY(3);

    private final int value;

    LockPinEnum(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);

    }

    public int getValue() {
        return this.value;
    }

}
