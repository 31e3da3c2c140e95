/*
 * Abstract Room database exposing eight getters, each returning one DAO type from app.dao. A
 * concrete subclass supplies every instance, so callers fetch a DAO here and run queries through
 * it.
 */
package com.home.time.mvp.model.sqlite.dao;

import androidx.room.RoomDatabase;

import app.dao.FamilyDao;
import app.dao.LoveDao;
import app.dao.MatlHobbyDao;
import app.dao.MemberDao;
import app.dao.MomentDao;
import app.dao.PictureDao;
import app.dao.StoryDao;
import app.dao.TitleDao;

public abstract class AppDatabase extends RoomDatabase {

    public abstract FamilyDao getFamilyDao();

    public abstract LoveDao getLoveDao();

    public abstract MemberDao getMemberDao();

    public abstract MomentDao getMomentDao();

    public abstract PictureDao getPictureDao();

    public abstract TitleDao getTitleDao();

    public abstract StoryDao getStoryDao();

    public abstract MatlHobbyDao getMatlHobbyDao();

}
