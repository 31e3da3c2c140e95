/*
 * Stores Moment objects in a SQLite table through Room and reads them back. The constructor builds
 * four statement helpers tied to the same database: an insert-or-replace over sixteen columns, a
 * delete keyed by id, an update of all sixteen columns keyed by id, and a table-wide delete. Each
 * write method runs its helper inside a transaction that is marked successful only after the
 * helper returns. Each read method runs a fixed SELECT, turns each cursor row into a new Moment
 * column by column, then closes the cursor and releases the query. Placeholder positions in each
 * SQL string must stay in step with the bind indices that fill them.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.home.time.mvp.model.entity.Moment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MomentDaoImpl implements MomentDao {
  // The database that every helper below is built on; all transactions and cursors in this class
  // go through it.
  private final RoomDatabase __db;

  // Used by both insertAll and insert, so both share the replace-on-conflict behaviour of its SQL.
  private final EntityInsertionAdapter<Moment> __insertionAdapterOfMoment;

  // Matches rows by id alone, so no other field of the Moment passed in affects what is removed.
  private final EntityDeletionOrUpdateAdapter<Moment> __deletionAdapterOfMoment;

  // Rewrites all sixteen columns of the row whose id matches the Moment passed in.
  private final EntityDeletionOrUpdateAdapter<Moment> __updateAdapterOfMoment;

  // Used only by deleteAll, which acquires it, runs it, and hands it back through release().
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds the helpers but runs no SQL; statements are compiled later, when a method first uses
  // them.
  public MomentDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMoment = new EntityInsertionAdapter<Moment>(__db) {
      @Override
      public String createQuery() {
        // Sixteen placeholders whose order is the order of the bind indices 1 to 16 below, so a
        // new column needs a matching change in both places. With OR REPLACE, a row that clashes
        // on a unique key such as the primary key is removed and the new values are written in its
        // place, rather than the insert failing.
        return "INSERT OR REPLACE INTO `Moment` (`id`,`memberId`,`familyId`,`imageUrl`,`title`,`detail`,`timeType`,`makespan`,`advTime`,`createTime`,`updateTime`,`familyName`,`familyAvatar`,`familyColor`,`isFinish`,`calendarId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Moment value) {
        // Each nullable getter is tested before binding because bindLong takes a primitive long,
        // and unboxing a null Long would throw a NullPointerException; the null branch stores SQL
        // NULL instead.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getMemberId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMemberId());
        }
        if (value.getFamilyId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getFamilyId());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageUrl());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getDetail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDetail());
        }
        if (value.getTimeType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getTimeType());
        }
        if (value.getMakespan() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMakespan());
        }
        // advTime is the one column with no null branch here, matching the read side, which also
        // calls getInt on it without an isNull check.
        stmt.bindLong(9, value.getAdvTime());
        if (value.getCreateTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreateTime());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUpdateTime());
        }
        if (value.getFamilyName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFamilyName());
        }
        if (value.getFamilyAvatar() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFamilyAvatar());
        }
        if (value.getFamilyColor() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFamilyColor());
        }
        // the finish flag is stored as 0/1, or NULL when unset
        final Integer _tmp;
        // Example: Boolean.TRUE becomes 1 and Boolean.FALSE becomes 0 at position 15; a null flag
        // skips the conversion and reaches bindNull.
        _tmp = value.getFinish() == null ? null : (value.getFinish() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp);
        }
        if (value.getCalendarId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getCalendarId());
        }
      }
    };
    // Delete helper used by delete(); it binds only the Moment's id.
    this.__deletionAdapterOfMoment = new EntityDeletionOrUpdateAdapter<Moment>(__db) {
      @Override
      public String createQuery() {
        // If the id is null, position 1 is bound to NULL, and because `id` = NULL is never true in
        // SQL, no row is removed.
        return "DELETE FROM `Moment` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Moment value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // Update helper used by update(); it fills all seventeen placeholders of the statement below.
    this.__updateAdapterOfMoment = new EntityDeletionOrUpdateAdapter<Moment>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 16 carry the new values and placeholder 17 is the WHERE key. Both come
        // from getId(), so the matched row keeps its id. OR ABORT makes a constraint violation
        // fail the statement; the exception then leaves update() before setTransactionSuccessful,
        // so the change is rolled back.
        return "UPDATE OR ABORT `Moment` SET `id` = ?,`memberId` = ?,`familyId` = ?,`imageUrl` = ?,`title` = ?,`detail` = ?,`timeType` = ?,`makespan` = ?,`advTime` = ?,`createTime` = ?,`updateTime` = ?,`familyName` = ?,`familyAvatar` = ?,`familyColor` = ?,`isFinish` = ?,`calendarId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Moment value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getMemberId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMemberId());
        }
        if (value.getFamilyId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getFamilyId());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageUrl());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getDetail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDetail());
        }
        if (value.getTimeType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getTimeType());
        }
        if (value.getMakespan() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMakespan());
        }
        // As on insert, advTime is bound with no null branch.
        stmt.bindLong(9, value.getAdvTime());
        if (value.getCreateTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreateTime());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUpdateTime());
        }
        if (value.getFamilyName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFamilyName());
        }
        if (value.getFamilyAvatar() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFamilyAvatar());
        }
        if (value.getFamilyColor() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFamilyColor());
        }
        final Integer _tmp;
        // Same 0/1/NULL conversion as on insert, so a flag written by either path reads back the
        // same way.
        _tmp = value.getFinish() == null ? null : (value.getFinish() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp);
        }
        if (value.getCalendarId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getCalendarId());
        }
        // WHERE `id` = ?
        if (value.getId() == null) {
          // A null id here means the WHERE clause matches nothing, so the update changes no row
          // and raises no error.
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getId());
        }
      }
    };
    // One statement object reused across deleteAll calls rather than compiled each time.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed. The lowercase name still refers to the
        // `Moment` table used elsewhere, because SQLite table names are case-insensitive.
        final String _query = "DELETE FROM moment";
        return _query;
      }
    };
  }

  // Writes the whole list in one transaction: either every item is stored or, if one insert fails,
  // none are.
  @Override
  public void insertAll(final List<Moment> moments) {
    // Called before beginTransaction, so a call from a context this check rejects fails before any
    // transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items are written between beginTransaction() and endTransaction().
      // setTransactionSuccessful() runs only if insert() returns, so when it throws midway, the
      // try/finally still reaches endTransaction().
      __insertionAdapterOfMoment.insert(moments);
      // endTransaction commits only if this line was reached; otherwise it rolls back the rows
      // already written from the list.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the try and handed back through release() in the finally block,
    // even when executeUpdateDelete() throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The returned count of removed rows is discarded, so callers cannot tell an empty table
      // from a full one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the shared statement is free for the next deleteAll call.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void insert(final Moment moment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMoment.insert(moment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Moment moment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the Moment into the UPDATE statement and runs it once inside the open transaction.
      __updateAdapterOfMoment.handle(moment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Moment moment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with update, a missing or null id removes nothing and raises no error.
      __deletionAdapterOfMoment.handle(moment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Moment> getRecent() {
    final String _sql = "SELECT * FROM moment where isFinish = 0";
    // Zero arguments, since the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so the query runs to completion once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop. getColumnIndexOrThrow throws
      // if a name is absent, so renaming a table column without changing these strings fails here
      // rather than reading the wrong column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
      final int _cursorIndexOfFamilyId = CursorUtil.getColumnIndexOrThrow(_cursor, "familyId");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final int _cursorIndexOfTimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "timeType");
      final int _cursorIndexOfMakespan = CursorUtil.getColumnIndexOrThrow(_cursor, "makespan");
      final int _cursorIndexOfAdvTime = CursorUtil.getColumnIndexOrThrow(_cursor, "advTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfFamilyName = CursorUtil.getColumnIndexOrThrow(_cursor, "familyName");
      final int _cursorIndexOfFamilyAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "familyAvatar");
      final int _cursorIndexOfFamilyColor = CursorUtil.getColumnIndexOrThrow(_cursor, "familyColor");
      final int _cursorIndexOfFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "isFinish");
      final int _cursorIndexOfCalendarId = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarId");
      // The list is sized from the row count up front, so adding items does not grow it.
      final List<Moment> _result = new ArrayList<Moment>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Moment _item = new Moment();
        final Long _tmpId;
        // isNull is checked first so that a NULL id becomes a Java null rather than a number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Long _tmpMemberId;
        if (_cursor.isNull(_cursorIndexOfMemberId)) {
          _tmpMemberId = null;
        } else {
          _tmpMemberId = _cursor.getLong(_cursorIndexOfMemberId);
        }
        _item.setMemberId(_tmpMemberId);
        final Long _tmpFamilyId;
        if (_cursor.isNull(_cursorIndexOfFamilyId)) {
          _tmpFamilyId = null;
        } else {
          _tmpFamilyId = _cursor.getLong(_cursorIndexOfFamilyId);
        }
        _item.setFamilyId(_tmpFamilyId);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _item.setImageUrl(_tmpImageUrl);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpDetail;
        if (_cursor.isNull(_cursorIndexOfDetail)) {
          _tmpDetail = null;
        } else {
          _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        }
        _item.setDetail(_tmpDetail);
        final Integer _tmpTimeType;
        if (_cursor.isNull(_cursorIndexOfTimeType)) {
          _tmpTimeType = null;
        } else {
          _tmpTimeType = _cursor.getInt(_cursorIndexOfTimeType);
        }
        _item.setTimeType(_tmpTimeType);
        final String _tmpMakespan;
        if (_cursor.isNull(_cursorIndexOfMakespan)) {
          _tmpMakespan = null;
        } else {
          _tmpMakespan = _cursor.getString(_cursorIndexOfMakespan);
        }
        _item.setMakespan(_tmpMakespan);
        // advTime has no isNull check, matching the bind side, which never writes a null branch
        // for it.
        _item.setAdvTime(_cursor.getInt(_cursorIndexOfAdvTime));
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _item.setCreateTime(_tmpCreateTime);
        final String _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        _item.setUpdateTime(_tmpUpdateTime);
        final String _tmpFamilyName;
        if (_cursor.isNull(_cursorIndexOfFamilyName)) {
          _tmpFamilyName = null;
        } else {
          _tmpFamilyName = _cursor.getString(_cursorIndexOfFamilyName);
        }
        _item.setFamilyName(_tmpFamilyName);
        final String _tmpFamilyAvatar;
        if (_cursor.isNull(_cursorIndexOfFamilyAvatar)) {
          _tmpFamilyAvatar = null;
        } else {
          _tmpFamilyAvatar = _cursor.getString(_cursorIndexOfFamilyAvatar);
        }
        _item.setFamilyAvatar(_tmpFamilyAvatar);
        final String _tmpFamilyColor;
        if (_cursor.isNull(_cursorIndexOfFamilyColor)) {
          _tmpFamilyColor = null;
        } else {
          _tmpFamilyColor = _cursor.getString(_cursorIndexOfFamilyColor);
        }
        _item.setFamilyColor(_tmpFamilyColor);
        final Integer _tmp;
        // The flag is read as an Integer first so that NULL can stay distinct from 0.
        if (_cursor.isNull(_cursorIndexOfFinish)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfFinish);
        }
        final Boolean _tmpFinish;
        // Example: 0 gives false, 1 gives true, any other non-zero value such as 2 also gives
        // true, and NULL gives null.
        _tmpFinish = _tmp == null ? null : _tmp != 0;
        _item.setFinish(_tmpFinish);
        final Long _tmpCalendarId;
        if (_cursor.isNull(_cursorIndexOfCalendarId)) {
          _tmpCalendarId = null;
        } else {
          _tmpCalendarId = _cursor.getLong(_cursorIndexOfCalendarId);
        }
        _item.setCalendarId(_tmpCalendarId);
        _result.add(_item);
      }
      // An empty list is returned when no row matches; the result is not null.
      return _result;
    } finally {
      // Runs even if a getter or setter throws. release() returns the query object to Room for
      // reuse, so _statement must not be touched afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Moment> getFavorites() {
    final String _sql = "SELECT * FROM moment where isFinish = 1";
    // No bind arguments, since the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
      final int _cursorIndexOfFamilyId = CursorUtil.getColumnIndexOrThrow(_cursor, "familyId");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final int _cursorIndexOfTimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "timeType");
      final int _cursorIndexOfMakespan = CursorUtil.getColumnIndexOrThrow(_cursor, "makespan");
      final int _cursorIndexOfAdvTime = CursorUtil.getColumnIndexOrThrow(_cursor, "advTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfFamilyName = CursorUtil.getColumnIndexOrThrow(_cursor, "familyName");
      final int _cursorIndexOfFamilyAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "familyAvatar");
      final int _cursorIndexOfFamilyColor = CursorUtil.getColumnIndexOrThrow(_cursor, "familyColor");
      final int _cursorIndexOfFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "isFinish");
      final int _cursorIndexOfCalendarId = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarId");
      // Rows are mapped exactly as in getRecent; only the WHERE clause differs.
      final List<Moment> _result = new ArrayList<Moment>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Moment _item = new Moment();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Long _tmpMemberId;
        if (_cursor.isNull(_cursorIndexOfMemberId)) {
          _tmpMemberId = null;
        } else {
          _tmpMemberId = _cursor.getLong(_cursorIndexOfMemberId);
        }
        _item.setMemberId(_tmpMemberId);
        final Long _tmpFamilyId;
        if (_cursor.isNull(_cursorIndexOfFamilyId)) {
          _tmpFamilyId = null;
        } else {
          _tmpFamilyId = _cursor.getLong(_cursorIndexOfFamilyId);
        }
        _item.setFamilyId(_tmpFamilyId);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _item.setImageUrl(_tmpImageUrl);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpDetail;
        if (_cursor.isNull(_cursorIndexOfDetail)) {
          _tmpDetail = null;
        } else {
          _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        }
        _item.setDetail(_tmpDetail);
        final Integer _tmpTimeType;
        if (_cursor.isNull(_cursorIndexOfTimeType)) {
          _tmpTimeType = null;
        } else {
          _tmpTimeType = _cursor.getInt(_cursorIndexOfTimeType);
        }
        _item.setTimeType(_tmpTimeType);
        final String _tmpMakespan;
        if (_cursor.isNull(_cursorIndexOfMakespan)) {
          _tmpMakespan = null;
        } else {
          _tmpMakespan = _cursor.getString(_cursorIndexOfMakespan);
        }
        _item.setMakespan(_tmpMakespan);
        _item.setAdvTime(_cursor.getInt(_cursorIndexOfAdvTime));
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _item.setCreateTime(_tmpCreateTime);
        final String _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        _item.setUpdateTime(_tmpUpdateTime);
        final String _tmpFamilyName;
        if (_cursor.isNull(_cursorIndexOfFamilyName)) {
          _tmpFamilyName = null;
        } else {
          _tmpFamilyName = _cursor.getString(_cursorIndexOfFamilyName);
        }
        _item.setFamilyName(_tmpFamilyName);
        final String _tmpFamilyAvatar;
        if (_cursor.isNull(_cursorIndexOfFamilyAvatar)) {
          _tmpFamilyAvatar = null;
        } else {
          _tmpFamilyAvatar = _cursor.getString(_cursorIndexOfFamilyAvatar);
        }
        _item.setFamilyAvatar(_tmpFamilyAvatar);
        final String _tmpFamilyColor;
        if (_cursor.isNull(_cursorIndexOfFamilyColor)) {
          _tmpFamilyColor = null;
        } else {
          _tmpFamilyColor = _cursor.getString(_cursorIndexOfFamilyColor);
        }
        _item.setFamilyColor(_tmpFamilyColor);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfFinish)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfFinish);
        }
        final Boolean _tmpFinish;
        // Given the WHERE clause, every matched row holds 1, so this yields true for each of them.
        _tmpFinish = _tmp == null ? null : _tmp != 0;
        _item.setFinish(_tmpFinish);
        final Long _tmpCalendarId;
        if (_cursor.isNull(_cursorIndexOfCalendarId)) {
          _tmpCalendarId = null;
        } else {
          _tmpCalendarId = _cursor.getLong(_cursorIndexOfCalendarId);
        }
        _item.setCalendarId(_tmpCalendarId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and query are released on both the normal and the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Moment> getAll() {
    final String _sql = "SELECT * FROM moment";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
      final int _cursorIndexOfFamilyId = CursorUtil.getColumnIndexOrThrow(_cursor, "familyId");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final int _cursorIndexOfTimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "timeType");
      final int _cursorIndexOfMakespan = CursorUtil.getColumnIndexOrThrow(_cursor, "makespan");
      final int _cursorIndexOfAdvTime = CursorUtil.getColumnIndexOrThrow(_cursor, "advTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfFamilyName = CursorUtil.getColumnIndexOrThrow(_cursor, "familyName");
      final int _cursorIndexOfFamilyAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "familyAvatar");
      final int _cursorIndexOfFamilyColor = CursorUtil.getColumnIndexOrThrow(_cursor, "familyColor");
      final int _cursorIndexOfFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "isFinish");
      final int _cursorIndexOfCalendarId = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarId");
      // Sized to the total row count before mapping begins.
      final List<Moment> _result = new ArrayList<Moment>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Moment _item = new Moment();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Long _tmpMemberId;
        if (_cursor.isNull(_cursorIndexOfMemberId)) {
          _tmpMemberId = null;
        } else {
          _tmpMemberId = _cursor.getLong(_cursorIndexOfMemberId);
        }
        _item.setMemberId(_tmpMemberId);
        final Long _tmpFamilyId;
        if (_cursor.isNull(_cursorIndexOfFamilyId)) {
          _tmpFamilyId = null;
        } else {
          _tmpFamilyId = _cursor.getLong(_cursorIndexOfFamilyId);
        }
        _item.setFamilyId(_tmpFamilyId);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _item.setImageUrl(_tmpImageUrl);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpDetail;
        if (_cursor.isNull(_cursorIndexOfDetail)) {
          _tmpDetail = null;
        } else {
          _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        }
        _item.setDetail(_tmpDetail);
        final Integer _tmpTimeType;
        if (_cursor.isNull(_cursorIndexOfTimeType)) {
          _tmpTimeType = null;
        } else {
          _tmpTimeType = _cursor.getInt(_cursorIndexOfTimeType);
        }
        _item.setTimeType(_tmpTimeType);
        final String _tmpMakespan;
        if (_cursor.isNull(_cursorIndexOfMakespan)) {
          _tmpMakespan = null;
        } else {
          _tmpMakespan = _cursor.getString(_cursorIndexOfMakespan);
        }
        _item.setMakespan(_tmpMakespan);
        _item.setAdvTime(_cursor.getInt(_cursorIndexOfAdvTime));
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _item.setCreateTime(_tmpCreateTime);
        final String _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        _item.setUpdateTime(_tmpUpdateTime);
        final String _tmpFamilyName;
        if (_cursor.isNull(_cursorIndexOfFamilyName)) {
          _tmpFamilyName = null;
        } else {
          _tmpFamilyName = _cursor.getString(_cursorIndexOfFamilyName);
        }
        _item.setFamilyName(_tmpFamilyName);
        final String _tmpFamilyAvatar;
        if (_cursor.isNull(_cursorIndexOfFamilyAvatar)) {
          _tmpFamilyAvatar = null;
        } else {
          _tmpFamilyAvatar = _cursor.getString(_cursorIndexOfFamilyAvatar);
        }
        _item.setFamilyAvatar(_tmpFamilyAvatar);
        final String _tmpFamilyColor;
        if (_cursor.isNull(_cursorIndexOfFamilyColor)) {
          _tmpFamilyColor = null;
        } else {
          _tmpFamilyColor = _cursor.getString(_cursorIndexOfFamilyColor);
        }
        _item.setFamilyColor(_tmpFamilyColor);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfFinish)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfFinish);
        }
        final Boolean _tmpFinish;
        // Rows that getRecent and getFavorites skip because isFinish is NULL come back here with a
        // null finish flag.
        _tmpFinish = _tmp == null ? null : _tmp != 0;
        _item.setFinish(_tmpFinish);
        final Long _tmpCalendarId;
        if (_cursor.isNull(_cursorIndexOfCalendarId)) {
          _tmpCalendarId = null;
        } else {
          _tmpCalendarId = _cursor.getLong(_cursorIndexOfCalendarId);
        }
        _item.setCalendarId(_tmpCalendarId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, matching the order in the other
      // two reads.
      _cursor.close();
      _statement.release();
    }
  }

  // this DAO needs no type converters
  public static List<Class<?>> getRequiredConverters() {
    // Collections.emptyList() is immutable, so a caller cannot add entries to the returned list.
    return Collections.emptyList();
  }
}
