/*
 * Bundles one classification name with the list of Picture entries filed under it.
 */
package com.home.time.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class PictureGroup implements Serializable {

    private String classifyName;
    private List<Picture> pictures;

    /**
     * Keeps the given list reference itself, so later changes to that list show through
     * getPictures().
     */
    public PictureGroup(String classifyName, List<Picture> pictures) {
        this.classifyName = classifyName;
        this.pictures = pictures;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public List<Picture> getPictures() {
        return pictures;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public void setPictures(List<Picture> pictures) {
        this.pictures = pictures;
    }
}
