/*
 * Stores and queries cash-session conciliation rows in cash_session_conciliation_table, each keyed
 * by a cashSessionId text value with an updatedAt timestamp and a sync status. Writes of whole
 * entities go through seven entity adapters built once in the constructor; each holds one SQL
 * statement and a bind routine that maps an entity onto its positional parameters. Status and
 * range queries build their statements inline. Every operation runs through Room's
 * DBUtil.performBlocking, so the caller waits for it, or through FlowUtil.createFlow, so the
 * caller collects a Flow; dates and statuses cross the SQL boundary through one shared Converters
 * instance in both directions.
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
import io.dradazo.parrot_pos.database.cashier.DBCashSessionConciliation;
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus;
import io.dradazo.parrot_pos.database.models.sync.StatusCount;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import kotlinx.coroutines.flow.Flow;

/**
 * Apart from the database, the adapters and the converter, the class keeps no state between calls;
 * each method borrows a connection for the length of its own block.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CashSessionConciliationDao_Impl implements CashSessionConciliationDao {
  // Database whose connections every method borrows; the adapters hold no connection of their own
  // and receive one on each call.
  private final RoomDatabase __db;

  // Backs insert and both insertAll forms; its OR REPLACE clause removes any row already holding
  // the same key before writing, so a repeat insert overwrites rather than fails.
  private final EntityInsertAdapter<DBCashSessionConciliation> __insertAdapterOfDBCashSessionConciliation;

  // Backs insertIgnore and both insertIgnoreAll forms; a conflicting row is skipped and the
  // existing row is left unchanged.
  private final EntityInsertAdapter<DBCashSessionConciliation> __insertIgnoreAdapterOfDBCashSessionConciliation;

  // Backs insertAbort; a conflict aborts the statement and reaches the caller as an exception.
  private final EntityInsertAdapter<DBCashSessionConciliation> __insertAbortAdapterOfDBCashSessionConciliation;

  // Deletes by cashSessionId only; the other entity fields play no part in matching.
  private final EntityDeleteOrUpdateAdapter<DBCashSessionConciliation> __deleteAdapterOfDBCashSessionConciliation;

  // Backs update; OR REPLACE lets a conflicting row be replaced instead of failing the update.
  private final EntityDeleteOrUpdateAdapter<DBCashSessionConciliation> __updateAdapterOfDBCashSessionConciliation;

  // Backs updateIgnore; a row whose update would conflict is left as it was.
  private final EntityDeleteOrUpdateAdapter<DBCashSessionConciliation> __updateIgnoreAdapterOfDBCashSessionConciliation;

  // Backs upsert by pairing a plain INSERT with a plain UPDATE: the insert is tried first, and the
  // update runs when the insert hits a unique-constraint conflict.
  private final EntityUpsertAdapter<DBCashSessionConciliation> __upsertAdapterOfDBCashSessionConciliation;

  // One instance shared by every adapter and query, so reads and writes convert dates and statuses
  // the same way.
  private final Converters __converters = new Converters();

  public CashSessionConciliationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDBCashSessionConciliation = new EntityInsertAdapter<DBCashSessionConciliation>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `cash_session_conciliation_table` (`cashSessionId`,`updatedAt`,`dbSyncStatus`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBCashSessionConciliation entity) {
        // Parameter indexes are 1-based and follow the column list in the query: 1 is
        // cashSessionId, 2 is updatedAt and 3 is dbSyncStatus. A null id binds SQL NULL rather
        // than throwing.
        if (entity.getCashSessionId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getCashSessionId());
        }
        // The Date is converted to a Long before binding; a null result from the converter binds
        // NULL, leaving the column empty.
        final Long _tmp = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        // The status is stored as the text the converter produces, and reads turn it back through
        // toDBSyncStatus, so the two conversions must stay in step.
        final String _tmp_1 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp_1);
        }
      }
    };
    this.__insertIgnoreAdapterOfDBCashSessionConciliation = new EntityInsertAdapter<DBCashSessionConciliation>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `cash_session_conciliation_table` (`cashSessionId`,`updatedAt`,`dbSyncStatus`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBCashSessionConciliation entity) {
        // Binds exactly as the replace adapter does; only the conflict clause in the statement
        // differs.
        if (entity.getCashSessionId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getCashSessionId());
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
    this.__insertAbortAdapterOfDBCashSessionConciliation = new EntityInsertAdapter<DBCashSessionConciliation>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `cash_session_conciliation_table` (`cashSessionId`,`updatedAt`,`dbSyncStatus`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBCashSessionConciliation entity) {
        // Same bind order as the other insert adapters, so the three statements stay
        // interchangeable apart from conflict handling.
        if (entity.getCashSessionId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getCashSessionId());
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
    this.__deleteAdapterOfDBCashSessionConciliation = new EntityDeleteOrUpdateAdapter<DBCashSessionConciliation>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `cash_session_conciliation_table` WHERE `cashSessionId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBCashSessionConciliation entity) {
        // Only the key is bound, because the statement's single parameter is the WHERE value.
        if (entity.getCashSessionId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getCashSessionId());
        }
      }
    };
    this.__updateAdapterOfDBCashSessionConciliation = new EntityDeleteOrUpdateAdapter<DBCashSessionConciliation>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `cash_session_conciliation_table` SET `cashSessionId` = ?,`updatedAt` = ?,`dbSyncStatus` = ? WHERE `cashSessionId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBCashSessionConciliation entity) {
        // Parameters 1 to 3 set the new column values and parameter 4 locates the row. Both take
        // the entity's current cashSessionId, so the key keeps its value, and an entity whose id
        // matches no row changes nothing.
        if (entity.getCashSessionId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getCashSessionId());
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
        // Binds the key a second time for the WHERE clause; without it parameter 4 would stay
        // unbound.
        if (entity.getCashSessionId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCashSessionId());
        }
      }
    };
    this.__updateIgnoreAdapterOfDBCashSessionConciliation = new EntityDeleteOrUpdateAdapter<DBCashSessionConciliation>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR IGNORE `cash_session_conciliation_table` SET `cashSessionId` = ?,`updatedAt` = ?,`dbSyncStatus` = ? WHERE `cashSessionId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBCashSessionConciliation entity) {
        // Same four-parameter layout as the replace update: values first, then the key that
        // selects the row.
        if (entity.getCashSessionId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getCashSessionId());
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
        if (entity.getCashSessionId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCashSessionId());
        }
      }
    };
    // The insert half carries no conflict clause, so a duplicate key raises the constraint error
    // the upsert adapter reacts to; an OR REPLACE or OR IGNORE clause would absorb the conflict
    // and the update half would never run.
    this.__upsertAdapterOfDBCashSessionConciliation = new EntityUpsertAdapter<DBCashSessionConciliation>(new EntityInsertAdapter<DBCashSessionConciliation>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `cash_session_conciliation_table` (`cashSessionId`,`updatedAt`,`dbSyncStatus`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBCashSessionConciliation entity) {
        if (entity.getCashSessionId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getCashSessionId());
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
    }, new EntityDeleteOrUpdateAdapter<DBCashSessionConciliation>() {
      // Update half of the upsert, run for an entity whose insert conflicted; it finds the row by
      // cashSessionId through parameter 4.
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `cash_session_conciliation_table` SET `cashSessionId` = ?,`updatedAt` = ?,`dbSyncStatus` = ? WHERE `cashSessionId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBCashSessionConciliation entity) {
        if (entity.getCashSessionId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getCashSessionId());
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
        if (entity.getCashSessionId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCashSessionId());
        }
      }
    });
  }

  // Empty because Converters is created directly in this class rather than supplied by the
  // database.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteById(final String cashSessionId) {
    // Runs writable and inside a transaction. A null id binds NULL, and because "cashSessionId =
    // NULL" is never true in SQL, nothing is deleted in that case.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM cash_session_conciliation_table WHERE cashSessionId=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (cashSessionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cashSessionId);
        }
        // step() runs the DELETE; the finally block closes the statement even when binding or
        // execution throws.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Delegates to the body declared on the CashSessionConciliationDao interface, reached through
  // its DefaultImpls holder.
  @Override
  public void drop() {
    CashSessionConciliationDao.DefaultImpls.drop(this);
  }

  @Override
  public int getCount() {
    // Read-only and without a transaction, like the other plain queries.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT COUNT(*) FROM cash_session_conciliation_table";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        // COUNT(*) always yields one row, so the 0 branch only covers a statement that returns
        // none; the long result is narrowed to int.
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp;
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Groups rows by status; SQLite column names are case-insensitive, so DBSyncStatus resolves to
  // the dbSyncStatus column. Rows with a NULL status form one group, which reaches toDBSyncStatus
  // as null. For one status stored twice and another once, the list holds two entries with counts
  // 2 and 1; an empty table gives an empty list.
  @Override
  public List<StatusCount> getDBSyncStatus() {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT DBSyncStatus AS status, COUNT(*) AS count FROM cash_session_conciliation_table GROUP BY DBSyncStatus";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<StatusCount> _result = new ArrayList<StatusCount>();
        while (_stmt.step()) {
          final StatusCount _item;
          final DBSyncStatus _tmpStatus;
          final String _tmp;
          // Columns are read by position: 0 is the aliased status and 1 the count.
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(0);
          }
          _tmpStatus = __converters.toDBSyncStatus(_tmp);
          final int _tmpCount;
          _tmpCount = (int) (_stmt.getLong(1));
          _item = new StatusCount(_tmpStatus,_tmpCount);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Same query as getDBSyncStatus, wrapped in a Flow that reruns it whenever
  // cash_session_conciliation_table is invalidated, so collectors get a fresh list after each
  // write.
  @Override
  public Flow<List<StatusCount>> getDBSyncStatusList() {
    final String _sql = "SELECT DBSyncStatus AS status, COUNT(*) AS count FROM cash_session_conciliation_table GROUP BY DBSyncStatus";
    // The table-name array drives invalidation; if the query read another table, that table would
    // need listing here too, or its changes would not cause a new emission.
    return FlowUtil.createFlow(__db, false, new String[] {"cash_session_conciliation_table"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<StatusCount> _result = new ArrayList<StatusCount>();
        while (_stmt.step()) {
          final StatusCount _item;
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
          _item = new StatusCount(_tmpStatus,_tmpCount);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // The placeholder count is fixed from the list size before the block runs. For ["a","b"] the SQL
  // becomes "... IN(?,?)" with "a" at index 1 and "b" at index 2. An empty list yields "IN()",
  // which SQLite accepts and which matches nothing; null entries bind NULL and never match.
  @Override
  public List<DBCashSessionConciliation> getSyncObjectsById(final List<String> cashSessionId) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM cash_session_conciliation_table WHERE cashSessionId IN(");
    final int _inputSize = cashSessionId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The list is iterated again inside the block to bind values, so its size must not change
    // between building the SQL and running it.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item : cashSessionId) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // SELECT * leaves column order to the table definition, so indexes are looked up by name;
        // a missing column throws here instead of reading the wrong field.
        final int _columnIndexOfCashSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashSessionId");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBCashSessionConciliation> _result = new ArrayList<DBCashSessionConciliation>();
        while (_stmt.step()) {
          final DBCashSessionConciliation _item_1;
          final String _tmpCashSessionId;
          if (_stmt.isNull(_columnIndexOfCashSessionId)) {
            _tmpCashSessionId = null;
          } else {
            _tmpCashSessionId = _stmt.getText(_columnIndexOfCashSessionId);
          }
          // The stored timestamp comes back as a nullable Long and becomes a Date through
          // fromTimestamp, the reverse of the dateToTimestamp used on writes.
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
          _item_1 = new DBCashSessionConciliation(_tmpCashSessionId,_tmpUpdatedAt,_tmpDbSyncStatus);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Matches the stored text 'SYNC_REQUIRED' exactly, so it depends on fromDBSyncStatus writing
  // that spelling for the matching status. The columns are aliased in a fixed order, which is why
  // the reads below use positions 0, 1 and 2.
  @Override
  public List<DBCashSessionConciliation> getSyncRequiredList() {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT `cash_session_conciliation_table`.`cashSessionId` AS `cashSessionId`, `cash_session_conciliation_table`.`updatedAt` AS `updatedAt`, `cash_session_conciliation_table`.`dbSyncStatus` AS `dbSyncStatus` FROM cash_session_conciliation_table WHERE dbSyncStatus = 'SYNC_REQUIRED'";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<DBCashSessionConciliation> _result = new ArrayList<DBCashSessionConciliation>();
        while (_stmt.step()) {
          final DBCashSessionConciliation _item;
          final String _tmpCashSessionId;
          if (_stmt.isNull(0)) {
            _tmpCashSessionId = null;
          } else {
            _tmpCashSessionId = _stmt.getText(0);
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
          _item = new DBCashSessionConciliation(_tmpCashSessionId,_tmpUpdatedAt,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Same query as getSyncRequiredList as a Flow; each write to the table reruns it, so a row
  // leaves the emitted list once its status no longer reads 'SYNC_REQUIRED'.
  @Override
  public Flow<List<DBCashSessionConciliation>> notifySync() {
    final String _sql = "SELECT `cash_session_conciliation_table`.`cashSessionId` AS `cashSessionId`, `cash_session_conciliation_table`.`updatedAt` AS `updatedAt`, `cash_session_conciliation_table`.`dbSyncStatus` AS `dbSyncStatus` FROM cash_session_conciliation_table WHERE dbSyncStatus = 'SYNC_REQUIRED'";
    return FlowUtil.createFlow(__db, false, new String[] {"cash_session_conciliation_table"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<DBCashSessionConciliation> _result = new ArrayList<DBCashSessionConciliation>();
        while (_stmt.step()) {
          final DBCashSessionConciliation _item;
          final String _tmpCashSessionId;
          if (_stmt.isNull(0)) {
            _tmpCashSessionId = null;
          } else {
            _tmpCashSessionId = _stmt.getText(0);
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
          _item = new DBCashSessionConciliation(_tmpCashSessionId,_tmpUpdatedAt,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // The statement has no WHERE clause, so every row in the table is set to 'DONE' whatever its
  // current status.
  @Override
  public void updateAllSyncRequired() {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE cash_session_conciliation_table SET dbSyncStatus = 'DONE'";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // For ids ["a","b"] the SQL is "UPDATE ... SET dbSyncStatus=? WHERE cashSessionId in (?,?)"; the
  // status goes to index 1 and the ids to 2 and 3. An empty list updates nothing.
  @Override
  public void updateSyncRequiredById(final List<String> cashSessionId,
      final DBSyncStatus dbSyncStatus) {
    final StringBuilder _sb = new StringBuilder();
    _sb.append("UPDATE cash_session_conciliation_table SET dbSyncStatus=");
    _sb.append("?");
    _sb.append(" WHERE cashSessionId in (");
    final int _inputSize = cashSessionId.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final String _tmp = __converters.fromDBSyncStatus(dbSyncStatus);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        // Ids start at index 2 because index 1 holds the status; the loop then moves up one index
        // per id, in list order.
        _argIndex = 2;
        for (String _item : cashSessionId) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Both bounds are inclusive and are compared with the stored numeric updatedAt: fromValue 100
  // and toValue 200 match rows at 100, 150 and 200. If fromValue exceeds toValue no row matches,
  // and rows with a NULL updatedAt never match.
  @Override
  public void updateSyncRequiredByRange(final long fromValue, final long toValue,
      final DBSyncStatus dbSyncStatus) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE cash_session_conciliation_table SET dbSyncStatus=? WHERE updatedAt >= ? AND updatedAt<=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final String _tmp = __converters.fromDBSyncStatus(dbSyncStatus);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        // Index 2 takes the lower bound and 3 the upper, the order in which the ? marks appear in
        // the SQL.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, fromValue);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, toValue);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Changes only rows whose status equals oldSyncStatus inside the inclusive time window and
  // returns how many changed. If oldSyncStatus converts to null, "dbSyncStatus=NULL" is never true
  // and the result is 0.
  @Override
  public int updateSyncStatusByRange(final long startTime, final long endTime,
      final DBSyncStatus oldSyncStatus, final DBSyncStatus newSyncStatus) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE cash_session_conciliation_table SET dbSyncStatus=? WHERE dbSyncStatus=? AND updatedAt >= ? AND updatedAt<=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final String _tmp = __converters.fromDBSyncStatus(newSyncStatus);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 2;
        final String _tmp_1 = __converters.fromDBSyncStatus(oldSyncStatus);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp_1);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, startTime);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, endTime);
        _stmt.step();
        // Read right after step() on the same connection and inside the same transaction, so the
        // count reflects this UPDATE.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int delete(final DBCashSessionConciliation obj) {
    // A null argument throws before any database work; the other entity methods below check their
    // arguments the same way.
    Objects.requireNonNull(obj);
    // Returns the number of rows deleted, 0 when no row has the entity's cashSessionId.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __deleteAdapterOfDBCashSessionConciliation.handle(_connection, obj));
  }

  @Override
  public int deleteAll(final DBCashSessionConciliation... obj) {
    Objects.requireNonNull(obj);
    // Deletes every entity in one transaction and returns the summed row count; an entity repeated
    // in the array counts once, because its second delete finds nothing.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __deleteAdapterOfDBCashSessionConciliation.handleMultiple(_connection, obj));
  }

  @Override
  public long insert(final DBCashSessionConciliation obj) {
    Objects.requireNonNull(obj);
    // Returns the SQLite rowid of the row written.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __insertAdapterOfDBCashSessionConciliation.insertAndReturnId(_connection, obj));
  }

  @Override
  public long insertAbort(final DBCashSessionConciliation obj) {
    Objects.requireNonNull(obj);
    // A key conflict throws instead of returning an id, and the surrounding transaction does not
    // commit.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __insertAbortAdapterOfDBCashSessionConciliation.insertAndReturnId(_connection, obj));
  }

  @Override
  public List<Long> insertAll(final DBCashSessionConciliation... obj) {
    Objects.requireNonNull(obj);
    // Ids come back one per entity, in array order, all written inside one transaction.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __insertAdapterOfDBCashSessionConciliation.insertAndReturnIdsList(_connection, obj));
  }

  @Override
  public long insertIgnore(final DBCashSessionConciliation obj) {
    Objects.requireNonNull(obj);
    // When the row is ignored because of a conflict, the returned id is -1.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __insertIgnoreAdapterOfDBCashSessionConciliation.insertAndReturnId(_connection, obj));
  }

  @Override
  public List<Long> insertIgnoreAll(final DBCashSessionConciliation... obj) {
    Objects.requireNonNull(obj);
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __insertIgnoreAdapterOfDBCashSessionConciliation.insertAndReturnIdsList(_connection, obj));
  }

  @Override
  public int update(final DBCashSessionConciliation obj) {
    Objects.requireNonNull(obj);
    // Returns the number of rows changed, 0 when no row has the entity's key.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __updateAdapterOfDBCashSessionConciliation.handle(_connection, obj));
  }

  @Override
  public int updateIgnore(final DBCashSessionConciliation obj) {
    Objects.requireNonNull(obj);
    // Returns 0 both when the key is absent and when the update was skipped over a conflict.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __updateIgnoreAdapterOfDBCashSessionConciliation.handle(_connection, obj));
  }

  @Override
  public long upsert(final DBCashSessionConciliation obj) {
    Objects.requireNonNull(obj);
    // The insert and any fallback update run inside one transaction.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __upsertAdapterOfDBCashSessionConciliation.upsertAndReturnId(_connection, obj));
  }

  @Override
  public List<Long> insertAll(final List<? extends DBCashSessionConciliation> obj) {
    Objects.requireNonNull(obj);
    // List form of insertAll; it behaves like the array version, giving one id per element in list
    // order.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __insertAdapterOfDBCashSessionConciliation.insertAndReturnIdsList(_connection, obj));
  }

  @Override
  public List<Long> insertIgnoreAll(final List<? extends DBCashSessionConciliation> obj) {
    Objects.requireNonNull(obj);
    // List form of insertIgnoreAll; an element ignored over a conflict gets -1 in its position.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __insertIgnoreAdapterOfDBCashSessionConciliation.insertAndReturnIdsList(_connection, obj));
  }
}
