/*
 * Gson-mapped ad unit with name, platform, adCode, level and expireTime keys. The numeric fields
 * are boxed Integers, so a key absent from the JSON leaves null rather than 0, and code that
 * unboxes them, for example in a comparison of levels, must check for null first.
 */
package com.home.time.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class AdUnit
{
    @SerializedName("name")
    private String name;
    @SerializedName("platform")
    private Integer platform;
    @SerializedName("adCode")
    private String adCode;
    /**
     * Stored exactly as given; nothing here sorts or ranks units by level.
     */
    @SerializedName("level")
    private Integer level;
    @SerializedName("expireTime")
    private Integer expireTime;
    
    public String getName()
    {
        return name;
    }
    
    public void setName(String name)
    {
        this.name = name;
    }
    
    public Integer getPlatform()
    {
        return platform;
    }
    
    public void setPlatform(Integer platform)
    {
        this.platform = platform;
    }
    
    public String getAdCode()
    {
        return adCode;
    }
    
    public void setAdCode(String adCode)
    {
        this.adCode = adCode;
    }
    
    public Integer getLevel()
    {
        return level;
    }
    
    public void setLevel(Integer level)
    {
        this.level = level;
    }
    
    public Integer getExpireTime()
    {
        return expireTime;
    }
    
    public void setExpireTime(Integer expireTime)
    {
        this.expireTime = expireTime;
    }
}
