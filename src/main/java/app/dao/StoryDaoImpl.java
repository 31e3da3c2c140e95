/*
 * Holds the database for the Story DAO; it declares no queries and requires no type converters.
 */
package app.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

public final class StoryDaoImpl implements StoryDao {
  private final RoomDatabase __db;

  public StoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
