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

// Read queries that load cashier sessions from the database and map their columns to DBCashierSession.
public final class CashierSessionDao_Impl implements CashierSessionDao {
  /**
   * Every query here runs on this database through DBUtil.performBlocking, so each call blocks the
   * calling thread until its statement has been stepped and closed.
   */
  private final RoomDatabase __db;

  /**
   * This holds the shared converters for timestamps and sync status. Each query reads a nullable
   * column into a Long or String first, because these converters take boxed or nullable values.
   */
  private final Converters __converters = new Converters();

  /**
   * This holds the money-model converters, used only to turn the stored state text into
   * DBCashierSessionState.
   */
  private final io.dradazo.parrot_pos.database.models.money.DBMoneyConverters __dBMoneyConverters = new io.dradazo.parrot_pos.database.models.money.DBMoneyConverters();

  /**
   * Returns the newest OPEN session whose isMain flag matches, or null when there is none.
   * "Newest" is judged by createdAt, not by sessionNumber.
   */
  @Override
  public DBCashierSession getLastMainOpened(final boolean isMain) {
    // The literal 'OPEN' must match the text that DBMoneyConverters writes for the open state. If
    // that stored spelling changes, this query finds no rows and returns null. SQLite sorts NULL
    // createdAt values below every number, so under DESC such rows come last.
    final String _sql = "SELECT * FROM cashier_session WHERE state = 'OPEN' AND isMain=? ORDER BY createdAt DESC LIMIT 1";
    // The flags request a read-only connection without a transaction, because a single SELECT
    // needs neither.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // SQLite has no boolean type, so the flag is bound as 0 or 1. This must match how isMain
        // is written, and it is read back the same way further down.
        final int _tmp = isMain ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        // With SELECT * the column order comes from the table definition, so each index is looked
        // up by name. A missing column throws here, before any row is read, instead of mapping a
        // wrong value.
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
        // LIMIT 1 means step() succeeds at most once. A false result means no matching row, and
        // the method then returns null, not an empty object.
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final int _tmpSessionNumber;
          // sessionNumber is read as a long and narrowed to int. This keeps only the low 32 bits,
          // so a stored 4294967297 would become 1. A NULL here reads as 0, because this column is
          // not checked with isNull.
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
          final Date _tmpStartedAt;
          // The null check has to come before getLong. getLong returns 0 for NULL, and 0 would
          // become the epoch date instead of a missing date.
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfStartedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfStartedAt);
          }
          _tmpStartedAt = __converters.fromTimestamp(_tmp_1);
          final Date _tmpFinishedAt;
          final Long _tmp_2;
          if (_stmt.isNull(_columnIndexOfFinishedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfFinishedAt);
          }
          _tmpFinishedAt = __converters.fromTimestamp(_tmp_2);
          final int _tmpStartingAmount;
          // startingAmount and expectedAmount are not checked with isNull, so a NULL reads as 0.
          // finishingAmount is checked and stays null until a value is stored.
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
          // If state is NULL, that null is passed straight to the converter, and whatever the
          // converter does with null decides _tmpState.
          _tmpState = __dBMoneyConverters.toDBCashierSessionState(_tmp_3);
          final Date _tmpCreatedAt;
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_4);
          final Date _tmpUpdatedAt;
          final Long _tmp_5;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_5);
          final long _tmpOrdersCount;
          // ordersCount is read as a full long, with no narrowing and no null check, so a NULL
          // reads as 0.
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
          // Any nonzero stored value counts as true. For example, both 1 and 2 give isMain = true.
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsMain));
          _tmpIsMain = _tmp_6 != 0;
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_7;
          // The null test is written the other way round from the other columns, but the result is
          // the same: a NULL column passes null to the converter.
          if (!_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_7 = _stmt.getText(_columnIndexOfDbSyncStatus);
          } else {
            _tmp_7 = null;
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_7);
          // The argument order must match the constructor of DBCashierSession exactly. Adjacent
          // String, int and Date parameters would compile even if they were swapped.
          _result = new DBCashierSession(_tmpId,_tmpSessionNumber,_tmpStartedById,_tmpStartedByName,_tmpFinishedById,_tmpFinishedByName,_tmpStartedAt,_tmpFinishedAt,_tmpStartingAmount,_tmpFinishingAmount,_tmpExpectedAmount,_tmpClosingType,_tmpState,_tmpCreatedAt,_tmpUpdatedAt,_tmpOrdersCount,_tmpCashSessionId,_tmpCashRegisterName,_tmpCashRegisterId,_tmpIsMain,_tmpDbSyncStatus);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or a
        // converter throws.
        _stmt.close();
      }
    });
  }

  /**
   * Returns the newest OPEN session of any kind, main or not, ordered by createdAt. Returns null
   * when no session is open.
   */
  @Override
  public DBCashierSession getLastOpened() {
    // Every column is listed with an alias in a fixed order. This is what lets the indices below
    // be constants rather than lookups by name.
    final String _sql = "SELECT `cashier_session`.`id` AS `id`, `cashier_session`.`sessionNumber` AS `sessionNumber`, `cashier_session`.`startedById` AS `startedById`, `cashier_session`.`startedByName` AS `startedByName`, `cashier_session`.`finishedById` AS `finishedById`, `cashier_session`.`finishedByName` AS `finishedByName`, `cashier_session`.`startedAt` AS `startedAt`, `cashier_session`.`finishedAt` AS `finishedAt`, `cashier_session`.`startingAmount` AS `startingAmount`, `cashier_session`.`finishingAmount` AS `finishingAmount`, `cashier_session`.`expectedAmount` AS `expectedAmount`, `cashier_session`.`closingType` AS `closingType`, `cashier_session`.`state` AS `state`, `cashier_session`.`createdAt` AS `createdAt`, `cashier_session`.`updatedAt` AS `updatedAt`, `cashier_session`.`ordersCount` AS `ordersCount`, `cashier_session`.`cashSessionId` AS `cashSessionId`, `cashier_session`.`cashRegisterName` AS `cashRegisterName`, `cashier_session`.`cashRegisterId` AS `cashRegisterId`, `cashier_session`.`isMain` AS `isMain`, `cashier_session`.`dbSyncStatus` AS `dbSyncStatus` FROM cashier_session WHERE state = 'OPEN' ORDER BY createdAt DESC LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // These positions must follow the select list exactly. Reordering, adding or removing a
        // column in the SQL without updating them would read the wrong field without any error.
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
        final int _cursorIndexOfDbSyncStatus = 20;
        final DBCashierSession _result;
        // At most one row comes back, and null is returned when the table has no open session.
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_cursorIndexOfId);
          }
          final int _tmpSessionNumber;
          // This is narrowed to int as in getLastMainOpened, and a NULL reads as 0.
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
          _tmpStartedAt = __converters.fromTimestamp(_tmp);
          final Date _tmpFinishedAt;
          final Long _tmp_1;
          if (_stmt.isNull(_cursorIndexOfFinishedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_cursorIndexOfFinishedAt);
          }
          _tmpFinishedAt = __converters.fromTimestamp(_tmp_1);
          final int _tmpStartingAmount;
          // A NULL in startingAmount or expectedAmount becomes 0, while finishingAmount keeps a
          // NULL as null.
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
          _tmpState = __dBMoneyConverters.toDBCashierSessionState(_tmp_2);
          final Date _tmpCreatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_cursorIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_3);
          final Date _tmpUpdatedAt;
          final Long _tmp_4;
          if (_stmt.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_cursorIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_4);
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
          // Any nonzero value maps to true.
          _tmp_5 = (int) (_stmt.getLong(_cursorIndexOfIsMain));
          _tmpIsMain = _tmp_5 != 0;
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_6;
          if (_stmt.isNull(_cursorIndexOfDbSyncStatus)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_cursorIndexOfDbSyncStatus);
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

  /**
   * Returns the session with the highest sessionNumber, in any state, or null when the table is
   * empty. Unlike the two methods above, it ignores createdAt.
   */
  @Override
  public DBCashierSession getLatestCashier() {
    // The fixed select order backs the constant indices below. Ties on sessionNumber leave the
    // returned row unspecified by this query.
    final String _sql = "SELECT `cashier_session`.`id` AS `id`, `cashier_session`.`sessionNumber` AS `sessionNumber`, `cashier_session`.`startedById` AS `startedById`, `cashier_session`.`startedByName` AS `startedByName`, `cashier_session`.`finishedById` AS `finishedById`, `cashier_session`.`finishedByName` AS `finishedByName`, `cashier_session`.`startedAt` AS `startedAt`, `cashier_session`.`finishedAt` AS `finishedAt`, `cashier_session`.`startingAmount` AS `startingAmount`, `cashier_session`.`finishingAmount` AS `finishingAmount`, `cashier_session`.`expectedAmount` AS `expectedAmount`, `cashier_session`.`closingType` AS `closingType`, `cashier_session`.`state` AS `state`, `cashier_session`.`createdAt` AS `createdAt`, `cashier_session`.`updatedAt` AS `updatedAt`, `cashier_session`.`ordersCount` AS `ordersCount`, `cashier_session`.`cashSessionId` AS `cashSessionId`, `cashier_session`.`cashRegisterName` AS `cashRegisterName`, `cashier_session`.`cashRegisterId` AS `cashRegisterId`, `cashier_session`.`isMain` AS `isMain`, `cashier_session`.`dbSyncStatus` AS `dbSyncStatus` FROM cashier_session ORDER BY sessionNumber DESC LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // These positions are tied to the order of the select list above and must change together
        // with it.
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
        final int _cursorIndexOfDbSyncStatus = 20;
        final DBCashierSession _result;
        // A false step means the table is empty, and the method returns null.
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_cursorIndexOfId);
          }
          final int _tmpSessionNumber;
          // The order is decided in SQL on the stored value, and only then is the value narrowed
          // to int here. A value above the int range can still rank highest but read back changed.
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
          _tmpStartedAt = __converters.fromTimestamp(_tmp);
          final Date _tmpFinishedAt;
          final Long _tmp_1;
          if (_stmt.isNull(_cursorIndexOfFinishedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_cursorIndexOfFinishedAt);
          }
          _tmpFinishedAt = __converters.fromTimestamp(_tmp_1);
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
          _tmpState = __dBMoneyConverters.toDBCashierSessionState(_tmp_2);
          final Date _tmpCreatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_cursorIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_3);
          final Date _tmpUpdatedAt;
          final Long _tmp_4;
          if (_stmt.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_cursorIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_4);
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
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_6;
          if (_stmt.isNull(_cursorIndexOfDbSyncStatus)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_cursorIndexOfDbSyncStatus);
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

  /**
   * Returns a list that holds at most one session, the one with the highest sessionNumber for the
   * given cash session and cash register. With no match, the list is empty, never null.
   */
  @Override
  public List<DBCashierSession> getLatestCashierByCashSessionAndCashRegister(
      final String cashSessionId, final String cashRegisterId) {
    // In SQL, "= NULL" is never true. So if either argument is null, no row matches and the result
    // is an empty list.
    final String _sql = "SELECT * FROM cashier_session WHERE cashSessionId = ? AND cashRegisterId=? ORDER BY sessionNumber DESC LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Placeholders are 1-based, so cashSessionId is bound first and cashRegisterId second,
        // following their order in the WHERE clause.
        int _argIndex = 1;
        // A null argument has to go through bindNull, because bindText takes a non-null String.
        if (cashSessionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cashSessionId);
        }
        _argIndex = 2;
        if (cashRegisterId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cashRegisterId);
        }
        // With SELECT *, columns are looked up by name as in getLastMainOpened, and a missing
        // column throws before any row is read.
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
        // The list is created before stepping, so an empty result comes back as an empty list.
        final List<DBCashierSession> _result = new ArrayList<DBCashierSession>();
        // The loop handles any number of rows, but LIMIT 1 stops it after one.
        while (_stmt.step()) {
          final DBCashierSession _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final int _tmpSessionNumber;
          // This is narrowed to int, and a NULL reads as 0.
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
          final Date _tmpStartedAt;
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfStartedAt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfStartedAt);
          }
          _tmpStartedAt = __converters.fromTimestamp(_tmp);
          final Date _tmpFinishedAt;
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfFinishedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfFinishedAt);
          }
          _tmpFinishedAt = __converters.fromTimestamp(_tmp_1);
          final int _tmpStartingAmount;
          // A NULL in startingAmount or expectedAmount becomes 0, while finishingAmount keeps a
          // NULL as null.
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
          final Date _tmpCreatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_3);
          final Date _tmpUpdatedAt;
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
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
          // Any nonzero value maps to true.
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
          // The constructor argument order must match DBCashierSession, just as in the single-row
          // methods.
          _item = new DBCashierSession(_tmpId,_tmpSessionNumber,_tmpStartedById,_tmpStartedByName,_tmpFinishedById,_tmpFinishedByName,_tmpStartedAt,_tmpFinishedAt,_tmpStartingAmount,_tmpFinishingAmount,_tmpExpectedAmount,_tmpClosingType,_tmpState,_tmpCreatedAt,_tmpUpdatedAt,_tmpOrdersCount,_tmpCashSessionId,_tmpCashRegisterName,_tmpCashRegisterId,_tmpIsMain,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed after the list is built, so every item is fully read and none
        // refers to the statement.
        _stmt.close();
      }
    });
  }
}
