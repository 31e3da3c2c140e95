/*
 * Serializable container of three lists, of MatlHobby, Picture and Title items, exposed through
 * plain getters and setters. The fields are package-private, so code in the same package can also
 * read or replace them without the accessors.
 */
package com.home.time.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class MatlSync implements Serializable
{
    List<MatlHobby> hobbies;
    List<Picture> pictures;
    List<Title> titles;
    
    public List<MatlHobby> getHobbies()
    {
        return hobbies;
    }
    
    public void setHobbies(List<MatlHobby> hobbies)
    {
        this.hobbies = hobbies;
    }
    
    public List<Picture> getPictures()
    {
        return pictures;
    }
    
    public void setPictures(List<Picture> pictures)
    {
        this.pictures = pictures;
    }
    
    public List<Title> getTitles()
    {
        return titles;
    }
    
    public void setTitles(List<Title> titles)
    {
        this.titles = titles;
    }
}
