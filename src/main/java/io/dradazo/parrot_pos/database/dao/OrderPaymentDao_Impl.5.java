package io.dradazo.parrot_pos.database.dao;

import androidx.room.RoomDatabase;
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
import io.dradazo.parrot_pos.database.models.DBOrderPaymentToClose;
import io.dradazo.parrot_pos.database.models.DBOrderPaymentType;
import io.dradazo.parrot_pos.database.models.DBOrderPaymentWithOrderId;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The class reads rows of order_payment_table into the payment models, and every query here is
 * read-only. Each method prepares one statement on a connection lent by the database, walks its
 * rows, and closes the statement in a finally block, so an exception while mapping a row still
 * releases the statement.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderPaymentDao_Impl implements OrderPaymentDao {
  // This converter turns the state and payment type columns into enums and the change column into
  // a BigDecimal. One instance is shared by all rows and all methods.
  private final DBOrderPaymentConverters __dBOrderPaymentConverters = new DBOrderPaymentConverters();

  // This converter turns timestamps into Date and the sync status text into DBSyncStatus.
  private final Converters __converters = new Converters();

  private final RoomDatabase __db;

  // Returns every payment whose id is in the given list, in the order SQLite yields the rows, not
  // the order of the list. Ids with no matching row are silently absent, and a duplicated id still
  // returns its row once. A null element binds SQL NULL, which never equals an id, so it matches
  // nothing. The list must not be null, because its size is read before anything else.
  @Override
  public List<DBOrderPayment> getOrderPaymentByIDs(final List<String> ids) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM order_payment_table WHERE id in (");
    final int _inputSize = ids.size();
    // One "?" is appended per element, so the placeholder count always equals the number of values
    // bound below. For three ids the text ends in "in (?,?,?)". An empty list leaves "in ()",
    // which SQLite accepts and which yields no rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The SQL text is built outside the lambda because it depends only on the list size. Binding
    // and reading happen on the connection inside the block.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // SQL parameters are numbered from 1, while the column indexes read below start at 0.
        int _argIndex = 1;
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // The columns are looked up by name because the query uses SELECT *. A column renamed or
        // dropped in the table makes this lookup throw instead of reading the wrong column.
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
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfState);
          }
          // A NULL state is passed on as null and left to the converter to map.
          final DBOrderPaymentState _tmpState = __dBOrderPaymentConverters.toDBOrderPaymentState(_tmp);
          final DBOrderPaymentSource _tmpSource;
          // Unlike the other text columns, source is read without a NULL check before it reaches
          // the enum mapper. The column is therefore expected never to be NULL.
          _tmpSource = __DBOrderPaymentSource_stringToEnum(_stmt.getText(_columnIndexOfSource));
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfPaymentType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfPaymentType);
          }
          final DBOrderPaymentType _tmpPaymentType = __dBOrderPaymentConverters.toDBOrderPaymentType(_tmp_1);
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
          // SQLite reads a NULL integer column as 0 here. The cast to int keeps only the low 32
          // bits of the stored value.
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
          // A NULL exchange rate reads as 0.0, because the field is a primitive double.
          _tmpExchangeRate = _stmt.getDouble(_columnIndexOfExchangeRate);
          final String _tmpForeignCurrencyCode;
          if (_stmt.isNull(_columnIndexOfForeignCurrencyCode)) {
            _tmpForeignCurrencyCode = null;
          } else {
            _tmpForeignCurrencyCode = _stmt.getText(_columnIndexOfForeignCurrencyCode);
          }
          final int _tmpForeignAmount;
          _tmpForeignAmount = (int) (_stmt.getLong(_columnIndexOfForeignAmount));
          final Long _tmp_2;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          // updatedAt and createdAt keep NULL as a null Long, so the converter decides what an
          // absent time becomes.
          final Date _tmpUpdatedAt = __converters.fromTimestamp(_tmp_2);
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          final Date _tmpCreatedAt = __converters.fromTimestamp(_tmp_3);
          final double _tmp_4;
          _tmp_4 = _stmt.getDouble(_columnIndexOfChange);
          // change is stored as a floating-point number and widened to BigDecimal afterwards. Any
          // binary rounding already present in the stored double is carried into the BigDecimal;
          // for example, 0.1 stored as a double does not become exactly 0.1.
          final BigDecimal _tmpChange = __dBOrderPaymentConverters.toBigDecimal(_tmp_4);
          final String _tmpParrotPayTransactionUuid;
          if (_stmt.isNull(_columnIndexOfParrotPayTransactionUuid)) {
            _tmpParrotPayTransactionUuid = null;
          } else {
            _tmpParrotPayTransactionUuid = _stmt.getText(_columnIndexOfParrotPayTransactionUuid);
          }
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          final DBSyncStatus _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_5);
          // The constructor arguments follow the model's parameter order. Adding or reordering a
          // field in DBOrderPayment requires changing this call and the column lookups above
          // together.
          _result.add(new DBOrderPayment(_tmpId,_tmpReferenceId,_tmpOrderId,_tmpSplitCheckId,_tmpOwnerId,_tmpState,_tmpSource,_tmpPaymentType,_tmpPaymentTypeName,_tmpPaymentTypeNameId,_tmpAmount,_tmpTip,_tmpCurrencyCode,_tmpExchangeRate,_tmpForeignCurrencyCode,_tmpForeignAmount,_tmpUpdatedAt,_tmpCreatedAt,_tmpChange,_tmpParrotPayTransactionUuid,_tmpDbSyncStatus));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns one entry per order that has at least one payment in state 'CHARGED', with the amounts
  // of only those payments summed. Payments with a null orderId are grouped together into a single
  // entry whose orderId is null.
  @Override
  public List<DBOrderPaymentToClose> getOrdersWithPaymentCharged() {
    final String _sql = "SELECT orderId, SUM(amount) as total FROM order_payment_table WHERE state = 'CHARGED' GROUP BY orderId";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The indexes are fixed because the select list names exactly two columns, orderId first
        // and the sum second.
        final int _columnIndexOfOrderId = 0;
        final int _columnIndexOfTotal = 1;
        final List<DBOrderPaymentToClose> _result = new ArrayList<DBOrderPaymentToClose>();
        while (_stmt.step()) {
          final String _tmpOrderId;
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getText(_columnIndexOfOrderId);
          }
          final int _tmpAmount;
          // SUM yields NULL only when every amount in the group is NULL, and that reads as 0 here.
          // A total beyond the int range keeps only its low 32 bits after the cast.
          _tmpAmount = (int) (_stmt.getLong(_columnIndexOfTotal));
          _result.add(new DBOrderPaymentToClose(_tmpOrderId,_tmpAmount));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the sum of amount over all payments of the order, whatever their state, so it can
  // differ from the CHARGED-only totals of getOrdersWithPaymentCharged.
  @Override
  public int getSumAmountByOrder(final String orderId) {
    final String _sql = "SELECT SUM(amount) FROM order_payment_table WHERE orderId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (orderId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, orderId);
        }
        final int _result;
        // An aggregate without GROUP BY always yields exactly one row, even when no payment
        // matches. In that case the sum is NULL, and getLong reads it as 0. An unknown or null
        // orderId therefore returns 0 rather than failing, and the else branch is only a fallback.
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Performs the same lookup as getOrderPaymentByIDs, with the same behaviour for empty lists,
  // duplicates and null ids.
  @Override
  public List<DBOrderPayment> getSyncObjectsById(final List<String> ids) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM order_payment_table WHERE id IN(");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // As in getOrderPaymentByIDs, the statement is prepared and bound inside the block on the lent
    // connection.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // These lookups are by name because of SELECT *, the same as in getOrderPaymentByIDs.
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
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfState);
          }
          final DBOrderPaymentState _tmpState = __dBOrderPaymentConverters.toDBOrderPaymentState(_tmp);
          final DBOrderPaymentSource _tmpSource;
          // source again skips the NULL check and goes straight to the enum mapper.
          _tmpSource = __DBOrderPaymentSource_stringToEnum(_stmt.getText(_columnIndexOfSource));
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfPaymentType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfPaymentType);
          }
          final DBOrderPaymentType _tmpPaymentType = __dBOrderPaymentConverters.toDBOrderPaymentType(_tmp_1);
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
          final Long _tmp_2;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          final Date _tmpUpdatedAt = __converters.fromTimestamp(_tmp_2);
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          final Date _tmpCreatedAt = __converters.fromTimestamp(_tmp_3);
          final double _tmp_4;
          _tmp_4 = _stmt.getDouble(_columnIndexOfChange);
          final BigDecimal _tmpChange = __dBOrderPaymentConverters.toBigDecimal(_tmp_4);
          final String _tmpParrotPayTransactionUuid;
          if (_stmt.isNull(_columnIndexOfParrotPayTransactionUuid)) {
            _tmpParrotPayTransactionUuid = null;
          } else {
            _tmpParrotPayTransactionUuid = _stmt.getText(_columnIndexOfParrotPayTransactionUuid);
          }
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          final DBSyncStatus _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_5);
          _result.add(new DBOrderPayment(_tmpId,_tmpReferenceId,_tmpOrderId,_tmpSplitCheckId,_tmpOwnerId,_tmpState,_tmpSource,_tmpPaymentType,_tmpPaymentTypeName,_tmpPaymentTypeNameId,_tmpAmount,_tmpTip,_tmpCurrencyCode,_tmpExchangeRate,_tmpForeignCurrencyCode,_tmpForeignAmount,_tmpUpdatedAt,_tmpCreatedAt,_tmpChange,_tmpParrotPayTransactionUuid,_tmpDbSyncStatus));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns every payment whose sync status is the text 'SYNC_REQUIRED'. The comparison is against
  // the stored string, so it relies on the converter writing DBSyncStatus under exactly that name.
  @Override
  public List<DBOrderPayment> getSyncRequiredList() {
    // Every column is listed explicitly with its own alias, which is what allows the fixed indexes
    // below instead of lookups by name.
    final String _sql = "SELECT `order_payment_table`.`id` AS `id`, `order_payment_table`.`referenceId` AS `referenceId`, `order_payment_table`.`orderId` AS `orderId`, `order_payment_table`.`splitCheckId` AS `splitCheckId`, `order_payment_table`.`ownerId` AS `ownerId`, `order_payment_table`.`state` AS `state`, `order_payment_table`.`source` AS `source`, `order_payment_table`.`paymentType` AS `paymentType`, `order_payment_table`.`paymentTypeName` AS `paymentTypeName`, `order_payment_table`.`paymentTypeNameId` AS `paymentTypeNameId`, `order_payment_table`.`amount` AS `amount`, `order_payment_table`.`tip` AS `tip`, `order_payment_table`.`currencyCode` AS `currencyCode`, `order_payment_table`.`exchangeRate` AS `exchangeRate`, `order_payment_table`.`foreignCurrencyCode` AS `foreignCurrencyCode`, `order_payment_table`.`foreignAmount` AS `foreignAmount`, `order_payment_table`.`updatedAt` AS `updatedAt`, `order_payment_table`.`createdAt` AS `createdAt`, `order_payment_table`.`change` AS `change`, `order_payment_table`.`parrotPayTransactionUuid` AS `parrotPayTransactionUuid`, `order_payment_table`.`dbSyncStatus` AS `dbSyncStatus` FROM order_payment_table WHERE dbSyncStatus = 'SYNC_REQUIRED'";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Each index must match the position of its column in the select list above; for example,
        // amount is the 11th listed column, so its index is 10. Reordering that list without
        // renumbering these makes values land in the wrong fields, with no error.
        final int _columnIndexOfId = 0;
        final int _columnIndexOfReferenceId = 1;
        final int _columnIndexOfOrderId = 2;
        final int _columnIndexOfSplitCheckId = 3;
        final int _columnIndexOfOwnerId = 4;
        final int _columnIndexOfState = 5;
        final int _columnIndexOfSource = 6;
        final int _columnIndexOfPaymentType = 7;
        final int _columnIndexOfPaymentTypeName = 8;
        final int _columnIndexOfPaymentTypeNameId = 9;
        final int _columnIndexOfAmount = 10;
        final int _columnIndexOfTip = 11;
        final int _columnIndexOfCurrencyCode = 12;
        final int _columnIndexOfExchangeRate = 13;
        final int _columnIndexOfForeignCurrencyCode = 14;
        final int _columnIndexOfForeignAmount = 15;
        final int _columnIndexOfUpdatedAt = 16;
        final int _columnIndexOfCreatedAt = 17;
        final int _columnIndexOfChange = 18;
        final int _columnIndexOfParrotPayTransactionUuid = 19;
        final int _columnIndexOfDbSyncStatus = 20;
        final List<DBOrderPayment> _result = new ArrayList<DBOrderPayment>();
        while (_stmt.step()) {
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
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfState);
          }
          final DBOrderPaymentState _tmpState = __dBOrderPaymentConverters.toDBOrderPaymentState(_tmp);
          final DBOrderPaymentSource _tmpSource;
          // As in the other queries, source is read without a NULL check.
          _tmpSource = __DBOrderPaymentSource_stringToEnum(_stmt.getText(_columnIndexOfSource));
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfPaymentType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfPaymentType);
          }
          final DBOrderPaymentType _tmpPaymentType = __dBOrderPaymentConverters.toDBOrderPaymentType(_tmp_1);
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
          final Long _tmp_2;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          final Date _tmpUpdatedAt = __converters.fromTimestamp(_tmp_2);
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          final Date _tmpCreatedAt = __converters.fromTimestamp(_tmp_3);
          final double _tmp_4;
          _tmp_4 = _stmt.getDouble(_columnIndexOfChange);
          final BigDecimal _tmpChange = __dBOrderPaymentConverters.toBigDecimal(_tmp_4);
          final String _tmpParrotPayTransactionUuid;
          if (_stmt.isNull(_columnIndexOfParrotPayTransactionUuid)) {
            _tmpParrotPayTransactionUuid = null;
          } else {
            _tmpParrotPayTransactionUuid = _stmt.getText(_columnIndexOfParrotPayTransactionUuid);
          }
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          final DBSyncStatus _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_5);
          _result.add(new DBOrderPayment(_tmpId,_tmpReferenceId,_tmpOrderId,_tmpSplitCheckId,_tmpOwnerId,_tmpState,_tmpSource,_tmpPaymentType,_tmpPaymentTypeName,_tmpPaymentTypeNameId,_tmpAmount,_tmpTip,_tmpCurrencyCode,_tmpExchangeRate,_tmpForeignCurrencyCode,_tmpForeignAmount,_tmpUpdatedAt,_tmpCreatedAt,_tmpChange,_tmpParrotPayTransactionUuid,_tmpDbSyncStatus));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns only the id and orderId of one payment, or null when no row has that id. A null id
  // binds SQL NULL, matches no row, and so also yields null.
  @Override
  public DBOrderPaymentWithOrderId getWithOrderId(final String id) {
    final String _sql = "SELECT id, orderId FROM order_payment_table WHERE id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        final int _columnIndexOfId = 0;
        final int _columnIndexOfOrderId = 1;
        final DBOrderPaymentWithOrderId _result;
        // Only the first row is read. Since the lookup is by id, a second row is not expected.
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpOrderId;
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getText(_columnIndexOfOrderId);
          }
          _result = new DBOrderPaymentWithOrderId(_tmpId,_tmpOrderId);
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
