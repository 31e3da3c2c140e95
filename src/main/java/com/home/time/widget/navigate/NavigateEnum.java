/*
 * Tab kinds for NavigateTabBar; toString returns the numeric code as text instead of the constant
 * name.
 */
package com.home.time.widget.navigate;

public enum NavigateEnum {

    FRAGMENT(0),
    BUTTON(1),
    ANOTHER(2);


    private final int code;

    NavigateEnum(int code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return String.valueOf(code);
    }
}
