/*
 * Implements the app's Room database over eight SQLite tables: Family, Moment, Story, Member,
 * Love, Picture, Title and MatlHobby. It also hands out one data-access object per table type. The
 * open helper built in createOpenHelper creates the tables in a new file. On every open it checks
 * that the tables on disk match the expected columns, and it forwards create, open and
 * destructive-migration events to the registered callbacks. The DAO getters create their
 * implementations lazily under a lock on this instance, and each implementation receives this
 * database, so all DAOs work through the one instance and its invalidation tracker. clearAllTables
 * empties the same eight tables that the tracker watches.
 */
package com.home.time.mvp.model.sqlite.dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.dao.DaoConverters;
import app.dao.DaoConvertersImpl;
import app.dao.FamilyDao;
import app.dao.FamilyDaoImpl;
import app.dao.LoveDao;
import app.dao.LoveDaoImpl;
import app.dao.MatlHobbyDao;
import app.dao.MatlHobbyDaoImpl;
import app.dao.MemberDao;
import app.dao.MemberDaoImpl;
import app.dao.MomentDao;
import app.dao.MomentDaoImpl;
import app.dao.PictureDao;
import app.dao.PictureDaoImpl;
import app.dao.StoryDao;
import app.dao.StoryDaoImpl;
import app.dao.TitleDao;
import app.dao.TitleDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Supplies the concrete schema, open helper, invalidation tracker, converter requirements and DAO
 * instances that AppDatabase leaves to its overridable hooks.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each DAO field starts null and is assigned at most once, by its getter. Because it is
     * volatile, a finished assignment is visible to other threads, so the getter's unlocked first
     * check can read it without taking the lock.
     */
    private volatile MemberDao memberDao;
    private volatile FamilyDao familyDao;
    private volatile MomentDao momentDao;
    private volatile TitleDao titleDao;
    private volatile PictureDao pictureDao;
    private volatile StoryDao storyDao;
    private volatile LoveDao loveDao;
    private volatile MatlHobbyDao matlHobbyDao;

    /**
     * Double-checked lazy initialisation. Once the DAO exists, the first read returns it without
     * locking. Inside synchronized(this) the null test is repeated, so two threads that both pass
     * the first check still create only one StoryDaoImpl. Every getter below follows this pattern
     * and uses the same lock.
     */
    @Override
    public StoryDao getStoryDao() {
        // The local copy is read inside the lock and returned after it, so the volatile field is
        // not read a third time outside the block.
        StoryDao storyDao;
        if (this.storyDao != null) {
            return this.storyDao;
        }
        synchronized (this) {
            // The second check is needed because another thread may have created the DAO while
            // this one was waiting for the lock.
            if (this.storyDao == null) {
                // The DAO is bound to this database instance, which it receives as its constructor
                // argument.
                this.storyDao = new StoryDaoImpl(this);
            }
            storyDao = this.storyDao;
        }
        return storyDao;
    }

    /**
     * The same double-checked pattern as getStoryDao. All getters share the lock on this, so a
     * thread creating one DAO briefly blocks a thread creating another.
     */
    @Override
    public TitleDao getTitleDao() {
        TitleDao titleDao;
        if (this.titleDao != null) {
            return this.titleDao;
        }
        synchronized (this) {
            if (this.titleDao == null) {
                this.titleDao = new TitleDaoImpl(this);
            }
            titleDao = this.titleDao;
        }
        return titleDao;
    }

    /**
     * The first call creates the LoveDaoImpl; later calls return that same object through the
     * unlocked check.
     */
    @Override
    public LoveDao getLoveDao() {
        LoveDao loveDao;
        if (this.loveDao != null) {
            return this.loveDao;
        }
        synchronized (this) {
            if (this.loveDao == null) {
                this.loveDao = new LoveDaoImpl(this);
            }
            loveDao = this.loveDao;
        }
        return loveDao;
    }

    /**
     * One PictureDaoImpl per database instance, created on first use.
     */
    @Override
    public PictureDao getPictureDao() {
        PictureDao pictureDao;
        if (this.pictureDao != null) {
            return this.pictureDao;
        }
        synchronized (this) {
            if (this.pictureDao == null) {
                this.pictureDao = new PictureDaoImpl(this);
            }
            pictureDao = this.pictureDao;
        }
        return pictureDao;
    }

    /**
     * Returns the single MemberDaoImpl bound to this database; after creation, no lock is taken.
     */
    @Override
    public MemberDao getMemberDao() {
        MemberDao memberDao;
        if (this.memberDao != null) {
            return this.memberDao;
        }
        synchronized (this) {
            if (this.memberDao == null) {
                this.memberDao = new MemberDaoImpl(this);
            }
            memberDao = this.memberDao;
        }
        return memberDao;
    }

    /**
     * The FamilyDaoImpl is created only on the first call that finds the field still null under
     * the lock.
     */
    @Override
    public FamilyDao getFamilyDao() {
        FamilyDao familyDao;
        if (this.familyDao != null) {
            return this.familyDao;
        }
        synchronized (this) {
            if (this.familyDao == null) {
                this.familyDao = new FamilyDaoImpl(this);
            }
            familyDao = this.familyDao;
        }
        return familyDao;
    }

    /**
     * Same lazy, lock-guarded creation for the MomentDaoImpl.
     */
    @Override
    public MomentDao getMomentDao() {
        MomentDao momentDao;
        if (this.momentDao != null) {
            return this.momentDao;
        }
        synchronized (this) {
            if (this.momentDao == null) {
                this.momentDao = new MomentDaoImpl(this);
            }
            momentDao = this.momentDao;
        }
        return momentDao;
    }

    /**
     * Same lazy, lock-guarded creation for the MatlHobbyDaoImpl; the lock on this is shared with
     * the other seven getters.
     */
    @Override
    public MatlHobbyDao getMatlHobbyDao() {
        MatlHobbyDao matlHobbyDao;
        if (this.matlHobbyDao != null) {
            return this.matlHobbyDao;
        }
        synchronized (this) {
            if (this.matlHobbyDao == null) {
                this.matlHobbyDao = new MatlHobbyDaoImpl(this);
            }
            matlHobbyDao = this.matlHobbyDao;
        }
        return matlHobbyDao;
    }

    /**
     * Deletes every row from the eight tables in one transaction, then compacts the file. Table
     * structure and the room_master_table row are kept, so the schema check still passes on the
     * next open.
     */
    @Override
    public void clearAllTables() {
        // Room's base check, which rejects a call made on the main thread unless the database was
        // configured to allow main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The deletes commit together or not at all. If one DELETE throws,
            // setTransactionSuccessful is never reached and endTransaction rolls all of them back.
            super.beginTransaction();
            // Same table names as the invalidation tracker list. A table added to the schema must
            // be added here as well, or its rows survive a clear.
            for (String table : new String[]{"Family", "Moment", "Story", "Member", "Love", "Picture", "Title", "MatlHobby"}) {
                _db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            // Runs even when a DELETE failed, so the transaction is always closed before the
            // cleanup steps.
            super.endTransaction();
            // A full checkpoint copies the write-ahead log back into the main database file, so
            // the VACUUM below can reclaim the freed pages. The returned cursor is closed at once
            // because only the side effect is needed.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite does not allow VACUUM inside a transaction. If the caller had already opened
            // an outer transaction, endTransaction above leaves it open and the vacuum is skipped.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * The tracker watches these eight table names, so observers of queries on them are told when
     * rows change. The two empty maps add no extra table mappings.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "Family", "Moment", "Story", "Member", "Love", "Picture", "Title", "MatlHobby");
    }

    /**
     * Builds the SQLite open helper from the caller's configuration, using the database name and
     * context it carries. RoomOpenHelper drives the delegate below to create, check and drop the
     * tables.
     */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // schema version 2; the two trailing strings are the identity hash and the legacy hash
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            // Called when the file has no schema yet. IF NOT EXISTS lets it run again on a partly
            // built file without failing.
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // id is a nullable INTEGER PRIMARY KEY, so inserting a row with a null id lets
                // SQLite assign the next rowid. lifetime is the only NOT NULL column in Family.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Family` (`id` INTEGER, `memberId` INTEGER, `avatar` TEXT, `name` TEXT, `color` TEXT, `createTime` TEXT, `updateTime` TEXT, `birthday` TEXT, `lifetime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // advTime is the only NOT NULL column in Moment. familyName, familyAvatar and
                // familyColor are plain columns on the row, so they keep whatever values were
                // written with the moment.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Moment` (`id` INTEGER, `memberId` INTEGER, `familyId` INTEGER, `imageUrl` TEXT, `title` TEXT, `detail` TEXT, `timeType` INTEGER, `makespan` TEXT, `advTime` INTEGER NOT NULL, `createTime` TEXT, `updateTime` TEXT, `familyName` TEXT, `familyAvatar` TEXT, `familyColor` TEXT, `isFinish` INTEGER, `calendarId` INTEGER, PRIMARY KEY(`id`))");
                // imageList is a single TEXT column, so however many images a story has, they are
                // stored in one value.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Story` (`id` INTEGER, `memberId` INTEGER, `familyId` INTEGER, `imageList` TEXT, `title` TEXT, `content` TEXT, `createTime` TEXT, `updateTime` TEXT, PRIMARY KEY(`id`))");
                // Member has six NOT NULL columns: expiresTime, balance (REAL) and the four count
                // columns. They must match the true flags given for them in onValidateSchema.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Member` (`id` INTEGER, `activeId` INTEGER, `deviceId` TEXT, `productId` INTEGER, `loginTime` TEXT, `phone` TEXT, `password` TEXT, `avatar` TEXT, `nickname` TEXT, `signature` TEXT, `expiresTime` INTEGER NOT NULL, `memberType` TEXT, `gender` INTEGER, `visitCount` INTEGER, `integral` INTEGER, `balance` REAL NOT NULL, `familyCount` INTEGER NOT NULL, `momentCount` INTEGER NOT NULL, `hobbyCount` INTEGER NOT NULL, `storyCount` INTEGER NOT NULL, `email` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Love` (`id` INTEGER, `imageUrl` TEXT, `content` TEXT, `author` TEXT, `visitCount` INTEGER, `shareCount` INTEGER, `collectCount` INTEGER, `createBy` TEXT, `updateBy` TEXT, `createTime` TEXT, `updateTime` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Picture` (`id` INTEGER, `imageUrl` TEXT, `classifyId` INTEGER, `classifyName` TEXT, `type` INTEGER, `isMember` INTEGER, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Title` (`id` INTEGER, `title` TEXT, `imageUrl` TEXT, `classifyId` INTEGER, `classifyName` TEXT, `isMember` INTEGER, PRIMARY KEY(`id`))");
                // The smallest table: a primary key plus two nullable text columns.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `MatlHobby` (`id` INTEGER, `title` TEXT, `imageUrl` TEXT, PRIMARY KEY(`id`))");
                // Room's bookkeeping table. Its single row, id 42, holds the identity hash that is
                // compared on later opens to detect a schema that changed without a migration.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash must equal the identity hash passed to RoomOpenHelper below. INSERT OR
                // REPLACE keeps a single row even if this runs twice.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'eb584f94344f2670cd8d669c8faae51b')");
            }

            // Used when the schema version changes, there is no migration path, and destructive
            // fallback is allowed. Every table is dropped, then each registered callback's
            // onDestructiveMigration runs.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // room_master_table is not dropped here; its row is replaced when createAllTables
                // runs its INSERT OR REPLACE.
                _db.execSQL("DROP TABLE IF EXISTS `Family`");
                _db.execSQL("DROP TABLE IF EXISTS `Moment`");
                _db.execSQL("DROP TABLE IF EXISTS `Story`");
                _db.execSQL("DROP TABLE IF EXISTS `Member`");
                _db.execSQL("DROP TABLE IF EXISTS `Love`");
                _db.execSQL("DROP TABLE IF EXISTS `Picture`");
                _db.execSQL("DROP TABLE IF EXISTS `Title`");
                _db.execSQL("DROP TABLE IF EXISTS `MatlHobby`");
                // mCallbacks may be null when no callbacks were registered, so it is checked
                // before the loop.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        // Callbacks run after all drops, in registration order, so they see the
                        // database without these tables.
                        AppDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(_db);
                    }
                }
            }

            // Runs after the tables of a new file are created; registered callbacks are invoked in
            // list order.
            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).onCreate(_db);
                    }
                }
            }

            // Called each time the database is opened. The order below matters, because callbacks
            // may use the database and the tracker.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set first, so the tracker setup and the callbacks that follow see
                // this connection as the current one.
                AppDatabase_Impl.this.mDatabase = _db;
                // Prepares the invalidation tracker on this connection before any onOpen callback
                // runs.
                AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).onOpen(_db);
                    }
                }
            }

            // Compares each table's expected layout with what TableInfo.read finds in the file, in
            // the same order as createAllTables. On the first mismatch it returns a failed result
            // that shows both layouts, and later tables are not checked. Only when all eight match
            // is the result valid.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The map capacity matches the column count: nine for Family.
                HashMap _columnsFamily = new HashMap(9);
                // Column arguments are name, declared type, not-null flag, primary-key position (1
                // for id, 0 elsewhere), default value (none here) and a created-from code.
                _columnsFamily.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsFamily.put("memberId", new TableInfo.Column("memberId", "INTEGER", false, 0, null, 1));
                _columnsFamily.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, 1));
                _columnsFamily.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsFamily.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, 1));
                _columnsFamily.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, 1));
                _columnsFamily.put("updateTime", new TableInfo.Column("updateTime", "TEXT", false, 0, null, 1));
                _columnsFamily.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, 1));
                // true mirrors lifetime INTEGER NOT NULL in the CREATE statement. If the file held
                // a nullable lifetime column, the equals check below would fail and Family would
                // be reported as mismatched.
                _columnsFamily.put("lifetime", new TableInfo.Column("lifetime", "INTEGER", true, 0, null, 1));
                // The two empty sets mean no foreign keys and no indices are expected. An extra
                // index on the live table would therefore also make equals fail.
                TableInfo _infoFamily = new TableInfo("Family", _columnsFamily, new HashSet(0), new HashSet(0));
                // Reads the live columns, keys and indices of Family from SQLite's own table
                // metadata.
                TableInfo _existingFamily = TableInfo.read(_db, "Family");
                if (!_infoFamily.equals(_existingFamily)) {
                    // The message names the table and its entity class, then prints the expected
                    // and found layouts.
                    return new RoomOpenHelper.ValidationResult(false, "Family(com.home.time.mvp.model.entity.Family).\n Expected:\n" + _infoFamily + "\n Found:\n" + _existingFamily);
                }
                // Sixteen columns, one per column in the Moment CREATE statement.
                HashMap _columnsMoment = new HashMap(16);
                _columnsMoment.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsMoment.put("memberId", new TableInfo.Column("memberId", "INTEGER", false, 0, null, 1));
                _columnsMoment.put("familyId", new TableInfo.Column("familyId", "INTEGER", false, 0, null, 1));
                _columnsMoment.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
                _columnsMoment.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                _columnsMoment.put("detail", new TableInfo.Column("detail", "TEXT", false, 0, null, 1));
                _columnsMoment.put("timeType", new TableInfo.Column("timeType", "INTEGER", false, 0, null, 1));
                _columnsMoment.put("makespan", new TableInfo.Column("makespan", "TEXT", false, 0, null, 1));
                // The only not-null flag for Moment, matching advTime INTEGER NOT NULL.
                _columnsMoment.put("advTime", new TableInfo.Column("advTime", "INTEGER", true, 0, null, 1));
                _columnsMoment.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, 1));
                _columnsMoment.put("updateTime", new TableInfo.Column("updateTime", "TEXT", false, 0, null, 1));
                _columnsMoment.put("familyName", new TableInfo.Column("familyName", "TEXT", false, 0, null, 1));
                _columnsMoment.put("familyAvatar", new TableInfo.Column("familyAvatar", "TEXT", false, 0, null, 1));
                _columnsMoment.put("familyColor", new TableInfo.Column("familyColor", "TEXT", false, 0, null, 1));
                _columnsMoment.put("isFinish", new TableInfo.Column("isFinish", "INTEGER", false, 0, null, 1));
                _columnsMoment.put("calendarId", new TableInfo.Column("calendarId", "INTEGER", false, 0, null, 1));
                TableInfo _infoMoment = new TableInfo("Moment", _columnsMoment, new HashSet(0), new HashSet(0));
                TableInfo _existingMoment = TableInfo.read(_db, "Moment");
                if (!_infoMoment.equals(_existingMoment)) {
                    return new RoomOpenHelper.ValidationResult(false, "Moment(com.home.time.mvp.model.entity.Moment).\n Expected:\n" + _infoMoment + "\n Found:\n" + _existingMoment);
                }
                // Story has eight columns, all nullable apart from the primary-key handling of id.
                HashMap _columnsStory = new HashMap(8);
                _columnsStory.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsStory.put("memberId", new TableInfo.Column("memberId", "INTEGER", false, 0, null, 1));
                _columnsStory.put("familyId", new TableInfo.Column("familyId", "INTEGER", false, 0, null, 1));
                _columnsStory.put("imageList", new TableInfo.Column("imageList", "TEXT", false, 0, null, 1));
                _columnsStory.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                _columnsStory.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
                _columnsStory.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, 1));
                _columnsStory.put("updateTime", new TableInfo.Column("updateTime", "TEXT", false, 0, null, 1));
                TableInfo _infoStory = new TableInfo("Story", _columnsStory, new HashSet(0), new HashSet(0));
                TableInfo _existingStory = TableInfo.read(_db, "Story");
                if (!_infoStory.equals(_existingStory)) {
                    return new RoomOpenHelper.ValidationResult(false, "Story(com.home.time.mvp.model.entity.Story).\n Expected:\n" + _infoStory + "\n Found:\n" + _existingStory);
                }
                // Twenty-one columns; the six flagged true below correspond one to one with the
                // NOT NULL columns in the Member CREATE statement.
                HashMap _columnsMember = new HashMap(21);
                _columnsMember.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsMember.put("activeId", new TableInfo.Column("activeId", "INTEGER", false, 0, null, 1));
                _columnsMember.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, 1));
                _columnsMember.put("productId", new TableInfo.Column("productId", "INTEGER", false, 0, null, 1));
                _columnsMember.put("loginTime", new TableInfo.Column("loginTime", "TEXT", false, 0, null, 1));
                _columnsMember.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
                _columnsMember.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, 1));
                _columnsMember.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, 1));
                _columnsMember.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, 1));
                _columnsMember.put("signature", new TableInfo.Column("signature", "TEXT", false, 0, null, 1));
                _columnsMember.put("expiresTime", new TableInfo.Column("expiresTime", "INTEGER", true, 0, null, 1));
                _columnsMember.put("memberType", new TableInfo.Column("memberType", "TEXT", false, 0, null, 1));
                _columnsMember.put("gender", new TableInfo.Column("gender", "INTEGER", false, 0, null, 1));
                _columnsMember.put("visitCount", new TableInfo.Column("visitCount", "INTEGER", false, 0, null, 1));
                _columnsMember.put("integral", new TableInfo.Column("integral", "INTEGER", false, 0, null, 1));
                // balance is checked as a not-null REAL column, the only REAL type in the schema.
                _columnsMember.put("balance", new TableInfo.Column("balance", "REAL", true, 0, null, 1));
                _columnsMember.put("familyCount", new TableInfo.Column("familyCount", "INTEGER", true, 0, null, 1));
                _columnsMember.put("momentCount", new TableInfo.Column("momentCount", "INTEGER", true, 0, null, 1));
                _columnsMember.put("hobbyCount", new TableInfo.Column("hobbyCount", "INTEGER", true, 0, null, 1));
                _columnsMember.put("storyCount", new TableInfo.Column("storyCount", "INTEGER", true, 0, null, 1));
                _columnsMember.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
                TableInfo _infoMember = new TableInfo("Member", _columnsMember, new HashSet(0), new HashSet(0));
                TableInfo _existingMember = TableInfo.read(_db, "Member");
                if (!_infoMember.equals(_existingMember)) {
                    return new RoomOpenHelper.ValidationResult(false, "Member(com.home.time.mvp.model.entity.Member).\n Expected:\n" + _infoMember + "\n Found:\n" + _existingMember);
                }
                // Love has eleven nullable columns besides id; a change to any of them in the
                // CREATE statement must be repeated here.
                HashMap _columnsLove = new HashMap(11);
                _columnsLove.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsLove.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
                _columnsLove.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
                _columnsLove.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, 1));
                _columnsLove.put("visitCount", new TableInfo.Column("visitCount", "INTEGER", false, 0, null, 1));
                _columnsLove.put("shareCount", new TableInfo.Column("shareCount", "INTEGER", false, 0, null, 1));
                _columnsLove.put("collectCount", new TableInfo.Column("collectCount", "INTEGER", false, 0, null, 1));
                _columnsLove.put("createBy", new TableInfo.Column("createBy", "TEXT", false, 0, null, 1));
                _columnsLove.put("updateBy", new TableInfo.Column("updateBy", "TEXT", false, 0, null, 1));
                _columnsLove.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, 1));
                _columnsLove.put("updateTime", new TableInfo.Column("updateTime", "TEXT", false, 0, null, 1));
                TableInfo _infoLove = new TableInfo("Love", _columnsLove, new HashSet(0), new HashSet(0));
                TableInfo _existingLove = TableInfo.read(_db, "Love");
                if (!_infoLove.equals(_existingLove)) {
                    return new RoomOpenHelper.ValidationResult(false, "Love(com.home.time.mvp.model.entity.Love).\n Expected:\n" + _infoLove + "\n Found:\n" + _existingLove);
                }
                // Picture and Title both have six columns but different ones: Picture has type,
                // while Title has title.
                HashMap _columnsPicture = new HashMap(6);
                _columnsPicture.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsPicture.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
                _columnsPicture.put("classifyId", new TableInfo.Column("classifyId", "INTEGER", false, 0, null, 1));
                _columnsPicture.put("classifyName", new TableInfo.Column("classifyName", "TEXT", false, 0, null, 1));
                _columnsPicture.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, 1));
                _columnsPicture.put("isMember", new TableInfo.Column("isMember", "INTEGER", false, 0, null, 1));
                TableInfo _infoPicture = new TableInfo("Picture", _columnsPicture, new HashSet(0), new HashSet(0));
                TableInfo _existingPicture = TableInfo.read(_db, "Picture");
                if (!_infoPicture.equals(_existingPicture)) {
                    return new RoomOpenHelper.ValidationResult(false, "Picture(com.home.time.mvp.model.entity.Picture).\n Expected:\n" + _infoPicture + "\n Found:\n" + _existingPicture);
                }
                HashMap _columnsTitle = new HashMap(6);
                _columnsTitle.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsTitle.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                _columnsTitle.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
                _columnsTitle.put("classifyId", new TableInfo.Column("classifyId", "INTEGER", false, 0, null, 1));
                _columnsTitle.put("classifyName", new TableInfo.Column("classifyName", "TEXT", false, 0, null, 1));
                _columnsTitle.put("isMember", new TableInfo.Column("isMember", "INTEGER", false, 0, null, 1));
                TableInfo _infoTitle = new TableInfo("Title", _columnsTitle, new HashSet(0), new HashSet(0));
                TableInfo _existingTitle = TableInfo.read(_db, "Title");
                if (!_infoTitle.equals(_existingTitle)) {
                    return new RoomOpenHelper.ValidationResult(false, "Title(com.home.time.mvp.model.entity.Title).\n Expected:\n" + _infoTitle + "\n Found:\n" + _existingTitle);
                }
                // MatlHobby is checked last, so its mismatch is reported only if all seven earlier
                // tables matched.
                HashMap _columnsMatlHobby = new HashMap(3);
                _columnsMatlHobby.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsMatlHobby.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                _columnsMatlHobby.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
                TableInfo _infoMatlHobby = new TableInfo("MatlHobby", _columnsMatlHobby, new HashSet(0), new HashSet(0));
                TableInfo _existingMatlHobby = TableInfo.read(_db, "MatlHobby");
                if (!_infoMatlHobby.equals(_existingMatlHobby)) {
                    return new RoomOpenHelper.ValidationResult(false, "MatlHobby(com.home.time.mvp.model.entity.MatlHobby).\n Expected:\n" + _infoMatlHobby + "\n Found:\n" + _existingMatlHobby);
                }
                // All eight tables matched, so the result is valid and carries no message.
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            // No work is needed before migrations run.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
            }

            // Runs after migrations have been applied.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
                // Drops any full-text-search sync triggers through DBUtil.
                DBUtil.dropFtsSyncTriggers(_db);
            }
        }, "eb584f94344f2670cd8d669c8faae51b", "891dc4aa7516b62b5217cf0cbebe974e")).build());
    }

    /**
     * Maps each DAO interface to the converter classes its implementation declares, so Room can
     * check that every needed converter instance was provided when the database is built.
     */
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap _typeConvertersMap = new HashMap();
        _typeConvertersMap.put(FamilyDao.class, FamilyDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(MomentDao.class, MomentDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(MemberDao.class, MemberDaoImpl.getRequiredConverters());
        // DaoConverters is keyed alongside the DAOs, and its requirements come from
        // DaoConvertersImpl in the same way.
        _typeConvertersMap.put(DaoConverters.class, DaoConvertersImpl.getRequiredConverters());
        _typeConvertersMap.put(StoryDao.class, StoryDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(PictureDao.class, PictureDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(TitleDao.class, TitleDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(LoveDao.class, LoveDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(MatlHobbyDao.class, MatlHobbyDaoImpl.getRequiredConverters());
        // A new map is built on each call; no entry is cached on the instance.
        return _typeConvertersMap;
    }

    /**
     * No automatic migrations are defined, so the spec map passed in is not read.
     */
    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // An empty list, so any version change has to be handled by migrations given to the
        // builder.
        return Arrays.asList(new Migration[0]);
    }

    /**
     * Empty because no automatic migration needs a spec; a new set is returned on each call.
     */
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }
}
