/*
 * Bundles one classification name with the list of Title entries under it.
 */
package com.home.time.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class TitleGroup implements Serializable {

    private String classifyName;
    private List<Title> titles;

    /**
     * Stores the given list reference as is, with no copy and no null check.
     */
    public TitleGroup(String classifyName, List<Title> titles) {
        this.classifyName = classifyName;
        this.titles = titles;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public List<Title> getTitles() {
        return titles;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public void setTitles(List<Title> titles) {
        this.titles = titles;
    }
}
