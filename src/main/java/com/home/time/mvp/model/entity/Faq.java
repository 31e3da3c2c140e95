/*
 * Gson-mapped FAQ entry holding an id, title, content and two counters, each bound by
 * @SerializedName to the JSON key of the same name. The numeric fields are boxed Integers, so a
 * missing key gives null, and unboxing it, as in resolvedCount + 1, throws NullPointerException.
 */
package com.home.time.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class Faq
{
    @SerializedName("faqId")
    private Integer faqId;
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;
    /**
     * The resolved and unresolved counts are independent fields; nothing here derives one from the
     * other or computes their total.
     */
    @SerializedName("unresolvedCount")
    private Integer unresolvedCount;
    @SerializedName("resolvedCount")
    private Integer resolvedCount;
    
    public Integer getFaqId()
    {
        return faqId;
    }
    
    public void setFaqId(Integer faqId)
    {
        this.faqId = faqId;
    }
    
    public String getTitle()
    {
        return title;
    }
    
    public void setTitle(String title)
    {
        this.title = title;
    }
    
    public String getContent()
    {
        return content;
    }
    
    public void setContent(String content)
    {
        this.content = content;
    }
    
    public Integer getUnresolvedCount()
    {
        return unresolvedCount;
    }
    
    public void setUnresolvedCount(Integer unresolvedCount)
    {
        this.unresolvedCount = unresolvedCount;
    }
    
    public Integer getResolvedCount()
    {
        return resolvedCount;
    }
    
    public void setResolvedCount(Integer resolvedCount)
    {
        this.resolvedCount = resolvedCount;
    }
}
