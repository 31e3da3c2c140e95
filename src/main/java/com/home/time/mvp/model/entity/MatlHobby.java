/*
 * Plain serializable bean with a getter and setter for each of its four fields; values are stored
 * as given, with no checks or conversions.
 */
package com.home.time.mvp.model.entity;

import java.io.Serializable;

/**
 * A hobby of the material catalogue; stored in the MatlHobby table.
 */
public class MatlHobby implements Serializable {
    /**
     * Boxed Long, so it stays null until setId is called, unlike showType.
     */
    private Long id;

    private String title;

    private String imageUrl;

    /**
     * Primitive int, so it reads 0 when never set.
     */
    private int showType;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }
}
