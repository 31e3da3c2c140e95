/*
 * Persists and reads back a stored Member row through Room's runtime classes. The constructor
 * builds three adapters over the same RoomDatabase, each pairing a fixed SQL string with a bind
 * method that copies Member getters into numbered statement parameters. insert passes a Member to
 * the insertion adapter inside a transaction. getMember runs a raw SELECT, resolves column indexes
 * by name and copies the first row's values through the Member setters. Column order in each SQL
 * string must match the parameter numbers in the matching bind method, or values land in the wrong
 * columns.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.home.time.mvp.model.entity.Member;

import java.util.Collections;
import java.util.List;

/**
 * Room-style DAO for the single Member table; every write runs through one of three
 * prepared-statement adapters, and getMember maps at most one row back into a Member.
 */
public final class MemberDaoImpl implements MemberDao {
  /**
   * Shared by all three adapters and both methods; it supplies the transactions and the query
   * execution.
   */
  private final RoomDatabase database;

  /**
   * Built once in the constructor; its bind fills all 21 columns for each inserted Member.
   */
  private final EntityInsertionAdapter<Member> insertionAdapter;

  /**
   * Deletes by primary key only, so only the id of the passed Member affects which row goes.
   */
  private final EntityDeletionOrUpdateAdapter<Member> deletionAdapter;

  /**
   * Rewrites every column of the row whose id equals the Member's id.
   */
  private final EntityDeletionOrUpdateAdapter<Member> updateAdapter;

  /**
   * All three adapters receive the same database, so the statements they prepare run under the
   * transactions this class opens on it.
   */
  public MemberDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<Member>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE means that inserting a Member whose id already exists replaces the old row
        // instead of failing on the key conflict. The 21 placeholders line up one-to-one with the
        // column list.
        return "INSERT OR REPLACE INTO `Member` (`id`,`activeId`,`deviceId`,`productId`,`loginTime`,`phone`,`password`,`avatar`,`nickname`,`signature`,`expiresTime`,`memberType`,`gender`,`visitCount`,`integral`,`balance`,`familyCount`,`momentCount`,`hobbyCount`,`storyCount`,`email`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Parameter n is the n-th column in the INSERT list. For example, phone is the sixth column,
      // so it binds at 6; moving a column in the SQL without renumbering here writes values into
      // the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement statement, Member value) {
        // Boxed getters are checked first because passing a null wrapper to bindLong or bindString
        // would fail; the column gets SQL NULL instead.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getActiveId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getActiveId());
        }
        if (value.getDeviceId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getDeviceId());
        }
        if (value.getProductId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getProductId());
        }
        if (value.getLoginTime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getLoginTime());
        }
        if (value.getPhone() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getPhone());
        }
        if (value.getPassword() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getPassword());
        }
        if (value.getAvatar() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getAvatar());
        }
        if (value.getNickname() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getNickname());
        }
        if (value.getSignature() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getSignature());
        }
        // expiresTime has no null branch, so its getter is used directly as a number; the same
        // holds for balance and the four counts further down.
        statement.bindLong(11, value.getExpiresTime());
        if (value.getMemberType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getMemberType());
        }
        if (value.getGender() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, value.getGender());
        }
        if (value.getVisitCount() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, value.getVisitCount());
        }
        if (value.getIntegral() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, value.getIntegral());
        }
        // balance is bound as a floating-point value through bindDouble; the four counts that
        // follow go through bindLong with no null check.
        statement.bindDouble(16, value.getBalance());
        statement.bindLong(17, value.getFamilyCount());
        statement.bindLong(18, value.getMomentCount());
        statement.bindLong(19, value.getHobbyCount());
        statement.bindLong(20, value.getStoryCount());
        if (value.getEmail() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, value.getEmail());
        }
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<Member>(database) {
      @Override
      public String createQuery() {
        // A Member with a null id binds NULL, and because `id` = NULL is never true in SQL, that
        // delete removes no rows.
        return "DELETE FROM `Member` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Member value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<Member>(database) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement and undo its own changes.
        // Parameters 1 to 21 carry the new values, and parameter 22 selects the row.
        return "UPDATE OR ABORT `Member` SET `id` = ?,`activeId` = ?,`deviceId` = ?,`productId` = ?,`loginTime` = ?,`phone` = ?,`password` = ?,`avatar` = ?,`nickname` = ?,`signature` = ?,`expiresTime` = ?,`memberType` = ?,`gender` = ?,`visitCount` = ?,`integral` = ?,`balance` = ?,`familyCount` = ?,`momentCount` = ?,`hobbyCount` = ?,`storyCount` = ?,`email` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Member value) {
        // Position 1 sets id to the same value that position 22 matches on, so the row keeps its
        // key. A null id matches no row, so nothing is updated.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getActiveId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getActiveId());
        }
        if (value.getDeviceId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getDeviceId());
        }
        if (value.getProductId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getProductId());
        }
        if (value.getLoginTime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getLoginTime());
        }
        if (value.getPhone() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getPhone());
        }
        if (value.getPassword() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getPassword());
        }
        if (value.getAvatar() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getAvatar());
        }
        if (value.getNickname() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getNickname());
        }
        if (value.getSignature() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getSignature());
        }
        statement.bindLong(11, value.getExpiresTime());
        if (value.getMemberType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getMemberType());
        }
        if (value.getGender() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, value.getGender());
        }
        if (value.getVisitCount() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, value.getVisitCount());
        }
        if (value.getIntegral() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, value.getIntegral());
        }
        statement.bindDouble(16, value.getBalance());
        statement.bindLong(17, value.getFamilyCount());
        statement.bindLong(18, value.getMomentCount());
        statement.bindLong(19, value.getHobbyCount());
        statement.bindLong(20, value.getStoryCount());
        if (value.getEmail() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, value.getEmail());
        }
        // the WHERE `id` = ? argument
        if (value.getId() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, value.getId());
        }
      }
    };
  }

  /**
   * Runs the single insert inside its own transaction. If insertionAdapter.insert throws,
   * setTransactionSuccessful is skipped and endTransaction rolls the write back.
   */
  @Override
  public void insert(final Member member) {
    // Checks that no suspending Room transaction is active before this blocking call opens its own
    // transaction.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(member);
      // Must come after the insert and before endTransaction; without it, endTransaction would
      // discard the row.
      database.setTransactionSuccessful();
    } finally {
      // Placed in finally so the transaction is always closed, whether it commits or rolls back.
      database.endTransaction();
    }
  }

  /**
   * Returns the first row as a Member, or null when the table is empty.
   */
  @Override
  public Member getMember() {
    // LIMIT 0,1 means offset 0 and count 1, so at most one row comes back. With no ORDER BY, when
    // several rows exist the one returned depends on SQLite's scan order.
    final String _sql = "SELECT * FROM member limit 0,1";
    // Takes a pooled query object with zero bind arguments. It has to be released after use, which
    // the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    // The false argument takes the cursor as returned rather than a copied one, and the null
    // argument passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Indexes are resolved by column name before checking for a row, so a missing column throws
      // even when the table is empty.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfActiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "activeId");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "loginTime");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfExpiresTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresTime");
      final int _cursorIndexOfMemberType = CursorUtil.getColumnIndexOrThrow(_cursor, "memberType");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfVisitCount = CursorUtil.getColumnIndexOrThrow(_cursor, "visitCount");
      final int _cursorIndexOfIntegral = CursorUtil.getColumnIndexOrThrow(_cursor, "integral");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfFamilyCount = CursorUtil.getColumnIndexOrThrow(_cursor, "familyCount");
      final int _cursorIndexOfMomentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "momentCount");
      final int _cursorIndexOfHobbyCount = CursorUtil.getColumnIndexOrThrow(_cursor, "hobbyCount");
      final int _cursorIndexOfStoryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "storyCount");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final Member _result;
      // moveToFirst returns false on an empty result, which leads to the null return below.
      if(_cursor.moveToFirst()) {
        _result = new Member();
        final Long _tmpId;
        // Each nullable column is tested with isNull before it is read, so a stored NULL becomes a
        // null field instead of whatever the numeric getter would produce.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final Long _tmpActiveId;
        if (_cursor.isNull(_cursorIndexOfActiveId)) {
          _tmpActiveId = null;
        } else {
          _tmpActiveId = _cursor.getLong(_cursorIndexOfActiveId);
        }
        _result.setActiveId(_tmpActiveId);
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _result.setDeviceId(_tmpDeviceId);
        final Long _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
        }
        _result.setProductId(_tmpProductId);
        final String _tmpLoginTime;
        if (_cursor.isNull(_cursorIndexOfLoginTime)) {
          _tmpLoginTime = null;
        } else {
          _tmpLoginTime = _cursor.getString(_cursorIndexOfLoginTime);
        }
        _result.setLoginTime(_tmpLoginTime);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _result.setPhone(_tmpPhone);
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        _result.setPassword(_tmpPassword);
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _result.setAvatar(_tmpAvatar);
        final String _tmpNickname;
        if (_cursor.isNull(_cursorIndexOfNickname)) {
          _tmpNickname = null;
        } else {
          _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        }
        _result.setNickname(_tmpNickname);
        final String _tmpSignature;
        if (_cursor.isNull(_cursorIndexOfSignature)) {
          _tmpSignature = null;
        } else {
          _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        }
        _result.setSignature(_tmpSignature);
        // expiresTime, and further down balance and the four counts, are read without an isNull
        // check, which matches the unchecked binds in the adapters.
        final long _tmpExpiresTime;
        _tmpExpiresTime = _cursor.getLong(_cursorIndexOfExpiresTime);
        _result.setExpiresTime(_tmpExpiresTime);
        final String _tmpMemberType;
        if (_cursor.isNull(_cursorIndexOfMemberType)) {
          _tmpMemberType = null;
        } else {
          _tmpMemberType = _cursor.getString(_cursorIndexOfMemberType);
        }
        _result.setMemberType(_tmpMemberType);
        final Integer _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        }
        _result.setGender(_tmpGender);
        final Integer _tmpVisitCount;
        if (_cursor.isNull(_cursorIndexOfVisitCount)) {
          _tmpVisitCount = null;
        } else {
          _tmpVisitCount = _cursor.getInt(_cursorIndexOfVisitCount);
        }
        _result.setVisitCount(_tmpVisitCount);
        final Integer _tmpIntegral;
        if (_cursor.isNull(_cursorIndexOfIntegral)) {
          _tmpIntegral = null;
        } else {
          _tmpIntegral = _cursor.getInt(_cursorIndexOfIntegral);
        }
        _result.setIntegral(_tmpIntegral);
        final double _tmpBalance;
        _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
        _result.setBalance(_tmpBalance);
        final int _tmpFamilyCount;
        _tmpFamilyCount = _cursor.getInt(_cursorIndexOfFamilyCount);
        _result.setFamilyCount(_tmpFamilyCount);
        final int _tmpMomentCount;
        _tmpMomentCount = _cursor.getInt(_cursorIndexOfMomentCount);
        _result.setMomentCount(_tmpMomentCount);
        final int _tmpHobbyCount;
        _tmpHobbyCount = _cursor.getInt(_cursorIndexOfHobbyCount);
        _result.setHobbyCount(_tmpHobbyCount);
        final int _tmpStoryCount;
        _tmpStoryCount = _cursor.getInt(_cursorIndexOfStoryCount);
        _result.setStoryCount(_tmpStoryCount);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.setEmail(_tmpEmail);
      } else {
        // An empty table yields null rather than an empty Member, so callers must check the result
        // before using it.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released, so the statement goes back
      // only after its results are no longer read. Both calls run even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column maps to a string, integer or double that the cursor
   * and statement handle directly, so no type converters are required.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
