/*
 * Serializable bundle of one family's data: the Family record, its hobby and moment lists, a
 * single Story, a display type and two totals. hobbyCount and storyCount are stored apart from the
 * lists, so hobbyCount need not equal hobbies.size(), and nothing here keeps the totals and lists
 * in step.
 */
package com.home.time.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class FamilyData implements Serializable
{
    private Family family; //家庭
    
    private List<Hobby> hobbies; //兴趣
    
    /**
     * Moment implements Comparable by days remaining, so this list can be ordered with
     * Collections.sort; this class keeps whatever order it is given.
     */
    private List<Moment> moments; //倒计时
    
    private Story story; //一条故事
    
    /**
     * An int, so it reads 0 until set; what each value means is decided by the code that reads it.
     */
    private int showType; //显示类型
    
    private int hobbyCount; //兴趣总数
    
    private int storyCount; //故事总数
    
    public Family getFamily()
    {
        return family;
    }
    
    public void setFamily(Family family)
    {
        this.family = family;
    }
    
    public List<Hobby> getHobbies()
    {
        return hobbies;
    }
    
    public void setHobbies(List<Hobby> hobbies)
    {
        this.hobbies = hobbies;
    }
    
    public List<Moment> getMoments()
    {
        return moments;
    }
    
    public void setMoments(List<Moment> moments)
    {
        this.moments = moments;
    }
    
    public Story getStory()
    {
        return story;
    }
    
    public void setStory(Story story)
    {
        this.story = story;
    }
    
    public int getShowType()
    {
        return showType;
    }
    
    public void setShowType(int showType)
    {
        this.showType = showType;
    }
    
    public int getHobbyCount()
    {
        return hobbyCount;
    }
    
    public void setHobbyCount(int hobbyCount)
    {
        this.hobbyCount = hobbyCount;
    }
    
    public int getStoryCount()
    {
        return storyCount;
    }
    
    public void setStoryCount(int storyCount)
    {
        this.storyCount = storyCount;
    }
}
