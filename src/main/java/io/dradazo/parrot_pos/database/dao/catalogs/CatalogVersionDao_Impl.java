/*
 * Persists and reads rows of catalog_version_table, keyed by the name column, for the
 * CatalogVersionDao interface on a Room database. Each write method hands one prebuilt statement
 * adapter to DBUtil.performBlocking on a writable connection inside a transaction. The two reads
 * run on read-only connections with no transaction. Every adapter binds the same columns the same
 * way: the name as text through DBCatalogVersionConverter, the version as a double and updatedAt
 * as a long through Converters, with SQL NULL wherever a converter yields null. The reads undo
 * those conversions with the same two converter instances, so written and read values pass through
 * identical code.
 */
package io.dradazo.parrot_pos.database.dao.catalogs;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import io.dradazo.parrot_pos.database.Converters;
import io.dradazo.parrot_pos.database.models.catalogs.DBCatalogName;
import io.dradazo.parrot_pos.database.models.catalogs.DBCatalogVersion;
import io.dradazo.parrot_pos.database.models.catalogs.DBCatalogVersionConverter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CatalogVersionDao_Impl implements CatalogVersionDao {
  // Database every adapter and query runs against, through DBUtil.performBlocking, which supplies
  // the connection for each call.
  private final RoomDatabase __db;

  // INSERT OR REPLACE adapter used by insert and both insertAll overloads; when an insert hits a
  // constraint conflict, SQLite deletes the conflicting row and inserts this one, so the call
  // still succeeds.
  private final EntityInsertAdapter<DBCatalogVersion> __insertAdapterOfDBCatalogVersion;

  // INSERT OR IGNORE adapter behind insertIgnore and insertIgnoreAll; a conflicting row is left as
  // it was and its returned id is -1 instead of a row id.
  private final EntityInsertAdapter<DBCatalogVersion> __insertIgnoreAdapterOfDBCatalogVersion;

  // INSERT OR ABORT adapter behind insertAbort; a conflict throws instead of returning, and the
  // surrounding transaction is rolled back.
  private final EntityInsertAdapter<DBCatalogVersion> __insertAbortAdapterOfDBCatalogVersion;

  // Delete adapter that matches on name alone, so version and updatedAt of the passed entity play
  // no part in which row goes.
  private final EntityDeleteOrUpdateAdapter<DBCatalogVersion> __deleteAdapterOfDBCatalogVersion;

  // UPDATE OR REPLACE adapter behind update; a constraint conflict caused by the new values
  // removes the conflicting row rather than failing.
  private final EntityDeleteOrUpdateAdapter<DBCatalogVersion> __updateAdapterOfDBCatalogVersion;

  // UPDATE OR IGNORE adapter behind updateIgnore; a conflicting update is skipped and counts as
  // zero rows changed.
  private final EntityDeleteOrUpdateAdapter<DBCatalogVersion> __updateIgnoreAdapterOfDBCatalogVersion;

  // Upsert adapter pairing a plain INSERT with a plain UPDATE; only a uniqueness failure on the
  // insert makes it run the update.
  private final EntityUpsertAdapter<DBCatalogVersion> __upsertAdapterOfDBCatalogVersion;

  // Converts the DBCatalogName enum to and from the text stored in the name column; shared by
  // every adapter and by both reads.
  private final DBCatalogVersionConverter dbCatalogVersionConverter = new DBCatalogVersionConverter();

  // Converts BigDecimal to and from Double and Date to and from Long for the version and updatedAt
  // columns.
  private final Converters converters = new Converters();

  public CatalogVersionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Each adapter pairs fixed SQL with a bind method; adapters are built once here and statements
    // are prepared against the connection on every call.
    this.__insertAdapterOfDBCatalogVersion = new EntityInsertAdapter<DBCatalogVersion>() {
      @Override
      protected @NonNull String createQuery() {
        return "INSERT OR REPLACE INTO `catalog_version_table` (`name`,`version`,`updatedAt`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBCatalogVersion entity) {
        // Parameter positions follow the column list: 1 is name, 2 is version, 3 is updatedAt.
        final String _tmp = dbCatalogVersionConverter.fromDBCatalogName(entity.getName());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmp);
        }
        // Version is bound as a double, so only the digits a double can hold are written to the
        // column.
        final Double _tmp_1 = converters.fromBigDecimal(entity.getVersion());
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, _tmp_1);
        }
        // The date goes in as a long from dateToTimestamp, or NULL whenever that converter returns
        // null.
        final Long _tmp_2 = converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_2);
        }
      }
    };
    this.__insertIgnoreAdapterOfDBCatalogVersion = new EntityInsertAdapter<DBCatalogVersion>() {
      @Override
      protected @NonNull String createQuery() {
        return "INSERT OR IGNORE INTO `catalog_version_table` (`name`,`version`,`updatedAt`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBCatalogVersion entity) {
        // Binds exactly like the replace adapter; only the conflict clause in the SQL differs.
        final String _tmp = dbCatalogVersionConverter.fromDBCatalogName(entity.getName());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmp);
        }
        final Double _tmp_1 = converters.fromBigDecimal(entity.getVersion());
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, _tmp_1);
        }
        final Long _tmp_2 = converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_2);
        }
      }
    };
    this.__insertAbortAdapterOfDBCatalogVersion = new EntityInsertAdapter<DBCatalogVersion>() {
      @Override
      protected @NonNull String createQuery() {
        return "INSERT OR ABORT INTO `catalog_version_table` (`name`,`version`,`updatedAt`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBCatalogVersion entity) {
        // Same three bindings as the other insert adapters; the ABORT clause alone decides what a
        // conflict does.
        final String _tmp = dbCatalogVersionConverter.fromDBCatalogName(entity.getName());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmp);
        }
        final Double _tmp_1 = converters.fromBigDecimal(entity.getVersion());
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, _tmp_1);
        }
        final Long _tmp_2 = converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_2);
        }
      }
    };
    this.__deleteAdapterOfDBCatalogVersion = new EntityDeleteOrUpdateAdapter<DBCatalogVersion>() {
      @Override
      protected @NonNull String createQuery() {
        return "DELETE FROM `catalog_version_table` WHERE `name` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBCatalogVersion entity) {
        // Only the key is bound, once, for the single placeholder in the WHERE clause.
        final String _tmp = dbCatalogVersionConverter.fromDBCatalogName(entity.getName());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmp);
        }
      }
    };
    this.__updateAdapterOfDBCatalogVersion = new EntityDeleteOrUpdateAdapter<DBCatalogVersion>() {
      @Override
      protected @NonNull String createQuery() {
        return "UPDATE OR REPLACE `catalog_version_table` SET `name` = ?,`version` = ?,`updatedAt` = ? WHERE `name` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBCatalogVersion entity) {
        final String _tmp = dbCatalogVersionConverter.fromDBCatalogName(entity.getName());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmp);
        }
        final Double _tmp_1 = converters.fromBigDecimal(entity.getVersion());
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, _tmp_1);
        }
        final Long _tmp_2 = converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_2);
        }
        // The fourth placeholder is the WHERE key, taken again from the same entity, so an update
        // can only reach the row that already has the entity's own name and rewrites name to that
        // same value.
        final String _tmp_3 = dbCatalogVersionConverter.fromDBCatalogName(entity.getName());
        if (_tmp_3 == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp_3);
        }
      }
    };
    this.__updateIgnoreAdapterOfDBCatalogVersion = new EntityDeleteOrUpdateAdapter<DBCatalogVersion>() {
      @Override
      protected @NonNull String createQuery() {
        return "UPDATE OR IGNORE `catalog_version_table` SET `name` = ?,`version` = ?,`updatedAt` = ? WHERE `name` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBCatalogVersion entity) {
        final String _tmp = dbCatalogVersionConverter.fromDBCatalogName(entity.getName());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmp);
        }
        final Double _tmp_1 = converters.fromBigDecimal(entity.getVersion());
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, _tmp_1);
        }
        final Long _tmp_2 = converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_2);
        }
        // Same WHERE binding as the replace update; the two adapters differ only in the conflict
        // clause.
        final String _tmp_3 = dbCatalogVersionConverter.fromDBCatalogName(entity.getName());
        if (_tmp_3 == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp_3);
        }
      }
    };
    // Insert half of the upsert; it carries no conflict clause so a duplicate name raises the
    // uniqueness error the upsert adapter reacts to.
    this.__upsertAdapterOfDBCatalogVersion = new EntityUpsertAdapter<DBCatalogVersion>(new EntityInsertAdapter<DBCatalogVersion>() {
      @Override
      protected @NonNull String createQuery() {
        return "INSERT INTO `catalog_version_table` (`name`,`version`,`updatedAt`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBCatalogVersion entity) {
        final String _tmp = dbCatalogVersionConverter.fromDBCatalogName(entity.getName());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmp);
        }
        final Double _tmp_1 = converters.fromBigDecimal(entity.getVersion());
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, _tmp_1);
        }
        final Long _tmp_2 = converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_2);
        }
      }
    }, new EntityDeleteOrUpdateAdapter<DBCatalogVersion>() {
      @Override
      protected @NonNull String createQuery() {
        // Update half of the upsert, run only after the insert fails, with no conflict clause of
        // its own.
        return "UPDATE `catalog_version_table` SET `name` = ?,`version` = ?,`updatedAt` = ? WHERE `name` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBCatalogVersion entity) {
        final String _tmp = dbCatalogVersionConverter.fromDBCatalogName(entity.getName());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmp);
        }
        final Double _tmp_1 = converters.fromBigDecimal(entity.getVersion());
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, _tmp_1);
        }
        final Long _tmp_2 = converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_2);
        }
        final String _tmp_3 = dbCatalogVersionConverter.fromDBCatalogName(entity.getName());
        if (_tmp_3 == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp_3);
        }
      }
    });
  }

  @Override
  public void drop() {
    // The body lives in CatalogVersionDao.DefaultImpls and receives this DAO as its target.
    CatalogVersionDao.DefaultImpls.drop(this);
  }

  @Override
  public List<DBCatalogVersion> getAll() {
    // Columns are listed explicitly so the loop below can read them by fixed positions 0, 1 and 2.
    final String _sql = "SELECT `catalog_version_table`.`name` AS `name`, `catalog_version_table`.`version` AS `version`, `catalog_version_table`.`updatedAt` AS `updatedAt` FROM catalog_version_table";
    // Read-only connection, no transaction.
    return DBUtil.performBlocking(__db, true, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<DBCatalogVersion> _result = new ArrayList<DBCatalogVersion>();
        // One object per row; an empty table returns an empty list, never null.
        while (_stmt.step()) {
          final DBCatalogVersion _item;
          final String _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(0);
          }
          // Null text is handed to toDBCatalogName as is, so a NULL name maps to whatever that
          // converter returns for null.
          final DBCatalogName _tmp_1 = dbCatalogVersionConverter.toDBCatalogName(_tmp);
          final Double _tmp_2;
          if (_stmt.isNull(1)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getDouble(1);
          }
          final BigDecimal _tmp_3 = converters.toBigDecimal(_tmp_2);
          final Long _tmp_4;
          if (_stmt.isNull(2)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(2);
          }
          final Date _tmp_5 = converters.fromTimestamp(_tmp_4);
          _item = new DBCatalogVersion(_tmp_1,_tmp_3,_tmp_5);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a converter throws mid-row.
        _stmt.close();
      }
    });
  }

  @Override
  public DBCatalogVersion getByName(final DBCatalogName name) {
    // SELECT * gives no fixed column order, so the indices are looked up by name below.
    final String _sql = "SELECT * FROM catalog_version_table where name=?";
    return DBUtil.performBlocking(__db, true, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The argument must not be null: the switch in __dbCatalogNameToString throws on a null
        // enum before anything is bound.
        String _tmp = __dbCatalogNameToString(name);
        _stmt.bindText(1, _tmp);
        // Throws if the table lacks a column of that name instead of reading the wrong position.
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "version");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final DBCatalogVersion _result;
        // Only the first matching row is read; no match returns null.
        if (_stmt.step()) {
          final DBCatalogName _tmpName;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfName);
          }
          _tmpName = dbCatalogVersionConverter.toDBCatalogName(_tmp_1);
          final BigDecimal _tmpVersion;
          final Double _tmp_2;
          if (_stmt.isNull(_columnIndexOfVersion)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getDouble(_columnIndexOfVersion);
          }
          _tmpVersion = converters.toBigDecimal(_tmp_2);
          final Date _tmpUpdatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = converters.fromTimestamp(_tmp_3);
          _result = new DBCatalogVersion(_tmpName,_tmpVersion,_tmpUpdatedAt);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public long insert(final DBCatalogVersion obj) {
    // Writes run on a writable connection inside a transaction, so a failure leaves the table
    // unchanged.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Returns the SQLite row id of the inserted row.
      return __insertAdapterOfDBCatalogVersion.insertAndReturnId(_connection, obj);
    });
  }

  @Override
  public long insertIgnore(final DBCatalogVersion obj) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Returns -1 when the row was ignored because of a conflict.
      return __insertIgnoreAdapterOfDBCatalogVersion.insertAndReturnId(_connection, obj);
    });
  }

  @Override
  public long insertAbort(final DBCatalogVersion obj) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // On conflict this throws rather than returning an id.
      return __insertAbortAdapterOfDBCatalogVersion.insertAndReturnId(_connection, obj);
    });
  }

  @Override
  public List<Long> insertAll(final DBCatalogVersion... obj) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // One id per entity, in argument order; with the OR REPLACE clause a duplicate name later in
      // the array replaces the earlier one.
      return __insertAdapterOfDBCatalogVersion.insertAndReturnIdsList(_connection, obj);
    });
  }

  @Override
  public List<Long> insertIgnoreAll(final DBCatalogVersion... obj) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertIgnoreAdapterOfDBCatalogVersion.insertAndReturnIdsList(_connection, obj);
    });
  }

  @Override
  public int delete(final DBCatalogVersion obj) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Returns the number of rows removed: 1 if a row with this name existed, 0 if not.
      return __deleteAdapterOfDBCatalogVersion.handle(_connection, obj);
    });
  }

  @Override
  public int deleteAll(final DBCatalogVersion... obj) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Returns the total removed across all passed entities; names with no row add nothing.
      return __deleteAdapterOfDBCatalogVersion.handleMultiple(_connection, obj);
    });
  }

  @Override
  public int update(final DBCatalogVersion obj) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Returns 1 when a row with the entity's name was updated, 0 when none matched.
      return __updateAdapterOfDBCatalogVersion.handle(_connection, obj);
    });
  }

  @Override
  public int updateIgnore(final DBCatalogVersion obj) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // A skipped conflict and a missing name both return 0.
      return __updateIgnoreAdapterOfDBCatalogVersion.handle(_connection, obj);
    });
  }

  @Override
  public long upsert(final DBCatalogVersion obj) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Returns the new row id after an insert, or -1 when the name already existed and the update
      // path ran.
      return __upsertAdapterOfDBCatalogVersion.upsertAndReturnId(_connection, obj);
    });
  }

  @Override
  public List<Long> insertAll(final List<? extends DBCatalogVersion> obj) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // List overload of the varargs insertAll with the same replace behaviour and id order.
      return __insertAdapterOfDBCatalogVersion.insertAndReturnIdsList(_connection, obj);
    });
  }

  @Override
  public List<Long> insertIgnoreAll(final List<? extends DBCatalogVersion> obj) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // List overload of insertIgnoreAll; each skipped entity contributes -1 at its position.
      return __insertIgnoreAdapterOfDBCatalogVersion.insertAndReturnIdsList(_connection, obj);
    });
  }

  // Gives the text bound by getByName: each constant's own name, e.g. USER_FINGERPRINT becomes
  // "USER_FINGERPRINT"; any constant without a case throws IllegalArgumentException.
  private String __dbCatalogNameToString(@NonNull final DBCatalogName _value) {
    switch (_value) {
      case USER_FINGERPRINT: {
        return "USER_FINGERPRINT";
      }
      case NONE: {
        return "NONE";
      }
      default: {
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Nothing has to be registered on the database for this DAO; both converters it uses are
    // created as fields.
    return Collections.emptyList();
  }
}
