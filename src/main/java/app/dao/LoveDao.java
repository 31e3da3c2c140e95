/*
 * Data access contract for Love rows: insert a single one.
 */
package app.dao;

import com.home.time.mvp.model.entity.Love;

public interface LoveDao {

    void insert(Love object);
}
