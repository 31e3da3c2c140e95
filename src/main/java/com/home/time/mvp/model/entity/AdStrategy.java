/*
 * Gson-mapped settings for one ad space, each field bound by @SerializedName to the JSON key of
 * the same name, plus a list of AdUnit entries. Nothing is checked or derived here: values arrive
 * as the JSON holds them, and a key missing from the JSON leaves an int at 0, a boolean at false
 * and a String or the list null.
 */
package com.home.time.mvp.model.entity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AdStrategy
{
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("adSpace")
    private String adSpace;
    @SerializedName("cacheCount")
    private int cacheCount;
    @SerializedName("frequency")
    private int frequency;
    /**
     * The JSON key isShowAd is fixed by the annotation, so renaming the field or its accessors
     * isShowAd() and setShowAd() does not change what Gson reads or writes.
     */
    @SerializedName("isShowAd")
    private boolean isShowAd;
    @SerializedName("showNewUser")
    private boolean showNewUser;
    @SerializedName("startChapter")
    private int startChapter;
    @SerializedName("reward")
    private int reward;
    /**
     * Holds the AdUnit entries in the order Gson reads them from the JSON array; it is null, not
     * empty, when the key is absent.
     */
    @SerializedName("unit")
    private List<AdUnit> unit;
    
    public int getId()
    {
        return id;
    }
    
    public void setId(int id)
    {
        this.id = id;
    }
    
    public String getName()
    {
        return name;
    }
    
    public void setName(String name)
    {
        this.name = name;
    }
    
    public String getAdSpace()
    {
        return adSpace;
    }
    
    public void setAdSpace(String adSpace)
    {
        this.adSpace = adSpace;
    }
    
    public int getCacheCount()
    {
        return cacheCount;
    }
    
    public void setCacheCount(int cacheCount)
    {
        this.cacheCount = cacheCount;
    }
    
    public int getFrequency()
    {
        return frequency;
    }
    
    public void setFrequency(int frequency)
    {
        this.frequency = frequency;
    }
    
    public boolean isShowAd()
    {
        return isShowAd;
    }
    
    public void setShowAd(boolean showAd)
    {
        isShowAd = showAd;
    }
    
    public boolean isShowNewUser()
    {
        return showNewUser;
    }
    
    public void setShowNewUser(boolean showNewUser)
    {
        this.showNewUser = showNewUser;
    }
    
    public int getStartChapter()
    {
        return startChapter;
    }
    
    public void setStartChapter(int startChapter)
    {
        this.startChapter = startChapter;
    }
    
    public int getReward()
    {
        return reward;
    }
    
    public void setReward(int reward)
    {
        this.reward = reward;
    }
    
    /**
     * Returns the stored list itself, so a caller that adds or removes units changes this
     * strategy's list.
     */
    public List<AdUnit> getUnit()
    {
        return unit;
    }
    
    public void setUnit(List<AdUnit> unit)
    {
        this.unit = unit;
    }
}
