/*
 * Holds one picture record: its classification, image address, member flag and integer codes. Its
 * getters and setters read and replace each field one by one.
 */
package com.home.time.mvp.model.entity;

import java.io.Serializable;

public class Picture implements Serializable {
    private Integer classifyId;

    private String classifyName;

    private Long id;

    /**
     * Primitive int, so it reads 0 when never set, unlike the boxed fields here, which read null.
     */
    private int showType;

    private String imageUrl;

    /**
     * Boxed Boolean, so it stays null until set. Unboxing getMember() into a boolean then throws
     * NullPointerException.
     */
    private Boolean isMember;

    private Integer type;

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

    /**
     * The accessor pair is named getMember and setMember while the field is isMember.
     */
    public Boolean getMember() {
        return isMember;
    }

    public int getShowType() {
        return showType;
    }

    public Integer getType() {
        return type;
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

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
