/*
 * Stores and reads Family rows through a Room database. The constructor prepares every statement
 * once over the shared database: an insert-or-replace adapter, delete and update adapters keyed by
 * id, and a shared delete-all statement. insertAll and deleteAll each run in their own
 * transaction, so partial writes are rolled back. getAll maps every row back to a Family with the
 * newest updateTime first, keeping SQL NULLs as Java nulls.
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

import com.home.time.mvp.model.entity.Family;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FamilyDaoImpl implements FamilyDao {
  // One database behind every adapter and query in this class; transactions begin and end on it.
  private final RoomDatabase __db;

  // Binds the nine Family fields by position; the bind indexes must stay in the same order as the
  // column list in its query.
  private final EntityInsertionAdapter<Family> __insertionAdapterOfFamily;

  private final EntityDeletionOrUpdateAdapter<Family> __deletionAdapterOfFamily;

  private final EntityDeletionOrUpdateAdapter<Family> __updateAdapterOfFamily;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FamilyDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFamily = new EntityInsertionAdapter<Family>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: inserting a Family whose id already exists replaces the old row rather than
        // failing with a conflict.
        return "INSERT OR REPLACE INTO `Family` (`id`,`memberId`,`avatar`,`name`,`color`,`createTime`,`updateTime`,`birthday`,`lifetime`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Family value) {
        // Each nullable field is checked, so a null getter result is stored as SQL NULL rather
        // than handed to bindLong or bindString.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getMemberId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getMemberId());
        }
        if (value.getAvatar() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getAvatar());
        }
        if (value.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getName());
        }
        if (value.getColor() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getColor());
        }
        if (value.getCreateTime() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getCreateTime());
        }
        if (value.getUpdateTime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getUpdateTime());
        }
        if (value.getBirthday() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getBirthday());
        }
        // Bound without a null check; getAll reads it back with getInt and setLifetime, so it
        // round-trips as an int.
        statement.bindLong(9, value.getLifetime());
      }
    };
    this.__deletionAdapterOfFamily = new EntityDeletionOrUpdateAdapter<Family>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Family` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Family value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfFamily = new EntityDeletionOrUpdateAdapter<Family>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops the statement on a constraint error. The id appears twice: parameter 1
        // sets it and parameter 10 selects the row.
        return "UPDATE OR ABORT `Family` SET `id` = ?,`memberId` = ?,`avatar` = ?,`name` = ?,`color` = ?,`createTime` = ?,`updateTime` = ?,`birthday` = ?,`lifetime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Family value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getMemberId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getMemberId());
        }
        if (value.getAvatar() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getAvatar());
        }
        if (value.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getName());
        }
        if (value.getColor() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getColor());
        }
        if (value.getCreateTime() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getCreateTime());
        }
        if (value.getUpdateTime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getUpdateTime());
        }
        if (value.getBirthday() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getBirthday());
        }
        statement.bindLong(9, value.getLifetime());
        // Same id value as parameter 1, used for the WHERE clause.
        if (value.getId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, value.getId());
        }
      }
    };
    // Compiled once and reused: deleteAll acquires it and returns it with release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Lower-case name; SQLite matches table names without regard to case, so this clears the
        // `Family` table.
        final String _query = "DELETE FROM family";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<Family> families) {
    // Room check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Whole batch in one transaction: if any insert throws, setTransactionSuccessful is skipped
    // and endTransaction rolls back all of it, so of 5 families either all or none are stored.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFamily.insert(families);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction; the finally block releases it after endTransaction, even
    // when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Family> getAll() {
    // Newest updateTime first. The column is text, so the order is string order; for example "9"
    // sorts above "10". It follows time only for formats that sort correctly as text.
    final String _sql = "SELECT * FROM family order by updateTime desc";
    // Zero bind arguments; the query object is pooled and returned by release in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once before the loop; getColumnIndexOrThrow throws if the
      // result lacks a column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfLifetime = CursorUtil.getColumnIndexOrThrow(_cursor, "lifetime");
      // Capacity is taken from the row count, so the list does not grow while rows are added.
      final List<Family> _result = new ArrayList<Family>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Family _item;
        _item = new Family();
        final Long _tmpId;
        // The isNull check keeps a NULL id as null instead of a number from getLong.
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
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _item.setAvatar(_tmpAvatar);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        _item.setColor(_tmpColor);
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
        final String _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        _item.setBirthday(_tmpBirthday);
        final int _tmpLifetime;
        // Read with no null check, matching the unconditional bind on insert.
        _tmpLifetime = _cursor.getInt(_cursorIndexOfLifetime);
        _item.setLifetime(_tmpLifetime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so the cursor is closed and the query goes back to its
      // pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every Family column binds directly as a long, string or int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
