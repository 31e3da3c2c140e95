/*
 * Serializable value holder for one quote record, with plain accessors and no validation. The
 * counters are boxed Integer, not int, so a missing value stays null rather than 0. Callers that
 * unbox them, for example adding one to visitCount, must check for null first.
 */
package com.home.time.mvp.model.entity;

import java.io.Serializable;

/**
 * A love quote shown on the home page; stored in the Love table.
 */
public class Love implements Serializable {
    /**
     * A boxed Long, so it may be null.
     */
    private Long id;

    private String imageUrl;

    private String content;

    private String author;

    /**
     * Null when not supplied; unboxing null throws NullPointerException, and the same holds for
     * shareCount and collectCount.
     */
    private Integer visitCount;

    private Integer shareCount;

    private Integer collectCount;

    /**
     * Kept as plain text; nothing here ties it to a member id.
     */
    private String createBy;

    private String updateBy;

    /**
     * Timestamps are kept as strings; no parsing or ordering happens here.
     */
    private String createTime;

    private String updateTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public Integer getVisitCount() {
        return visitCount;
    }

    public void setVisitCount(Integer visitCount) {
        this.visitCount = visitCount;
    }

    public Integer getShareCount() {
        return shareCount;
    }

    public void setShareCount(Integer shareCount) {
        this.shareCount = shareCount;
    }

    public Integer getCollectCount() {
        return collectCount;
    }

    public void setCollectCount(Integer collectCount) {
        this.collectCount = collectCount;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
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
}
