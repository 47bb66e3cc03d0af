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

// Read queries for cashier sessions: the latest session for a cash register, the
// latest main session for a cash session, the latest open session, and the latest
// session number.
@SuppressWarnings({"unchecked", "deprecation"})
public final class CashierSessionDao_Impl implements CashierSessionDao {
  private final RoomDatabase __db;

  private final Converters __converters = new Converters();

  private final DBMoneyConverters __dBMoneyConverters = new DBMoneyConverters();

  @Override
  public List<DBCashierSession> getLatestCashierSessionByCashRegister(final String cashRegisterId) {
    // LIMIT 1 means the returned list holds at most one session, the one with the highest
    // sessionNumber for this register; no match gives an empty list, not null.
    final String _sql = "SELECT * FROM cashier_session WHERE cashRegisterId=? ORDER BY sessionNumber DESC LIMIT 1";
    // Runs on the calling thread and blocks until done; the flags mark the work as a read that is
    // not wrapped in a transaction.
    return DBUtil.performBlocking(__db, true, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null id is bound as SQL NULL, and "cashRegisterId = NULL" is never true in SQLite, so
        // a null argument always returns an empty list.
        if (cashRegisterId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cashRegisterId);
        }
        // Columns are looked up by name because SELECT * leaves their order to the table
        // definition; a missing column throws here before any row is read.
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
          // sessionNumber is read without a null check, so a NULL in the column comes back as 0;
          // values beyond the int range are truncated by the cast.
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
          // Timestamps are read as nullable Long so a NULL column reaches the converter as null
          // instead of 0.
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
          // startingAmount and expectedAmount are required ints here, while finishingAmount below
          // stays nullable, so an unfinished session keeps no finishing amount.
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
          final DBCashierSessionState _tmpState;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfState);
          }
          // The stored state text is mapped back to the enum by the money converters; a NULL
          // column passes null to that converter.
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
          // isMain is stored as an integer; any non-zero value reads as true, so both 1 and, say,
          // 2 become true.
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsMain));
          _tmpIsMain = _tmp_5 != 0;
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          // Sync status is kept as text and mapped back through the shared converters, with NULL
          // passed on as null.
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_6);
          _item = new DBCashierSession(_tmpId,_tmpSessionNumber,_tmpStartedById,_tmpStartedByName,_tmpFinishedById,_tmpFinishedByName,_tmpStartedAt,_tmpFinishedAt,_tmpStartingAmount,_tmpFinishingAmount,_tmpExpectedAmount,_tmpClosingType,_tmpState,_tmpCreatedAt,_tmpUpdatedAt,_tmpOrdersCount,_tmpCashSessionId,_tmpCashRegisterName,_tmpCashRegisterId,_tmpIsMain,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed in finally so it is released even when a column lookup or a
        // converter throws.
        _stmt.close();
      }
    });
  }

  @Override
  public List<DBCashierSession> getLatestMainByCashSession(final String cashSessionId,
      final boolean isMain) {
    // As with the register query, LIMIT 1 caps the list at the single highest sessionNumber for
    // this cash session and main flag.
    final String _sql = "SELECT * FROM cashier_session WHERE cashSessionId = ? AND isMain =? ORDER BY sessionNumber DESC LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null cashSessionId binds SQL NULL, which matches no row, so the result is then an
        // empty list.
        if (cashSessionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cashSessionId);
        }
        _argIndex = 2;
        // The boolean is bound as 1 or 0 to match how isMain is stored; a true argument matches
        // only rows holding exactly 1, even though reading treats any non-zero as true.
        final int _tmp = isMain ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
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
          // A NULL sessionNumber is read as 0 here, as in the other queries.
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
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfStartedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfStartedAt);
          }
          final Date _tmpStartedAt;
          _tmpStartedAt = __converters.fromTimestamp(_tmp_1);
          final Long _tmp_2;
          if (_stmt.isNull(_columnIndexOfFinishedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfFinishedAt);
          }
          final Date _tmpFinishedAt;
          _tmpFinishedAt = __converters.fromTimestamp(_tmp_2);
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
          final DBCashierSessionState _tmpState;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = __dBMoneyConverters.toDBCashierSessionState(_tmp_3);
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          final Date _tmpCreatedAt;
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_4);
          final Long _tmp_5;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          final Date _tmpUpdatedAt;
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_5);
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
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsMain));
          _tmpIsMain = _tmp_6 != 0;
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_7;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_7);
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
  public DBCashierSession getLatestOpenCashierSession() {
    // The column list is spelled out so each column's position is fixed; the indexes 0 to 20 below
    // depend on this exact order, so adding, removing or reordering a column here requires
    // renumbering them.
    final String _sql = "SELECT `cashier_session`.`id` AS `id`, `cashier_session`.`sessionNumber` AS `sessionNumber`, `cashier_session`.`startedById` AS `startedById`, `cashier_session`.`startedByName` AS `startedByName`, `cashier_session`.`finishedById` AS `finishedById`, `cashier_session`.`finishedByName` AS `finishedByName`, `cashier_session`.`startedAt` AS `startedAt`, `cashier_session`.`finishedAt` AS `finishedAt`, `cashier_session`.`startingAmount` AS `startingAmount`, `cashier_session`.`finishingAmount` AS `finishingAmount`, `cashier_session`.`expectedAmount` AS `expectedAmount`, `cashier_session`.`closingType` AS `closingType`, `cashier_session`.`state` AS `state`, `cashier_session`.`createdAt` AS `createdAt`, `cashier_session`.`updatedAt` AS `updatedAt`, `cashier_session`.`ordersCount` AS `ordersCount`, `cashier_session`.`cashSessionId` AS `cashSessionId`, `cashier_session`.`cashRegisterName` AS `cashRegisterName`, `cashier_session`.`cashRegisterId` AS `cashRegisterId`, `cashier_session`.`isMain` AS `isMain`, `cashier_session`.`dbSyncStatus` AS `dbSyncStatus` FROM cashier_session WHERE state = 'OPEN' ORDER BY sessionNumber DESC LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Fixed positions stand in for name lookups because the select list above pins the order;
        // a mismatch would read the wrong column rather than throw.
        final int _columnIndexOfId = 0;
        final int _columnIndexOfSessionNumber = 1;
        final int _columnIndexOfStartedById = 2;
        final int _columnIndexOfStartedByName = 3;
        final int _columnIndexOfFinishedById = 4;
        final int _columnIndexOfFinishedByName = 5;
        final int _columnIndexOfStartedAt = 6;
        final int _columnIndexOfFinishedAt = 7;
        final int _columnIndexOfStartingAmount = 8;
        final int _columnIndexOfFinishingAmount = 9;
        final int _columnIndexOfExpectedAmount = 10;
        final int _columnIndexOfClosingType = 11;
        final int _columnIndexOfState = 12;
        final int _columnIndexOfCreatedAt = 13;
        final int _columnIndexOfUpdatedAt = 14;
        final int _columnIndexOfOrdersCount = 15;
        final int _columnIndexOfCashSessionId = 16;
        final int _columnIndexOfCashRegisterName = 17;
        final int _columnIndexOfCashRegisterId = 18;
        final int _columnIndexOfIsMain = 19;
        final int _columnIndexOfDbSyncStatus = 20;
        final DBCashierSession _result;
        // The query has LIMIT 1, so at most one row is read; no open session yields null rather
        // than an empty list.
        if (_stmt.step()) {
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
          final DBCashierSessionState _tmpState;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfState);
          }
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
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_6);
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
  public Integer getLatestSessionNumber() {
    // Only the highest session number is read; an empty table returns null.
    final String _sql = "SELECT sessionNumber FROM cashier_session ORDER BY sessionNumber DESC LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final Integer _result;
        if (_stmt.step()) {
          final Integer _tmp;
          // A row whose sessionNumber is NULL also returns null, so null here means either no rows
          // or a NULL top value; with DESC ordering SQLite sorts NULLs last, so this only happens
          // when every row is NULL.
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            // The long is narrowed to int; a stored value over 2,147,483,647 would wrap, for
            // example 2,147,483,648 becomes -2,147,483,648.
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp;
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
