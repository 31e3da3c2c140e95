/*
 * Serializable value holder for one family, with a getter and setter per field and no logic. Ids
 * are boxed Long and may be null, while lifetime and showType are primitive ints that default to
 * 0. The time and birthday fields are kept as text; nothing here parses or checks them.
 */
package com.home.time.mvp.model.entity;

import java.io.Serializable;

/**
 * A family of the member's; stored in the Family table, showType picks its row layout.
 */
public class Family implements Serializable {
    /**
     * A boxed Long, so it may be null, unlike the int fields.
     */
    private Long id;

    /**
     * Id of the member this family belongs to; boxed, so it may be null.
     */
    private Long memberId;

    private String avatar;

    private String name;

    private String color;

    private String createTime;

    private String updateTime;

    /**
     * Stored as given; no date format is enforced in this class.
     */
    private String birthday;

    /**
     * Defaults to 0 when never set.
     */
    private int lifetime;

    /**
     * Defaults to 0, so a family never given a showType is laid out as type 0.
     */
    private int showType;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getLifetime() {
        return lifetime;
    }

    public void setLifetime(int lifetime) {
        this.lifetime = lifetime;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }
}
