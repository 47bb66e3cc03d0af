package io.dradazo.parrot_pos.database.dao;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import io.dradazo.parrot_pos.database.Converters;
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus;
import io.dradazo.parrot_pos.database.models.DBOrderPayment;
import io.dradazo.parrot_pos.database.models.DBOrderPaymentConverters;
import io.dradazo.parrot_pos.database.models.DBOrderPaymentLogic;
import io.dradazo.parrot_pos.database.models.DBOrderPaymentSource;
import io.dradazo.parrot_pos.database.models.DBOrderPaymentState;
import io.dradazo.parrot_pos.database.models.DBOrderPaymentType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Room data-access implementation for order_payment_table. Every query maps rows into entities
 * with the converter instances held below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderPaymentDao_Impl implements OrderPaymentDao {
  // This holds payment-specific conversions for state, payment type and the BigDecimal change. It
  // is separate from the general Converters used for dates and sync status.
  private final DBOrderPaymentConverters __dBOrderPaymentConverters = new DBOrderPaymentConverters();

  private final Converters __converters = new Converters();

  private final RoomDatabase __db;

  // Returns every payment whose splitCheckId equals the argument, with each row fully mapped. The
  // list is empty when nothing matches.
  @Override
  public List<DBOrderPayment> filterBySplitCheck(final String splitCheckId) {
    // The query runs blocking on the calling thread. The true and false flags are Room's read-only
    // and no-transaction options.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM order_payment_table WHERE splitCheckId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null splitCheckId is bound as SQL NULL. In SQL, splitCheckId = NULL is never true, so
        // a null argument always returns an empty list, even for rows whose splitCheckId is NULL.
        if (splitCheckId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, splitCheckId);
        }
        // Columns are looked up by name because the query uses SELECT *. A renamed or dropped
        // column makes this throw before any row is read, rather than returning partial data.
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
        // Rows are mapped one at a time as step() moves the cursor. The column indexes found above
        // are reused for every row.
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
          // A NULL state column reaches the converter as a null string, so whatever the converter
          // returns for null ends up in the entity.
          _tmpState = __dBOrderPaymentConverters.toDBOrderPaymentState(_tmp);
          final DBOrderPaymentSource _tmpSource;
          final String _tmp_1;
          // Unlike its neighbours, source is read with no isNull check, so a row whose source
          // column holds NULL is passed straight to the enum lookup rather than being mapped to a
          // null field.
          _tmp_1 = _stmt.getText(_columnIndexOfSource);
          _tmpSource = __DBOrderPaymentSource_stringToEnum(_tmp_1);
          final DBOrderPaymentType _tmpPaymentType;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfPaymentType)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfPaymentType);
          }
          _tmpPaymentType = __dBOrderPaymentConverters.toDBOrderPaymentType(_tmp_2);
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
          // The amount column is read as a 64-bit long and narrowed to int. A stored value outside
          // the int range wraps silently instead of failing; for example, 2147483648 comes back as
          // -2147483648.
          _tmpAmount = (int) (_stmt.getLong(_columnIndexOfAmount));
          final int _tmpTip;
          // The tip is narrowed from long to int in the same way, so any value above 2147483647
          // wraps.
          _tmpTip = (int) (_stmt.getLong(_columnIndexOfTip));
          final String _tmpCurrencyCode;
          if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode);
          }
          final double _tmpExchangeRate;
          // The exchange rate has no null check, so a NULL stored here comes back as 0.0 and
          // cannot be told apart from a real zero rate.
          _tmpExchangeRate = _stmt.getDouble(_columnIndexOfExchangeRate);
          final String _tmpForeignCurrencyCode;
          if (_stmt.isNull(_columnIndexOfForeignCurrencyCode)) {
            _tmpForeignCurrencyCode = null;
          } else {
            _tmpForeignCurrencyCode = _stmt.getText(_columnIndexOfForeignCurrencyCode);
          }
          final int _tmpForeignAmount;
          // The foreign amount is narrowed from long to int as well. A NULL in this column is read
          // as 0, because there is no isNull check before getLong.
          _tmpForeignAmount = (int) (_stmt.getLong(_columnIndexOfForeignAmount));
          final Date _tmpUpdatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          // A NULL timestamp is passed on as a null Long, so the converter decides whether
          // updatedAt becomes a null Date.
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_3);
          final Date _tmpCreatedAt;
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_4);
          final BigDecimal _tmpChange;
          final double _tmp_5;
          // The change value is read as a double before it becomes a BigDecimal. A NULL reads as
          // 0.0, and anything the double cannot hold exactly is already rounded before the
          // converter sees it.
          _tmp_5 = _stmt.getDouble(_columnIndexOfChange);
          _tmpChange = __dBOrderPaymentConverters.toBigDecimal(_tmp_5);
          final String _tmpParrotPayTransactionUuid;
          if (_stmt.isNull(_columnIndexOfParrotPayTransactionUuid)) {
            _tmpParrotPayTransactionUuid = null;
          } else {
            _tmpParrotPayTransactionUuid = _stmt.getText(_columnIndexOfParrotPayTransactionUuid);
          }
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          // A NULL sync status is handed to the shared Converters instance as null, in the same
          // way as the state column.
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_6);
          // The arguments must follow the DBOrderPayment constructor's parameter order exactly.
          // Swapping two fields of the same type, such as the id strings or amount and tip, still
          // compiles but fills the wrong fields.
          _item = new DBOrderPayment(_tmpId,_tmpReferenceId,_tmpOrderId,_tmpSplitCheckId,_tmpOwnerId,_tmpState,_tmpSource,_tmpPaymentType,_tmpPaymentTypeName,_tmpPaymentTypeNameId,_tmpAmount,_tmpTip,_tmpCurrencyCode,_tmpExchangeRate,_tmpForeignCurrencyCode,_tmpForeignAmount,_tmpUpdatedAt,_tmpCreatedAt,_tmpChange,_tmpParrotPayTransactionUuid,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed in the finally block, so it is released even if a column lookup
        // or a converter throws partway through the rows.
        _stmt.close();
      }
    });
  }

  // Returns payments that were either updated or created inside the inclusive range [from, to]. A
  // row matching both conditions still appears only once.
  @Override
  public List<DBOrderPayment> filterUpdateAtCreatedAtBetween(final long updatedAtCreatedAtFrom,
      final long updatedAtCreatedAtTo) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // Each bound is used twice, once for updatedAt and once for createdAt, so the four
      // placeholders have to be bound in the order from, to, from, to. A NULL updatedAt fails its
      // comparison, but the row can still match through createdAt.
      final String _sql = "SELECT * FROM order_payment_table WHERE (updatedAt >= ? AND updatedAt <= ?) OR (createdAt >= ? AND createdAt <= ?)";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Placeholders are 1-based: index 1 is the updatedAt lower bound and index 2 is its upper
        // bound.
        _stmt.bindLong(_argIndex, updatedAtCreatedAtFrom);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, updatedAtCreatedAtTo);
        _argIndex = 3;
        // Indexes 3 and 4 repeat the same bounds for createdAt. If from is greater than to,
        // neither range can match and the result is empty.
        _stmt.bindLong(_argIndex, updatedAtCreatedAtFrom);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, updatedAtCreatedAtTo);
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
          _tmpState = __dBOrderPaymentConverters.toDBOrderPaymentState(_tmp);
          final DBOrderPaymentSource _tmpSource;
          final String _tmp_1;
          _tmp_1 = _stmt.getText(_columnIndexOfSource);
          _tmpSource = __DBOrderPaymentSource_stringToEnum(_tmp_1);
          final DBOrderPaymentType _tmpPaymentType;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfPaymentType)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfPaymentType);
          }
          _tmpPaymentType = __dBOrderPaymentConverters.toDBOrderPaymentType(_tmp_2);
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
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_3);
          final Date _tmpCreatedAt;
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_4);
          final BigDecimal _tmpChange;
          final double _tmp_5;
          _tmp_5 = _stmt.getDouble(_columnIndexOfChange);
          _tmpChange = __dBOrderPaymentConverters.toBigDecimal(_tmp_5);
          final String _tmpParrotPayTransactionUuid;
          if (_stmt.isNull(_columnIndexOfParrotPayTransactionUuid)) {
            _tmpParrotPayTransactionUuid = null;
          } else {
            _tmpParrotPayTransactionUuid = _stmt.getText(_columnIndexOfParrotPayTransactionUuid);
          }
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_6);
          _item = new DBOrderPayment(_tmpId,_tmpReferenceId,_tmpOrderId,_tmpSplitCheckId,_tmpOwnerId,_tmpState,_tmpSource,_tmpPaymentType,_tmpPaymentTypeName,_tmpPaymentTypeNameId,_tmpAmount,_tmpTip,_tmpCurrencyCode,_tmpExchangeRate,_tmpForeignCurrencyCode,_tmpForeignAmount,_tmpUpdatedAt,_tmpCreatedAt,_tmpChange,_tmpParrotPayTransactionUuid,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // A lighter projection holding only the fields DBOrderPaymentLogic needs, for every payment on
  // one order.
  @Override
  public List<DBOrderPaymentLogic> filterLogicByOrder(final String orderId) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // Columns are read by position here and not by name, so the SELECT order (id, orderId,
      // state, amount, currencyCode, paymentTypeNameId) must stay in step with indices 0 to 5
      // below.
      final String _sql = "SELECT id, orderId, state, amount, currencyCode, paymentTypeNameId FROM order_payment_table WHERE orderId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null orderId is bound as NULL, which never compares equal in SQL, so the result is
        // always empty in that case.
        if (orderId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, orderId);
        }
        final List<DBOrderPaymentLogic> _result = new ArrayList<DBOrderPaymentLogic>();
        while (_stmt.step()) {
          final DBOrderPaymentLogic _item;
          final String _tmpId;
          if (_stmt.isNull(0)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(0);
          }
          final String _tmpOrderId;
          if (_stmt.isNull(1)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getText(1);
          }
          final DBOrderPaymentState _tmpState;
          final String _tmp;
          if (_stmt.isNull(2)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(2);
          }
          _tmpState = __dBOrderPaymentConverters.toDBOrderPaymentState(_tmp);
          final int _tmpAmount;
          // Position 3 is amount. It is narrowed to int, so it wraps past the int range, and a
          // NULL reads as 0.
          _tmpAmount = (int) (_stmt.getLong(3));
          final String _tmpCurrencyCode;
          if (_stmt.isNull(4)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(4);
          }
          final String _tmpPaymentTypeNameId;
          if (_stmt.isNull(5)) {
            _tmpPaymentTypeNameId = null;
          } else {
            _tmpPaymentTypeNameId = _stmt.getText(5);
          }
          // The constructor order here differs from the SELECT order: paymentTypeNameId comes
          // before amount and currencyCode. Changing either side means checking the other.
          _item = new DBOrderPaymentLogic(_tmpId,_tmpOrderId,_tmpState,_tmpPaymentTypeNameId,_tmpAmount,_tmpCurrencyCode);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns payments whose createdAt lies in the inclusive range [from, to]. Rows with a NULL
  // createdAt never match.
  @Override
  public List<DBOrderPayment> filterCreatedAtBetween(final long createdAtFrom,
      final long createdAtTo) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // Both bounds are inclusive, so a row created exactly at createdAtTo is included.
      final String _sql = "SELECT * FROM order_payment_table WHERE createdAt >= ? AND createdAt <= ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, createdAtFrom);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, createdAtTo);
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
          _tmpState = __dBOrderPaymentConverters.toDBOrderPaymentState(_tmp);
          final DBOrderPaymentSource _tmpSource;
          final String _tmp_1;
          _tmp_1 = _stmt.getText(_columnIndexOfSource);
          _tmpSource = __DBOrderPaymentSource_stringToEnum(_tmp_1);
          final DBOrderPaymentType _tmpPaymentType;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfPaymentType)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfPaymentType);
          }
          _tmpPaymentType = __dBOrderPaymentConverters.toDBOrderPaymentType(_tmp_2);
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
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_3);
          final Date _tmpCreatedAt;
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_4);
          final BigDecimal _tmpChange;
          final double _tmp_5;
          _tmp_5 = _stmt.getDouble(_columnIndexOfChange);
          _tmpChange = __dBOrderPaymentConverters.toBigDecimal(_tmp_5);
          final String _tmpParrotPayTransactionUuid;
          if (_stmt.isNull(_columnIndexOfParrotPayTransactionUuid)) {
            _tmpParrotPayTransactionUuid = null;
          } else {
            _tmpParrotPayTransactionUuid = _stmt.getText(_columnIndexOfParrotPayTransactionUuid);
          }
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_6);
          _item = new DBOrderPayment(_tmpId,_tmpReferenceId,_tmpOrderId,_tmpSplitCheckId,_tmpOwnerId,_tmpState,_tmpSource,_tmpPaymentType,_tmpPaymentTypeName,_tmpPaymentTypeNameId,_tmpAmount,_tmpTip,_tmpCurrencyCode,_tmpExchangeRate,_tmpForeignCurrencyCode,_tmpForeignAmount,_tmpUpdatedAt,_tmpCreatedAt,_tmpChange,_tmpParrotPayTransactionUuid,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }
}
