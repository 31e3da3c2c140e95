/*
 * Declares the Moment storage operations: single and bulk insert, update, single and bulk delete,
 * and three list queries.
 */
package app.dao;

import com.home.time.mvp.model.entity.Moment;

import java.util.List;

public interface MomentDao {
    void insert(Moment moment);

    void insertAll(List<Moment> moments);

    void update(Moment moment);

    void delete(Moment moment);

    void deleteAll();

    List<Moment> getAll();

    List<Moment> getRecent();

    List<Moment> getFavorites();
}
