/*
 * Reports that the database needs no type converters by returning an empty list.
 */
package app.dao;

import java.util.Collections;
import java.util.List;

public final class DaoConvertersImpl implements DaoConverters {

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
