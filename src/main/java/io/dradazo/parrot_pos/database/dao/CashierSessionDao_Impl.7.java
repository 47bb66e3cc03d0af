package io.dradazo.parrot_pos.database.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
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

// Room-generated query methods that read cashier sessions from the database and map each row
// to a DBCashierSession.
@SuppressWarnings({"unchecked", "deprecation"})
public final class CashierSessionDao_Impl implements CashierSessionDao {
  private final Converters __converters = new Converters();

  private final DBMoneyConverters __dBMoneyConverters = new DBMoneyConverters();

  private final RoomDatabase __db;

  @Override
  @NonNull
  public List<DBCashierSession> getSecondaryOpenCashiersBySession(@NonNull final String cashSessionId,
      @NonNull final DBCashierSessionState state) {
    // Only sessions with isMain = 0 are returned, so the main cashier of the cash session is
    // always excluded even when its state matches.
    final String _sql = "SELECT * FROM cashier_session WHERE cashSessionId = ? and state=? AND isMain = 0";
    // Runs synchronously on the calling thread as a read-only query (isReadOnly = true,
    // inTransaction = false); the lambda's return value becomes the method's result.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The parameter is annotated @NonNull, but a null bound here would make "cashSessionId =
        // ?" compare against NULL, which is never true in SQL, so the result would be empty rather
        // than an exception.
        if (cashSessionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cashSessionId);
        }
        _argIndex = 2;
        // The enum is stored as text, so the state must go through the same converter used when
        // rows are read back; binding the enum any other way would stop the "state=?" comparison
        // from matching stored rows.
        final String _tmp = __dBMoneyConverters.fromDBCashierSessionState(state);
        // A null from the converter binds NULL, and "state = NULL" matches no row, so the list
        // comes back empty.
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        // Column positions are looked up by name once, before stepping, so the per-row reads do
        // not depend on the table's physical column order; a column missing from the result set
        // throws before any row is read.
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
        // An empty list, never null, is returned when no row matches.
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
          // Read with getLong and narrowed to int; a stored value outside the int range would wrap
          // silently. A NULL in this column reads as 0 because there is no isNull check.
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
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfStartedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfStartedAt);
          }
          final Date _tmpStartedAt = __converters.fromTimestamp(_tmp_1);
          final Long _tmp_2;
          if (_stmt.isNull(_columnIndexOfFinishedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfFinishedAt);
          }
          final Date _tmpFinishedAt = __converters.fromTimestamp(_tmp_2);
          final int _tmpStartingAmount;
          // Non-null amount columns have no isNull check, so a NULL stored value would map to 0
          // rather than null.
          _tmpStartingAmount = (int) (_stmt.getLong(_columnIndexOfStartingAmount));
          // finishingAmount is the only nullable amount and is kept as Integer so a session that
          // has not been finished yet can carry no closing amount.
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
          // The state text is passed through the converter even when it is null, so whatever the
          // converter returns for null is what the entity receives.
          _tmpState = __dBMoneyConverters.toDBCashierSessionState(_tmp_3);
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          final Date _tmpCreatedAt = __converters.fromTimestamp(_tmp_4);
          final Long _tmp_5;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          final Date _tmpUpdatedAt = __converters.fromTimestamp(_tmp_5);
          final long _tmpOrdersCount;
          // ordersCount is kept as a full long, unlike the amount columns, which are narrowed to
          // int.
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
          // SQLite stores booleans as integers; any non-zero value maps to true, for example 1 or
          // 2 both become true and only 0 becomes false.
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
          // Constructor arguments are positional and must stay in the entity's declared field
          // order; swapping two fields of the same type, such as the id and name strings, would
          // compile but mix up data.
          _item = new DBCashierSession(_tmpId,_tmpSessionNumber,_tmpStartedById,_tmpStartedByName,_tmpFinishedById,_tmpFinishedByName,_tmpStartedAt,_tmpFinishedAt,_tmpStartingAmount,_tmpFinishingAmount,_tmpExpectedAmount,_tmpClosingType,_tmpState,_tmpCreatedAt,_tmpUpdatedAt,_tmpOrdersCount,_tmpCashSessionId,_tmpCashRegisterName,_tmpCashRegisterId,_tmpIsMain,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed in finally so it is released even when binding, a missing column
        // or a converter throws.
        _stmt.close();
      }
    });
  }

  @Override
  @NonNull
  public List<DBCashierSession> getShiftCashierSessionsByCashSessionOrdered(
      @NonNull final String cashSessionId) {
    // Only sessions closed with type SHIFT_CLOSING whose register exists in cash_register_table
    // are returned; the inner join drops sessions whose cashRegisterId has no matching register.
    final String _sql = "SELECT cs.* FROM cashier_session AS cs INNER JOIN cash_register_table AS cr ON cs.cashRegisterId = cr.id WHERE cs.cashSessionId = ? AND cs.closingType = 'SHIFT_CLOSING' ORDER BY cr.isMain DESC, cr.sortPosition ASC, cs.sessionNumber ASC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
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
        // isMain here is the session's own column, not the register's isMain used in ORDER BY.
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
          final Date _tmpStartedAt = __converters.fromTimestamp(_tmp);
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfFinishedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfFinishedAt);
          }
          final Date _tmpFinishedAt = __converters.fromTimestamp(_tmp_1);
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
          final Date _tmpCreatedAt = __converters.fromTimestamp(_tmp_3);
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          final Date _tmpUpdatedAt = __converters.fromTimestamp(_tmp_4);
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
  @NonNull
  public List<DBCashierSession> getSyncObjectsById(@NonNull final List<String> ids) {
    // The IN list is built per call because the number of placeholders must equal the number of
    // ids; for three ids the SQL ends with "IN(?,?,?)".
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM cashier_session WHERE id IN(");
    final int _inputSize = ids.size();
    // With an empty list no placeholders are added and the statement becomes "IN()"; whether that
    // runs or fails is left to SQLite.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The SQL is built before entering the database call, so the placeholder count is fixed from
    // the list size read above; changing the list afterwards would misalign binding.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Bind positions start at 1 and advance once per element, keeping each id aligned with its
        // placeholder.
        for (String _item : ids) {
          // A null element binds NULL, which no "id IN" comparison matches, so that entry simply
          // yields no row.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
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
        // Rows come back in SQLite's order, not in the order of ids, and duplicate ids in the
        // input do not duplicate rows; ids with no stored row are simply absent.
        final List<DBCashierSession> _result = new ArrayList<DBCashierSession>();
        while (_stmt.step()) {
          // The loop variable is named _item_1 because _item is already used by the binding loop
          // above.
          final DBCashierSession _item_1;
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
          final Date _tmpStartedAt = __converters.fromTimestamp(_tmp);
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfFinishedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfFinishedAt);
          }
          final Date _tmpFinishedAt = __converters.fromTimestamp(_tmp_1);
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
          final Date _tmpCreatedAt = __converters.fromTimestamp(_tmp_3);
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          final Date _tmpUpdatedAt = __converters.fromTimestamp(_tmp_4);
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
          _item_1 = new DBCashierSession(_tmpId,_tmpSessionNumber,_tmpStartedById,_tmpStartedByName,_tmpFinishedById,_tmpFinishedByName,_tmpStartedAt,_tmpFinishedAt,_tmpStartingAmount,_tmpFinishingAmount,_tmpExpectedAmount,_tmpClosingType,_tmpState,_tmpCreatedAt,_tmpUpdatedAt,_tmpOrdersCount,_tmpCashSessionId,_tmpCashRegisterName,_tmpCashRegisterId,_tmpIsMain,_tmpDbSyncStatus);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }
}
