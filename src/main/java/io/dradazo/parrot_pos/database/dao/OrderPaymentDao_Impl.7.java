package io.dradazo.parrot_pos.database.dao;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import io.dradazo.parrot_pos.database.Converters;
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus;
import io.dradazo.parrot_pos.database.models.DBOrderPayment;
import io.dradazo.parrot_pos.database.models.DBOrderPaymentConverters;
import io.dradazo.parrot_pos.database.models.DBOrderPaymentSource;
import io.dradazo.parrot_pos.database.models.DBOrderPaymentState;
import io.dradazo.parrot_pos.database.models.DBOrderPaymentType;
import io.dradazo.parrot_pos.domain.cashier.OrderPaymentSummary;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderPaymentDao_Impl implements OrderPaymentDao {
  private final DBOrderPaymentConverters __dBOrderPaymentConverters = new DBOrderPaymentConverters();

  private final Converters __converters = new Converters();

  private final RoomDatabase __db;

  private final EntityInsertAdapter<DBOrderPayment> __insertAdapterOfDBOrderPayment;

  // Insert adapters: the plain one backs insert/insertAll, _1 backs the insertIgnore family and _2
  // backs insertAbort. Their conflict handling lives in the adapters themselves, so keep each
  // method paired with the same adapter.
  private final EntityInsertAdapter<DBOrderPayment> __insertAdapterOfDBOrderPayment_1;

  private final EntityInsertAdapter<DBOrderPayment> __insertAdapterOfDBOrderPayment_2;

  private final EntityDeleteOrUpdateAdapter<DBOrderPayment> __deleteAdapterOfDBOrderPayment;

  private final EntityDeleteOrUpdateAdapter<DBOrderPayment> __updateAdapterOfDBOrderPayment;

  private final EntityDeleteOrUpdateAdapter<DBOrderPayment> __updateAdapterOfDBOrderPayment_1;

  private final EntityUpsertAdapter<DBOrderPayment> __upsertAdapterOfDBOrderPayment;

  @Override
  public void updateChange(final String id, final BigDecimal change, final Date updatedAt) {
    // Changing the change amount also flags the row SYNC_REQUIRED, so the edit is queued for sync
    // without a separate call.
    final String _sql = "UPDATE order_payment_table SET change = ?, updatedAt = ?, dbSyncStatus = 'SYNC_REQUIRED' WHERE id = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Change is stored as a double, so a BigDecimal such as 12.345 may not come back with the
        // same scale or exact value.
        _stmt.bindDouble(_argIndex, __dBOrderPaymentConverters.fromBigDecimal(change));
        _argIndex = 2;
        final Long _tmp = __converters.dateToTimestamp(updatedAt);
        // A null date binds NULL, which clears updatedAt rather than leaving the old value.
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 3;
        // A null id binds NULL, and "id = NULL" matches no row, so the update silently does
        // nothing.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void updateState(final String id, final DBOrderPaymentState newState,
      final Date updatedAt) {
    // Sets the new state and marks the row SYNC_REQUIRED in the same statement, so a state change
    // always gets synced.
    final String _sql = "UPDATE order_payment_table SET state = ?, updatedAt = ?, dbSyncStatus = 'SYNC_REQUIRED' WHERE id = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final String _tmp = __dBOrderPaymentConverters.fromDBOrderPaymentState(newState);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 2;
        final Long _tmp_1 = __converters.dateToTimestamp(updatedAt);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_1);
        }
        _argIndex = 3;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void updateStateAllPaymentsByOrderId(final String orderId,
      final DBOrderPaymentState newState, final Date updatedAt) {
    // Same as updateState but keyed on orderId, so every payment of the order moves to newState
    // together. A null orderId matches nothing.
    final String _sql = "UPDATE order_payment_table SET state = ?, updatedAt = ?, dbSyncStatus = 'SYNC_REQUIRED' WHERE orderId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final String _tmp = __dBOrderPaymentConverters.fromDBOrderPaymentState(newState);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 2;
        final Long _tmp_1 = __converters.dateToTimestamp(updatedAt);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_1);
        }
        _argIndex = 3;
        if (orderId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, orderId);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns every payment whose parrotPayTransactionUuid is in the list. Null entries bind NULL,
  // and NULL never matches IN, so they add no rows.
  @Override
  public List<DBOrderPayment> searchOrderPaymentsByTransaction(
      final List<String> parrotPayTransactionUuids) {
    final StringBuilder _sb = new StringBuilder();
    _sb.append("SELECT * from order_payment_table WHERE parrotPayTransactionUuid in (");
    // One placeholder per element; the bind loop below must visit the list in the same order. For
    // 3 uuids this builds "in (?,?,?)".
    final int _inputSize = parrotPayTransactionUuids.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item : parrotPayTransactionUuids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfReferenceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "referenceId");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _columnIndexOfSplitCheckId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "splitCheckId");
        final int _columnIndexOfOwnerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerId");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfPaymentType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentType");
        final int _columnIndexOfPaymentTypeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentTypeName");
        final int _columnIndexOfPaymentTypeNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentTypeNameId");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
        final int _columnIndexOfTip = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip");
        final int _columnIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyCode");
        final int _columnIndexOfExchangeRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exchangeRate");
        final int _columnIndexOfForeignCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "foreignCurrencyCode");
        final int _columnIndexOfForeignAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "foreignAmount");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfChange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "change");
        final int _columnIndexOfParrotPayTransactionUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parrotPayTransactionUuid");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBOrderPayment> _result = new ArrayList<DBOrderPayment>();
        while (_stmt.step()) {
          final DBOrderPayment _item_1;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpReferenceId;
          if (_stmt.isNull(_columnIndexOfReferenceId)) {
            _tmpReferenceId = null;
          } else {
            _tmpReferenceId = _stmt.getText(_columnIndexOfReferenceId);
          }
          final String _tmpOrderId;
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getText(_columnIndexOfOrderId);
          }
          final String _tmpSplitCheckId;
          if (_stmt.isNull(_columnIndexOfSplitCheckId)) {
            _tmpSplitCheckId = null;
          } else {
            _tmpSplitCheckId = _stmt.getText(_columnIndexOfSplitCheckId);
          }
          final String _tmpOwnerId;
          if (_stmt.isNull(_columnIndexOfOwnerId)) {
            _tmpOwnerId = null;
          } else {
            _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId);
          }
          final DBOrderPaymentState _tmpState;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = __dBOrderPaymentConverters.toDBOrderPaymentState(_tmp);
          final DBOrderPaymentSource _tmpSource;
          // Source is read with getText and no null check, unlike the other text columns, so the
          // mapping relies on this column never being NULL.
          _tmpSource = __DBOrderPaymentSource_stringToEnum(_stmt.getText(_columnIndexOfSource));
          final DBOrderPaymentType _tmpPaymentType;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfPaymentType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfPaymentType);
          }
          _tmpPaymentType = __dBOrderPaymentConverters.toDBOrderPaymentType(_tmp_1);
          final String _tmpPaymentTypeName;
          if (_stmt.isNull(_columnIndexOfPaymentTypeName)) {
            _tmpPaymentTypeName = null;
          } else {
            _tmpPaymentTypeName = _stmt.getText(_columnIndexOfPaymentTypeName);
          }
          final String _tmpPaymentTypeNameId;
          if (_stmt.isNull(_columnIndexOfPaymentTypeNameId)) {
            _tmpPaymentTypeNameId = null;
          } else {
            _tmpPaymentTypeNameId = _stmt.getText(_columnIndexOfPaymentTypeNameId);
          }
          final int _tmpAmount;
          // Amount, tip and foreignAmount are stored as 64-bit integers and narrowed to int here;
          // a stored value above 2,147,483,647 wraps around.
          _tmpAmount = (int) (_stmt.getLong(_columnIndexOfAmount));
          final int _tmpTip;
          _tmpTip = (int) (_stmt.getLong(_columnIndexOfTip));
          final String _tmpCurrencyCode;
          if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode);
          }
          final double _tmpExchangeRate;
          // getDouble on a NULL column gives 0.0, so a missing exchange rate reads as zero.
          _tmpExchangeRate = _stmt.getDouble(_columnIndexOfExchangeRate);
          final String _tmpForeignCurrencyCode;
          if (_stmt.isNull(_columnIndexOfForeignCurrencyCode)) {
            _tmpForeignCurrencyCode = null;
          } else {
            _tmpForeignCurrencyCode = _stmt.getText(_columnIndexOfForeignCurrencyCode);
          }
          final int _tmpForeignAmount;
          _tmpForeignAmount = (int) (_stmt.getLong(_columnIndexOfForeignAmount));
          final Date _tmpUpdatedAt;
          final Long _tmp_2;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_2);
          final Date _tmpCreatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_3);
          final BigDecimal _tmpChange;
          final double _tmp_4;
          // A NULL change reads as 0.0 before conversion, so it cannot be told apart from a stored
          // zero.
          _tmp_4 = _stmt.getDouble(_columnIndexOfChange);
          _tmpChange = __dBOrderPaymentConverters.toBigDecimal(_tmp_4);
          final String _tmpParrotPayTransactionUuid;
          if (_stmt.isNull(_columnIndexOfParrotPayTransactionUuid)) {
            _tmpParrotPayTransactionUuid = null;
          } else {
            _tmpParrotPayTransactionUuid = _stmt.getText(_columnIndexOfParrotPayTransactionUuid);
          }
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_5);
          _item_1 = new DBOrderPayment(_tmpId,_tmpReferenceId,_tmpOrderId,_tmpSplitCheckId,_tmpOwnerId,_tmpState,_tmpSource,_tmpPaymentType,_tmpPaymentTypeName,_tmpPaymentTypeNameId,_tmpAmount,_tmpTip,_tmpCurrencyCode,_tmpExchangeRate,_tmpForeignCurrencyCode,_tmpForeignAmount,_tmpUpdatedAt,_tmpCreatedAt,_tmpChange,_tmpParrotPayTransactionUuid,_tmpDbSyncStatus);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<OrderPaymentSummary> searchOrderPaymentsSummary(final List<String> orderIds,
      final DBOrderPaymentState state) {
    final StringBuilder _sb = new StringBuilder();
    // Only the two selected columns are read, so the indexes below are fixed by their position in
    // this SELECT.
    _sb.append("SELECT paymentTypeNameId, exchangeRate from order_payment_table WHERE orderId in (");
    final int _inputSize = orderIds.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(") AND state = ");
    _sb.append("?");
    final String _sql = _sb.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item : orderIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // The state placeholder comes right after the IN list. For 2 order ids it is parameter 3.
        _argIndex = 1 + _inputSize;
        final String _tmp = __dBOrderPaymentConverters.fromDBOrderPaymentState(state);
        // A null state binds NULL, and "state = NULL" is never true, so the result is empty.
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        // The indexes are hard-coded to the SELECT list order, so adding or reordering columns in
        // the SQL must update these.
        final int _columnIndexOfPaymentTypeNameId = 0;
        final int _columnIndexOfExchangeRate = 1;
        final List<OrderPaymentSummary> _result = new ArrayList<OrderPaymentSummary>();
        while (_stmt.step()) {
          final OrderPaymentSummary _item_1;
          final String _tmpPaymentTypeNameId;
          if (_stmt.isNull(_columnIndexOfPaymentTypeNameId)) {
            _tmpPaymentTypeNameId = null;
          } else {
            _tmpPaymentTypeNameId = _stmt.getText(_columnIndexOfPaymentTypeNameId);
          }
          final double _tmpExchangeRate;
          _tmpExchangeRate = _stmt.getDouble(_columnIndexOfExchangeRate);
          _item_1 = new OrderPaymentSummary(_tmpPaymentTypeNameId,_tmpExchangeRate);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void updateSyncRequiredById(final List<String> orderPaymentKeys,
      final DBSyncStatus dBSyncStatus) {
    final StringBuilder _sb = new StringBuilder();
    // The status placeholder comes first, so the id list starts at parameter 2. For 2 keys the SQL
    // is "dbSyncStatus=? WHERE id in (?,?)".
    _sb.append("UPDATE order_payment_table SET dbSyncStatus=");
    _sb.append("?");
    _sb.append(" WHERE id in (");
    final int _inputSize = orderPaymentKeys.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final String _tmp = __converters.fromDBSyncStatus(dBSyncStatus);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 2;
        for (String _item : orderPaymentKeys) {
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
  public void updateSyncRequiredByRange(final long startDate, final long endDate,
      final DBSyncStatus dBSyncStatus) {
    // Both bounds are inclusive and are compared to updatedAt as stored by dateToTimestamp. Rows
    // with NULL updatedAt are never matched.
    final String _sql = "UPDATE order_payment_table SET dbSyncStatus=? WHERE updatedAt >= ? AND updatedAt<=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final String _tmp = __converters.fromDBSyncStatus(dBSyncStatus);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, startDate);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, endDate);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int updateSyncStatusByRange(final long startDate, final long endDate,
      final DBSyncStatus dBSyncStatusOld, final DBSyncStatus dBSyncStatusNew) {
    // Only rows still holding the old status inside the inclusive window are changed, so rows
    // moved to another status meanwhile are left alone.
    final String _sql = "UPDATE order_payment_table SET dbSyncStatus=? WHERE dbSyncStatus=? AND updatedAt >= ? AND updatedAt<=?";
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Bind order follows the SQL: the new status is parameter 1 and the old status is
        // parameter 2, so swapping them reverses the update.
        final String _tmp = __converters.fromDBSyncStatus(dBSyncStatusNew);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 2;
        final String _tmp_1 = __converters.fromDBSyncStatus(dBSyncStatusOld);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp_1);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, startDate);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, endDate);
        _stmt.step();
        // Returns the connection's row-change count after this statement, which tells the caller
        // how many rows moved from the old status to the new one.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void updateAllSyncRequired() {
    // Marks every row DONE with no filter, whatever its current status.
    final String _sql = "UPDATE order_payment_table SET dbSyncStatus = 'DONE'";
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

  @Override
  public int delete(final DBOrderPayment entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Returns the number of rows removed, 0 when no row matched the entity.
      int _result = __deleteAdapterOfDBOrderPayment.handle(_connection, entity);
      return _result;
    });
  }

  @Override
  public int deleteAll(final DBOrderPayment... entities) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _total = 0;
      // The adapter deletes all the given entities in one transaction and returns the total rows
      // removed.
      _total += __deleteAdapterOfDBOrderPayment.handleMultiple(_connection, entities);
      return _total;
    });
  }

  @Override
  public long insert(final DBOrderPayment entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Returns the new row id through the default insert adapter; how a duplicate key is handled
      // depends on that adapter's conflict rule.
      long _result = __insertAdapterOfDBOrderPayment.insertAndReturnId(_connection, entity);
      return _result;
    });
  }

  @Override
  public long insertAbort(final DBOrderPayment entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Uses adapter _2, which is kept separate from the default and ignore adapters for the
      // insertAbort path.
      long _result = __insertAdapterOfDBOrderPayment_2.insertAndReturnId(_connection, entity);
      return _result;
    });
  }

  @Override
  public List<Long> insertAll(final DBOrderPayment... entities) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Ids come back in the same order as the entities passed in.
      List<Long> _result = __insertAdapterOfDBOrderPayment.insertAndReturnIdsList(_connection, entities);
      return _result;
    });
  }

  @Override
  public long insertIgnore(final DBOrderPayment entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Uses adapter _1, shared with both insertIgnoreAll overloads.
      long _result = __insertAdapterOfDBOrderPayment_1.insertAndReturnId(_connection, entity);
      return _result;
    });
  }

  @Override
  public List<Long> insertIgnoreAll(final DBOrderPayment... entities) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      List<Long> _result = __insertAdapterOfDBOrderPayment_1.insertAndReturnIdsList(_connection, entities);
      return _result;
    });
  }

  @Override
  public int update(final DBOrderPayment entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Returns the count of updated rows, 0 when the entity's key is not stored.
      int _result = __updateAdapterOfDBOrderPayment.handle(_connection, entity);
      return _result;
    });
  }

  @Override
  public int updateIgnore(final DBOrderPayment entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Goes through the second update adapter, which keeps its own conflict handling apart from
      // update.
      int _result = __updateAdapterOfDBOrderPayment_1.handle(_connection, entity);
      return _result;
    });
  }

  @Override
  public long upsert(final DBOrderPayment entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Inserts the row, or updates it when the insert hits a key conflict, and returns the
      // resulting row id.
      long _result = __upsertAdapterOfDBOrderPayment.upsertAndReturnId(_connection, entity);
      return _result;
    });
  }

  @Override
  public List<Long> insertAll(final List<? extends DBOrderPayment> list) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      List<Long> _result = __insertAdapterOfDBOrderPayment.insertAndReturnIdsList(_connection, list);
      return _result;
    });
  }

  @Override
  public List<Long> insertIgnoreAll(final List<? extends DBOrderPayment> list) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      List<Long> _result = __insertAdapterOfDBOrderPayment_1.insertAndReturnIdsList(_connection, list);
      return _result;
    });
  }
}
