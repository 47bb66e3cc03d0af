package io.dradazo.parrot_pos.database.dao;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import io.dradazo.parrot_pos.database.Converters;
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus;
import io.dradazo.parrot_pos.database.models.money.DBCashierSession;
import io.dradazo.parrot_pos.database.models.money.DBCashierSessionState;
import io.dradazo.parrot_pos.database.models.money.DBMoneyConverters;
import io.dradazo.parrot_pos.database.models.sync.StatusCount;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

// Runs the cashier session queries against the database: sessions by creation range, the
// session count, counts grouped by sync status, and the last session by closing type or
// the last closed session.
@SuppressWarnings({"unchecked", "deprecation"})
public final class CashierSessionDao_Impl implements CashierSessionDao {
  private final RoomDatabase __db;

  private final Converters __converters=new Converters();

  private final DBMoneyConverters __dBMoneyConverters=new DBMoneyConverters();

  @Override
  public List<DBCashierSession> getCashiersSessionsByCreatedAtRange(final long createdAt) {
    final String _sql = "SELECT * FROM cashier_session WHERE createdAt > ? ORDER BY createdAt ASC";
    // Runs on the calling thread as a read-only use of the connection, outside a transaction. The
    // caller must therefore not be on a thread where blocking database work is disallowed.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, createdAt);
        // The column positions are looked up by name because SELECT * gives no fixed order. The
        // lookup throws if a column has been renamed or dropped from the table.
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfSessionNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sessionNumber");
        final int _cursorIndexOfStartedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedById");
        final int _cursorIndexOfStartedByName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedByName");
        final int _cursorIndexOfFinishedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedById");
        final int _cursorIndexOfFinishedByName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedByName");
        final int _cursorIndexOfStartedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedAt");
        final int _cursorIndexOfFinishedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedAt");
        final int _cursorIndexOfStartingAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startingAmount");
        final int _cursorIndexOfFinishingAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishingAmount");
        final int _cursorIndexOfExpectedAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expectedAmount");
        final int _cursorIndexOfClosingType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closingType");
        final int _cursorIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _cursorIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _cursorIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _cursorIndexOfOrdersCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ordersCount");
        final int _cursorIndexOfCashSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashSessionId");
        final int _cursorIndexOfCashRegisterName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashRegisterName");
        final int _cursorIndexOfCashRegisterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashRegisterId");
        final int _cursorIndexOfIsMain = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMain");
        final int _cursorIndexOfDBSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBCashierSession> _result = new ArrayList<DBCashierSession>();
        while (_stmt.step()) {
          final DBCashierSession _item;
          final String _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_cursorIndexOfId);
          }
          final int _tmpSessionNumber;
          // Stored as a 64-bit integer and narrowed to int. Values outside the int range wrap
          // around. A NULL here reads as 0, since there is no null check for this column.
          _tmpSessionNumber = (int) (_stmt.getLong(_cursorIndexOfSessionNumber));
          final String _tmpStartedById;
          if (_stmt.isNull(_cursorIndexOfStartedById)) {
            _tmpStartedById = null;
          } else {
            _tmpStartedById = _stmt.getText(_cursorIndexOfStartedById);
          }
          final String _tmpStartedByName;
          if (_stmt.isNull(_cursorIndexOfStartedByName)) {
            _tmpStartedByName = null;
          } else {
            _tmpStartedByName = _stmt.getText(_cursorIndexOfStartedByName);
          }
          final String _tmpFinishedById;
          if (_stmt.isNull(_cursorIndexOfFinishedById)) {
            _tmpFinishedById = null;
          } else {
            _tmpFinishedById = _stmt.getText(_cursorIndexOfFinishedById);
          }
          final String _tmpFinishedByName;
          if (_stmt.isNull(_cursorIndexOfFinishedByName)) {
            _tmpFinishedByName = null;
          } else {
            _tmpFinishedByName = _stmt.getText(_cursorIndexOfFinishedByName);
          }
          final Date _tmpStartedAt;
          // Timestamps are read as nullable Longs so that a NULL column reaches the converter as
          // null rather than as 0.
          final Long _tmp;
          if (_stmt.isNull(_cursorIndexOfStartedAt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_cursorIndexOfStartedAt);
          }
          _tmpStartedAt = this.__converters.fromTimestamp(_tmp);
          final Date _tmpFinishedAt;
          final Long _tmp_1;
          if (_stmt.isNull(_cursorIndexOfFinishedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_cursorIndexOfFinishedAt);
          }
          _tmpFinishedAt = this.__converters.fromTimestamp(_tmp_1);
          final int _tmpStartingAmount;
          // startingAmount and expectedAmount are read without a null check, so a NULL column
          // becomes 0. finishingAmount, just below, keeps NULL as null.
          _tmpStartingAmount = (int) (_stmt.getLong(_cursorIndexOfStartingAmount));
          final Integer _tmpFinishingAmount;
          if (_stmt.isNull(_cursorIndexOfFinishingAmount)) {
            _tmpFinishingAmount = null;
          } else {
            _tmpFinishingAmount = (int) (_stmt.getLong(_cursorIndexOfFinishingAmount));
          }
          final int _tmpExpectedAmount;
          _tmpExpectedAmount = (int) (_stmt.getLong(_cursorIndexOfExpectedAmount));
          final String _tmpClosingType;
          if (_stmt.isNull(_cursorIndexOfClosingType)) {
            _tmpClosingType = null;
          } else {
            _tmpClosingType = _stmt.getText(_cursorIndexOfClosingType);
          }
          final DBCashierSessionState _tmpState;
          final String _tmp_2;
          if (_stmt.isNull(_cursorIndexOfState)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_cursorIndexOfState);
          }
          // The state text goes through the money converters, while sync status and dates use the
          // general converters. The two converter sets are not interchangeable.
          _tmpState = this.__dBMoneyConverters.toDBCashierSessionState(_tmp_2);
          final Date _tmpCreatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_cursorIndexOfCreatedAt);
          }
          _tmpCreatedAt = this.__converters.fromTimestamp(_tmp_3);
          final Date _tmpUpdatedAt;
          final Long _tmp_4;
          if (_stmt.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_cursorIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = this.__converters.fromTimestamp(_tmp_4);
          final long _tmpOrdersCount;
          // ordersCount stays a long, unlike the other integer columns, which are narrowed to int.
          _tmpOrdersCount = _stmt.getLong(_cursorIndexOfOrdersCount);
          final String _tmpCashSessionId;
          if (_stmt.isNull(_cursorIndexOfCashSessionId)) {
            _tmpCashSessionId = null;
          } else {
            _tmpCashSessionId = _stmt.getText(_cursorIndexOfCashSessionId);
          }
          final String _tmpCashRegisterName;
          if (_stmt.isNull(_cursorIndexOfCashRegisterName)) {
            _tmpCashRegisterName = null;
          } else {
            _tmpCashRegisterName = _stmt.getText(_cursorIndexOfCashRegisterName);
          }
          final String _tmpCashRegisterId;
          if (_stmt.isNull(_cursorIndexOfCashRegisterId)) {
            _tmpCashRegisterId = null;
          } else {
            _tmpCashRegisterId = _stmt.getText(_cursorIndexOfCashRegisterId);
          }
          final boolean _tmpIsMain;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_cursorIndexOfIsMain));
          // Any nonzero stored value counts as true. For example, 1 and 2 are both true, and 0 or
          // NULL is false.
          _tmpIsMain = _tmp_5 != 0;
          final DBSyncStatus _tmpDBSyncStatus;
          final String _tmp_6;
          if (_stmt.isNull(_cursorIndexOfDBSyncStatus)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_cursorIndexOfDBSyncStatus);
          }
          _tmpDBSyncStatus = this.__converters.toDBSyncStatus(_tmp_6);
          _item = new DBCashierSession(_tmpId,_tmpSessionNumber,_tmpStartedById,_tmpStartedByName,_tmpFinishedById,_tmpFinishedByName,_tmpStartedAt,_tmpFinishedAt,_tmpStartingAmount,_tmpFinishingAmount,_tmpExpectedAmount,_tmpClosingType,_tmpState,_tmpCreatedAt,_tmpUpdatedAt,_tmpOrdersCount,_tmpCashSessionId,_tmpCashRegisterName,_tmpCashRegisterId,_tmpIsMain,_tmpDBSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed in finally so that a throwing column lookup or converter does
        // not leave it open on the connection.
        _stmt.close();
      }
    });
  }

  @Override
  public int getCount() {
    // COUNT(id) skips rows whose id is NULL, so it can be lower than the total number of rows.
    final String _sql = "SELECT COUNT(id) FROM cashier_session";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        // An aggregate query always yields one row. The 0 fallback only guards the case where step
        // returns no row.
        if (_stmt.step()) {
          final int _tmp;
          // The count is narrowed from long to int.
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

  @Override
  public List<StatusCount> getDBSyncStatus() {
    // The column is written DBSyncStatus here but dbSyncStatus elsewhere. That works because
    // SQLite identifiers are case-insensitive. Rows with a NULL status form their own group, and
    // the converter receives null for that group.
    final String _sql = "SELECT DBSyncStatus AS status, COUNT(*) AS count FROM cashier_session GROUP BY DBSyncStatus";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<StatusCount> _result = new ArrayList<StatusCount>();
        while (_stmt.step()) {
          final StatusCount _item;
          final DBSyncStatus _tmpStatus;
          final String _tmp;
          // Column 0 is the status and column 1 is the count, by their position in the SELECT.
          // Changing the column order in the query requires changing these indexes.
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(0);
          }
          _tmpStatus = this.__converters.toDBSyncStatus(_tmp);
          final int _tmpCount;
          // COUNT(*) is narrowed to int. A group above Integer.MAX_VALUE rows would wrap around.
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

  @Override
  public Flow<List<StatusCount>> getDBSyncStatusList() {
    final String _sql = "SELECT DBSyncStatus AS status, COUNT(*) AS count FROM cashier_session GROUP BY DBSyncStatus";
    return FlowUtil.createFlow(__db, false, new String[] {"cashier_session"}, (_connection) -> {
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
          _tmpStatus = this.__converters.toDBSyncStatus(_tmp);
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

  // Returns the session with the highest sessionNumber for this closing type, or null when none
  // match. With equal sessionNumbers, which row is returned is not fixed.
  @Override
  public DBCashierSession getLastCashierSessionByClosingType(final String closingType) {
    final String _sql = "SELECT * FROM cashier_session WHERE closingType = ? ORDER BY sessionNumber DESC LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null closingType binds SQL NULL. "closingType = NULL" is never true, so this call then
        // returns null instead of finding sessions with no closing type.
        if (closingType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, closingType);
        }
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfSessionNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sessionNumber");
        final int _cursorIndexOfStartedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedById");
        final int _cursorIndexOfStartedByName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedByName");
        final int _cursorIndexOfFinishedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedById");
        final int _cursorIndexOfFinishedByName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedByName");
        final int _cursorIndexOfStartedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedAt");
        final int _cursorIndexOfFinishedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedAt");
        final int _cursorIndexOfStartingAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startingAmount");
        final int _cursorIndexOfFinishingAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishingAmount");
        final int _cursorIndexOfExpectedAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expectedAmount");
        final int _cursorIndexOfClosingType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closingType");
        final int _cursorIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _cursorIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _cursorIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _cursorIndexOfOrdersCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ordersCount");
        final int _cursorIndexOfCashSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashSessionId");
        final int _cursorIndexOfCashRegisterName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashRegisterName");
        final int _cursorIndexOfCashRegisterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashRegisterId");
        final int _cursorIndexOfIsMain = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMain");
        final int _cursorIndexOfDBSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final DBCashierSession _result;
        // Only the first row is read, since LIMIT 1 allows no more. No matching row yields null.
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_cursorIndexOfId);
          }
          final int _tmpSessionNumber;
          _tmpSessionNumber = (int) (_stmt.getLong(_cursorIndexOfSessionNumber));
          final String _tmpStartedById;
          if (_stmt.isNull(_cursorIndexOfStartedById)) {
            _tmpStartedById = null;
          } else {
            _tmpStartedById = _stmt.getText(_cursorIndexOfStartedById);
          }
          final String _tmpStartedByName;
          if (_stmt.isNull(_cursorIndexOfStartedByName)) {
            _tmpStartedByName = null;
          } else {
            _tmpStartedByName = _stmt.getText(_cursorIndexOfStartedByName);
          }
          final String _tmpFinishedById;
          if (_stmt.isNull(_cursorIndexOfFinishedById)) {
            _tmpFinishedById = null;
          } else {
            _tmpFinishedById = _stmt.getText(_cursorIndexOfFinishedById);
          }
          final String _tmpFinishedByName;
          if (_stmt.isNull(_cursorIndexOfFinishedByName)) {
            _tmpFinishedByName = null;
          } else {
            _tmpFinishedByName = _stmt.getText(_cursorIndexOfFinishedByName);
          }
          final Date _tmpStartedAt;
          final Long _tmp;
          if (_stmt.isNull(_cursorIndexOfStartedAt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_cursorIndexOfStartedAt);
          }
          _tmpStartedAt = this.__converters.fromTimestamp(_tmp);
          final Date _tmpFinishedAt;
          final Long _tmp_1;
          if (_stmt.isNull(_cursorIndexOfFinishedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_cursorIndexOfFinishedAt);
          }
          _tmpFinishedAt = this.__converters.fromTimestamp(_tmp_1);
          final int _tmpStartingAmount;
          _tmpStartingAmount = (int) (_stmt.getLong(_cursorIndexOfStartingAmount));
          final Integer _tmpFinishingAmount;
          if (_stmt.isNull(_cursorIndexOfFinishingAmount)) {
            _tmpFinishingAmount = null;
          } else {
            _tmpFinishingAmount = (int) (_stmt.getLong(_cursorIndexOfFinishingAmount));
          }
          final int _tmpExpectedAmount;
          _tmpExpectedAmount = (int) (_stmt.getLong(_cursorIndexOfExpectedAmount));
          final String _tmpClosingType;
          if (_stmt.isNull(_cursorIndexOfClosingType)) {
            _tmpClosingType = null;
          } else {
            _tmpClosingType = _stmt.getText(_cursorIndexOfClosingType);
          }
          final DBCashierSessionState _tmpState;
          final String _tmp_2;
          if (_stmt.isNull(_cursorIndexOfState)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_cursorIndexOfState);
          }
          _tmpState = this.__dBMoneyConverters.toDBCashierSessionState(_tmp_2);
          final Date _tmpCreatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_cursorIndexOfCreatedAt);
          }
          _tmpCreatedAt = this.__converters.fromTimestamp(_tmp_3);
          final Date _tmpUpdatedAt;
          final Long _tmp_4;
          if (_stmt.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_cursorIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = this.__converters.fromTimestamp(_tmp_4);
          final long _tmpOrdersCount;
          _tmpOrdersCount = _stmt.getLong(_cursorIndexOfOrdersCount);
          final String _tmpCashSessionId;
          if (_stmt.isNull(_cursorIndexOfCashSessionId)) {
            _tmpCashSessionId = null;
          } else {
            _tmpCashSessionId = _stmt.getText(_cursorIndexOfCashSessionId);
          }
          final String _tmpCashRegisterName;
          if (_stmt.isNull(_cursorIndexOfCashRegisterName)) {
            _tmpCashRegisterName = null;
          } else {
            _tmpCashRegisterName = _stmt.getText(_cursorIndexOfCashRegisterName);
          }
          final String _tmpCashRegisterId;
          if (_stmt.isNull(_cursorIndexOfCashRegisterId)) {
            _tmpCashRegisterId = null;
          } else {
            _tmpCashRegisterId = _stmt.getText(_cursorIndexOfCashRegisterId);
          }
          final boolean _tmpIsMain;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_cursorIndexOfIsMain));
          _tmpIsMain = _tmp_5 != 0;
          final DBSyncStatus _tmpDBSyncStatus;
          final String _tmp_6;
          if (_stmt.isNull(_cursorIndexOfDBSyncStatus)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_cursorIndexOfDBSyncStatus);
          }
          _tmpDBSyncStatus = this.__converters.toDBSyncStatus(_tmp_6);
          _result = new DBCashierSession(_tmpId,_tmpSessionNumber,_tmpStartedById,_tmpStartedByName,_tmpFinishedById,_tmpFinishedByName,_tmpStartedAt,_tmpFinishedAt,_tmpStartingAmount,_tmpFinishingAmount,_tmpExpectedAmount,_tmpClosingType,_tmpState,_tmpCreatedAt,_tmpUpdatedAt,_tmpOrdersCount,_tmpCashSessionId,_tmpCashRegisterName,_tmpCashRegisterId,_tmpIsMain,_tmpDBSyncStatus);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the most recent session whose state column holds the text 'CLOSED', ordered by
  // finishedAt, or null when there is none. In SQLite, NULL sorts lowest, so with DESC a closed
  // session with a NULL finishedAt is picked only if every closed session lacks it.
  @Override
  public DBCashierSession getLastFinishedAt() {
    final String _sql = "SELECT `cashier_session`.`id` AS `id`, `cashier_session`.`sessionNumber` AS `sessionNumber`, `cashier_session`.`startedById` AS `startedById`, `cashier_session`.`startedByName` AS `startedByName`, `cashier_session`.`finishedById` AS `finishedById`, `cashier_session`.`finishedByName` AS `finishedByName`, `cashier_session`.`startedAt` AS `startedAt`, `cashier_session`.`finishedAt` AS `finishedAt`, `cashier_session`.`startingAmount` AS `startingAmount`, `cashier_session`.`finishingAmount` AS `finishingAmount`, `cashier_session`.`expectedAmount` AS `expectedAmount`, `cashier_session`.`closingType` AS `closingType`, `cashier_session`.`state` AS `state`, `cashier_session`.`createdAt` AS `createdAt`, `cashier_session`.`updatedAt` AS `updatedAt`, `cashier_session`.`ordersCount` AS `ordersCount`, `cashier_session`.`cashSessionId` AS `cashSessionId`, `cashier_session`.`cashRegisterName` AS `cashRegisterName`, `cashier_session`.`cashRegisterId` AS `cashRegisterId`, `cashier_session`.`isMain` AS `isMain`, `cashier_session`.`dbSyncStatus` AS `dbSyncStatus` FROM cashier_session WHERE state = 'CLOSED' ORDER BY finishedAt DESC LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // These indexes are fixed positions in the explicit SELECT list above, not looked up by
        // name. Reordering, adding or removing a column in that list without renumbering here
        // reads the wrong column with no error.
        final int _cursorIndexOfId = 0;
        final int _cursorIndexOfSessionNumber = 1;
        final int _cursorIndexOfStartedById = 2;
        final int _cursorIndexOfStartedByName = 3;
        final int _cursorIndexOfFinishedById = 4;
        final int _cursorIndexOfFinishedByName = 5;
        final int _cursorIndexOfStartedAt = 6;
        final int _cursorIndexOfFinishedAt = 7;
        final int _cursorIndexOfStartingAmount = 8;
        final int _cursorIndexOfFinishingAmount = 9;
        final int _cursorIndexOfExpectedAmount = 10;
        final int _cursorIndexOfClosingType = 11;
        final int _cursorIndexOfState = 12;
        final int _cursorIndexOfCreatedAt = 13;
        final int _cursorIndexOfUpdatedAt = 14;
        final int _cursorIndexOfOrdersCount = 15;
        final int _cursorIndexOfCashSessionId = 16;
        final int _cursorIndexOfCashRegisterName = 17;
        final int _cursorIndexOfCashRegisterId = 18;
        final int _cursorIndexOfIsMain = 19;
        final int _cursorIndexOfDBSyncStatus = 20;
        final DBCashierSession _result;
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_cursorIndexOfId);
          }
          final int _tmpSessionNumber;
          _tmpSessionNumber = (int) (_stmt.getLong(_cursorIndexOfSessionNumber));
          final String _tmpStartedById;
          if (_stmt.isNull(_cursorIndexOfStartedById)) {
            _tmpStartedById = null;
          } else {
            _tmpStartedById = _stmt.getText(_cursorIndexOfStartedById);
          }
          final String _tmpStartedByName;
          if (_stmt.isNull(_cursorIndexOfStartedByName)) {
            _tmpStartedByName = null;
          } else {
            _tmpStartedByName = _stmt.getText(_cursorIndexOfStartedByName);
          }
          final String _tmpFinishedById;
          if (_stmt.isNull(_cursorIndexOfFinishedById)) {
            _tmpFinishedById = null;
          } else {
            _tmpFinishedById = _stmt.getText(_cursorIndexOfFinishedById);
          }
          final String _tmpFinishedByName;
          if (_stmt.isNull(_cursorIndexOfFinishedByName)) {
            _tmpFinishedByName = null;
          } else {
            _tmpFinishedByName = _stmt.getText(_cursorIndexOfFinishedByName);
          }
          final Date _tmpStartedAt;
          final Long _tmp;
          if (_stmt.isNull(_cursorIndexOfStartedAt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_cursorIndexOfStartedAt);
          }
          _tmpStartedAt = this.__converters.fromTimestamp(_tmp);
          final Date _tmpFinishedAt;
          final Long _tmp_1;
          if (_stmt.isNull(_cursorIndexOfFinishedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_cursorIndexOfFinishedAt);
          }
          _tmpFinishedAt = this.__converters.fromTimestamp(_tmp_1);
          final int _tmpStartingAmount;
          _tmpStartingAmount = (int) (_stmt.getLong(_cursorIndexOfStartingAmount));
          final Integer _tmpFinishingAmount;
          if (_stmt.isNull(_cursorIndexOfFinishingAmount)) {
            _tmpFinishingAmount = null;
          } else {
            _tmpFinishingAmount = (int) (_stmt.getLong(_cursorIndexOfFinishingAmount));
          }
          final int _tmpExpectedAmount;
          _tmpExpectedAmount = (int) (_stmt.getLong(_cursorIndexOfExpectedAmount));
          final String _tmpClosingType;
          if (_stmt.isNull(_cursorIndexOfClosingType)) {
            _tmpClosingType = null;
          } else {
            _tmpClosingType = _stmt.getText(_cursorIndexOfClosingType);
          }
          final DBCashierSessionState _tmpState;
          final String _tmp_2;
          if (_stmt.isNull(_cursorIndexOfState)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_cursorIndexOfState);
          }
          _tmpState = this.__dBMoneyConverters.toDBCashierSessionState(_tmp_2);
          final Date _tmpCreatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_cursorIndexOfCreatedAt);
          }
          _tmpCreatedAt = this.__converters.fromTimestamp(_tmp_3);
          final Date _tmpUpdatedAt;
          final Long _tmp_4;
          if (_stmt.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_cursorIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = this.__converters.fromTimestamp(_tmp_4);
          final long _tmpOrdersCount;
          _tmpOrdersCount = _stmt.getLong(_cursorIndexOfOrdersCount);
          final String _tmpCashSessionId;
          if (_stmt.isNull(_cursorIndexOfCashSessionId)) {
            _tmpCashSessionId = null;
          } else {
            _tmpCashSessionId = _stmt.getText(_cursorIndexOfCashSessionId);
          }
          final String _tmpCashRegisterName;
          if (_stmt.isNull(_cursorIndexOfCashRegisterName)) {
            _tmpCashRegisterName = null;
          } else {
            _tmpCashRegisterName = _stmt.getText(_cursorIndexOfCashRegisterName);
          }
          final String _tmpCashRegisterId;
          if (_stmt.isNull(_cursorIndexOfCashRegisterId)) {
            _tmpCashRegisterId = null;
          } else {
            _tmpCashRegisterId = _stmt.getText(_cursorIndexOfCashRegisterId);
          }
          final boolean _tmpIsMain;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_cursorIndexOfIsMain));
          _tmpIsMain = _tmp_5 != 0;
          final DBSyncStatus _tmpDBSyncStatus;
          final String _tmp_6;
          if (_stmt.isNull(_cursorIndexOfDBSyncStatus)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_cursorIndexOfDBSyncStatus);
          }
          _tmpDBSyncStatus = this.__converters.toDBSyncStatus(_tmp_6);
          _result = new DBCashierSession(_tmpId,_tmpSessionNumber,_tmpStartedById,_tmpStartedByName,_tmpFinishedById,_tmpFinishedByName,_tmpStartedAt,_tmpFinishedAt,_tmpStartingAmount,_tmpFinishingAmount,_tmpExpectedAmount,_tmpClosingType,_tmpState,_tmpCreatedAt,_tmpUpdatedAt,_tmpOrdersCount,_tmpCashSessionId,_tmpCashRegisterName,_tmpCashRegisterId,_tmpIsMain,_tmpDBSyncStatus);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }
}
