/*
 * Serializable bean for one note, with a getter and setter for each field; no value is checked or
 * converted, so imageList and updateTime stay raw strings as received.
 */
package com.home.time.mvp.model.entity;

import java.io.Serializable;

/**
 * A note of the member's; imageList holds the comma-separated picture paths.
 */
public class Note implements Serializable {
    private Long id;

    private String title;

    private String content;

    /**
     * Kept as one string; any splitting on commas into single paths happens outside this class.
     */
    private String imageList;

    /**
     * A string, not a date type, so its format is whatever the setter was given.
     */
    private String updateTime;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageList() {
        return imageList;
    }

    public void setImageList(String imageList) {
        this.imageList = imageList;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
