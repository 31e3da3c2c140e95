/*
 * Serializable member profile holding identity, contact, login, membership and balance fields,
 * four per-member counters and a list of Note items. Most fields are boxed types that stay null
 * until set, while expiresTime, balance and the four counters are primitives that read as 0 by
 * default, so an unset value there cannot be told apart from a real zero. The class only holds
 * values: it checks none of them and derives no field from another.
 */
package com.home.time.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class Member implements Serializable
{
    /**
     * id and activeId are boxed Longs, so comparing two of them with == compares references; use
     * equals or unbox after a null check.
     */
    private Long id;
    private String nickname;
    private Long activeId;
    private String email;
    private Integer gender;
    private String avatar;
    private String loginTime;
    private String phone;
    private String signature;
    private Integer integral;
    private String deviceId;
    /**
     * A free-form String; no set of allowed member types is enforced here.
     */
    private String memberType;
    /**
     * A primitive long, unlike the boxed fields around it, so an unset expiry reads as 0; the unit
     * of the value is not fixed by this class.
     */
    private long expiresTime;
    private Integer visitCount;
    /**
     * An ordinary non-transient field, so it is included whenever a Member is serialized.
     */
    private String password;
    private Long productId;
    /**
     * A double, so sums of decimal amounts carry binary rounding: adding 0.1 and 0.2 gives
     * 0.30000000000000004.
     */
    private double balance;
    /**
     * The four counters are stored as given; none is computed from notes or any other field here.
     */
    private int momentCount;
    private int hobbyCount;
    private int familyCount;
    private int storyCount;
    
    /**
     * Package-private, unlike the private fields above, so same-package code can reach it
     * directly; null until set.
     */
    List<Note> notes;
    
    public Long getId()
    {
        return id;
    }
    
    public void setId(Long id)
    {
        this.id = id;
    }
    
    public String getNickname()
    {
        return nickname;
    }
    
    public void setNickname(String nickname)
    {
        this.nickname = nickname;
    }
    
    public Long getActiveId()
    {
        return activeId;
    }
    
    public void setActiveId(Long activeId)
    {
        this.activeId = activeId;
    }
    
    public String getEmail()
    {
        return email;
    }
    
    public void setEmail(String email)
    {
        this.email = email;
    }
    
    public Integer getGender()
    {
        return gender;
    }
    
    public void setGender(Integer gender)
    {
        this.gender = gender;
    }
    
    public String getAvatar()
    {
        return avatar;
    }
    
    public void setAvatar(String avatar)
    {
        this.avatar = avatar;
    }
    
    public String getLoginTime()
    {
        return loginTime;
    }
    
    public void setLoginTime(String loginTime)
    {
        this.loginTime = loginTime;
    }
    
    public String getPhone()
    {
        return phone;
    }
    
    public void setPhone(String phone)
    {
        this.phone = phone;
    }
    
    public String getSignature()
    {
        return signature;
    }
    
    public void setSignature(String signature)
    {
        this.signature = signature;
    }
    
    public Integer getIntegral()
    {
        return integral;
    }
    
    public void setIntegral(Integer integral)
    {
        this.integral = integral;
    }
    
    public String getDeviceId()
    {
        return deviceId;
    }
    
    public void setDeviceId(String deviceId)
    {
        this.deviceId = deviceId;
    }
    
    public String getMemberType()
    {
        return memberType;
    }
    
    public void setMemberType(String memberType)
    {
        this.memberType = memberType;
    }
    
    public long getExpiresTime()
    {
        return expiresTime;
    }
    
    public void setExpiresTime(long expiresTime)
    {
        this.expiresTime = expiresTime;
    }
    
    public Integer getVisitCount()
    {
        return visitCount;
    }
    
    public void setVisitCount(Integer visitCount)
    {
        this.visitCount = visitCount;
    }
    
    public String getPassword()
    {
        return password;
    }
    
    public void setPassword(String password)
    {
        this.password = password;
    }
    
    public Long getProductId()
    {
        return productId;
    }
    
    public void setProductId(Long productId)
    {
        this.productId = productId;
    }
    
    public double getBalance()
    {
        return balance;
    }
    
    public void setBalance(double balance)
    {
        this.balance = balance;
    }
    
    public int getMomentCount()
    {
        return momentCount;
    }
    
    public void setMomentCount(int momentCount)
    {
        this.momentCount = momentCount;
    }
    
    public int getHobbyCount()
    {
        return hobbyCount;
    }
    
    public void setHobbyCount(int hobbyCount)
    {
        this.hobbyCount = hobbyCount;
    }
    
    public int getFamilyCount()
    {
        return familyCount;
    }
    
    public void setFamilyCount(int familyCount)
    {
        this.familyCount = familyCount;
    }
    
    public int getStoryCount()
    {
        return storyCount;
    }
    
    public void setStoryCount(int storyCount)
    {
        this.storyCount = storyCount;
    }
    
    /**
     * Returns the stored list itself, so a caller that adds or removes notes changes this Member's
     * list.
     */
    public List<Note> getNotes()
    {
        return notes;
    }
    
    public void setNotes(List<Note> notes)
    {
        this.notes = notes;
    }
}
