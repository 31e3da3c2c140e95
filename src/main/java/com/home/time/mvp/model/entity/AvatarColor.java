package com.home.time.mvp.model.entity;

/**
 * A background colour offered for a family avatar, as a #RRGGBB string.
 */
public class AvatarColor {
    private String color;

    /**
     * Set only by the constructor and never read back here.
     */
    private boolean selected;

    public AvatarColor(String color, boolean selected) {
        this.color = color;
        this.selected = selected;
    }

    public String getColor() {
        return color;
    }
}
