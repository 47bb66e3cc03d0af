/*
 * Stores DBCashierConciliation rows in the cashier_conciliation table, keyed by cashierUuid, using
 * Room's SQLite driver API. The constructor builds one statement adapter for each write conflict
 * policy: replace, ignore, abort and upsert. The entity-level insert, update, delete and upsert
 * methods each pick one of these adapters and run it inside DBUtil.performBlocking. The query
 * methods prepare their own SQL, bind arguments by position and map each result row back into an
 * entity. Every Date and DBSyncStatus passes through the shared Converters instance as a Long
 * timestamp or a String, so reads and writes must agree on those conversions.
 */
package io.dradazo.parrot_pos.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import io.dradazo.parrot_pos.database.Converters;
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus;
import io.dradazo.parrot_pos.database.models.money.DBCashierConciliation;
import io.dradazo.parrot_pos.database.models.sync.StatusCount;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Holds only the database handle, one Converters instance and the prebuilt adapters, all final, so
 * no per-call state is carried between methods.
 */
public final class CashierConciliationDao_Impl implements CashierConciliationDao {
  /**
   * Every method does its work through this database, which supplies the connection and, for
   * writes, the surrounding transaction.
   */
  private final RoomDatabase __db;

  /**
   * Shared by all adapters and query methods. Its Date-to-Long and DBSyncStatus-to-String
   * conversions decide what is stored in updatedAt and dbSyncStatus, so the range and status
   * filters below compare against those converted values.
   */
  private final Converters __converters = new Converters();


  /**
   * INSERT OR REPLACE adapter used by insert and both insertAll overloads; an incoming row that
   * conflicts on a unique key replaces the stored one instead of failing.
   */
  private final EntityInsertAdapter<DBCashierConciliation> __insertAdapterOfDBCashierConciliation;

  /**
   * INSERT OR IGNORE adapter behind insertIgnore and insertIgnoreAll; on a conflict the stored row
   * stays and the incoming one is dropped.
   */
  private final EntityInsertAdapter<DBCashierConciliation> __insertAdapterOfDBCashierConciliationAsInsertIgnoreEntity;

  /**
   * INSERT OR ABORT adapter behind insertAbort; a conflict aborts the statement and surfaces as an
   * exception from the call.
   */
  private final EntityInsertAdapter<DBCashierConciliation> __insertAdapterOfDBCashierConciliationAsInsertAbortEntity;

  /**
   * Delete adapter that matches on cashierUuid alone, so the other fields of the passed entity
   * play no part.
   */
  private final EntityDeleteOrUpdateAdapter<DBCashierConciliation> __deleteAdapterOfDBCashierConciliation;

  /**
   * UPDATE OR REPLACE adapter behind update; a constraint conflict during the update is resolved
   * by removing the conflicting row.
   */
  private final EntityDeleteOrUpdateAdapter<DBCashierConciliation> __updateAdapterOfDBCashierConciliation;

  /**
   * UPDATE OR IGNORE adapter behind updateIgnore; a conflicting update is skipped rather than
   * raised.
   */
  private final EntityDeleteOrUpdateAdapter<DBCashierConciliation> __updateAdapterOfDBCashierConciliationAsUpdateIgnoreEntity;

  /**
   * Upsert adapter that runs a plain INSERT first and falls back to a plain UPDATE when the insert
   * hits a uniqueness conflict.
   */
  private final EntityUpsertAdapter<DBCashierConciliation> __upsertAdapterOfDBCashierConciliation;

  /**
   * Only builds the adapters; no SQL runs here. Each adapter's bind writes parameters in the exact
   * order of its createQuery column list, so changing a column list means changing the matching
   * bind calls as well.
   */
  public CashierConciliationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDBCashierConciliation = new EntityInsertAdapter<DBCashierConciliation>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Parameters 1 to 3 are cashierUuid, updatedAt and dbSyncStatus, in that order, and the
        // bind below follows the same order.
        return "INSERT OR REPLACE INTO `cashier_conciliation` (`cashierUuid`,`updatedAt`,`dbSyncStatus`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBCashierConciliation entity) {
        // A null uuid is bound as SQL NULL rather than skipped, so every placeholder always
        // receives a value.
        if (entity.getCashierUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getCashierUuid());
        }
        // The converter returns a boxed Long; when it yields null, for example for a null Date,
        // updatedAt is stored as NULL instead of a timestamp.
        final Long _tmp = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        // The status enum is stored as the converter's String; a null result is stored as NULL.
        final String _tmp_1 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp_1);
        }
      }
    };
    this.__insertAdapterOfDBCashierConciliationAsInsertIgnoreEntity = new EntityInsertAdapter<DBCashierConciliation>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `cashier_conciliation` (`cashierUuid`,`updatedAt`,`dbSyncStatus`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBCashierConciliation entity) {
        if (entity.getCashierUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getCashierUuid());
        }
        final Long _tmp = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        final String _tmp_1 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp_1);
        }
      }
    };
    this.__insertAdapterOfDBCashierConciliationAsInsertAbortEntity = new EntityInsertAdapter<DBCashierConciliation>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `cashier_conciliation` (`cashierUuid`,`updatedAt`,`dbSyncStatus`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBCashierConciliation entity) {
        if (entity.getCashierUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getCashierUuid());
        }
        final Long _tmp = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        final String _tmp_1 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp_1);
        }
      }
    };
    this.__deleteAdapterOfDBCashierConciliation = new EntityDeleteOrUpdateAdapter<DBCashierConciliation>() {
      @Override
      @NonNull
      protected String createQuery() {
        // An entity with a null uuid binds NULL here, and `= NULL` is never true in SQL, so such a
        // delete removes nothing and reports 0.
        return "DELETE FROM `cashier_conciliation` WHERE `cashierUuid` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBCashierConciliation entity) {
        if (entity.getCashierUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getCashierUuid());
        }
      }
    };
    this.__updateAdapterOfDBCashierConciliation = new EntityDeleteOrUpdateAdapter<DBCashierConciliation>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The key is both set and matched, and both placeholders (1 and 4) receive the same uuid,
        // so an update never moves a row to a different key.
        return "UPDATE OR REPLACE `cashier_conciliation` SET `cashierUuid` = ?,`updatedAt` = ?,`dbSyncStatus` = ? WHERE `cashierUuid` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBCashierConciliation entity) {
        if (entity.getCashierUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getCashierUuid());
        }
        final Long _tmp = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        final String _tmp_1 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp_1);
        }
        // Parameter 4 feeds the WHERE clause; a null uuid matches no row, and the update then
        // affects zero rows.
        if (entity.getCashierUuid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCashierUuid());
        }
      }
    };
    this.__updateAdapterOfDBCashierConciliationAsUpdateIgnoreEntity = new EntityDeleteOrUpdateAdapter<DBCashierConciliation>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Same shape and binding as the replace variant; only the conflict clause differs, so a
        // conflict leaves the row unchanged and the affected count is 0.
        return "UPDATE OR IGNORE `cashier_conciliation` SET `cashierUuid` = ?,`updatedAt` = ?,`dbSyncStatus` = ? WHERE `cashierUuid` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBCashierConciliation entity) {
        if (entity.getCashierUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getCashierUuid());
        }
        final Long _tmp = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        final String _tmp_1 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp_1);
        }
        if (entity.getCashierUuid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCashierUuid());
        }
      }
    };
    // Insert half of the upsert. It has no conflict clause, so a duplicate key raises a constraint
    // error, which the upsert adapter answers by running the update half below.
    this.__upsertAdapterOfDBCashierConciliation = new EntityUpsertAdapter<DBCashierConciliation>(new EntityInsertAdapter<DBCashierConciliation>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `cashier_conciliation` (`cashierUuid`,`updatedAt`,`dbSyncStatus`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBCashierConciliation entity) {
        if (entity.getCashierUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getCashierUuid());
        }
        final Long _tmp = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        final String _tmp_1 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp_1);
        }
      }
    }, new EntityDeleteOrUpdateAdapter<DBCashierConciliation>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Update half, used only after the insert has failed; it rewrites the existing row that
        // matches the entity's uuid.
        return "UPDATE `cashier_conciliation` SET `cashierUuid` = ?,`updatedAt` = ?,`dbSyncStatus` = ? WHERE `cashierUuid` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBCashierConciliation entity) {
        if (entity.getCashierUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getCashierUuid());
        }
        final Long _tmp = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        final String _tmp_1 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp_1);
        }
        if (entity.getCashierUuid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCashierUuid());
        }
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because Converters is created directly in a field here rather than supplied to the
    // database from outside.
    return Collections.emptyList();
  }

  @Override
  public int deleteByCashierSessionId(final String cashierSessionId) {
    // The flags (false, true) request a writable connection inside a transaction. The changed-row
    // count is read on the same connection right after step, so it reflects this DELETE: 0 when no
    // cashierUuid matched.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM cashier_conciliation WHERE cashierUuid = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The argument is compared with cashierUuid despite its name. A null argument binds NULL,
        // which matches nothing.
        if (cashierSessionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cashierSessionId);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int deleteByIds(final List<String> ids) {
    // The SQL is built before the lambda because the placeholder count depends on the list size. A
    // null list throws at size() before the database is touched. For example, three ids produce
    // `IN (?,?,?)`, bound as 1, 2 and 3.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM cashier_conciliation WHERE cashierUuid IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Elements are bound in list order, with _argIndex following the placeholder positions. A
        // null element binds NULL and matches no row, and a duplicated id simply repeats a
        // placeholder.
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void drop() {
    // Passes this to the default body declared on CashierConciliationDao, so any DAO calls made by
    // that body land on this class's methods.
    CashierConciliationDao.DefaultImpls.drop(this);
  }

  @Override
  public List<DBCashierConciliation> getCashierConciliationById(final String ids) {
    // Returns a list even though it matches a single uuid value; the list is empty when nothing
    // matches.
    final String _sql = "SELECT * FROM cashier_conciliation WHERE cashierUuid = ?";
    // The flags (true, false) request a read-only connection without a transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (ids == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, ids);
        }
        // Columns are looked up by name because the query uses SELECT *. The lookup throws if the
        // table lacks any of these columns.
        final int _columnIndexOfCashierUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierUuid");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBCashierConciliation> _result = new ArrayList<DBCashierConciliation>();
        // Each step yields one row, and the loop ends when step returns false. With no match the
        // method returns an empty list, never null.
        while (_stmt.step()) {
          final String _tmpCashierUuid;
          if (_stmt.isNull(_columnIndexOfCashierUuid)) {
            _tmpCashierUuid = null;
          } else {
            _tmpCashierUuid = _stmt.getText(_columnIndexOfCashierUuid);
          }
          final Date _tmpUpdatedAt;
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          // A NULL updatedAt is passed to the converter as null rather than as 0.
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp);
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_1);
          _result.add(new DBCashierConciliation(_tmpCashierUuid,_tmpUpdatedAt,_tmpDbSyncStatus));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int getCount() {
    // COUNT(cashierUuid) skips rows whose uuid is NULL. The long result is narrowed to int.
    final String _sql = "SELECT COUNT(cashierUuid) FROM cashier_conciliation";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        // The 0 branch covers a step that yields no row.
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<StatusCount> getDBSyncStatus() {
    // Gives one StatusCount per distinct stored status. DBSyncStatus resolves to the dbSyncStatus
    // column because SQLite identifiers are case-insensitive. Rows stored as DONE, DONE and
    // SYNC_REQUIRED give two entries, (DONE, 2) and (SYNC_REQUIRED, 1), in no order fixed by the
    // query, since it has no ORDER BY.
    final String _sql = "SELECT DBSyncStatus AS status, COUNT(*) AS count FROM cashier_conciliation GROUP BY DBSyncStatus";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<StatusCount> _result = new ArrayList<StatusCount>();
        while (_stmt.step()) {
          final DBSyncStatus _tmpStatus;
          final String _tmp;
          // Columns are read by position: 0 is the status alias and 1 is the count. A NULL status
          // forms its own group and reaches the converter as null.
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(0);
          }
          _tmpStatus = __converters.toDBSyncStatus(_tmp);
          final int _tmpCount;
          _tmpCount = (int) (_stmt.getLong(1));
          _result.add(new StatusCount(_tmpStatus,_tmpCount));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<List<StatusCount>> getDBSyncStatusList() {
    final String _sql = "SELECT DBSyncStatus AS status, COUNT(*) AS count FROM cashier_conciliation GROUP BY DBSyncStatus";
    // The returned Flow runs the query when it is collected and runs it again whenever
    // cashier_conciliation is invalidated through this database, emitting a fresh list each time.
    // The false flag means the query does not run inside a transaction.
    return FlowUtil.createFlow(__db, false, new String[] {"cashier_conciliation"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<StatusCount> _result = new ArrayList<StatusCount>();
        while (_stmt.step()) {
          final DBSyncStatus _tmpStatus;
          final String _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(0);
          }
          _tmpStatus = __converters.toDBSyncStatus(_tmp);
          final int _tmpCount;
          _tmpCount = (int) (_stmt.getLong(1));
          _result.add(new StatusCount(_tmpStatus,_tmpCount));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<DBCashierConciliation> getSyncObjectsById(final List<String> ids) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM cashier_conciliation WHERE cashierUuid IN(");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        final int _columnIndexOfCashierUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierUuid");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBCashierConciliation> _result = new ArrayList<DBCashierConciliation>();
        while (_stmt.step()) {
          final String _tmpCashierUuid;
          if (_stmt.isNull(_columnIndexOfCashierUuid)) {
            _tmpCashierUuid = null;
          } else {
            _tmpCashierUuid = _stmt.getText(_columnIndexOfCashierUuid);
          }
          final Date _tmpUpdatedAt;
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp);
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_1);
          _result.add(new DBCashierConciliation(_tmpCashierUuid,_tmpUpdatedAt,_tmpDbSyncStatus));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<DBCashierConciliation> getSyncRequiredList() {
    // The column list is explicit, so values are read by positions 0, 1 and 2 without a name
    // lookup. The literal is compared against the stored text, so only rows whose stored status
    // string is exactly SYNC_REQUIRED are returned.
    final String _sql = "SELECT `cashier_conciliation`.`cashierUuid` AS `cashierUuid`, `cashier_conciliation`.`updatedAt` AS `updatedAt`, `cashier_conciliation`.`dbSyncStatus` AS `dbSyncStatus` FROM cashier_conciliation WHERE dbSyncStatus = 'SYNC_REQUIRED'";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<DBCashierConciliation> _result = new ArrayList<DBCashierConciliation>();
        while (_stmt.step()) {
          final String _item;
          if (_stmt.isNull(0)) {
            _item = null;
          } else {
            _item = _stmt.getText(0);
          }
          final Date _tmpUpdatedAt;
          final Long _tmp;
          if (_stmt.isNull(1)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(1);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp);
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_1;
          if (_stmt.isNull(2)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(2);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_1);
          _result.add(new DBCashierConciliation(_item,_tmpUpdatedAt,_tmpDbSyncStatus));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<List<DBCashierConciliation>> notifySync() {
    final String _sql = "SELECT `cashier_conciliation`.`cashierUuid` AS `cashierUuid`, `cashier_conciliation`.`updatedAt` AS `updatedAt`, `cashier_conciliation`.`dbSyncStatus` AS `dbSyncStatus` FROM cashier_conciliation WHERE dbSyncStatus = 'SYNC_REQUIRED'";
    // Same query and row mapping as getSyncRequiredList, wrapped in a Flow that emits again after
    // each write to cashier_conciliation.
    return FlowUtil.createFlow(__db, false, new String[] {"cashier_conciliation"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<DBCashierConciliation> _result = new ArrayList<DBCashierConciliation>();
        while (_stmt.step()) {
          final String _item;
          if (_stmt.isNull(0)) {
            _item = null;
          } else {
            _item = _stmt.getText(0);
          }
          final Date _tmpUpdatedAt;
          final Long _tmp;
          if (_stmt.isNull(1)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(1);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp);
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_1;
          if (_stmt.isNull(2)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(2);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_1);
          _result.add(new DBCashierConciliation(_item,_tmpUpdatedAt,_tmpDbSyncStatus));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void updateAllSyncRequired() {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // There is no WHERE clause, so every row is set to 'DONE' whatever its current status. The
      // lambda returns null because the method is void.
      final String _sql = "UPDATE cashier_conciliation SET dbSyncStatus = 'DONE'";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void updateSyncRequiredById(final List<String> cashierIds, final DBSyncStatus obj) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("UPDATE cashier_conciliation SET dbSyncStatus=");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE cashierUuid in (");
    final int _inputSize = cashierIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final String _tmp = __converters.fromDBSyncStatus(obj);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        // Binding of the ids starts at position 2 so that they follow the status placeholder.
        _argIndex = 2;
        for (String _item : cashierIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      // Returning after the finally block keeps the close in place; the null stands for the void
      // result.
      return null;
    });
  }

  @Override
  public void updateSyncRequiredByRange(final long initialDate, final long finalDate,
      final DBSyncStatus obj) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Both bounds are inclusive: with bounds 100 and 200, rows stamped exactly 100 or 200 are
      // updated. When initialDate is greater than finalDate nothing matches, and rows with a NULL
      // updatedAt never match.
      final String _sql = "UPDATE cashier_conciliation SET dbSyncStatus=? WHERE updatedAt >= ? AND updatedAt<=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final String _tmp = __converters.fromDBSyncStatus(obj);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, initialDate);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, finalDate);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public int updateSyncStatusByRange(final long initialDate, final long finalDate,
      final DBSyncStatus objA, final DBSyncStatus objB) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE cashier_conciliation SET dbSyncStatus=? WHERE dbSyncStatus=? AND updatedAt >= ? AND updatedAt<=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final String _tmp = __converters.fromDBSyncStatus(objB);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 2;
        final String _tmp_1 = __converters.fromDBSyncStatus(objA);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp_1);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, initialDate);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, finalDate);
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int delete(final DBCashierConciliation obj) {
    // Returns the number of rows removed, 0 when the entity's uuid is absent or null.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __deleteAdapterOfDBCashierConciliation.handle(_connection, obj);
    });
  }

  @Override
  public int deleteAll(final DBCashierConciliation... objList) {
    // Runs the delete once per entity and sums the affected rows. All of them share one
    // transaction, so an exception rolls back the deletes already made.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __deleteAdapterOfDBCashierConciliation.handleMultiple(_connection, objList);
    });
  }

  @Override
  public long insert(final DBCashierConciliation obj) {
    // Returns the rowid of the written row; under REPLACE this is the new row that took the place
    // of the old one.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBCashierConciliation.insertAndReturnId(_connection, obj);
    });
  }

  @Override
  public long insertAbort(final DBCashierConciliation obj) {
    // A key conflict throws out of this call, and the surrounding transaction is rolled back.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBCashierConciliationAsInsertAbortEntity.insertAndReturnId(_connection, obj);
    });
  }

  @Override
  public List<Long> insertAll(final DBCashierConciliation... objList) {
    // Returns one rowid per element in argument order, with all inserts in a single transaction.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBCashierConciliation.insertAndReturnIdsList(_connection, objList);
    });
  }

  @Override
  public long insertIgnore(final DBCashierConciliation obj) {
    // Returns -1 when the row was ignored because of a conflict.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBCashierConciliationAsInsertIgnoreEntity.insertAndReturnId(_connection, obj);
    });
  }

  @Override
  public List<Long> insertIgnoreAll(final DBCashierConciliation... objList) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The returned list may contain -1 at the positions of ignored elements.
      return __insertAdapterOfDBCashierConciliationAsInsertIgnoreEntity.insertAndReturnIdsList(_connection, objList);
    });
  }

  @Override
  public int update(final DBCashierConciliation obj) {
    // Returns the affected row count, 0 when no stored row has the entity's uuid.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __updateAdapterOfDBCashierConciliation.handle(_connection, obj);
    });
  }

  @Override
  public int updateIgnore(final DBCashierConciliation obj) {
    // Returns 0 both when the uuid is absent and when a conflict caused the update to be skipped.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __updateAdapterOfDBCashierConciliationAsUpdateIgnoreEntity.handle(_connection, obj);
    });
  }

  @Override
  public long upsert(final DBCashierConciliation obj) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Inserts the row, or updates the stored row with the same uuid when the insert conflicts on
      // the key.
      return __upsertAdapterOfDBCashierConciliation.upsertAndReturnId(_connection, obj);
    });
  }

  @Override
  public List<Long> insertAll(final List<? extends DBCashierConciliation> objList) {
    // List overload that uses the same REPLACE adapter and single transaction as the varargs
    // insertAll.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBCashierConciliation.insertAndReturnIdsList(_connection, objList);
    });
  }

  @Override
  public List<Long> insertIgnoreAll(final List<? extends DBCashierConciliation> objList) {
    // List overload of insertIgnoreAll; ignored elements again yield -1 in the result.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBCashierConciliationAsInsertIgnoreEntity.insertAndReturnIdsList(_connection, objList);
    });
  }
}
