package io.dradazo.parrot_pos.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO implementation for order_payment_table. Every query maps a row into DBOrderPayment with
 * the same 21-column layout, so a change to that entity has to be reflected in all three row
 * readers.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderPaymentDao_Impl implements OrderPaymentDao {
  // Database handle that every query here runs against; queries use its connections rather than
  // holding their own.
  private final RoomDatabase __db;

  // One converter instance per DAO, reused for every row and call, so it must keep no per-row
  // state.
  private final DBOrderPaymentConverters __dBOrderPaymentConverters = new DBOrderPaymentConverters();

  // Shared converter for timestamps and sync status, also reused across all rows.
  private final Converters __converters = new Converters();

  // Returns the single payment matching both ids, or null when no row matches.
  @Override
  public DBOrderPayment getWithOrderIdByReferenceId(final String orderId, final String referenceId) {
    final String _sql = "SELECT * FROM order_payment_table WHERE orderId = ? AND referenceId = ?";
    // The block runs as a read with no explicit transaction. The flags are (read-only = true,
    // in-transaction = false).
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null id binds SQL NULL. "orderId = NULL" is never true in SQL, so a null argument
        // always yields no row and a null result.
        if (orderId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, orderId);
        }
        _argIndex = 2;
        if (referenceId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, referenceId);
        }
        // SELECT * gives no fixed column order, so each index is looked up by name. A renamed or
        // missing column throws here before any row is read.
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfReferenceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "referenceId");
        final int _cursorIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _cursorIndexOfSplitCheckId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "splitCheckId");
        final int _cursorIndexOfOwnerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerId");
        final int _cursorIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _cursorIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _cursorIndexOfPaymentType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentType");
        final int _cursorIndexOfPaymentTypeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentTypeName");
        final int _cursorIndexOfPaymentTypeNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentTypeNameId");
        final int _cursorIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
        final int _cursorIndexOfTip = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip");
        final int _cursorIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyCode");
        final int _cursorIndexOfExchangeRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exchangeRate");
        final int _cursorIndexOfForeignCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "foreignCurrencyCode");
        final int _cursorIndexOfForeignAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "foreignAmount");
        final int _cursorIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _cursorIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _cursorIndexOfChange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "change");
        final int _cursorIndexOfParrotPayTransactionUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parrotPayTransactionUuid");
        final int _cursorIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final DBOrderPayment _result;
        // Only the first matching row is read. If several rows share the same orderId and
        // referenceId, the rest are ignored and which one comes first is not defined.
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_cursorIndexOfId);
          }
          final String _tmpReferenceId;
          if (_stmt.isNull(_cursorIndexOfReferenceId)) {
            _tmpReferenceId = null;
          } else {
            _tmpReferenceId = _stmt.getText(_cursorIndexOfReferenceId);
          }
          final String _tmpOrderId;
          if (_stmt.isNull(_cursorIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getText(_cursorIndexOfOrderId);
          }
          final String _tmpSplitCheckId;
          if (_stmt.isNull(_cursorIndexOfSplitCheckId)) {
            _tmpSplitCheckId = null;
          } else {
            _tmpSplitCheckId = _stmt.getText(_cursorIndexOfSplitCheckId);
          }
          final String _tmpOwnerId;
          if (_stmt.isNull(_cursorIndexOfOwnerId)) {
            _tmpOwnerId = null;
          } else {
            _tmpOwnerId = _stmt.getText(_cursorIndexOfOwnerId);
          }
          // State is stored as text and passes through the converter even when NULL, so the
          // converter decides what a missing state becomes.
          final String _tmp;
          if (_stmt.isNull(_cursorIndexOfState)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_cursorIndexOfState);
          }
          final DBOrderPaymentState _tmpState = __dBOrderPaymentConverters.toDBOrderPaymentState(_tmp);
          // Source is read with no NULL check, unlike the neighbouring text columns.
          final DBOrderPaymentSource _tmpSource = __DBOrderPaymentSource_stringToEnum(_stmt.getText(_cursorIndexOfSource));
          final String _tmp_1;
          if (_stmt.isNull(_cursorIndexOfPaymentType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_cursorIndexOfPaymentType);
          }
          final DBOrderPaymentType _tmpPaymentType = __dBOrderPaymentConverters.toDBOrderPaymentType(_tmp_1);
          final String _tmpPaymentTypeName;
          if (_stmt.isNull(_cursorIndexOfPaymentTypeName)) {
            _tmpPaymentTypeName = null;
          } else {
            _tmpPaymentTypeName = _stmt.getText(_cursorIndexOfPaymentTypeName);
          }
          final String _tmpPaymentTypeNameId;
          if (_stmt.isNull(_cursorIndexOfPaymentTypeNameId)) {
            _tmpPaymentTypeNameId = null;
          } else {
            _tmpPaymentTypeNameId = _stmt.getText(_cursorIndexOfPaymentTypeNameId);
          }
          // Amount, tip and foreignAmount are stored as integers and narrowed to int here.
          final int _tmpAmount;
          _tmpAmount = (int) (_stmt.getLong(_cursorIndexOfAmount));
          final int _tmpTip;
          _tmpTip = (int) (_stmt.getLong(_cursorIndexOfTip));
          final String _tmpCurrencyCode;
          if (_stmt.isNull(_cursorIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(_cursorIndexOfCurrencyCode);
          }
          // getDouble turns a NULL exchangeRate into 0.0, so a missing rate and a zero rate read
          // the same.
          final double _tmpExchangeRate;
          final double _tmp_2;
          _tmp_2 = _stmt.getDouble(_cursorIndexOfExchangeRate);
          _tmpExchangeRate = _tmp_2;
          final String _tmpForeignCurrencyCode;
          if (_stmt.isNull(_cursorIndexOfForeignCurrencyCode)) {
            _tmpForeignCurrencyCode = null;
          } else {
            _tmpForeignCurrencyCode = _stmt.getText(_cursorIndexOfForeignCurrencyCode);
          }
          final int _tmpForeignAmount;
          _tmpForeignAmount = (int) (_stmt.getLong(_cursorIndexOfForeignAmount));
          final Date _tmpUpdatedAt;
          // Timestamps are kept as boxed Long so a NULL column reaches the converter as null
          // instead of 0.
          final Long _tmp_3;
          if (_stmt.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_cursorIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_3);
          final Date _tmpCreatedAt;
          final Long _tmp_4;
          if (_stmt.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_cursorIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_4);
          final BigDecimal _tmpChange;
          // Change is stored as a REAL and widened to BigDecimal through the converter. A NULL
          // column arrives as 0.0, and the value carries the binary-double rounding of the stored
          // number.
          final double _tmp_5;
          _tmp_5 = _stmt.getDouble(_cursorIndexOfChange);
          _tmpChange = __dBOrderPaymentConverters.toBigDecimal(_tmp_5);
          final String _tmpParrotPayTransactionUuid;
          if (_stmt.isNull(_cursorIndexOfParrotPayTransactionUuid)) {
            _tmpParrotPayTransactionUuid = null;
          } else {
            _tmpParrotPayTransactionUuid = _stmt.getText(_cursorIndexOfParrotPayTransactionUuid);
          }
          final String _tmp_6;
          if (_stmt.isNull(_cursorIndexOfDbSyncStatus)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_cursorIndexOfDbSyncStatus);
          }
          final DBSyncStatus _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_6);
          // The argument order must match the DBOrderPayment constructor exactly. Several
          // neighbours share a type (String, int), so a swap would still compile.
          _result = new DBOrderPayment(_tmpId,_tmpReferenceId,_tmpOrderId,_tmpSplitCheckId,_tmpOwnerId,_tmpState,_tmpSource,_tmpPaymentType,_tmpPaymentTypeName,_tmpPaymentTypeNameId,_tmpAmount,_tmpTip,_tmpCurrencyCode,_tmpExchangeRate,_tmpForeignCurrencyCode,_tmpForeignAmount,_tmpUpdatedAt,_tmpCreatedAt,_tmpChange,_tmpParrotPayTransactionUuid,_tmpDbSyncStatus);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Emits the payments whose dbSyncStatus is SYNC_REQUIRED. The query runs again whenever
  // order_payment_table changes, and each run emits the full current list.
  @Override
  public Flow<List<DBOrderPayment>> notifySync() {
    // Columns are listed explicitly in a fixed order because the readers below use hard-coded
    // positions 0 to 20. Reordering or inserting a column here means renumbering those indices.
    final String _sql = "SELECT `order_payment_table`.`id` AS `id`, `order_payment_table`.`referenceId` AS `referenceId`, `order_payment_table`.`orderId` AS `orderId`, `order_payment_table`.`splitCheckId` AS `splitCheckId`, `order_payment_table`.`ownerId` AS `ownerId`, `order_payment_table`.`state` AS `state`, `order_payment_table`.`source` AS `source`, `order_payment_table`.`paymentType` AS `paymentType`, `order_payment_table`.`paymentTypeName` AS `paymentTypeName`, `order_payment_table`.`paymentTypeNameId` AS `paymentTypeNameId`, `order_payment_table`.`amount` AS `amount`, `order_payment_table`.`tip` AS `tip`, `order_payment_table`.`currencyCode` AS `currencyCode`, `order_payment_table`.`exchangeRate` AS `exchangeRate`, `order_payment_table`.`foreignCurrencyCode` AS `foreignCurrencyCode`, `order_payment_table`.`foreignAmount` AS `foreignAmount`, `order_payment_table`.`updatedAt` AS `updatedAt`, `order_payment_table`.`createdAt` AS `createdAt`, `order_payment_table`.`change` AS `change`, `order_payment_table`.`parrotPayTransactionUuid` AS `parrotPayTransactionUuid`, `order_payment_table`.`dbSyncStatus` AS `dbSyncStatus` FROM order_payment_table WHERE dbSyncStatus = 'SYNC_REQUIRED'";
    // The table name array lists what is watched for invalidation. The false flag means the query
    // is not wrapped in a transaction.
    return FlowUtil.createFlow(__db, false, new String[] {"order_payment_table"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // These positions follow the SELECT list above: id is 0 and dbSyncStatus is 20.
        final int _cursorIndexOfId = 0;
        final int _cursorIndexOfReferenceId = 1;
        final int _cursorIndexOfOrderId = 2;
        final int _cursorIndexOfSplitCheckId = 3;
        final int _cursorIndexOfOwnerId = 4;
        final int _cursorIndexOfState = 5;
        final int _cursorIndexOfSource = 6;
        final int _cursorIndexOfPaymentType = 7;
        final int _cursorIndexOfPaymentTypeName = 8;
        final int _cursorIndexOfPaymentTypeNameId = 9;
        final int _cursorIndexOfAmount = 10;
        final int _cursorIndexOfTip = 11;
        final int _cursorIndexOfCurrencyCode = 12;
        final int _cursorIndexOfExchangeRate = 13;
        final int _cursorIndexOfForeignCurrencyCode = 14;
        final int _cursorIndexOfForeignAmount = 15;
        final int _cursorIndexOfUpdatedAt = 16;
        final int _cursorIndexOfCreatedAt = 17;
        final int _cursorIndexOfChange = 18;
        final int _cursorIndexOfParrotPayTransactionUuid = 19;
        final int _cursorIndexOfDbSyncStatus = 20;
        // A fresh list is built per emission. When no row needs syncing, an empty list is emitted,
        // not null.
        final List<DBOrderPayment> _result = new ArrayList<DBOrderPayment>();
        while (_stmt.step()) {
          final DBOrderPayment _item;
          final String _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_cursorIndexOfId);
          }
          final String _tmpReferenceId;
          if (_stmt.isNull(_cursorIndexOfReferenceId)) {
            _tmpReferenceId = null;
          } else {
            _tmpReferenceId = _stmt.getText(_cursorIndexOfReferenceId);
          }
          final String _tmpOrderId;
          if (_stmt.isNull(_cursorIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getText(_cursorIndexOfOrderId);
          }
          final String _tmpSplitCheckId;
          if (_stmt.isNull(_cursorIndexOfSplitCheckId)) {
            _tmpSplitCheckId = null;
          } else {
            _tmpSplitCheckId = _stmt.getText(_cursorIndexOfSplitCheckId);
          }
          final String _tmpOwnerId;
          if (_stmt.isNull(_cursorIndexOfOwnerId)) {
            _tmpOwnerId = null;
          } else {
            _tmpOwnerId = _stmt.getText(_cursorIndexOfOwnerId);
          }
          final String _tmp;
          if (_stmt.isNull(_cursorIndexOfState)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_cursorIndexOfState);
          }
          final DBOrderPaymentState _tmpState = __dBOrderPaymentConverters.toDBOrderPaymentState(_tmp);
          final DBOrderPaymentSource _tmpSource = __DBOrderPaymentSource_stringToEnum(_stmt.getText(_cursorIndexOfSource));
          final String _tmp_1;
          if (_stmt.isNull(_cursorIndexOfPaymentType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_cursorIndexOfPaymentType);
          }
          final DBOrderPaymentType _tmpPaymentType = __dBOrderPaymentConverters.toDBOrderPaymentType(_tmp_1);
          final String _tmpPaymentTypeName;
          if (_stmt.isNull(_cursorIndexOfPaymentTypeName)) {
            _tmpPaymentTypeName = null;
          } else {
            _tmpPaymentTypeName = _stmt.getText(_cursorIndexOfPaymentTypeName);
          }
          final String _tmpPaymentTypeNameId;
          if (_stmt.isNull(_cursorIndexOfPaymentTypeNameId)) {
            _tmpPaymentTypeNameId = null;
          } else {
            _tmpPaymentTypeNameId = _stmt.getText(_cursorIndexOfPaymentTypeNameId);
          }
          final int _tmpAmount;
          _tmpAmount = (int) (_stmt.getLong(_cursorIndexOfAmount));
          final int _tmpTip;
          _tmpTip = (int) (_stmt.getLong(_cursorIndexOfTip));
          final String _tmpCurrencyCode;
          if (_stmt.isNull(_cursorIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(_cursorIndexOfCurrencyCode);
          }
          final double _tmpExchangeRate;
          final double _tmp_2;
          _tmp_2 = _stmt.getDouble(_cursorIndexOfExchangeRate);
          _tmpExchangeRate = _tmp_2;
          final String _tmpForeignCurrencyCode;
          if (_stmt.isNull(_cursorIndexOfForeignCurrencyCode)) {
            _tmpForeignCurrencyCode = null;
          } else {
            _tmpForeignCurrencyCode = _stmt.getText(_cursorIndexOfForeignCurrencyCode);
          }
          final int _tmpForeignAmount;
          _tmpForeignAmount = (int) (_stmt.getLong(_cursorIndexOfForeignAmount));
          final Date _tmpUpdatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_cursorIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_3);
          final Date _tmpCreatedAt;
          final Long _tmp_4;
          if (_stmt.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_cursorIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_4);
          final BigDecimal _tmpChange;
          final double _tmp_5;
          _tmp_5 = _stmt.getDouble(_cursorIndexOfChange);
          _tmpChange = __dBOrderPaymentConverters.toBigDecimal(_tmp_5);
          final String _tmpParrotPayTransactionUuid;
          if (_stmt.isNull(_cursorIndexOfParrotPayTransactionUuid)) {
            _tmpParrotPayTransactionUuid = null;
          } else {
            _tmpParrotPayTransactionUuid = _stmt.getText(_cursorIndexOfParrotPayTransactionUuid);
          }
          final String _tmp_6;
          if (_stmt.isNull(_cursorIndexOfDbSyncStatus)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_cursorIndexOfDbSyncStatus);
          }
          // The status is converted back from text, so every row returned here carries the status
          // that matched the WHERE clause.
          final DBSyncStatus _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_6);
          _item = new DBOrderPayment(_tmpId,_tmpReferenceId,_tmpOrderId,_tmpSplitCheckId,_tmpOwnerId,_tmpState,_tmpSource,_tmpPaymentType,_tmpPaymentTypeName,_tmpPaymentTypeNameId,_tmpAmount,_tmpTip,_tmpCurrencyCode,_tmpExchangeRate,_tmpForeignCurrencyCode,_tmpForeignAmount,_tmpUpdatedAt,_tmpCreatedAt,_tmpChange,_tmpParrotPayTransactionUuid,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns payments whose orderId is in orderIds and whose state equals state. The result is
  // empty when nothing matches.
  @Override
  public List<DBOrderPayment> searchOrderPayments(final List<String> orderIds,
      final DBOrderPaymentState state) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * from order_payment_table WHERE orderId in (");
    // orderIds is dereferenced here, before the query runs, so a null list throws at once.
    final int _inputSize = orderIds.size();
    // One "?" is added per element, so the SQL text depends on the list size. For 3 ids the text
    // becomes "... orderId in (?,?,?) AND state = ?".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND state = ");
    _stringBuilder.append("?");
    // The SQL string is built once, outside the block, and captured by it. The list must not
    // change size between here and binding, or the placeholder count and the bound arguments drift
    // apart.
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // SQLite parameters are 1-based, so the ids take indices 1 to size.
        int _argIndex = 1;
        for (String _item : orderIds) {
          // A null element binds NULL. NULL never matches inside IN, so it adds nothing to the
          // result.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // State takes the slot after the last id. With 3 ids it binds at index 4.
        final int _tmp_1 = _inputSize + 1;
        // State is converted to its stored text before binding. If the converter returns null, the
        // comparison "state = NULL" matches no row and the result is empty.
        final String _tmp = __dBOrderPaymentConverters.fromDBOrderPaymentState(state);
        if (_tmp == null) {
          _stmt.bindNull(_tmp_1);
        } else {
          _stmt.bindText(_tmp_1, _tmp);
        }
        // This query also uses SELECT *, so indices are resolved by name as in the single-row
        // lookup.
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfReferenceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "referenceId");
        final int _cursorIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _cursorIndexOfSplitCheckId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "splitCheckId");
        final int _cursorIndexOfOwnerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerId");
        final int _cursorIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _cursorIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _cursorIndexOfPaymentType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentType");
        final int _cursorIndexOfPaymentTypeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentTypeName");
        final int _cursorIndexOfPaymentTypeNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentTypeNameId");
        final int _cursorIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
        final int _cursorIndexOfTip = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip");
        final int _cursorIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyCode");
        final int _cursorIndexOfExchangeRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exchangeRate");
        final int _cursorIndexOfForeignCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "foreignCurrencyCode");
        final int _cursorIndexOfForeignAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "foreignAmount");
        final int _cursorIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _cursorIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _cursorIndexOfChange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "change");
        final int _cursorIndexOfParrotPayTransactionUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parrotPayTransactionUuid");
        final int _cursorIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBOrderPayment> _result = new ArrayList<DBOrderPayment>();
        // Every matching row is collected. Rows come back in no guaranteed order because the query
        // has no ORDER BY.
        while (_stmt.step()) {
          final DBOrderPayment _item_1;
          final String _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_cursorIndexOfId);
          }
          final String _tmpReferenceId;
          if (_stmt.isNull(_cursorIndexOfReferenceId)) {
            _tmpReferenceId = null;
          } else {
            _tmpReferenceId = _stmt.getText(_cursorIndexOfReferenceId);
          }
          final String _tmpOrderId;
          if (_stmt.isNull(_cursorIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getText(_cursorIndexOfOrderId);
          }
          final String _tmpSplitCheckId;
          if (_stmt.isNull(_cursorIndexOfSplitCheckId)) {
            _tmpSplitCheckId = null;
          } else {
            _tmpSplitCheckId = _stmt.getText(_cursorIndexOfSplitCheckId);
          }
          final String _tmpOwnerId;
          if (_stmt.isNull(_cursorIndexOfOwnerId)) {
            _tmpOwnerId = null;
          } else {
            _tmpOwnerId = _stmt.getText(_cursorIndexOfOwnerId);
          }
          // The temporaries are numbered from _tmp_2 because _tmp and _tmp_1 already hold the
          // bound state and its index in this method.
          final String _tmp_2;
          if (_stmt.isNull(_cursorIndexOfState)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_cursorIndexOfState);
          }
          final DBOrderPaymentState _tmpState = __dBOrderPaymentConverters.toDBOrderPaymentState(_tmp_2);
          final DBOrderPaymentSource _tmpSource = __DBOrderPaymentSource_stringToEnum(_stmt.getText(_cursorIndexOfSource));
          final String _tmp_3;
          if (_stmt.isNull(_cursorIndexOfPaymentType)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_cursorIndexOfPaymentType);
          }
          final DBOrderPaymentType _tmpPaymentType = __dBOrderPaymentConverters.toDBOrderPaymentType(_tmp_3);
          final String _tmpPaymentTypeName;
          if (_stmt.isNull(_cursorIndexOfPaymentTypeName)) {
            _tmpPaymentTypeName = null;
          } else {
            _tmpPaymentTypeName = _stmt.getText(_cursorIndexOfPaymentTypeName);
          }
          final String _tmpPaymentTypeNameId;
          if (_stmt.isNull(_cursorIndexOfPaymentTypeNameId)) {
            _tmpPaymentTypeNameId = null;
          } else {
            _tmpPaymentTypeNameId = _stmt.getText(_cursorIndexOfPaymentTypeNameId);
          }
          final int _tmpAmount;
          _tmpAmount = (int) (_stmt.getLong(_cursorIndexOfAmount));
          final int _tmpTip;
          _tmpTip = (int) (_stmt.getLong(_cursorIndexOfTip));
          final String _tmpCurrencyCode;
          if (_stmt.isNull(_cursorIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(_cursorIndexOfCurrencyCode);
          }
          final double _tmpExchangeRate;
          final double _tmp_4;
          _tmp_4 = _stmt.getDouble(_cursorIndexOfExchangeRate);
          _tmpExchangeRate = _tmp_4;
          final String _tmpForeignCurrencyCode;
          if (_stmt.isNull(_cursorIndexOfForeignCurrencyCode)) {
            _tmpForeignCurrencyCode = null;
          } else {
            _tmpForeignCurrencyCode = _stmt.getText(_cursorIndexOfForeignCurrencyCode);
          }
          final int _tmpForeignAmount;
          _tmpForeignAmount = (int) (_stmt.getLong(_cursorIndexOfForeignAmount));
          final Date _tmpUpdatedAt;
          final Long _tmp_5;
          if (_stmt.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getLong(_cursorIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_5);
          final Date _tmpCreatedAt;
          final Long _tmp_6;
          if (_stmt.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getLong(_cursorIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_6);
          final BigDecimal _tmpChange;
          final double _tmp_7;
          _tmp_7 = _stmt.getDouble(_cursorIndexOfChange);
          _tmpChange = __dBOrderPaymentConverters.toBigDecimal(_tmp_7);
          final String _tmpParrotPayTransactionUuid;
          if (_stmt.isNull(_cursorIndexOfParrotPayTransactionUuid)) {
            _tmpParrotPayTransactionUuid = null;
          } else {
            _tmpParrotPayTransactionUuid = _stmt.getText(_cursorIndexOfParrotPayTransactionUuid);
          }
          final String _tmp_8;
          if (_stmt.isNull(_cursorIndexOfDbSyncStatus)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _stmt.getText(_cursorIndexOfDbSyncStatus);
          }
          final DBSyncStatus _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_8);
          // Same constructor order as the other two readers. All three must change together.
          _item_1 = new DBOrderPayment(_tmpId,_tmpReferenceId,_tmpOrderId,_tmpSplitCheckId,_tmpOwnerId,_tmpState,_tmpSource,_tmpPaymentType,_tmpPaymentTypeName,_tmpPaymentTypeNameId,_tmpAmount,_tmpTip,_tmpCurrencyCode,_tmpExchangeRate,_tmpForeignCurrencyCode,_tmpForeignAmount,_tmpUpdatedAt,_tmpCreatedAt,_tmpChange,_tmpParrotPayTransactionUuid,_tmpDbSyncStatus);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

}
