/*
 * Holds one story record: its text, image list, family and member ids, and create and update
 * times. Each field has a plain getter and setter.
 */
package com.home.time.mvp.model.entity;

import java.io.Serializable;

public class Story implements Serializable {

    private String content;

    /**
     * The create and update times are kept as Strings. Nothing here parses or checks their format,
     * so callers compare or parse them themselves.
     */
    private String createTime;

    /**
     * familyId, id and memberId are boxed Longs and read null until set.
     */
    private Long familyId;

    private Long id;

    /**
     * imageList is one String rather than a collection, so any splitting into images happens
     * outside this class.
     */
    private String imageList;

    private Long memberId;

    private String title;

    private String updateTime;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Long getFamilyId() {
        return familyId;
    }

    public Long getId() {
        return id;
    }

    public String getImageList() {
        return imageList;
    }

    public Long getMemberId() {
        return memberId;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFamilyId(Long familyId) {
        this.familyId = familyId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImageList(String imageList) {
        this.imageList = imageList;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
