/*
 * Stores and reads MatlHobby rows, each an id, title and imageUrl, through a Room database. The
 * constructor builds every statement once: an insert-or-replace adapter, delete and update
 * adapters keyed by id, and a shared delete-all statement. insertAll runs its whole batch in one
 * transaction. getAll reads every row and maps it to a MatlHobby, keeping NULLs as nulls.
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

import com.home.time.mvp.model.entity.MatlHobby;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MatlHobbyDaoImpl implements MatlHobbyDao {
  private final RoomDatabase __db;

  // Binds id, title and imageUrl at positions 1 to 3, matching its column list.
  private final EntityInsertionAdapter<MatlHobby> __insertionAdapterOfMatlHobby;

  private final EntityDeletionOrUpdateAdapter<MatlHobby> __deletionAdapterOfMatlHobby;

  private final EntityDeletionOrUpdateAdapter<MatlHobby> __updateAdapterOfMatlHobby;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MatlHobbyDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMatlHobby = new EntityInsertionAdapter<MatlHobby>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: a hobby with an id already stored overwrites that row, so inserting the same
        // list twice leaves one row per id.
        return "INSERT OR REPLACE INTO `MatlHobby` (`id`,`title`,`imageUrl`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MatlHobby value) {
        // A null id is bound as SQL NULL rather than passed to bindLong.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTitle());
        }
        if (value.getImageUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getImageUrl());
        }
      }
    };
    this.__deletionAdapterOfMatlHobby = new EntityDeletionOrUpdateAdapter<MatlHobby>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MatlHobby` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MatlHobby value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfMatlHobby = new EntityDeletionOrUpdateAdapter<MatlHobby>(__db) {
      @Override
      public String createQuery() {
        // Parameter 4 repeats the id to pick the row, while parameters 1 to 3 set the new values.
        return "UPDATE OR ABORT `MatlHobby` SET `id` = ?,`title` = ?,`imageUrl` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MatlHobby value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTitle());
        }
        if (value.getImageUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getImageUrl());
        }
        if (value.getId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Lower-case name; SQLite resolves it to the `MatlHobby` table regardless of case.
        final String _query = "DELETE FROM matlhobby";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<MatlHobby> matlHobbies) {
    __db.assertNotSuspendingTransaction();
    // One transaction for the list: if any row throws, nothing from this call is kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMatlHobby.insert(matlHobbies);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MatlHobby> getAll() {
    // No ORDER BY, so callers get the rows in no defined order.
    final String _sql = "SELECT * FROM matlhobby";
    // No bind arguments; the pooled query object is released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up once; a missing column throws here before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final List<MatlHobby> _result = new ArrayList<MatlHobby>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MatlHobby _item;
        _item = new MatlHobby();
        final Long _tmpId;
        // NULL stays null instead of turning into a number from getLong.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _item.setImageUrl(_tmpImageUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on success and on exceptions alike, closing the cursor and returning the query to its
      // pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because id, title and imageUrl bind directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
