/*
 * Data access contract for MatlHobby rows: list all, batch insert.
 */
package app.dao;

import com.home.time.mvp.model.entity.MatlHobby;

import java.util.List;

public interface MatlHobbyDao {

    List<MatlHobby> getAll();

    void insertAll(List<MatlHobby> matlHobbies);
}
