package io.dradazo.parrot_pos.database.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import io.dradazo.parrot_pos.database.Converters;
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus;
import io.dradazo.parrot_pos.database.models.DBOrderItem;
import io.dradazo.parrot_pos.database.models.DBOrderItemConverters;
import io.dradazo.parrot_pos.database.models.DBOrderItemLogic;
import io.dradazo.parrot_pos.database.models.DBOrderItemServingUnit;
import io.dradazo.parrot_pos.database.models.DBOrderItemState;
import io.dradazo.parrot_pos.database.models.DBOrderItemType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderItemDao_Impl implements OrderItemDao {
  private final RoomDatabase __db;

  private final DBOrderItemConverters __dBOrderItemConverters = new DBOrderItemConverters();

  private final Converters __converters = new Converters();

  @Override
  public int deleteByIds(final List<String> ids) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM order_item_table WHERE id IN (");
    final int _inputSize = ids.size();
    // One "?" is appended per id, so the bind loop below must bind exactly ids.size() values in
    // list order. An empty list yields "IN ()", which SQLite accepts as matching no rows, so the
    // result is 0.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The arguments open a writable connection in a transaction, so a multi-row delete either
    // removes every matched row or none.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item : ids) {
          if (_item == null) {
            // A null id binds SQL NULL, and "id IN (NULL)" is never true, so null entries delete
            // nothing.
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // A DELETE returns no rows, so step() runs once to execute it and its return value is
        // ignored.
        _stmt.step();
        // SQLite counts the rows changed by the last statement on this connection, so the read
        // must come right after step() and before any other write on the connection.
        final int _result = SQLiteConnectionUtil.getTotalChangedRows(_connection);
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<DBOrderItem> filterByOrder(final String orderId) {
    final String _sql = "SELECT * FROM order_item_table WHERE orderId = ?";
    // The first boolean asks for a read-only connection, so this query must not be turned into a
    // write without changing it.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null orderId binds NULL, and "orderId = NULL" matches nothing, so the result is an
        // empty list, never null.
        if (orderId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, orderId);
        }
        // Column positions are found by name because "SELECT *" order follows the table's column
        // order. Any column missing here throws instead of reading the wrong field.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _columnIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentId");
        final int _columnIndexOfParentSku = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentSku");
        final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productId");
        final int _columnIndexOfOptionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "optionId");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfITemType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemType");
        final int _columnIndexOfSectionTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sectionTitle");
        final int _columnIndexOfServing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serving");
        final int _columnIndexOfServingUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "servingUnit");
        final int _columnIndexOfQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantity");
        final int _columnIndexOfTotalPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalPrice");
        final int _columnIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyCode");
        final int _columnIndexOfSpecialInstructions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "specialInstructions");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfTaxes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "taxes");
        final int _columnIndexOfSku = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sku");
        final int _columnIndexOfTransferCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "transferCount");
        final int _columnIndexOfMenuId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menuId");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final int _columnIndexOfTotalUnits = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalUnits");
        final int _columnIndexOfCommandAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "commandAt");
        final int _columnIndexOfCommandBy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "commandBy");
        final int _columnIndexOfCommandByName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "commandByName");
        final int _columnIndexOfProductPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productPrice");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _columnIndexOfCreateKdsCommand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createKdsCommand");
        final int _columnIndexOfSeparationName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "separationName");
        final List<DBOrderItem> _result = new ArrayList<DBOrderItem>();
        while (_stmt.step()) {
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
          final String _tmpParentId;
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null;
          } else {
            _tmpParentId = _stmt.getText(_columnIndexOfParentId);
          }
          final String _tmpParentSku;
          if (_stmt.isNull(_columnIndexOfParentSku)) {
            _tmpParentSku = null;
          } else {
            _tmpParentSku = _stmt.getText(_columnIndexOfParentSku);
          }
          final String _tmpProductId;
          if (_stmt.isNull(_columnIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = _stmt.getText(_columnIndexOfProductId);
          }
          final String _tmpOptionId;
          if (_stmt.isNull(_columnIndexOfOptionId)) {
            _tmpOptionId = null;
          } else {
            _tmpOptionId = _stmt.getText(_columnIndexOfOptionId);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfState);
          }
          // Enum columns are stored as text and mapped back through DBOrderItemConverters. A null
          // column hands null to the converter.
          final DBOrderItemState _tmpState = __dBOrderItemConverters.toDBOrderItemState(_tmp);
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfITemType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfITemType);
          }
          final DBOrderItemType _tmpITemType = __dBOrderItemConverters.toDBOrderItemType(_tmp_1);
          final String _tmpSectionTitle;
          if (_stmt.isNull(_columnIndexOfSectionTitle)) {
            _tmpSectionTitle = null;
          } else {
            _tmpSectionTitle = _stmt.getText(_columnIndexOfSectionTitle);
          }
          final Double _tmp_2;
          if (_stmt.isNull(_columnIndexOfServing)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getDouble(_columnIndexOfServing);
          }
          // Decimal columns are stored as REAL and read as Double before becoming BigDecimal, so
          // stored values carry double precision. For example, 0.1 comes back as the nearest
          // double to 0.1, not exactly 0.1.
          final BigDecimal _tmpServing = __converters.toBigDecimal(_tmp_2);
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfServingUnit)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfServingUnit);
          }
          final DBOrderItemServingUnit _tmpServingUnit = __dBOrderItemConverters.toDBOrderItemServingUnits(_tmp_3);
          final Double _tmp_4;
          if (_stmt.isNull(_columnIndexOfQuantity)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getDouble(_columnIndexOfQuantity);
          }
          final BigDecimal _tmpQuantity = __converters.toBigDecimal(_tmp_4);
          final int _tmpTotalPrice;
          // totalPrice has no null check: a NULL column reads as 0. The long is narrowed to int,
          // so values outside int range wrap. For example, 2147483648 becomes -2147483648.
          _tmpTotalPrice = (int) (_stmt.getLong(_columnIndexOfTotalPrice));
          final String _tmpCurrencyCode;
          if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode);
          }
          final String _tmpSpecialInstructions;
          if (_stmt.isNull(_columnIndexOfSpecialInstructions)) {
            _tmpSpecialInstructions = null;
          } else {
            _tmpSpecialInstructions = _stmt.getText(_columnIndexOfSpecialInstructions);
          }
          final Long _tmp_5;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          // Dates are stored as long values and rebuilt through Converters.fromTimestamp. Null
          // columns are passed through to it as null.
          final Date _tmpUpdatedAt = __converters.fromTimestamp(_tmp_5);
          final Long _tmp_6;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          final Date _tmpCreatedAt = __converters.fromTimestamp(_tmp_6);
          final String _tmp_7;
          if (_stmt.isNull(_columnIndexOfTaxes)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfTaxes);
          }
          // The taxes list is kept in one text column and split back into a list by
          // Converters.fromString.
          final List<String> _tmpTaxes = __converters.fromString(_tmp_7);
          final String _tmpSku;
          if (_stmt.isNull(_columnIndexOfSku)) {
            _tmpSku = null;
          } else {
            _tmpSku = _stmt.getText(_columnIndexOfSku);
          }
          final int _tmpTransferCount;
          // As with totalPrice, NULL reads as 0 and the long is narrowed to int.
          _tmpTransferCount = (int) (_stmt.getLong(_columnIndexOfTransferCount));
          final String _tmpMenuId;
          if (_stmt.isNull(_columnIndexOfMenuId)) {
            _tmpMenuId = null;
          } else {
            _tmpMenuId = _stmt.getText(_columnIndexOfMenuId);
          }
          final String _tmp_8;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          final DBSyncStatus _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_8);
          final Double _tmp_9;
          if (_stmt.isNull(_columnIndexOfTotalUnits)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _stmt.getDouble(_columnIndexOfTotalUnits);
          }
          final BigDecimal _tmpTotalUnits = __converters.toBigDecimal(_tmp_9);
          final Long _tmp_10;
          if (_stmt.isNull(_columnIndexOfCommandAt)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _stmt.getLong(_columnIndexOfCommandAt);
          }
          final Date _tmpCommandAt = __converters.fromTimestamp(_tmp_10);
          final String _tmpCommandBy;
          if (_stmt.isNull(_columnIndexOfCommandBy)) {
            _tmpCommandBy = null;
          } else {
            _tmpCommandBy = _stmt.getText(_columnIndexOfCommandBy);
          }
          final String _tmpCommandByName;
          if (_stmt.isNull(_columnIndexOfCommandByName)) {
            _tmpCommandByName = null;
          } else {
            _tmpCommandByName = _stmt.getText(_columnIndexOfCommandByName);
          }
          final Double _tmp_11;
          if (_stmt.isNull(_columnIndexOfProductPrice)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _stmt.getDouble(_columnIndexOfProductPrice);
          }
          final BigDecimal _tmpProductPrice = __converters.toBigDecimal(_tmp_11);
          final String _tmpCategory;
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _stmt.getText(_columnIndexOfCategory);
          }
          final boolean _tmpCreateKdsCommand;
          final int _tmp_12;
          _tmp_12 = (int) (_stmt.getLong(_columnIndexOfCreateKdsCommand));
          // Booleans are stored as integers: any nonzero value is true, and NULL reads as 0, which
          // is false.
          _tmpCreateKdsCommand = _tmp_12 != 0;
          final String _tmpSeparationName;
          if (_stmt.isNull(_columnIndexOfSeparationName)) {
            _tmpSeparationName = null;
          } else {
            _tmpSeparationName = _stmt.getText(_columnIndexOfSeparationName);
          }
          // The argument order must match the DBOrderItem constructor exactly. Adjacent fields of
          // the same type, such as id/orderId or the String ids, would swap silently if reordered.
          _result.add(new DBOrderItem(_tmpId,_tmpOrderId,_tmpParentId,_tmpParentSku,_tmpProductId,_tmpOptionId,_tmpName,_tmpState,_tmpITemType,_tmpSectionTitle,_tmpServing,_tmpServingUnit,_tmpQuantity,_tmpTotalPrice,_tmpCurrencyCode,_tmpSpecialInstructions,_tmpUpdatedAt,_tmpCreatedAt,_tmpTaxes,_tmpSku,_tmpTransferCount,_tmpMenuId,_tmpDbSyncStatus,_tmpTotalUnits,_tmpCommandAt,_tmpCommandBy,_tmpCommandByName,_tmpProductPrice,_tmpCategory,_tmpCreateKdsCommand,_tmpSeparationName));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void drop() {
    // Delegates to the interface's default body through its DefaultImpls holder, so drop has no
    // SQL of its own in this class.
    OrderItemDao.DefaultImpls.drop(OrderItemDao_Impl.this);
  }

  @Override
  public List<DBOrderItemLogic> filterByOrderIdAndTypeAndState(final String orderId,
      final DBOrderItemType itemType, final DBOrderItemState state) {
    // Only five columns are selected, so the fixed indexes 0 to 4 below must follow this select
    // list's order.
    final String _sql = "SELECT id, orderId, state, itemType, totalPrice FROM order_item_table WHERE orderId = ? AND itemType = ? AND state = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (orderId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, orderId);
        }
        _argIndex = 2;
        // Enum arguments are turned into the same text form used when storing, so the comparison
        // matches stored values. A null enum, or one converted to null, binds NULL and matches no
        // rows.
        final String _tmp = __dBOrderItemConverters.fromDBOrderItemType(itemType);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 3;
        final String _tmp_1 = __dBOrderItemConverters.fromDBOrderItemState(state);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp_1);
        }
        final List<DBOrderItemLogic> _result = new ArrayList<DBOrderItemLogic>();
        while (_stmt.step()) {
          final String _tmpId;
          // Indexes are used directly because the select list is explicit. This is unlike
          // filterByOrder, which looks columns up by name.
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
          final String _tmp_2;
          if (_stmt.isNull(2)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(2);
          }
          final DBOrderItemState _tmpState;
          _tmpState = __dBOrderItemConverters.toDBOrderItemState(_tmp_2);
          final String _tmp_3;
          if (_stmt.isNull(3)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(3);
          }
          final DBOrderItemType _tmpITemType;
          _tmpITemType = __dBOrderItemConverters.toDBOrderItemType(_tmp_3);
          final int _tmpTotalPrice;
          // Same narrowing as in filterByOrder: NULL reads as 0 and out-of-range values wrap to
          // int.
          _tmpTotalPrice = (int) (_stmt.getLong(4));
          _result.add(new DBOrderItemLogic(_tmpId,_tmpOrderId,_tmpState,_tmpITemType,_tmpTotalPrice));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // This DAO requires no type converters to be supplied from outside. Both converter instances
    // are created in the field initializers above.
    return Collections.emptyList();
  }
}
