/*
 * Reads City rows from a RoomDatabase. Both finders take a pooled RoomSQLiteQuery whose SQL text
 * comes from StringDecoder, bind any argument, open a cursor through DBUtil, resolve the nineteen
 * column positions by name once, and copy each row into a new City. The cursor is closed and the
 * query released in a finally block, whether mapping succeeds or throws. The constructor also
 * builds an insertion adapter that binds the same nineteen City fields to statement positions 1 to
 * 19.
 */
package app.base.core.feature.location.city.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import trade.cleanup.matrices.main.bean.City;

import app.module.core.support.StringDecoder;

/**
 * Holds no per-call state besides the database handle; each finder opens and closes its own
 * cursor, so the same instance can serve repeated calls.
 */
public final class CityDaoImpl implements CityDao {
  /**
   * Used by both finders for the transaction check and as the target of DBUtil.query.
   */
  public final RoomDatabase __db;

  public CityDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    // The positions bound below must line up with the column order in the statement text from
    // createQuery; positions 1 to 19 follow the City fields in the same order the finders read
    // them.
    new EntityInsertionAdapter<City>(__db) {
      @Override
      public String createQuery() {
        // The statement text comes from StringDecoder; it needs nineteen placeholders for the
        // binds in bind() to fit.
        return StringDecoder.decode(new byte[]{ }, new byte[]{ });
      }

      @Override
      public void bind(SupportSQLiteStatement statement, City entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        // pid is a primitive int, so it has no null branch and is widened to long for bindLong.
        statement.bindLong(2, entity.getPid());
        if (entity.getShortname() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getShortname());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        if (entity.getMerger_name() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getMerger_name());
        }
        // level is also a primitive int bound through bindLong, with no null case.
        statement.bindLong(6, entity.getLevel());
        if (entity.getPinyin() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPinyin());
        }
        if (entity.getCode() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCode());
        }
        if (entity.getZip_code() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getZip_code());
        }
        if (entity.getFirst() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getFirst());
        }
        if (entity.getLng() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getLng());
        }
        if (entity.getLat() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getLat());
        }
        // mapinfo_id and the three code fields that follow are primitive longs, bound directly.
        statement.bindLong(13, entity.getMapinfo_id());
        statement.bindLong(14, entity.getCode_prov());
        if (entity.getName_prov() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getName_prov());
        }
        statement.bindLong(16, entity.getCode_city());
        if (entity.getName_city() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getName_city());
        }
        // code_coun and name_coun fill the last two positions, 18 and 19.
        statement.bindLong(18, entity.getCode_coun());
        if (entity.getName_coun() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getName_coun());
        }
      }
    };
  }

  /**
   * Returns an immutable empty list, so callers see no dependency classes for this DAO.
   */
  public static List<Class<?>> getDependencies() {
    return Collections.emptyList();
  }

  @Override
  public List<City> findByName(final String name) {
    StringDecoder.decode(new byte[]{ }, new byte[]{ });
    // Takes a query from Room's pool with one argument slot; it must be released in the finally
    // block so the pool can reuse it.
    final RoomSQLiteQuery decoded_sql_stmt = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{ }, new byte[]{ }), 1);
    int _argIndex = 1;
    // A null name is bound as SQL NULL rather than passed to bindString, which would throw.
    if (name == null) {
      decoded_sql_stmt.bindNull(_argIndex);
    } else {
      decoded_sql_stmt.bindString(_argIndex, name);
    }
    // Room throws here if this thread is inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Passing false skips copying the cursor, so the cursor stays live and must be closed below;
    // the null argument means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, decoded_sql_stmt, false, null);
    try {
      // Positions are resolved once, before the loop; a missing column throws
      // IllegalArgumentException before any row is read, and the finally block still closes the
      // cursor.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{ }, new byte[]{ }));
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{ }, new byte[]{ }));
      final int _cursorIndexOfShortname = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{ }, new byte[]{ }));
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{ }, new byte[]{ }));
      final int _cursorIndexOfMergerName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{ }, new byte[]{ }));
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{ }, new byte[]{ }));
      final int _cursorIndexOfPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{ }, new byte[]{ }));
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{ }, new byte[]{ }));
      final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{ }, new byte[]{ }));
      final int _cursorIndexOfFirst = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{ }, new byte[]{ }));
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{ }, new byte[]{ }));
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{ }, new byte[]{ }));
      final int _cursorIndexOfMapinfoId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{ }, new byte[]{ }));
      final int _cursorIndexOfCodeProv = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{ }, new byte[]{ }));
      final int _cursorIndexOfNameProv = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{ }, new byte[]{ }));
      final int _cursorIndexOfCodeCity = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{ }, new byte[]{ }));
      final int _cursorIndexOfNameCity = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{ }, new byte[]{ }));
      final int _cursorIndexOfCodeCoun = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{ }, new byte[]{ }));
      final int _cursorIndexOfNameCoun = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{ }, new byte[]{ }));
      // getCount sizes the list up front; with zero rows the loop never runs and an empty list is
      // returned.
      final List<City> _result = new ArrayList<City>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one and false
      // ends the loop.
      while(_cursor.moveToNext()) {
        final City _item;
        _item = new City();
        final String _tmpId;
        // Each String column is checked with isNull so an SQL NULL becomes a Java null field in
        // City.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final int _tmpPid;
        // Integer columns skip the null check; SQLite's cursor returns 0 for a NULL read with
        // getInt, so such a pid arrives as 0.
        _tmpPid = _cursor.getInt(_cursorIndexOfPid);
        _item.setPid(_tmpPid);
        final String _tmpShortname;
        if (_cursor.isNull(_cursorIndexOfShortname)) {
          _tmpShortname = null;
        } else {
          _tmpShortname = _cursor.getString(_cursorIndexOfShortname);
        }
        _item.setShortname(_tmpShortname);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpMerger_name;
        if (_cursor.isNull(_cursorIndexOfMergerName)) {
          _tmpMerger_name = null;
        } else {
          _tmpMerger_name = _cursor.getString(_cursorIndexOfMergerName);
        }
        _item.setMerger_name(_tmpMerger_name);
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        _item.setLevel(_tmpLevel);
        final String _tmpPinyin;
        if (_cursor.isNull(_cursorIndexOfPinyin)) {
          _tmpPinyin = null;
        } else {
          _tmpPinyin = _cursor.getString(_cursorIndexOfPinyin);
        }
        _item.setPinyin(_tmpPinyin);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        _item.setCode(_tmpCode);
        final String _tmpZip_code;
        if (_cursor.isNull(_cursorIndexOfZipCode)) {
          _tmpZip_code = null;
        } else {
          _tmpZip_code = _cursor.getString(_cursorIndexOfZipCode);
        }
        _item.setZip_code(_tmpZip_code);
        final String _tmpFirst;
        if (_cursor.isNull(_cursorIndexOfFirst)) {
          _tmpFirst = null;
        } else {
          _tmpFirst = _cursor.getString(_cursorIndexOfFirst);
        }
        _item.setFirst(_tmpFirst);
        final String _tmpLng;
        if (_cursor.isNull(_cursorIndexOfLng)) {
          _tmpLng = null;
        } else {
          _tmpLng = _cursor.getString(_cursorIndexOfLng);
        }
        _item.setLng(_tmpLng);
        final String _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getString(_cursorIndexOfLat);
        }
        _item.setLat(_tmpLat);
        final long _tmpMapinfo_id;
        // getLong likewise yields 0 for a NULL mapinfo_id, and the same holds for the three code
        // columns.
        _tmpMapinfo_id = _cursor.getLong(_cursorIndexOfMapinfoId);
        _item.setMapinfo_id(_tmpMapinfo_id);
        final long _tmpCode_prov;
        _tmpCode_prov = _cursor.getLong(_cursorIndexOfCodeProv);
        _item.setCode_prov(_tmpCode_prov);
        final String _tmpName_prov;
        if (_cursor.isNull(_cursorIndexOfNameProv)) {
          _tmpName_prov = null;
        } else {
          _tmpName_prov = _cursor.getString(_cursorIndexOfNameProv);
        }
        _item.setName_prov(_tmpName_prov);
        final long _tmpCode_city;
        _tmpCode_city = _cursor.getLong(_cursorIndexOfCodeCity);
        _item.setCode_city(_tmpCode_city);
        final String _tmpName_city;
        if (_cursor.isNull(_cursorIndexOfNameCity)) {
          _tmpName_city = null;
        } else {
          _tmpName_city = _cursor.getString(_cursorIndexOfNameCity);
        }
        _item.setName_city(_tmpName_city);
        final long _tmpCode_coun;
        _tmpCode_coun = _cursor.getLong(_cursorIndexOfCodeCoun);
        _item.setCode_coun(_tmpCode_coun);
        final String _tmpName_coun;
        if (_cursor.isNull(_cursorIndexOfNameCoun)) {
          _tmpName_coun = null;
        } else {
          _tmpName_coun = _cursor.getString(_cursorIndexOfNameCoun);
        }
        _item.setName_coun(_tmpName_coun);
        // Each row becomes a fresh City, so later edits to one element do not affect the others.
        _result.add(_item);
      }
      // The return value is computed before the finally block closes the cursor, so the list stays
      // valid once the cursor is gone.
      return _result;
    } finally {
      // The cursor is closed before the query is released; after release the pooled query may be
      // handed to another caller.
      _cursor.close();
      decoded_sql_stmt.release();
    }
  }

  @Override
  public List<City> findAll() {
    StringDecoder.decode(new byte[]{ }, new byte[]{ });
    // Zero argument slots because this statement binds nothing.
    final RoomSQLiteQuery decoded_sql_stmt = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{ }, new byte[]{ }), 0);
    // Same guard as in findByName: Room throws if this thread is inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, decoded_sql_stmt, false, null);
    try {
      // Uses the same nineteen names as findByName; a missing column throws before any row is
      // copied.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{ }, new byte[]{ }));
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{ }, new byte[]{ }));
      final int _cursorIndexOfShortname = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{ }, new byte[]{ }));
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{ }, new byte[]{ }));
      final int _cursorIndexOfMergerName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{ }, new byte[]{ }));
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{ }, new byte[]{ }));
      final int _cursorIndexOfPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{ }, new byte[]{ }));
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{ }, new byte[]{ }));
      final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{ }, new byte[]{ }));
      final int _cursorIndexOfFirst = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{ }, new byte[]{ }));
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{ }, new byte[]{ }));
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{ }, new byte[]{ }));
      final int _cursorIndexOfMapinfoId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{ }, new byte[]{ }));
      final int _cursorIndexOfCodeProv = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{ }, new byte[]{ }));
      final int _cursorIndexOfNameProv = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{ }, new byte[]{ }));
      final int _cursorIndexOfCodeCity = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{ }, new byte[]{ }));
      final int _cursorIndexOfNameCity = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{ }, new byte[]{ }));
      final int _cursorIndexOfCodeCoun = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{ }, new byte[]{ }));
      final int _cursorIndexOfNameCoun = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{ }, new byte[]{ }));
      // On an empty table the list is returned empty, not null.
      final List<City> _result = new ArrayList<City>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final City _item;
        _item = new City();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final int _tmpPid;
        // pid and level come back as 0 when the stored value is NULL.
        _tmpPid = _cursor.getInt(_cursorIndexOfPid);
        _item.setPid(_tmpPid);
        final String _tmpShortname;
        if (_cursor.isNull(_cursorIndexOfShortname)) {
          _tmpShortname = null;
        } else {
          _tmpShortname = _cursor.getString(_cursorIndexOfShortname);
        }
        _item.setShortname(_tmpShortname);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpMerger_name;
        if (_cursor.isNull(_cursorIndexOfMergerName)) {
          _tmpMerger_name = null;
        } else {
          _tmpMerger_name = _cursor.getString(_cursorIndexOfMergerName);
        }
        _item.setMerger_name(_tmpMerger_name);
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        _item.setLevel(_tmpLevel);
        final String _tmpPinyin;
        if (_cursor.isNull(_cursorIndexOfPinyin)) {
          _tmpPinyin = null;
        } else {
          _tmpPinyin = _cursor.getString(_cursorIndexOfPinyin);
        }
        _item.setPinyin(_tmpPinyin);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        _item.setCode(_tmpCode);
        final String _tmpZip_code;
        if (_cursor.isNull(_cursorIndexOfZipCode)) {
          _tmpZip_code = null;
        } else {
          _tmpZip_code = _cursor.getString(_cursorIndexOfZipCode);
        }
        _item.setZip_code(_tmpZip_code);
        final String _tmpFirst;
        if (_cursor.isNull(_cursorIndexOfFirst)) {
          _tmpFirst = null;
        } else {
          _tmpFirst = _cursor.getString(_cursorIndexOfFirst);
        }
        _item.setFirst(_tmpFirst);
        final String _tmpLng;
        if (_cursor.isNull(_cursorIndexOfLng)) {
          _tmpLng = null;
        } else {
          _tmpLng = _cursor.getString(_cursorIndexOfLng);
        }
        _item.setLng(_tmpLng);
        final String _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getString(_cursorIndexOfLat);
        }
        _item.setLat(_tmpLat);
        final long _tmpMapinfo_id;
        // The long columns here follow the same rule: a NULL reads as 0.
        _tmpMapinfo_id = _cursor.getLong(_cursorIndexOfMapinfoId);
        _item.setMapinfo_id(_tmpMapinfo_id);
        final long _tmpCode_prov;
        _tmpCode_prov = _cursor.getLong(_cursorIndexOfCodeProv);
        _item.setCode_prov(_tmpCode_prov);
        final String _tmpName_prov;
        if (_cursor.isNull(_cursorIndexOfNameProv)) {
          _tmpName_prov = null;
        } else {
          _tmpName_prov = _cursor.getString(_cursorIndexOfNameProv);
        }
        _item.setName_prov(_tmpName_prov);
        final long _tmpCode_city;
        _tmpCode_city = _cursor.getLong(_cursorIndexOfCodeCity);
        _item.setCode_city(_tmpCode_city);
        final String _tmpName_city;
        if (_cursor.isNull(_cursorIndexOfNameCity)) {
          _tmpName_city = null;
        } else {
          _tmpName_city = _cursor.getString(_cursorIndexOfNameCity);
        }
        _item.setName_city(_tmpName_city);
        final long _tmpCode_coun;
        _tmpCode_coun = _cursor.getLong(_cursorIndexOfCodeCoun);
        _item.setCode_coun(_tmpCode_coun);
        final String _tmpName_coun;
        if (_cursor.isNull(_cursorIndexOfNameCoun)) {
          _tmpName_coun = null;
        } else {
          _tmpName_coun = _cursor.getString(_cursorIndexOfNameCoun);
        }
        _item.setName_coun(_tmpName_coun);
        // Rows are appended in cursor order, so the list keeps whatever order the SQL produces.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing and releasing here mirror findByName and also run if a column lookup throws.
      _cursor.close();
      decoded_sql_stmt.release();
    }
  }
}
