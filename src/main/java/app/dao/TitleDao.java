package app.dao;

import com.home.time.mvp.model.entity.Title;

import java.util.List;

/**
 * Read and write access to the stored title library.
 */
public interface TitleDao {

    /**
     * A title whose id is already stored replaces that row instead of adding a duplicate.
     */
    void insertAll(List<Title> titles);

    List<Title> getAll();
}
