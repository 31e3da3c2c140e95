/*
 * Data access contract for Member: read one member, insert one.
 */
package app.dao;

import com.home.time.mvp.model.entity.Member;

public interface MemberDao {

    Member getMember();

    void insert(Member object);
}
