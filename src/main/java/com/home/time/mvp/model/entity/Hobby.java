/*
 * Serializable value holder for one hobby, with a getter and setter per field and no logic.
 */
package com.home.time.mvp.model.entity;

import java.io.Serializable;

/**
 * A hobby of one family; showType picks its row layout.
 */
public class Hobby implements Serializable {
    private Long id;

    /**
     * Refers to the owning Family by that family's id; boxed, so it may be null.
     */
    private Long familyId;

    private String name;

    private String imageUrl;

    /**
     * Primitive, so it is 0 until set.
     */
    private int showType;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getFamilyId() {
        return familyId;
    }

    public void setFamilyId(Long familyId) {
        this.familyId = familyId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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
