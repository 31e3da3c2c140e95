/*
 * Serializable configuration whose @SerializedName annotations map the snake_case JSON keys
 * active_id, guide_praise_days and review_version onto camelCase fields. The member field has no
 * annotation, so Gson binds it to a JSON key spelled member.
 */
package com.home.time.mvp.model.entity;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Config implements Serializable
{
    /**
     * A primitive long, so a missing active_id reads as 0 rather than null.
     */
    @SerializedName("active_id")
    private long activeId;
    private Member member;
    
    @SerializedName("guide_praise_days")
    private int guidePraiseDays;
    
    /**
     * A primitive boolean, so an absent review_version key reads as false.
     */
    @SerializedName("review_version")
    private boolean reviewVersion;
    
    public long getActiveId()
    {
        return activeId;
    }
    
    public void setActiveId(long activeId)
    {
        this.activeId = activeId;
    }
    
    public Member getMember()
    {
        return member;
    }
    
    public void setMember(Member member)
    {
        this.member = member;
    }
    
    public int getGuidePraiseDays()
    {
        return guidePraiseDays;
    }
    
    public void setGuidePraiseDays(int guidePraiseDays)
    {
        this.guidePraiseDays = guidePraiseDays;
    }
    
    public boolean isReviewVersion()
    {
        return reviewVersion;
    }
    
    public void setReviewVersion(boolean reviewVersion)
    {
        this.reviewVersion = reviewVersion;
    }
}
