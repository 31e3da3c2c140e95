/*
 * Writes Love rows through a Room database. The constructor prepares an insert-or-replace adapter,
 * delete and update adapters keyed by id, and a shared delete-all statement, all over the same
 * database. insert wraps the insert adapter in its own transaction, so the row is either fully
 * written or rolled back.
 */
package app.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.home.time.mvp.model.entity.Love;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LoveDaoImpl implements LoveDao {
  private final RoomDatabase __db;

  // Binds eleven parameters by position; changing the column list means renumbering every bind
  // below it.
  private final EntityInsertionAdapter<Love> __insertionAdapterOfLove;

  private final EntityDeletionOrUpdateAdapter<Love> __deletionAdapterOfLove;

  private final EntityDeletionOrUpdateAdapter<Love> __updateAdapterOfLove;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LoveDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLove = new EntityInsertionAdapter<Love>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: a Love whose id already exists overwrites the stored row, and any field null
        // in the object becomes NULL in that row.
        return "INSERT OR REPLACE INTO `Love` (`id`,`imageUrl`,`content`,`author`,`visitCount`,`shareCount`,`collectCount`,`createBy`,`updateBy`,`createTime`,`updateTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Love value) {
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
        if (value.getContent() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getContent());
        }
        if (value.getAuthor() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getAuthor());
        }
        // The counters are boxed; a null count is stored as NULL, not as 0.
        if (value.getVisitCount() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getVisitCount());
        }
        if (value.getShareCount() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getShareCount());
        }
        if (value.getCollectCount() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.getCollectCount());
        }
        if (value.getCreateBy() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getCreateBy());
        }
        if (value.getUpdateBy() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getUpdateBy());
        }
        if (value.getCreateTime() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getCreateTime());
        }
        if (value.getUpdateTime() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getUpdateTime());
        }
      }
    };
    this.__deletionAdapterOfLove = new EntityDeletionOrUpdateAdapter<Love>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Love` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Love value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfLove = new EntityDeletionOrUpdateAdapter<Love>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice: parameter 1 in SET and parameter 12 in the WHERE clause.
        return "UPDATE OR ABORT `Love` SET `id` = ?,`imageUrl` = ?,`content` = ?,`author` = ?,`visitCount` = ?,`shareCount` = ?,`collectCount` = ?,`createBy` = ?,`updateBy` = ?,`createTime` = ?,`updateTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Love value) {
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
        if (value.getContent() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getContent());
        }
        if (value.getAuthor() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getAuthor());
        }
        if (value.getVisitCount() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getVisitCount());
        }
        if (value.getShareCount() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getShareCount());
        }
        if (value.getCollectCount() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.getCollectCount());
        }
        if (value.getCreateBy() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getCreateBy());
        }
        if (value.getUpdateBy() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getUpdateBy());
        }
        if (value.getCreateTime() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getCreateTime());
        }
        if (value.getUpdateTime() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getUpdateTime());
        }
        // Same id as parameter 1; it selects the row to update.
        if (value.getId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, value.getId());
        }
      }
    };
    // Compiled once and meant to be acquired and released around each use.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite matches table names regardless of case, so this targets the `Love` table.
        final String _query = "DELETE FROM love";
        return _query;
      }
    };
  }

  @Override
  public void insert(Love object) {
    __db.assertNotSuspendingTransaction();
    // The transaction commits only after setTransactionSuccessful; if the insert throws,
    // endTransaction in the finally block rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLove.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empty because every Love field binds directly as a long or string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
