/*
 * Holds one title record: its classification, image address, member flag and title text. It has
 * the same shape as Picture, minus showType and type.
 */
package com.home.time.mvp.model.entity;

import java.io.Serializable;

public class Title implements Serializable {
    private Integer classifyId;

    private String classifyName;

    private Long id;

    private String imageUrl;

    /**
     * Boxed Boolean, read null until set. It is reached through getMember and setMember, and
     * unboxing it while unset throws.
     */
    private Boolean isMember;

    private String title;

    public Integer getClassifyId() {
        return classifyId;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public Long getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Boolean getMember() {
        return isMember;
    }

    public String getTitle() {
        return title;
    }

    public void setClassifyId(Integer classifyId) {
        this.classifyId = classifyId;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMember(Boolean member) {
        isMember = member;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
