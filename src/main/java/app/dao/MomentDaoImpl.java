package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.home.time.mvp.model.entity.Moment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room-style DAO for the `Moment` table. The insert, update and select paths must list the same
 * sixteen columns, or values land in the wrong fields.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MomentDaoImpl implements MomentDao {
  private final RoomDatabase __db;

  private final k0.g_2<Moment> __insertionAdapterOfMoment;

  private final k0.f_2<Moment> __deletionAdapterOfMoment;

  private final k0.f_2<Moment> __updateAdapterOfMoment;

  private final k0.l_2 __preparedStmtOfDeleteAll;

  public MomentDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMoment = new k0.g_2<Moment>(__db) {
      @Override
      public String d() {
        // OR REPLACE means a moment whose id already exists overwrites that row instead of
        // failing. This list's column order fixes the parameter numbers bound in g below.
        return "INSERT OR REPLACE INTO `Moment` (`id`,`memberId`,`familyId`,`imageUrl`,`title`,`detail`,`timeType`,`makespan`,`advTime`,`createTime`,`updateTime`,`familyName`,`familyAvatar`,`familyColor`,`isFinish`,`calendarId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void g(n0.k_2 stmt, Moment value) {
        // Each nullable field binds SQL NULL when absent. The numbers 1 to 16 must follow the
        // column order in the INSERT text.
        if (value.getId() == null) {
          stmt.c(1);
        } else {
          stmt.Q(1, value.getId());
        }
        if (value.getMemberId() == null) {
          stmt.c(2);
        } else {
          stmt.Q(2, value.getMemberId());
        }
        if (value.getFamilyId() == null) {
          stmt.c(3);
        } else {
          stmt.Q(3, value.getFamilyId());
        }
        if (value.getImageUrl() == null) {
          stmt.c(4);
        } else {
          stmt.b(4, value.getImageUrl());
        }
        if (value.getTitle() == null) {
          stmt.c(5);
        } else {
          stmt.b(5, value.getTitle());
        }
        if (value.getDetail() == null) {
          stmt.c(6);
        } else {
          stmt.b(6, value.getDetail());
        }
        if (value.getTimeType() == null) {
          stmt.c(7);
        } else {
          stmt.Q(7, value.getTimeType());
        }
        if (value.getMakespan() == null) {
          stmt.c(8);
        } else {
          stmt.b(8, value.getMakespan());
        }
        // advTime is bound with no null check, unlike its neighbours.
        stmt.Q(9, value.getAdvTime());
        if (value.getCreateTime() == null) {
          stmt.c(10);
        } else {
          stmt.b(10, value.getCreateTime());
        }
        if (value.getUpdateTime() == null) {
          stmt.c(11);
        } else {
          stmt.b(11, value.getUpdateTime());
        }
        if (value.getFamilyName() == null) {
          stmt.c(12);
        } else {
          stmt.b(12, value.getFamilyName());
        }
        if (value.getFamilyAvatar() == null) {
          stmt.c(13);
        } else {
          stmt.b(13, value.getFamilyAvatar());
        }
        if (value.getFamilyColor() == null) {
          stmt.c(14);
        } else {
          stmt.b(14, value.getFamilyColor());
        }
        // the finish flag is stored as 0/1, or NULL when unset
        final Integer _tmp;
        // For example, TRUE is stored as 1, FALSE as 0 and null as NULL, so a three-state flag
        // keeps its third state.
        _tmp = value.getFinish() == null ? null : (value.getFinish() ? 1 : 0);
        if (_tmp == null) {
          stmt.c(15);
        } else {
          stmt.Q(15, _tmp);
        }
        if (value.getCalendarId() == null) {
          stmt.c(16);
        } else {
          stmt.Q(16, value.getCalendarId());
        }
      }
    };
    this.__deletionAdapterOfMoment = new k0.f_2<Moment>(__db) {
      @Override
      public String d() {
        // A null id binds NULL, and `id = NULL` is never true in SQL, so such a moment deletes
        // nothing.
        return "DELETE FROM `Moment` WHERE `id` = ?";
      }

      @Override
      public void g(n0.k_2 stmt, Moment value) {
        if (value.getId() == null) {
          stmt.c(1);
        } else {
          stmt.Q(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfMoment = new k0.f_2<Moment>(__db) {
      @Override
      public String d() {
        // Every column is rewritten, including `id` itself. OR ABORT makes a constraint clash stop
        // the statement rather than replace another row.
        return "UPDATE OR ABORT `Moment` SET `id` = ?,`memberId` = ?,`familyId` = ?,`imageUrl` = ?,`title` = ?,`detail` = ?,`timeType` = ?,`makespan` = ?,`advTime` = ?,`createTime` = ?,`updateTime` = ?,`familyName` = ?,`familyAvatar` = ?,`familyColor` = ?,`isFinish` = ?,`calendarId` = ? WHERE `id` = ?";
      }

      @Override
      public void g(n0.k_2 stmt, Moment value) {
        if (value.getId() == null) {
          stmt.c(1);
        } else {
          stmt.Q(1, value.getId());
        }
        if (value.getMemberId() == null) {
          stmt.c(2);
        } else {
          stmt.Q(2, value.getMemberId());
        }
        if (value.getFamilyId() == null) {
          stmt.c(3);
        } else {
          stmt.Q(3, value.getFamilyId());
        }
        if (value.getImageUrl() == null) {
          stmt.c(4);
        } else {
          stmt.b(4, value.getImageUrl());
        }
        if (value.getTitle() == null) {
          stmt.c(5);
        } else {
          stmt.b(5, value.getTitle());
        }
        if (value.getDetail() == null) {
          stmt.c(6);
        } else {
          stmt.b(6, value.getDetail());
        }
        if (value.getTimeType() == null) {
          stmt.c(7);
        } else {
          stmt.Q(7, value.getTimeType());
        }
        if (value.getMakespan() == null) {
          stmt.c(8);
        } else {
          stmt.b(8, value.getMakespan());
        }
        stmt.Q(9, value.getAdvTime());
        if (value.getCreateTime() == null) {
          stmt.c(10);
        } else {
          stmt.b(10, value.getCreateTime());
        }
        if (value.getUpdateTime() == null) {
          stmt.c(11);
        } else {
          stmt.b(11, value.getUpdateTime());
        }
        if (value.getFamilyName() == null) {
          stmt.c(12);
        } else {
          stmt.b(12, value.getFamilyName());
        }
        if (value.getFamilyAvatar() == null) {
          stmt.c(13);
        } else {
          stmt.b(13, value.getFamilyAvatar());
        }
        if (value.getFamilyColor() == null) {
          stmt.c(14);
        } else {
          stmt.b(14, value.getFamilyColor());
        }
        final Integer _tmp;
        _tmp = value.getFinish() == null ? null : (value.getFinish() ? 1 : 0);
        if (_tmp == null) {
          stmt.c(15);
        } else {
          stmt.Q(15, _tmp);
        }
        if (value.getCalendarId() == null) {
          stmt.c(16);
        } else {
          stmt.Q(16, value.getCalendarId());
        }
        // WHERE `id` = ?
        if (value.getId() == null) {
          stmt.c(17);
        } else {
          stmt.Q(17, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new k0.l_2(__db) {
      @Override
      public String d() {
        // There is no WHERE clause, so every moment row is removed.
        final String _query = "DELETE FROM moment";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<Moment> moments) {
    __db.d();
    __db.e();
    try {
      // All items are written between e() and i(). A() runs only if h() returns, so when it throws
      // midway, the try/finally still reaches i().
      __insertionAdapterOfMoment.h(moments);
      __db.A();
    } finally {
      __db.i();
    }
  }

  @Override
  public void deleteAll() {
    __db.d();
    // The statement is taken before the try and handed back through f() in the finally block, even
    // when t() throws.
    final n0.k_2 _stmt = __preparedStmtOfDeleteAll.a();
    __db.e();
    try {
      _stmt.t();
      __db.A();
    } finally {
      __db.i();
      __preparedStmtOfDeleteAll.f(_stmt);
    }
  }

  @Override
  public void insert(final Moment moment) {
    __db.d();
    __db.e();
    try {
      // This writes through the UPDATE adapter, not the INSERT one. A moment whose id has no
      // existing row changes nothing.
      __updateAdapterOfMoment.h(moment);
      __db.A();
    } finally {
      __db.i();
    }
  }

  @Override
  public List<Moment> getRecent() {
    // Rows whose isFinish is NULL match neither this query nor the `= 1` one, so only getAll
    // returns them.
    final String _sql = "SELECT * FROM moment where isFinish = 0";
    final k0.k_2 _statement = k0.k_2.j0(_sql, 0);
    __db.d();
    // The cursor is closed in the finally block whatever happens while the rows are mapped.
    final Cursor _cursor = m0.c_2.b(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, before the loop, so the select does not depend on the
      // table's physical column order.
      final int _cursorIndexOfId = m0.b_2.e(_cursor, "id");
      final int _cursorIndexOfMemberId = m0.b_2.e(_cursor, "memberId");
      final int _cursorIndexOfFamilyId = m0.b_2.e(_cursor, "familyId");
      final int _cursorIndexOfImageUrl = m0.b_2.e(_cursor, "imageUrl");
      final int _cursorIndexOfTitle = m0.b_2.e(_cursor, "title");
      final int _cursorIndexOfDetail = m0.b_2.e(_cursor, "detail");
      final int _cursorIndexOfTimeType = m0.b_2.e(_cursor, "timeType");
      final int _cursorIndexOfMakespan = m0.b_2.e(_cursor, "makespan");
      final int _cursorIndexOfAdvTime = m0.b_2.e(_cursor, "advTime");
      final int _cursorIndexOfCreateTime = m0.b_2.e(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = m0.b_2.e(_cursor, "updateTime");
      final int _cursorIndexOfFamilyName = m0.b_2.e(_cursor, "familyName");
      final int _cursorIndexOfFamilyAvatar = m0.b_2.e(_cursor, "familyAvatar");
      final int _cursorIndexOfFamilyColor = m0.b_2.e(_cursor, "familyColor");
      final int _cursorIndexOfFinish = m0.b_2.e(_cursor, "isFinish");
      final int _cursorIndexOfCalendarId = m0.b_2.e(_cursor, "calendarId");
      // The cursor count presizes the list. An empty table yields an empty list, never null.
      final List<Moment> _result = new ArrayList<Moment>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Moment _item = new Moment();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Long _tmpMemberId;
        if (_cursor.isNull(_cursorIndexOfMemberId)) {
          _tmpMemberId = null;
        } else {
          _tmpMemberId = _cursor.getLong(_cursorIndexOfMemberId);
        }
        _item.setMemberId(_tmpMemberId);
        final Long _tmpFamilyId;
        if (_cursor.isNull(_cursorIndexOfFamilyId)) {
          _tmpFamilyId = null;
        } else {
          _tmpFamilyId = _cursor.getLong(_cursorIndexOfFamilyId);
        }
        _item.setFamilyId(_tmpFamilyId);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _item.setImageUrl(_tmpImageUrl);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpDetail;
        if (_cursor.isNull(_cursorIndexOfDetail)) {
          _tmpDetail = null;
        } else {
          _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        }
        _item.setDetail(_tmpDetail);
        final Integer _tmpTimeType;
        if (_cursor.isNull(_cursorIndexOfTimeType)) {
          _tmpTimeType = null;
        } else {
          _tmpTimeType = _cursor.getInt(_cursorIndexOfTimeType);
        }
        _item.setTimeType(_tmpTimeType);
        final String _tmpMakespan;
        if (_cursor.isNull(_cursorIndexOfMakespan)) {
          _tmpMakespan = null;
        } else {
          _tmpMakespan = _cursor.getString(_cursorIndexOfMakespan);
        }
        _item.setMakespan(_tmpMakespan);
        // advTime is read without a null check, unlike the other columns.
        _item.setAdvTime(_cursor.getInt(_cursorIndexOfAdvTime));
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _item.setCreateTime(_tmpCreateTime);
        final String _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        _item.setUpdateTime(_tmpUpdateTime);
        final String _tmpFamilyName;
        if (_cursor.isNull(_cursorIndexOfFamilyName)) {
          _tmpFamilyName = null;
        } else {
          _tmpFamilyName = _cursor.getString(_cursorIndexOfFamilyName);
        }
        _item.setFamilyName(_tmpFamilyName);
        final String _tmpFamilyAvatar;
        if (_cursor.isNull(_cursorIndexOfFamilyAvatar)) {
          _tmpFamilyAvatar = null;
        } else {
          _tmpFamilyAvatar = _cursor.getString(_cursorIndexOfFamilyAvatar);
        }
        _item.setFamilyAvatar(_tmpFamilyAvatar);
        final String _tmpFamilyColor;
        if (_cursor.isNull(_cursorIndexOfFamilyColor)) {
          _tmpFamilyColor = null;
        } else {
          _tmpFamilyColor = _cursor.getString(_cursorIndexOfFamilyColor);
        }
        _item.setFamilyColor(_tmpFamilyColor);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfFinish)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfFinish);
        }
        final Boolean _tmpFinish;
        // Any nonzero stored value reads back as TRUE, so both 1 and 2 give TRUE, and only 0 gives
        // FALSE.
        _tmpFinish = _tmp == null ? null : _tmp != 0;
        _item.setFinish(_tmpFinish);
        final Long _tmpCalendarId;
        if (_cursor.isNull(_cursorIndexOfCalendarId)) {
          _tmpCalendarId = null;
        } else {
          _tmpCalendarId = _cursor.getLong(_cursorIndexOfCalendarId);
        }
        _item.setCalendarId(_tmpCalendarId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released after the cursor, on every exit path.
      _statement.m0();
    }
  }

  @Override
  public List<Moment> getFavorites() {
    // This returns moments whose isFinish is stored as 1. Other nonzero values, which still read
    // as TRUE, are not included.
    final String _sql = "SELECT * FROM moment where isFinish = 1";
    final k0.k_2 _statement = k0.k_2.j0(_sql, 0);
    __db.d();
    final Cursor _cursor = m0.c_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = m0.b_2.e(_cursor, "id");
      final int _cursorIndexOfMemberId = m0.b_2.e(_cursor, "memberId");
      final int _cursorIndexOfFamilyId = m0.b_2.e(_cursor, "familyId");
      final int _cursorIndexOfImageUrl = m0.b_2.e(_cursor, "imageUrl");
      final int _cursorIndexOfTitle = m0.b_2.e(_cursor, "title");
      final int _cursorIndexOfDetail = m0.b_2.e(_cursor, "detail");
      final int _cursorIndexOfTimeType = m0.b_2.e(_cursor, "timeType");
      final int _cursorIndexOfMakespan = m0.b_2.e(_cursor, "makespan");
      final int _cursorIndexOfAdvTime = m0.b_2.e(_cursor, "advTime");
      final int _cursorIndexOfCreateTime = m0.b_2.e(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = m0.b_2.e(_cursor, "updateTime");
      final int _cursorIndexOfFamilyName = m0.b_2.e(_cursor, "familyName");
      final int _cursorIndexOfFamilyAvatar = m0.b_2.e(_cursor, "familyAvatar");
      final int _cursorIndexOfFamilyColor = m0.b_2.e(_cursor, "familyColor");
      final int _cursorIndexOfFinish = m0.b_2.e(_cursor, "isFinish");
      final int _cursorIndexOfCalendarId = m0.b_2.e(_cursor, "calendarId");
      final List<Moment> _result = new ArrayList<Moment>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Moment _item = new Moment();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Long _tmpMemberId;
        if (_cursor.isNull(_cursorIndexOfMemberId)) {
          _tmpMemberId = null;
        } else {
          _tmpMemberId = _cursor.getLong(_cursorIndexOfMemberId);
        }
        _item.setMemberId(_tmpMemberId);
        final Long _tmpFamilyId;
        if (_cursor.isNull(_cursorIndexOfFamilyId)) {
          _tmpFamilyId = null;
        } else {
          _tmpFamilyId = _cursor.getLong(_cursorIndexOfFamilyId);
        }
        _item.setFamilyId(_tmpFamilyId);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _item.setImageUrl(_tmpImageUrl);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpDetail;
        if (_cursor.isNull(_cursorIndexOfDetail)) {
          _tmpDetail = null;
        } else {
          _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        }
        _item.setDetail(_tmpDetail);
        final Integer _tmpTimeType;
        if (_cursor.isNull(_cursorIndexOfTimeType)) {
          _tmpTimeType = null;
        } else {
          _tmpTimeType = _cursor.getInt(_cursorIndexOfTimeType);
        }
        _item.setTimeType(_tmpTimeType);
        final String _tmpMakespan;
        if (_cursor.isNull(_cursorIndexOfMakespan)) {
          _tmpMakespan = null;
        } else {
          _tmpMakespan = _cursor.getString(_cursorIndexOfMakespan);
        }
        _item.setMakespan(_tmpMakespan);
        _item.setAdvTime(_cursor.getInt(_cursorIndexOfAdvTime));
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _item.setCreateTime(_tmpCreateTime);
        final String _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        _item.setUpdateTime(_tmpUpdateTime);
        final String _tmpFamilyName;
        if (_cursor.isNull(_cursorIndexOfFamilyName)) {
          _tmpFamilyName = null;
        } else {
          _tmpFamilyName = _cursor.getString(_cursorIndexOfFamilyName);
        }
        _item.setFamilyName(_tmpFamilyName);
        final String _tmpFamilyAvatar;
        if (_cursor.isNull(_cursorIndexOfFamilyAvatar)) {
          _tmpFamilyAvatar = null;
        } else {
          _tmpFamilyAvatar = _cursor.getString(_cursorIndexOfFamilyAvatar);
        }
        _item.setFamilyAvatar(_tmpFamilyAvatar);
        final String _tmpFamilyColor;
        if (_cursor.isNull(_cursorIndexOfFamilyColor)) {
          _tmpFamilyColor = null;
        } else {
          _tmpFamilyColor = _cursor.getString(_cursorIndexOfFamilyColor);
        }
        _item.setFamilyColor(_tmpFamilyColor);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfFinish)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfFinish);
        }
        final Boolean _tmpFinish;
        _tmpFinish = _tmp == null ? null : _tmp != 0;
        _item.setFinish(_tmpFinish);
        final Long _tmpCalendarId;
        if (_cursor.isNull(_cursorIndexOfCalendarId)) {
          _tmpCalendarId = null;
        } else {
          _tmpCalendarId = _cursor.getLong(_cursorIndexOfCalendarId);
        }
        _item.setCalendarId(_tmpCalendarId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.m0();
    }
  }

  @Override
  public List<Moment> getAll() {
    // This returns every row, including those whose isFinish is NULL, which the two filtered
    // queries skip.
    final String _sql = "SELECT * FROM moment";
    final k0.k_2 _statement = k0.k_2.j0(_sql, 0);
    __db.d();
    final Cursor _cursor = m0.c_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = m0.b_2.e(_cursor, "id");
      final int _cursorIndexOfMemberId = m0.b_2.e(_cursor, "memberId");
      final int _cursorIndexOfFamilyId = m0.b_2.e(_cursor, "familyId");
      final int _cursorIndexOfImageUrl = m0.b_2.e(_cursor, "imageUrl");
      final int _cursorIndexOfTitle = m0.b_2.e(_cursor, "title");
      final int _cursorIndexOfDetail = m0.b_2.e(_cursor, "detail");
      final int _cursorIndexOfTimeType = m0.b_2.e(_cursor, "timeType");
      final int _cursorIndexOfMakespan = m0.b_2.e(_cursor, "makespan");
      final int _cursorIndexOfAdvTime = m0.b_2.e(_cursor, "advTime");
      final int _cursorIndexOfCreateTime = m0.b_2.e(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = m0.b_2.e(_cursor, "updateTime");
      final int _cursorIndexOfFamilyName = m0.b_2.e(_cursor, "familyName");
      final int _cursorIndexOfFamilyAvatar = m0.b_2.e(_cursor, "familyAvatar");
      final int _cursorIndexOfFamilyColor = m0.b_2.e(_cursor, "familyColor");
      final int _cursorIndexOfFinish = m0.b_2.e(_cursor, "isFinish");
      final int _cursorIndexOfCalendarId = m0.b_2.e(_cursor, "calendarId");
      final List<Moment> _result = new ArrayList<Moment>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Moment _item = new Moment();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Long _tmpMemberId;
        if (_cursor.isNull(_cursorIndexOfMemberId)) {
          _tmpMemberId = null;
        } else {
          _tmpMemberId = _cursor.getLong(_cursorIndexOfMemberId);
        }
        _item.setMemberId(_tmpMemberId);
        final Long _tmpFamilyId;
        if (_cursor.isNull(_cursorIndexOfFamilyId)) {
          _tmpFamilyId = null;
        } else {
          _tmpFamilyId = _cursor.getLong(_cursorIndexOfFamilyId);
        }
        _item.setFamilyId(_tmpFamilyId);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _item.setImageUrl(_tmpImageUrl);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpDetail;
        if (_cursor.isNull(_cursorIndexOfDetail)) {
          _tmpDetail = null;
        } else {
          _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        }
        _item.setDetail(_tmpDetail);
        final Integer _tmpTimeType;
        if (_cursor.isNull(_cursorIndexOfTimeType)) {
          _tmpTimeType = null;
        } else {
          _tmpTimeType = _cursor.getInt(_cursorIndexOfTimeType);
        }
        _item.setTimeType(_tmpTimeType);
        final String _tmpMakespan;
        if (_cursor.isNull(_cursorIndexOfMakespan)) {
          _tmpMakespan = null;
        } else {
          _tmpMakespan = _cursor.getString(_cursorIndexOfMakespan);
        }
        _item.setMakespan(_tmpMakespan);
        _item.setAdvTime(_cursor.getInt(_cursorIndexOfAdvTime));
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _item.setCreateTime(_tmpCreateTime);
        final String _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        _item.setUpdateTime(_tmpUpdateTime);
        final String _tmpFamilyName;
        if (_cursor.isNull(_cursorIndexOfFamilyName)) {
          _tmpFamilyName = null;
        } else {
          _tmpFamilyName = _cursor.getString(_cursorIndexOfFamilyName);
        }
        _item.setFamilyName(_tmpFamilyName);
        final String _tmpFamilyAvatar;
        if (_cursor.isNull(_cursorIndexOfFamilyAvatar)) {
          _tmpFamilyAvatar = null;
        } else {
          _tmpFamilyAvatar = _cursor.getString(_cursorIndexOfFamilyAvatar);
        }
        _item.setFamilyAvatar(_tmpFamilyAvatar);
        final String _tmpFamilyColor;
        if (_cursor.isNull(_cursorIndexOfFamilyColor)) {
          _tmpFamilyColor = null;
        } else {
          _tmpFamilyColor = _cursor.getString(_cursorIndexOfFamilyColor);
        }
        _item.setFamilyColor(_tmpFamilyColor);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfFinish)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfFinish);
        }
        final Boolean _tmpFinish;
        _tmpFinish = _tmp == null ? null : _tmp != 0;
        _item.setFinish(_tmpFinish);
        final Long _tmpCalendarId;
        if (_cursor.isNull(_cursorIndexOfCalendarId)) {
          _tmpCalendarId = null;
        } else {
          _tmpCalendarId = _cursor.getLong(_cursorIndexOfCalendarId);
        }
        _item.setCalendarId(_tmpCalendarId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.m0();
    }
  }

  // this DAO needs no type converters
  public static List<Class<?>> emptyList() {
    // The list is immutable, so callers cannot add converters to it.
    return Collections.emptyList();
  }
}
