/*
 * Stores and reads Picture rows through Room's SQLite helpers. The constructor builds one
 * insertion adapter that maps each Picture's six fields onto positional parameters. insertPictures
 * writes a whole list inside one transaction, getPicturesByType maps matching rows back into new
 * Picture objects column by column, and count returns the row count. Null fields are written and
 * read back as SQL NULL, and the member flag is stored as an integer.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.home.time.mvp.model.entity.Picture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room-style DAO for the `Picture` table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PictureDaoImpl implements PictureDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Picture> __insertionAdapterOfPicture;

  public PictureDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Built once per DAO and reused for every insert; the adapter prepares the statement from
    // createQuery and calls bind once for each entity.
    this.__insertionAdapterOfPicture = new EntityInsertionAdapter<Picture>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row that clashes on a unique or primary key replace the stored
        // one instead of failing. This column order fixes the parameter indexes 1 to 6 used in
        // bind, so changing one means changing both.
        return "INSERT OR REPLACE INTO `Picture` (`id`,`imageUrl`,`classifyId`,`classifyName`,`type`,`isMember`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Picture value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getImageUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getImageUrl());
        }
        if (value.getClassifyId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, value.getClassifyId());
        }
        if (value.getClassifyName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getClassifyName());
        }
        if (value.getType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getType());
        }
        // The Boolean flag becomes an integer: true binds 1, false binds 0 and null stays NULL,
        // and getPicturesByType turns it back with != 0.
        final Integer _tmpMember = value.getMember() == null ? null : (value.getMember() ? 1 : 0);
        if (_tmpMember == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmpMember);
        }
      }
    };
  }

  @Override
  public void insertPictures(List<Picture> pictures) {
    // All rows go in one transaction, and endTransaction commits only if setTransactionSuccessful
    // was reached, so an exception on any row rolls the whole list back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPicture.insert(pictures);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Picture> getPicturesByType(final int pictureType) {
    final String _sql = "SELECT * FROM picture where type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The single ? is bound to the requested type. For pictureType 3 only rows with type = 3 are
    // returned, and no match gives an empty list.
    _statement.bindLong(1, pictureType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // IllegalArgumentException instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfClassifyId = CursorUtil.getColumnIndexOrThrow(_cursor, "classifyId");
      final int _cursorIndexOfClassifyName = CursorUtil.getColumnIndexOrThrow(_cursor, "classifyName");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMember = CursorUtil.getColumnIndexOrThrow(_cursor, "isMember");
      final List<Picture> _result = new ArrayList<Picture>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Picture _item;
        _item = new Picture();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _item.setImageUrl(_tmpImageUrl);
        final Integer _tmpClassifyId;
        if (_cursor.isNull(_cursorIndexOfClassifyId)) {
          _tmpClassifyId = null;
        } else {
          _tmpClassifyId = _cursor.getInt(_cursorIndexOfClassifyId);
        }
        _item.setClassifyId(_tmpClassifyId);
        final String _tmpClassifyName;
        if (_cursor.isNull(_cursorIndexOfClassifyName)) {
          _tmpClassifyName = null;
        } else {
          _tmpClassifyName = _cursor.getString(_cursorIndexOfClassifyName);
        }
        _item.setClassifyName(_tmpClassifyName);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final Boolean _tmpMember;
        if (_cursor.isNull(_cursorIndexOfMember)) {
          _tmpMember = null;
        } else {
          // Any nonzero stored value reads as true, so 1 and 2 both give true and 0 gives false.
          _tmpMember = _cursor.getInt(_cursorIndexOfMember) != 0;
        }
        _item.setMember(_tmpMember);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query both run even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) FROM picture";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // COUNT(*) yields one row; the 0 fallback covers a cursor that has none.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
