/*
 * Serializable key-value setting tied to one member: memberId names the member, and confKey with
 * confValue form the pair. All three are Strings, so numeric ids or values are held as text.
 */
package com.home.time.mvp.model.entity;

import java.io.Serializable;

public class MemberConfig implements Serializable
{
    private String memberId;
    private String confKey;
    private String confValue;
    
    public String getMemberId()
    {
        return memberId;
    }
    
    public void setMemberId(String memberId)
    {
        this.memberId = memberId;
    }
    
    public String getConfKey()
    {
        return confKey;
    }
    
    public void setConfKey(String confKey)
    {
        this.confKey = confKey;
    }
    
    public String getConfValue()
    {
        return confValue;
    }
    
    public void setConfValue(String confValue)
    {
        this.confValue = confValue;
    }
}
