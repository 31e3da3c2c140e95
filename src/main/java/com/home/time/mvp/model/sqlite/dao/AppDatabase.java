package com.home.time.mvp.model.sqlite.dao;

import androidx.room.RoomDatabase;

import dao.ConfigDao;
import dao.FamilyDao;
import dao.LoveDao;
import app.dao.MemberDao;
import app.dao.MomentDao;
import app.dao.PictureDao;
import app.dao.TitleDao;

/**
 * Room database; each abstract getter returns the DAO for one table group.
 */
public abstract class AppDatabase extends RoomDatabase {

    public abstract ConfigDao getConfigDao();

    public abstract FamilyDao getFamilyDao();

    public abstract LoveDao getLoveDao();

    public abstract MemberDao getMemberDao();

    public abstract MomentDao getMomentDao();

    public abstract PictureDao getPictureDao();

    public abstract TitleDao getTitleDao();

}
