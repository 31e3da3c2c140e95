/*
 * Serializable payload for the home screen: a display type, a list of families, two lists of
 * Moment items, a Love object and a picture string. No field is initialised, so every list and
 * object is null and showType is 0 until a setter or deserialization fills it.
 */
package com.home.time.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class HomeData implements Serializable
{
    private int showType; //显示类型
    
    private List<Family> families; //家庭列表
    /**
     * yearsTime and moments share the Moment type; which list an item belongs in is decided by
     * whoever fills this object.
     */
    private List<Moment> yearsTime; //年代久远的时光
    private List<Moment> moments;
    private Love love;
    
    public List<Family> getFamilies()
    {
        return families;
    }
    
    public String getLovePicture()
    {
        return lovePicture;
    }
    
    public void setLovePicture(String lovePicture)
    {
        this.lovePicture = lovePicture;
    }
    
    /**
     * Declared after its accessors; Java allows fields anywhere in the class body, so this
     * placement has no effect.
     */
    private String lovePicture;
    
    public void setFamilies(List<Family> families)
    {
        this.families = families;
    }
    
    public List<Moment> getYearsTime()
    {
        return yearsTime;
    }
    
    public void setYearsTime(List<Moment> yearsTime)
    {
        this.yearsTime = yearsTime;
    }
    
    public List<Moment> getMoments()
    {
        return moments;
    }
    
    public void setMoments(List<Moment> moments)
    {
        this.moments = moments;
    }
    
    public Love getLove()
    {
        return love;
    }
    
    public void setLove(Love love)
    {
        this.love = love;
    }
    
    public int getShowType()
    {
        return showType;
    }
    
    public void setShowType(int showType)
    {
        this.showType = showType;
    }
}
