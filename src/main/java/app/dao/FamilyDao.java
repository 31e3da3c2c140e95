/*
 * Data access contract for Family rows: list, batch insert, delete all.
 */
package app.dao;

import com.home.time.mvp.model.entity.Family;

import java.util.List;

public interface FamilyDao {

    List<Family> getAll();

    void insertAll(List<Family> families);

    void deleteAll();
}
