package io.dradazo.parrot_pos.database.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import io.dradazo.parrot_pos.database.Converters;
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus;
import io.dradazo.parrot_pos.database.models.DBOrderPayment;
import io.dradazo.parrot_pos.database.models.DBOrderPaymentConverters;
import io.dradazo.parrot_pos.database.models.DBOrderPaymentSource;
import io.dradazo.parrot_pos.database.models.DBOrderPaymentState;
import io.dradazo.parrot_pos.database.models.DBOrderPaymentType;
import io.dradazo.parrot_pos.database.models.sync.StatusCount;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Row mapping for order_payment_table. Every query builds DBOrderPayment with the constructor
 * arguments in the same fixed order, so the column reads in each method must stay in step with
 * that order.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderPaymentDao_Impl implements OrderPaymentDao {
  private final DBOrderPaymentConverters __dBOrderPaymentConverters = new DBOrderPaymentConverters();

  private final Converters __converters = new Converters();

  private final RoomDatabase __db;

  // Returns every payment whose updatedAt is at or after the given value. An inclusive bound means
  // a row stamped exactly at the cutoff is returned again on the next call that uses the same
  // cutoff.
  @Override
  public @NonNull List<DBOrderPayment> filterUpdateAtGTE(final long updatedAt) {
    // The comparison runs against the raw stored long, so the argument has to use the same units
    // that the timestamp converter writes.
    final String _sql = "SELECT * FROM order_payment_table WHERE updatedAt >= ?";
    // This runs blocking on the calling thread, as a read-only operation with no transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, updatedAt);
        // Because the query uses SELECT *, column positions are looked up by name; a missing
        // column throws here, before any row is read.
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
        // When no rows match, the result is an empty list, never null.
        final List<DBOrderPayment> _result = new ArrayList<DBOrderPayment>();
        while (_stmt.step()) {
          final DBOrderPayment _item;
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
          // State is stored as text and turned into the enum by the payment converters; a NULL
          // column is passed on as a null string.
          _tmpState = __dBOrderPaymentConverters.toDBOrderPaymentState(_tmp);
          final DBOrderPaymentSource _tmpSource;
          // Unlike the other text columns, source is read with no isNull check and goes straight
          // to the string-to-enum helper, so this row mapping expects the column to always hold a
          // value.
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
          // The column is read as a 64-bit long and narrowed with an int cast; a stored value
          // outside the int range keeps only its low 32 bits, so a value of 2^32 + 5 comes back as
          // 5.
          _tmpAmount = (int) (_stmt.getLong(_columnIndexOfAmount));
          final int _tmpTip;
          // Tip is narrowed from long to int the same way as amount, so it shares the same
          // int-range limit.
          _tmpTip = (int) (_stmt.getLong(_columnIndexOfTip));
          final String _tmpCurrencyCode;
          if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode);
          }
          final double _tmpExchangeRate;
          // Exchange rate is a primitive double and has no isNull check; a NULL in this column is
          // not mapped to a Java null.
          _tmpExchangeRate = _stmt.getDouble(_columnIndexOfExchangeRate);
          final String _tmpForeignCurrencyCode;
          if (_stmt.isNull(_columnIndexOfForeignCurrencyCode)) {
            _tmpForeignCurrencyCode = null;
          } else {
            _tmpForeignCurrencyCode = _stmt.getText(_columnIndexOfForeignCurrencyCode);
          }
          final int _tmpForeignAmount;
          // Foreign amount is also narrowed from long to int, so it is bounded by the int range
          // just like amount and tip.
          _tmpForeignAmount = (int) (_stmt.getLong(_columnIndexOfForeignAmount));
          final Date _tmpUpdatedAt;
          final Long _tmp_2;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          // A null updatedAt is passed through as a null Long, so the timestamp converter decides
          // what a missing value turns into.
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_2);
          final Date _tmpCreatedAt;
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_4);
          final BigDecimal _tmpChange;
          final double _tmp_6;
          // Change is read as a double before it becomes a BigDecimal, so it only keeps the
          // precision a double can hold, and there is no null branch ahead of the converter.
          _tmp_6 = _stmt.getDouble(_columnIndexOfChange);
          // The BigDecimal is built from the double by the payment converters, not parsed from
          // text.
          _tmpChange = __dBOrderPaymentConverters.toBigDecimal(_tmp_6);
          final String _tmpParrotPayTransactionUuid;
          if (_stmt.isNull(_columnIndexOfParrotPayTransactionUuid)) {
            _tmpParrotPayTransactionUuid = null;
          } else {
            _tmpParrotPayTransactionUuid = _stmt.getText(_columnIndexOfParrotPayTransactionUuid);
          }
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_7;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          // Sync status text, or null, is handed to the shared converter; how unknown or null text
          // is mapped is up to that converter.
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_7);
          _item = new DBOrderPayment(_tmpId,_tmpReferenceId,_tmpOrderId,_tmpSplitCheckId,_tmpOwnerId,_tmpState,_tmpSource,_tmpPaymentType,_tmpPaymentTypeName,_tmpPaymentTypeNameId,_tmpAmount,_tmpTip,_tmpCurrencyCode,_tmpExchangeRate,_tmpForeignCurrencyCode,_tmpForeignAmount,_tmpUpdatedAt,_tmpCreatedAt,_tmpChange,_tmpParrotPayTransactionUuid,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed in finally, so it is released even if a converter throws while a
        // row is being mapped.
        _stmt.close();
      }
    });
  }

  // Returns all rows with no filter and no ordering, so the list order is whatever SQLite yields.
  @Override
  public @NonNull List<DBOrderPayment> getAll() {
    // The columns are listed explicitly and aliased, which keeps their positions fixed at 0 to 20;
    // the index reads below rely on that exact order.
    final String _sql = "SELECT `order_payment_table`.`id` AS `id`, `order_payment_table`.`referenceId` AS `referenceId`, `order_payment_table`.`orderId` AS `orderId`, `order_payment_table`.`splitCheckId` AS `splitCheckId`, `order_payment_table`.`ownerId` AS `ownerId`, `order_payment_table`.`state` AS `state`, `order_payment_table`.`source` AS `source`, `order_payment_table`.`paymentType` AS `paymentType`, `order_payment_table`.`paymentTypeName` AS `paymentTypeName`, `order_payment_table`.`paymentTypeNameId` AS `paymentTypeNameId`, `order_payment_table`.`amount` AS `amount`, `order_payment_table`.`tip` AS `tip`, `order_payment_table`.`currencyCode` AS `currencyCode`, `order_payment_table`.`exchangeRate` AS `exchangeRate`, `order_payment_table`.`foreignCurrencyCode` AS `foreignCurrencyCode`, `order_payment_table`.`foreignAmount` AS `foreignAmount`, `order_payment_table`.`updatedAt` AS `updatedAt`, `order_payment_table`.`createdAt` AS `createdAt`, `order_payment_table`.`change` AS `change`, `order_payment_table`.`parrotPayTransactionUuid` AS `parrotPayTransactionUuid`, `order_payment_table`.`dbSyncStatus` AS `dbSyncStatus` FROM order_payment_table";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<DBOrderPayment> _result = new ArrayList<DBOrderPayment>();
        while (_stmt.step()) {
          final DBOrderPayment _item;
          final String _tmpId;
          if (_stmt.isNull(0)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(0);
          }
          final String _tmpReferenceId;
          if (_stmt.isNull(1)) {
            _tmpReferenceId = null;
          } else {
            _tmpReferenceId = _stmt.getText(1);
          }
          final String _tmpOrderId;
          if (_stmt.isNull(2)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getText(2);
          }
          final String _tmpSplitCheckId;
          if (_stmt.isNull(3)) {
            _tmpSplitCheckId = null;
          } else {
            _tmpSplitCheckId = _stmt.getText(3);
          }
          final String _tmpOwnerId;
          if (_stmt.isNull(4)) {
            _tmpOwnerId = null;
          } else {
            _tmpOwnerId = _stmt.getText(4);
          }
          final DBOrderPaymentState _tmpState;
          final String _tmp;
          if (_stmt.isNull(5)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(5);
          }
          _tmpState = __dBOrderPaymentConverters.toDBOrderPaymentState(_tmp);
          final DBOrderPaymentSource _tmpSource;
          // Same rule as the column-name path: source has no null branch here, so a row read by
          // getAll needs a value at index 6.
          _tmpSource = __DBOrderPaymentSource_stringToEnum(_stmt.getText(6));
          final DBOrderPaymentType _tmpPaymentType;
          final String _tmp_1;
          if (_stmt.isNull(7)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(7);
          }
          _tmpPaymentType = __dBOrderPaymentConverters.toDBOrderPaymentType(_tmp_1);
          final String _tmpPaymentTypeName;
          if (_stmt.isNull(8)) {
            _tmpPaymentTypeName = null;
          } else {
            _tmpPaymentTypeName = _stmt.getText(8);
          }
          final String _tmpPaymentTypeNameId;
          if (_stmt.isNull(9)) {
            _tmpPaymentTypeNameId = null;
          } else {
            _tmpPaymentTypeNameId = _stmt.getText(9);
          }
          final int _tmpAmount;
          // Index 10 is amount, and like the other numeric columns it is narrowed to int.
          _tmpAmount = (int) (_stmt.getLong(10));
          final int _tmpTip;
          _tmpTip = (int) (_stmt.getLong(11));
          final String _tmpCurrencyCode;
          if (_stmt.isNull(12)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(12);
          }
          final double _tmpExchangeRate;
          _tmpExchangeRate = _stmt.getDouble(13);
          final String _tmpForeignCurrencyCode;
          if (_stmt.isNull(14)) {
            _tmpForeignCurrencyCode = null;
          } else {
            _tmpForeignCurrencyCode = _stmt.getText(14);
          }
          final int _tmpForeignAmount;
          _tmpForeignAmount = (int) (_stmt.getLong(15));
          final Date _tmpUpdatedAt;
          final Long _tmp_2;
          if (_stmt.isNull(16)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getLong(16);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_2);
          final Date _tmpCreatedAt;
          final Long _tmp_4;
          if (_stmt.isNull(17)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(17);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_4);
          final BigDecimal _tmpChange;
          final double _tmp_6;
          _tmp_6 = _stmt.getDouble(18);
          _tmpChange = __dBOrderPaymentConverters.toBigDecimal(_tmp_6);
          final String _tmpParrotPayTransactionUuid;
          if (_stmt.isNull(19)) {
            _tmpParrotPayTransactionUuid = null;
          } else {
            _tmpParrotPayTransactionUuid = _stmt.getText(19);
          }
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_7;
          if (_stmt.isNull(20)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(20);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_7);
          _item = new DBOrderPayment(_tmpId,_tmpReferenceId,_tmpOrderId,_tmpSplitCheckId,_tmpOwnerId,_tmpState,_tmpSource,_tmpPaymentType,_tmpPaymentTypeName,_tmpPaymentTypeNameId,_tmpAmount,_tmpTip,_tmpCurrencyCode,_tmpExchangeRate,_tmpForeignCurrencyCode,_tmpForeignAmount,_tmpUpdatedAt,_tmpCreatedAt,_tmpChange,_tmpParrotPayTransactionUuid,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Looks up a single payment by id and returns null when no row matches.
  @Override
  public @Nullable DBOrderPayment getById(final String orderPaymentId) {
    final String _sql = "SELECT * FROM order_payment_table WHERE id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null id is bound as SQL NULL. Since "id = NULL" is never true in SQL, a null argument
        // always produces a null result.
        if (orderPaymentId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, orderPaymentId);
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
        final DBOrderPayment _result;
        // Only the first row is read; if several rows share the id, the extra ones are ignored.
        if (_stmt.step()) {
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
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_4);
          final BigDecimal _tmpChange;
          final double _tmp_6;
          _tmp_6 = _stmt.getDouble(_columnIndexOfChange);
          _tmpChange = __dBOrderPaymentConverters.toBigDecimal(_tmp_6);
          final String _tmpParrotPayTransactionUuid;
          if (_stmt.isNull(_columnIndexOfParrotPayTransactionUuid)) {
            _tmpParrotPayTransactionUuid = null;
          } else {
            _tmpParrotPayTransactionUuid = _stmt.getText(_columnIndexOfParrotPayTransactionUuid);
          }
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_7;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_7);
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

  // Counts rows where id is not null, since COUNT(id) skips NULLs. This can differ from the total
  // row count if any id is NULL.
  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(id) FROM order_payment_table";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        if (_stmt.step()) {
          final int _tmp;
          // The count is narrowed from long to int.
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp;
        } else {
          // An aggregate with no GROUP BY always yields one row, so in practice this fallback to 0
          // is not reached.
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns one entry per distinct sync status along with its row count. Rows whose status is NULL
  // are grouped into a single entry, and that entry's status is whatever the converter makes of
  // null.
  @Override
  public @NonNull List<StatusCount> getDBSyncStatus() {
    // SQLite identifiers are case-insensitive, so DBSyncStatus matches the dbSyncStatus column.
    final String _sql = "SELECT DBSyncStatus AS status, COUNT(*) AS count FROM order_payment_table GROUP BY DBSyncStatus";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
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
          // COUNT(*) here includes every row in the group, NULL status or not.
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

  // This has the same query as getDBSyncStatus, but as a Flow that runs again whenever
  // order_payment_table is invalidated, so collectors receive a fresh list after every write to
  // that table.
  @Override
  public @NonNull Flow<List<StatusCount>> getDBSyncStatusList() {
    final String _sql = "SELECT DBSyncStatus AS status, COUNT(*) AS count FROM order_payment_table GROUP BY DBSyncStatus";
    // The table name array controls which writes trigger a re-query; a table not listed here would
    // not refresh the flow.
    return FlowUtil.createFlow(__db, false, new String[] {"order_payment_table"}, (_connection) -> {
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

}
