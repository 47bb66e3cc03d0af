package io.dradazo.parrot_pos.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import io.dradazo.parrot_pos.database.Converters;
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus;
import io.dradazo.parrot_pos.database.models.money.DBCashierSession;
import io.dradazo.parrot_pos.database.models.money.DBCashierSessionState;
import io.dradazo.parrot_pos.database.models.money.DBMoneyConverters;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Room data-access implementation for the cashier_session table. Each query maps every column of a
 * row into a DBCashierSession, using the shared timestamp, sync-status and money converters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CashierSessionDao_Impl implements CashierSessionDao {
  private final RoomDatabase __db;

  // The converters are created once per DAO instance and reused for every row, so the conversion
  // methods must not depend on per-call state.
  private final Converters __converters = new Converters();

  private final DBMoneyConverters __dBMoneyConverters = new DBMoneyConverters();

  @Override
  public DBCashierSession getById(final String id) {
    final String _sql = "SELECT * FROM cashier_session WHERE id = ?";
    // The first flag makes the call read-only and the second runs it outside a transaction. The
    // call blocks the calling thread until the lambda returns.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // In SQL, "id = NULL" is never true, so a null id matches no row and the method returns
        // null rather than throwing.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        // Columns are looked up by name, once per query and not once per row, so "SELECT *" keeps
        // working if the table's column order changes. A renamed or dropped column makes this
        // throw before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfSessionNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sessionNumber");
        final int _columnIndexOfStartedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedById");
        final int _columnIndexOfStartedByName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedByName");
        final int _columnIndexOfFinishedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedById");
        final int _columnIndexOfFinishedByName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedByName");
        final int _columnIndexOfStartedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedAt");
        final int _columnIndexOfFinishedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedAt");
        final int _columnIndexOfStartingAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startingAmount");
        final int _columnIndexOfFinishingAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishingAmount");
        final int _columnIndexOfExpectedAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expectedAmount");
        final int _columnIndexOfClosingType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closingType");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfOrdersCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ordersCount");
        final int _columnIndexOfCashSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashSessionId");
        final int _columnIndexOfCashRegisterName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashRegisterName");
        final int _columnIndexOfCashRegisterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashRegisterId");
        final int _columnIndexOfIsMain = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMain");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final DBCashierSession _result;
        // Only the first row is mapped. If several rows shared an id, the rest would be ignored,
        // and with no row the method returns null.
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final int _tmpSessionNumber;
          // An int column is read without a null check: SQL NULL reads back as 0. The cast to int
          // keeps only the low 32 bits, so a stored value above 2147483647 wraps around, for
          // example 2147483648 becomes -2147483648.
          _tmpSessionNumber = (int) (_stmt.getLong(_columnIndexOfSessionNumber));
          final String _tmpStartedById;
          if (_stmt.isNull(_columnIndexOfStartedById)) {
            _tmpStartedById = null;
          } else {
            _tmpStartedById = _stmt.getText(_columnIndexOfStartedById);
          }
          final String _tmpStartedByName;
          if (_stmt.isNull(_columnIndexOfStartedByName)) {
            _tmpStartedByName = null;
          } else {
            _tmpStartedByName = _stmt.getText(_columnIndexOfStartedByName);
          }
          final String _tmpFinishedById;
          if (_stmt.isNull(_columnIndexOfFinishedById)) {
            _tmpFinishedById = null;
          } else {
            _tmpFinishedById = _stmt.getText(_columnIndexOfFinishedById);
          }
          final String _tmpFinishedByName;
          if (_stmt.isNull(_columnIndexOfFinishedByName)) {
            _tmpFinishedByName = null;
          } else {
            _tmpFinishedByName = _stmt.getText(_columnIndexOfFinishedByName);
          }
          // Timestamps are kept as nullable Long so that NULL reaches the converter as null and
          // not as 0. That lets the converter tell a missing date apart from the epoch.
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfStartedAt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfStartedAt);
          }
          final Date _tmpStartedAt;
          _tmpStartedAt = __converters.fromTimestamp(_tmp);
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfFinishedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfFinishedAt);
          }
          final Date _tmpFinishedAt;
          _tmpFinishedAt = __converters.fromTimestamp(_tmp_1);
          final int _tmpStartingAmount;
          // startingAmount and expectedAmount are read as non-null int, so a NULL in either column
          // becomes 0 here. finishingAmount below is the only amount that keeps NULL.
          _tmpStartingAmount = (int) (_stmt.getLong(_columnIndexOfStartingAmount));
          final Integer _tmpFinishingAmount;
          // finishingAmount stays null until the column holds a value. Mapping NULL to 0 here
          // would make it impossible to tell an unset amount from a zero amount.
          if (_stmt.isNull(_columnIndexOfFinishingAmount)) {
            _tmpFinishingAmount = null;
          } else {
            _tmpFinishingAmount = (int) (_stmt.getLong(_columnIndexOfFinishingAmount));
          }
          final int _tmpExpectedAmount;
          _tmpExpectedAmount = (int) (_stmt.getLong(_columnIndexOfExpectedAmount));
          final String _tmpClosingType;
          if (_stmt.isNull(_columnIndexOfClosingType)) {
            _tmpClosingType = null;
          } else {
            _tmpClosingType = _stmt.getText(_columnIndexOfClosingType);
          }
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfState);
          }
          final DBCashierSessionState _tmpState;
          // A null or unrecognised state string is passed unchanged to the converter, and the
          // converter alone decides the resulting enum or null.
          _tmpState = __dBMoneyConverters.toDBCashierSessionState(_tmp_2);
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          final Date _tmpCreatedAt;
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_3);
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          final Date _tmpUpdatedAt;
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_4);
          // ordersCount is read as a full long with no cast, so it does not wrap the way the int
          // columns do. NULL still reads as 0.
          final long _tmpOrdersCount;
          _tmpOrdersCount = _stmt.getLong(_columnIndexOfOrdersCount);
          final String _tmpCashSessionId;
          if (_stmt.isNull(_columnIndexOfCashSessionId)) {
            _tmpCashSessionId = null;
          } else {
            _tmpCashSessionId = _stmt.getText(_columnIndexOfCashSessionId);
          }
          final String _tmpCashRegisterName;
          if (_stmt.isNull(_columnIndexOfCashRegisterName)) {
            _tmpCashRegisterName = null;
          } else {
            _tmpCashRegisterName = _stmt.getText(_columnIndexOfCashRegisterName);
          }
          final String _tmpCashRegisterId;
          if (_stmt.isNull(_columnIndexOfCashRegisterId)) {
            _tmpCashRegisterId = null;
          } else {
            _tmpCashRegisterId = _stmt.getText(_columnIndexOfCashRegisterId);
          }
          final boolean _tmpIsMain;
          final int _tmp_5;
          // isMain is stored as an integer: any non-zero value, including a negative one, maps to
          // true, and both 0 and NULL map to false.
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsMain));
          _tmpIsMain = _tmp_5 != 0;
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          final DBSyncStatus _tmpDbSyncStatus;
          // dbSyncStatus text goes through the general converter, while state goes through the
          // money converter. Each enum must be read with the converter it was written with.
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_6);
          // The constructor arguments are positional and must match the DBCashierSession
          // constructor order exactly. Two adjacent String or int fields swapped here would
          // compile but store values in the wrong fields.
          _result = new DBCashierSession(_tmpId,_tmpSessionNumber,_tmpStartedById,_tmpStartedByName,_tmpFinishedById,_tmpFinishedByName,_tmpStartedAt,_tmpFinishedAt,_tmpStartingAmount,_tmpFinishingAmount,_tmpExpectedAmount,_tmpClosingType,_tmpState,_tmpCreatedAt,_tmpUpdatedAt,_tmpOrdersCount,_tmpCashSessionId,_tmpCashRegisterName,_tmpCashRegisterId,_tmpIsMain,_tmpDbSyncStatus);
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
  public List<DBCashierSession> getCashierSessionsByCashSession(final String cashSessionId) {
    final String _sql = "SELECT * FROM cashier_session WHERE cashSessionId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null cashSessionId binds SQL NULL, and "= NULL" matches nothing, so the result is an
        // empty list and never one of the rows whose cashSessionId is null.
        if (cashSessionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cashSessionId);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfSessionNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sessionNumber");
        final int _columnIndexOfStartedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedById");
        final int _columnIndexOfStartedByName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedByName");
        final int _columnIndexOfFinishedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedById");
        final int _columnIndexOfFinishedByName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedByName");
        final int _columnIndexOfStartedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedAt");
        final int _columnIndexOfFinishedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedAt");
        final int _columnIndexOfStartingAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startingAmount");
        final int _columnIndexOfFinishingAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishingAmount");
        final int _columnIndexOfExpectedAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expectedAmount");
        final int _columnIndexOfClosingType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closingType");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfOrdersCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ordersCount");
        final int _columnIndexOfCashSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashSessionId");
        final int _columnIndexOfCashRegisterName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashRegisterName");
        final int _columnIndexOfCashRegisterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashRegisterId");
        final int _columnIndexOfIsMain = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMain");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        // The list is created before stepping, so a query with no matching rows returns an empty
        // list and never null.
        final List<DBCashierSession> _result = new ArrayList<DBCashierSession>();
        // Each matching row is mapped with the same per-column rules as getById. Any change to
        // those rules has to be copied into all three methods.
        while (_stmt.step()) {
          final DBCashierSession _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final int _tmpSessionNumber;
          _tmpSessionNumber = (int) (_stmt.getLong(_columnIndexOfSessionNumber));
          final String _tmpStartedById;
          if (_stmt.isNull(_columnIndexOfStartedById)) {
            _tmpStartedById = null;
          } else {
            _tmpStartedById = _stmt.getText(_columnIndexOfStartedById);
          }
          final String _tmpStartedByName;
          if (_stmt.isNull(_columnIndexOfStartedByName)) {
            _tmpStartedByName = null;
          } else {
            _tmpStartedByName = _stmt.getText(_columnIndexOfStartedByName);
          }
          final String _tmpFinishedById;
          if (_stmt.isNull(_columnIndexOfFinishedById)) {
            _tmpFinishedById = null;
          } else {
            _tmpFinishedById = _stmt.getText(_columnIndexOfFinishedById);
          }
          final String _tmpFinishedByName;
          if (_stmt.isNull(_columnIndexOfFinishedByName)) {
            _tmpFinishedByName = null;
          } else {
            _tmpFinishedByName = _stmt.getText(_columnIndexOfFinishedByName);
          }
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfStartedAt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfStartedAt);
          }
          final Date _tmpStartedAt;
          _tmpStartedAt = __converters.fromTimestamp(_tmp);
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfFinishedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfFinishedAt);
          }
          final Date _tmpFinishedAt;
          _tmpFinishedAt = __converters.fromTimestamp(_tmp_1);
          final int _tmpStartingAmount;
          _tmpStartingAmount = (int) (_stmt.getLong(_columnIndexOfStartingAmount));
          final Integer _tmpFinishingAmount;
          if (_stmt.isNull(_columnIndexOfFinishingAmount)) {
            _tmpFinishingAmount = null;
          } else {
            _tmpFinishingAmount = (int) (_stmt.getLong(_columnIndexOfFinishingAmount));
          }
          final int _tmpExpectedAmount;
          _tmpExpectedAmount = (int) (_stmt.getLong(_columnIndexOfExpectedAmount));
          final String _tmpClosingType;
          if (_stmt.isNull(_columnIndexOfClosingType)) {
            _tmpClosingType = null;
          } else {
            _tmpClosingType = _stmt.getText(_columnIndexOfClosingType);
          }
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfState);
          }
          final DBCashierSessionState _tmpState;
          _tmpState = __dBMoneyConverters.toDBCashierSessionState(_tmp_2);
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          final Date _tmpCreatedAt;
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_3);
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          final Date _tmpUpdatedAt;
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_4);
          final long _tmpOrdersCount;
          _tmpOrdersCount = _stmt.getLong(_columnIndexOfOrdersCount);
          final String _tmpCashSessionId;
          if (_stmt.isNull(_columnIndexOfCashSessionId)) {
            _tmpCashSessionId = null;
          } else {
            _tmpCashSessionId = _stmt.getText(_columnIndexOfCashSessionId);
          }
          final String _tmpCashRegisterName;
          if (_stmt.isNull(_columnIndexOfCashRegisterName)) {
            _tmpCashRegisterName = null;
          } else {
            _tmpCashRegisterName = _stmt.getText(_columnIndexOfCashRegisterName);
          }
          final String _tmpCashRegisterId;
          if (_stmt.isNull(_columnIndexOfCashRegisterId)) {
            _tmpCashRegisterId = null;
          } else {
            _tmpCashRegisterId = _stmt.getText(_columnIndexOfCashRegisterId);
          }
          final boolean _tmpIsMain;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsMain));
          _tmpIsMain = _tmp_5 != 0;
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          final DBSyncStatus _tmpDbSyncStatus;
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_6);
          _item = new DBCashierSession(_tmpId,_tmpSessionNumber,_tmpStartedById,_tmpStartedByName,_tmpFinishedById,_tmpFinishedByName,_tmpStartedAt,_tmpFinishedAt,_tmpStartingAmount,_tmpFinishingAmount,_tmpExpectedAmount,_tmpClosingType,_tmpState,_tmpCreatedAt,_tmpUpdatedAt,_tmpOrdersCount,_tmpCashSessionId,_tmpCashRegisterName,_tmpCashRegisterId,_tmpIsMain,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<DBCashierSession> getCashierSessionsBySessionIdAndRegisterId(final String cashSessionId,
      final String cashRegisterId) {
    // Only rows whose state column holds the literal text 'CLOSED' match, so this depends on how
    // the state converter writes that state to text. Rows come back ascending by sessionNumber;
    // removing ORDER BY leaves their order to SQLite.
    final String _sql = "SELECT * FROM cashier_session WHERE cashSessionId = ? AND cashRegisterId=? AND state = 'CLOSED' ORDER BY sessionNumber";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // With either argument null, the equality in the WHERE clause can never be true, so the
        // method returns an empty list.
        if (cashSessionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cashSessionId);
        }
        // The placeholders are 1-based and follow their order in the SQL: 1 is cashSessionId and 2
        // is cashRegisterId. Reordering the WHERE clause means changing these indexes too.
        _argIndex = 2;
        if (cashRegisterId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cashRegisterId);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfSessionNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sessionNumber");
        final int _columnIndexOfStartedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedById");
        final int _columnIndexOfStartedByName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedByName");
        final int _columnIndexOfFinishedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedById");
        final int _columnIndexOfFinishedByName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedByName");
        final int _columnIndexOfStartedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedAt");
        final int _columnIndexOfFinishedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedAt");
        final int _columnIndexOfStartingAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startingAmount");
        final int _columnIndexOfFinishingAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishingAmount");
        final int _columnIndexOfExpectedAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expectedAmount");
        final int _columnIndexOfClosingType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closingType");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfOrdersCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ordersCount");
        final int _columnIndexOfCashSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashSessionId");
        final int _columnIndexOfCashRegisterName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashRegisterName");
        final int _columnIndexOfCashRegisterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashRegisterId");
        final int _columnIndexOfIsMain = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMain");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBCashierSession> _result = new ArrayList<DBCashierSession>();
        while (_stmt.step()) {
          final DBCashierSession _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final int _tmpSessionNumber;
          _tmpSessionNumber = (int) (_stmt.getLong(_columnIndexOfSessionNumber));
          final String _tmpStartedById;
          if (_stmt.isNull(_columnIndexOfStartedById)) {
            _tmpStartedById = null;
          } else {
            _tmpStartedById = _stmt.getText(_columnIndexOfStartedById);
          }
          final String _tmpStartedByName;
          if (_stmt.isNull(_columnIndexOfStartedByName)) {
            _tmpStartedByName = null;
          } else {
            _tmpStartedByName = _stmt.getText(_columnIndexOfStartedByName);
          }
          final String _tmpFinishedById;
          if (_stmt.isNull(_columnIndexOfFinishedById)) {
            _tmpFinishedById = null;
          } else {
            _tmpFinishedById = _stmt.getText(_columnIndexOfFinishedById);
          }
          final String _tmpFinishedByName;
          if (_stmt.isNull(_columnIndexOfFinishedByName)) {
            _tmpFinishedByName = null;
          } else {
            _tmpFinishedByName = _stmt.getText(_columnIndexOfFinishedByName);
          }
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfStartedAt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfStartedAt);
          }
          final Date _tmpStartedAt;
          _tmpStartedAt = __converters.fromTimestamp(_tmp);
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfFinishedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfFinishedAt);
          }
          final Date _tmpFinishedAt;
          _tmpFinishedAt = __converters.fromTimestamp(_tmp_1);
          final int _tmpStartingAmount;
          _tmpStartingAmount = (int) (_stmt.getLong(_columnIndexOfStartingAmount));
          final Integer _tmpFinishingAmount;
          if (_stmt.isNull(_columnIndexOfFinishingAmount)) {
            _tmpFinishingAmount = null;
          } else {
            _tmpFinishingAmount = (int) (_stmt.getLong(_columnIndexOfFinishingAmount));
          }
          final int _tmpExpectedAmount;
          _tmpExpectedAmount = (int) (_stmt.getLong(_columnIndexOfExpectedAmount));
          final String _tmpClosingType;
          if (_stmt.isNull(_columnIndexOfClosingType)) {
            _tmpClosingType = null;
          } else {
            _tmpClosingType = _stmt.getText(_columnIndexOfClosingType);
          }
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfState);
          }
          final DBCashierSessionState _tmpState;
          _tmpState = __dBMoneyConverters.toDBCashierSessionState(_tmp_2);
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          final Date _tmpCreatedAt;
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_3);
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          final Date _tmpUpdatedAt;
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_4);
          final long _tmpOrdersCount;
          _tmpOrdersCount = _stmt.getLong(_columnIndexOfOrdersCount);
          final String _tmpCashSessionId;
          if (_stmt.isNull(_columnIndexOfCashSessionId)) {
            _tmpCashSessionId = null;
          } else {
            _tmpCashSessionId = _stmt.getText(_columnIndexOfCashSessionId);
          }
          final String _tmpCashRegisterName;
          if (_stmt.isNull(_columnIndexOfCashRegisterName)) {
            _tmpCashRegisterName = null;
          } else {
            _tmpCashRegisterName = _stmt.getText(_columnIndexOfCashRegisterName);
          }
          final String _tmpCashRegisterId;
          if (_stmt.isNull(_columnIndexOfCashRegisterId)) {
            _tmpCashRegisterId = null;
          } else {
            _tmpCashRegisterId = _stmt.getText(_columnIndexOfCashRegisterId);
          }
          final boolean _tmpIsMain;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsMain));
          _tmpIsMain = _tmp_5 != 0;
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          final DBSyncStatus _tmpDbSyncStatus;
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_6);
          _item = new DBCashierSession(_tmpId,_tmpSessionNumber,_tmpStartedById,_tmpStartedByName,_tmpFinishedById,_tmpFinishedByName,_tmpStartedAt,_tmpFinishedAt,_tmpStartingAmount,_tmpFinishingAmount,_tmpExpectedAmount,_tmpClosingType,_tmpState,_tmpCreatedAt,_tmpUpdatedAt,_tmpOrdersCount,_tmpCashSessionId,_tmpCashRegisterName,_tmpCashRegisterId,_tmpIsMain,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }
}
