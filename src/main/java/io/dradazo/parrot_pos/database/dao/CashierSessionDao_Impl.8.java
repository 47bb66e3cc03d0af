package io.dradazo.parrot_pos.database.dao;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import io.dradazo.parrot_pos.database.Converters;
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus;
import io.dradazo.parrot_pos.database.models.money.DBCashierSession;
import io.dradazo.parrot_pos.database.models.money.DBCashierSessionState;
import io.dradazo.parrot_pos.database.models.money.DBMoneyConverters;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

// Room implementation of the cashier session DAO: sync-related queries and updates, and the
// insert, delete, update and upsert operations for cashier sessions.
@SuppressWarnings({"unchecked", "deprecation"})
public final class CashierSessionDao_Impl implements CashierSessionDao {
  private final RoomDatabase __db;

  private final Converters __converters = new Converters();

  private final EntityInsertAdapter<DBCashierSession> __insertAdapterOfDBCashierSession;

  private final EntityInsertAdapter<DBCashierSession> __insertAdapterOfDBCashierSession_1;

  private final EntityInsertAdapter<DBCashierSession> __insertAdapterOfDBCashierSession_2;

  private final EntityDeleteOrUpdateAdapter<DBCashierSession> __deleteAdapterOfDBCashierSession;

  private final EntityDeleteOrUpdateAdapter<DBCashierSession> __updateAdapterOfDBCashierSession;

  private final EntityDeleteOrUpdateAdapter<DBCashierSession> __updateAdapterOfDBCashierSession_1;

  private final EntityUpsertAdapter<DBCashierSession> __upsertAdapterOfDBCashierSession;

  private final DBMoneyConverters __dBMoneyConverters = new DBMoneyConverters();

  @Override
  public List<DBCashierSession> getSyncRequiredList() {
    // The column order in this SELECT is what the fixed indexes below depend on. Adding, removing
    // or reordering a column here means renumbering every _columnIndexOf constant.
    final String _sql = "SELECT `cashier_session`.`id` AS `id`, `cashier_session`.`sessionNumber` AS `sessionNumber`, `cashier_session`.`startedById` AS `startedById`, `cashier_session`.`startedByName` AS `startedByName`, `cashier_session`.`finishedById` AS `finishedById`, `cashier_session`.`finishedByName` AS `finishedByName`, `cashier_session`.`startedAt` AS `startedAt`, `cashier_session`.`finishedAt` AS `finishedAt`, `cashier_session`.`startingAmount` AS `startingAmount`, `cashier_session`.`finishingAmount` AS `finishingAmount`, `cashier_session`.`expectedAmount` AS `expectedAmount`, `cashier_session`.`closingType` AS `closingType`, `cashier_session`.`state` AS `state`, `cashier_session`.`createdAt` AS `createdAt`, `cashier_session`.`updatedAt` AS `updatedAt`, `cashier_session`.`ordersCount` AS `ordersCount`, `cashier_session`.`cashSessionId` AS `cashSessionId`, `cashier_session`.`cashRegisterName` AS `cashRegisterName`, `cashier_session`.`cashRegisterId` AS `cashRegisterId`, `cashier_session`.`isMain` AS `isMain`, `cashier_session`.`dbSyncStatus` AS `dbSyncStatus` FROM cashier_session WHERE dbSyncStatus = 'SYNC_REQUIRED'";
    // The two flags mark this as a read-only call that opens no transaction. Every write in this
    // class passes false, true instead.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Indexes are hard-coded positions in the SELECT list rather than being looked up by name.
        // For example, index 16 reads the cashSessionId column and index 18 reads cashRegisterId.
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
        final int _columnIndexOfCashSessionsOnInventoryId = 16;
        final int _columnIndexOfRegisterName = 17;
        final int _columnIndexOfRegisterId = 18;
        final int _columnIndexOfIsMain = 19;
        final int _columnIndexOfDbSyncStatus = 20;
        final List<DBCashierSession> _result = new ArrayList<DBCashierSession>();
        // Each step() yields one row. A table with no SYNC_REQUIRED rows returns an empty list,
        // never null.
        while (_stmt.step()) {
          final DBCashierSession _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final int _tmpSessionNumber;
          // The column is read as a long and narrowed to int. A stored value outside the int range
          // is silently truncated rather than rejected.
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
          // A NULL timestamp is passed to the converter as a null Long, so a null Date depends on
          // how Converters handles null.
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
          // startingAmount and expectedAmount are read without a NULL check. A NULL in these
          // columns would come back as 0 from getLong rather than null.
          _tmpStartingAmount = (int) (_stmt.getLong(_columnIndexOfStartingAmount));
          final Integer _tmpFinishingAmount;
          if (_stmt.isNull(_columnIndexOfFinishingAmount)) {
            _tmpFinishingAmount = null;
          } else {
            // finishingAmount is the only nullable amount, so an unfinished session can keep it
            // empty.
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
          // ordersCount stays a long, unlike the amount columns, which are cast to int.
          _tmpOrdersCount = _stmt.getLong(_columnIndexOfOrdersCount);
          final String _tmpCashSessionsOnInventoryId;
          if (_stmt.isNull(_columnIndexOfCashSessionsOnInventoryId)) {
            _tmpCashSessionsOnInventoryId = null;
          } else {
            _tmpCashSessionsOnInventoryId = _stmt.getText(_columnIndexOfCashSessionsOnInventoryId);
          }
          final String _tmpRegisterName;
          if (_stmt.isNull(_columnIndexOfRegisterName)) {
            _tmpRegisterName = null;
          } else {
            _tmpRegisterName = _stmt.getText(_columnIndexOfRegisterName);
          }
          final String _tmpRegisterId;
          if (_stmt.isNull(_columnIndexOfRegisterId)) {
            _tmpRegisterId = null;
          } else {
            _tmpRegisterId = _stmt.getText(_columnIndexOfRegisterId);
          }
          final boolean _tmpIsMain;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsMain));
          // isMain is stored as an integer. Any nonzero value reads as true and only 0 reads as
          // false, matching the 1/0 written in updateCashSessionAndCashRegister.
          _tmpIsMain = _tmp_5 != 0;
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          // A NULL or unrecognised status string goes to the converter as is. The WHERE clause
          // already limits rows to 'SYNC_REQUIRED'.
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_6);
          _item = new DBCashierSession(_tmpId,_tmpSessionNumber,_tmpStartedById,_tmpStartedByName,_tmpFinishedById,_tmpFinishedByName,_tmpStartedAt,_tmpFinishedAt,_tmpStartingAmount,_tmpFinishingAmount,_tmpExpectedAmount,_tmpClosingType,_tmpState,_tmpCreatedAt,_tmpUpdatedAt,_tmpOrdersCount,_tmpCashSessionsOnInventoryId,_tmpRegisterName,_tmpRegisterId,_tmpIsMain,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed in finally, so a converter throwing partway through a row still
        // releases it.
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<List<DBCashierSession>> notifySync() {
    // This SQL must stay identical in shape to getSyncRequiredList, because the row mapping below
    // repeats the same fixed indexes.
    final String _sql = "SELECT `cashier_session`.`id` AS `id`, `cashier_session`.`sessionNumber` AS `sessionNumber`, `cashier_session`.`startedById` AS `startedById`, `cashier_session`.`startedByName` AS `startedByName`, `cashier_session`.`finishedById` AS `finishedById`, `cashier_session`.`finishedByName` AS `finishedByName`, `cashier_session`.`startedAt` AS `startedAt`, `cashier_session`.`finishedAt` AS `finishedAt`, `cashier_session`.`startingAmount` AS `startingAmount`, `cashier_session`.`finishingAmount` AS `finishingAmount`, `cashier_session`.`expectedAmount` AS `expectedAmount`, `cashier_session`.`closingType` AS `closingType`, `cashier_session`.`state` AS `state`, `cashier_session`.`createdAt` AS `createdAt`, `cashier_session`.`updatedAt` AS `updatedAt`, `cashier_session`.`ordersCount` AS `ordersCount`, `cashier_session`.`cashSessionId` AS `cashSessionId`, `cashier_session`.`cashRegisterName` AS `cashRegisterName`, `cashier_session`.`cashRegisterId` AS `cashRegisterId`, `cashier_session`.`isMain` AS `isMain`, `cashier_session`.`dbSyncStatus` AS `dbSyncStatus` FROM cashier_session WHERE dbSyncStatus = 'SYNC_REQUIRED'";
    // The flow re-runs this query whenever the cashier_session table is invalidated, so any write
    // to that table emits a fresh list, even one that leaves the SYNC_REQUIRED set unchanged.
    return FlowUtil.createFlow(__db, false, new String[] {"cashier_session"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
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
        final int _columnIndexOfCashSessionsOnInventoryId = 16;
        final int _columnIndexOfRegisterName = 17;
        final int _columnIndexOfRegisterId = 18;
        final int _columnIndexOfIsMain = 19;
        final int _columnIndexOfDbSyncStatus = 20;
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
          final String _tmpCashSessionsOnInventoryId;
          if (_stmt.isNull(_columnIndexOfCashSessionsOnInventoryId)) {
            _tmpCashSessionsOnInventoryId = null;
          } else {
            _tmpCashSessionsOnInventoryId = _stmt.getText(_columnIndexOfCashSessionsOnInventoryId);
          }
          final String _tmpRegisterName;
          if (_stmt.isNull(_columnIndexOfRegisterName)) {
            _tmpRegisterName = null;
          } else {
            _tmpRegisterName = _stmt.getText(_columnIndexOfRegisterName);
          }
          final String _tmpRegisterId;
          if (_stmt.isNull(_columnIndexOfRegisterId)) {
            _tmpRegisterId = null;
          } else {
            _tmpRegisterId = _stmt.getText(_columnIndexOfRegisterId);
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
          _item = new DBCashierSession(_tmpId,_tmpSessionNumber,_tmpStartedById,_tmpStartedByName,_tmpFinishedById,_tmpFinishedByName,_tmpStartedAt,_tmpFinishedAt,_tmpStartingAmount,_tmpFinishingAmount,_tmpExpectedAmount,_tmpClosingType,_tmpState,_tmpCreatedAt,_tmpUpdatedAt,_tmpOrdersCount,_tmpCashSessionsOnInventoryId,_tmpRegisterName,_tmpRegisterId,_tmpIsMain,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void updateAllSyncRequired() {
    // There is no WHERE clause, so every row is set to 'DONE', including rows in any other status.
    final String _sql = "UPDATE cashier_session SET dbSyncStatus = 'DONE'";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Sets the cash session and register fields on every row whose id is in ids, in one statement.
  @Override
  public void updateCashSessionAndCashRegister(final List<String> ids, final String cashId,
      final String registerId, final String registerName, final boolean isMain) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("UPDATE cashier_session SET cashSessionId=");
    _stringBuilder.append("?");
    // The space before '=' is harmless in SQL; the fragments join to "cashRegisterId =?".
    _stringBuilder.append(", cashRegisterId ");
    _stringBuilder.append("=");
    _stringBuilder.append("?");
    _stringBuilder.append(", cashRegisterName=");
    _stringBuilder.append("?");
    _stringBuilder.append(", isMain=");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id in (");
    // One '?' is generated per id. An empty list produces "in ()", which SQLite accepts as
    // matching nothing. A very large list can exceed SQLite's limit on bound parameters.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Placeholders are 1-based. The four SET values take slots 1 to 4, and the ids start at
        // slot 5. Adding a SET column means shifting the ids' starting index too.
        int _argIndex = 1;
        if (cashId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cashId);
        }
        _argIndex = 2;
        if (registerId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, registerId);
        }
        _argIndex = 3;
        if (registerName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, registerName);
        }
        _argIndex = 4;
        // The boolean is stored as 1 or 0, the form the read path turns back into true for
        // nonzero.
        final int _tmp = isMain ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 5;
        for (String _item : ids) {
          // A null id binds NULL. "id in (NULL)" never matches, so that entry updates nothing.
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

  @Override
  public void updateSyncRequiredById(final List<String> ids, final DBSyncStatus dbSyncStatus) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("UPDATE cashier_session SET dbSyncStatus=");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The enum is converted to its stored string. If the converter returns null, the column is
        // set to NULL, and rows with a NULL status are not picked up by the 'SYNC_REQUIRED'
        // queries.
        final String _tmp = __converters.fromDBSyncStatus(dbSyncStatus);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 2;
        for (String _item : ids) {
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

  @Override
  public void updateSyncRequiredByRange(final long startUpdatedAt, final long endUpdatedAt,
      final DBSyncStatus dbSyncStatus) {
    // Both bounds are inclusive. For example, start 100 and end 200 update rows whose updatedAt is
    // 100, 200 or anything between. A start greater than the end matches nothing.
    final String _sql = "UPDATE cashier_session SET dbSyncStatus=? WHERE updatedAt >= ? AND updatedAt<=?";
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
        _argIndex = 2;
        // The bounds are compared against updatedAt as stored, so they must use the same long
        // encoding that Converters writes for dates.
        _stmt.bindLong(_argIndex, startUpdatedAt);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, endUpdatedAt);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // A conditional status move within an inclusive updatedAt range. Only rows currently in
  // prevDbSyncStatus change, so two callers racing on the same range cannot both move the same
  // row.
  @Override
  public int updateSyncStatusByRange(final long startUpdatedAt, final long endUpdatedAt,
      final DBSyncStatus prevDbSyncStatus, final DBSyncStatus dbSyncStatus) {
    // If prevDbSyncStatus converts to null, the filter becomes "dbSyncStatus = NULL", which never
    // matches in SQL, so nothing is updated and the method returns 0.
    final String _sql = "UPDATE cashier_session SET dbSyncStatus=? WHERE dbSyncStatus=? AND updatedAt >= ? AND updatedAt<=?";
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final String _tmp = __converters.fromDBSyncStatus(dbSyncStatus);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 2;
        final String _tmp_1 = __converters.fromDBSyncStatus(prevDbSyncStatus);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp_1);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, startUpdatedAt);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, endUpdatedAt);
        _stmt.step();
        // The changed-row count is read from the same connection right after step(), inside the
        // transaction, so it reflects this UPDATE alone.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int delete(final DBCashierSession sessions) {
    // The return value comes from the delete adapter and counts the rows it removed; a session
    // whose key matches no row counts 0.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __deleteAdapterOfDBCashierSession.handle(_connection, sessions));
  }

  @Override
  public int deleteAll(final DBCashierSession... sessions) {
    // All sessions are deleted within the one transaction opened by performBlocking.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __deleteAdapterOfDBCashierSession.handleMultiple(_connection, sessions));
  }

  @Override
  public long insert(final DBCashierSession sessions) {
    // insert and insertAll use the first insert adapter, insertAbort uses the third, and the
    // Ignore variants use the second. The conflict behaviour of each comes from that adapter, not
    // from this method.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __insertAdapterOfDBCashierSession.insertAndReturnId(_connection, sessions));
  }

  @Override
  public long insertAbort(final DBCashierSession sessions) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __insertAdapterOfDBCashierSession_2.insertAndReturnId(_connection, sessions));
  }

  @Override
  public List<Long> insertAll(final DBCashierSession... sessions) {
    // The returned ids are in the same order as the sessions passed in, one entry per session.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __insertAdapterOfDBCashierSession.insertAndReturnIdsList(_connection, sessions));
  }

  @Override
  public long insertIgnore(final DBCashierSession sessions) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __insertAdapterOfDBCashierSession_1.insertAndReturnId(_connection, sessions));
  }

  @Override
  public List<Long> insertIgnoreAll(final DBCashierSession... sessions) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __insertAdapterOfDBCashierSession_1.insertAndReturnIdsList(_connection, sessions));
  }

  @Override
  public int update(final DBCashierSession sessions) {
    // update and updateIgnore differ only in which update adapter runs. Both return the count of
    // rows that adapter changed.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __updateAdapterOfDBCashierSession.handle(_connection, sessions));
  }

  @Override
  public int updateIgnore(final DBCashierSession sessions) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __updateAdapterOfDBCashierSession_1.handle(_connection, sessions));
  }

  @Override
  public long upsert(final DBCashierSession sessions) {
    // Upsert runs through its own adapter and returns that adapter's row id for the session.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __upsertAdapterOfDBCashierSession.upsertAndReturnId(_connection, sessions));
  }

  @Override
  public List<Long> insertAll(final List<? extends DBCashierSession> sessions) {
    // This is the List overload of the varargs insertAll above, using the same adapter and the
    // same transaction flags.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __insertAdapterOfDBCashierSession.insertAndReturnIdsList(_connection, sessions));
  }

  @Override
  public List<Long> insertIgnoreAll(final List<? extends DBCashierSession> sessions) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __insertAdapterOfDBCashierSession_1.insertAndReturnIdsList(_connection, sessions));
  }
}
