package io.dradazo.parrot_pos.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import io.dradazo.parrot_pos.database.Converters;
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus;
import io.dradazo.parrot_pos.database.models.DBOrderItem;
import io.dradazo.parrot_pos.database.models.DBOrderItemConverters;
import io.dradazo.parrot_pos.database.models.DBOrderItemServingUnit;
import io.dradazo.parrot_pos.database.models.DBOrderItemState;
import io.dradazo.parrot_pos.database.models.DBOrderItemType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Room implementation of the order item data access object; these query methods read
 * order items into model objects.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderItemDao_Impl implements OrderItemDao {
  // This holds the converters for the order-item enums: state, item type and serving unit. One
  // instance serves every row and call.
  private final DBOrderItemConverters __dBOrderItemConverters = new DBOrderItemConverters();

  // This holds the shared converters for BigDecimal, Date, the tax list and sync status. They are
  // applied to every column of those types.
  private final Converters __converters = new Converters();

  private final RoomDatabase __db;

  @Override
  public List<DBOrderItem> filterUpdateAtGTE(final long updatedAt) {
    // The comparison is inclusive, so a row whose updatedAt equals the argument is returned.
    // Callers reusing the last seen timestamp as the next lower bound will get that row again.
    final String _sql = "SELECT * FROM order_item_table WHERE updatedAt >= ?";
    // The two flags ask for a read-only connection and no wrapping transaction. The lambda runs
    // and returns on the calling thread, so this method blocks until every row is read.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // SQLite parameter indexes start at 1, not 0.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, updatedAt);
        // Column positions are looked up by name once, before any row is stepped. This keeps the
        // mapping right whatever column order SELECT * yields, and a renamed or dropped column
        // fails here instead of producing wrong values.
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _cursorIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentId");
        final int _cursorIndexOfParentSku = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentSku");
        final int _cursorIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productId");
        final int _cursorIndexOfOptionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "optionId");
        final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _cursorIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _cursorIndexOfItemType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemType");
        final int _cursorIndexOfSectionTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sectionTitle");
        final int _cursorIndexOfServing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serving");
        final int _cursorIndexOfServingUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "servingUnit");
        final int _cursorIndexOfQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantity");
        final int _cursorIndexOfTotalPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalPrice");
        final int _cursorIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyCode");
        final int _cursorIndexOfSpecialInstructions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "specialInstructions");
        final int _cursorIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _cursorIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _cursorIndexOfTaxes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "taxes");
        final int _cursorIndexOfSku = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sku");
        final int _cursorIndexOfTransferCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "transferCount");
        final int _cursorIndexOfMenuId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menuId");
        final int _cursorIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final int _cursorIndexOfTotalUnits = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalUnits");
        final int _cursorIndexOfCommandAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "commandAt");
        final int _cursorIndexOfCommandBy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "commandBy");
        final int _cursorIndexOfCommandByName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "commandByName");
        final int _cursorIndexOfProductPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productPrice");
        final int _cursorIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _cursorIndexOfCreateKdsCommand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createKdsCommand");
        final int _cursorIndexOfSeparationName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "separationName");
        // An empty list, never null, is returned when no row matches.
        final List<DBOrderItem> _result = new ArrayList<DBOrderItem>();
        while (_stmt.step()) {
          final DBOrderItem _item;
          final String _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_cursorIndexOfId);
          }
          final String _tmpOrderId;
          if (_stmt.isNull(_cursorIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getText(_cursorIndexOfOrderId);
          }
          final String _tmpParentId;
          if (_stmt.isNull(_cursorIndexOfParentId)) {
            _tmpParentId = null;
          } else {
            _tmpParentId = _stmt.getText(_cursorIndexOfParentId);
          }
          final String _tmpParentSku;
          if (_stmt.isNull(_cursorIndexOfParentSku)) {
            _tmpParentSku = null;
          } else {
            _tmpParentSku = _stmt.getText(_cursorIndexOfParentSku);
          }
          final String _tmpProductId;
          if (_stmt.isNull(_cursorIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = _stmt.getText(_cursorIndexOfProductId);
          }
          final String _tmpOptionId;
          if (_stmt.isNull(_cursorIndexOfOptionId)) {
            _tmpOptionId = null;
          } else {
            _tmpOptionId = _stmt.getText(_cursorIndexOfOptionId);
          }
          final String _tmpName;
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_cursorIndexOfName);
          }
          final DBOrderItemState _tmpState;
          final String _tmp;
          if (_stmt.isNull(_cursorIndexOfState)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_cursorIndexOfState);
          }
          // The converter gets null when the column is NULL, so it decides what a missing state
          // becomes.
          _tmpState = __dBOrderItemConverters.toDBOrderItemState(_tmp);
          final DBOrderItemType _tmpItemType;
          final String _tmp_1;
          if (_stmt.isNull(_cursorIndexOfItemType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_cursorIndexOfItemType);
          }
          _tmpItemType = __dBOrderItemConverters.toDBOrderItemType(_tmp_1);
          final String _tmpSectionTitle;
          if (_stmt.isNull(_cursorIndexOfSectionTitle)) {
            _tmpSectionTitle = null;
          } else {
            _tmpSectionTitle = _stmt.getText(_cursorIndexOfSectionTitle);
          }
          // Serving is read through a Java double, so it only has the precision of an SQLite REAL
          // before it becomes a BigDecimal. NULL is kept as null and handed to the converter.
          final Double _tmp_2;
          if (_stmt.isNull(_cursorIndexOfServing)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getDouble(_cursorIndexOfServing);
          }
          final BigDecimal _tmpServing;
          _tmpServing = __converters.toBigDecimal(_tmp_2);
          final DBOrderItemServingUnit _tmpServingUnit;
          final String _tmp_3;
          if (_stmt.isNull(_cursorIndexOfServingUnit)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_cursorIndexOfServingUnit);
          }
          _tmpServingUnit = __dBOrderItemConverters.toDBOrderItemServingUnits(_tmp_3);
          // Quantity gets the same treatment as serving: it is read as a double, with NULL passed
          // on as null.
          final Double _tmp_4;
          if (_stmt.isNull(_cursorIndexOfQuantity)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getDouble(_cursorIndexOfQuantity);
          }
          final BigDecimal _tmpQuantity;
          _tmpQuantity = __converters.toBigDecimal(_tmp_4);
          final int _tmpTotalPrice;
          // There is no null check here. SQLite reads a NULL integer column as 0, so a missing
          // total price becomes 0. The cast to int keeps only the low 32 bits, so a stored value
          // outside int range comes back changed.
          _tmpTotalPrice = (int) (_stmt.getLong(_cursorIndexOfTotalPrice));
          final String _tmpCurrencyCode;
          if (_stmt.isNull(_cursorIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(_cursorIndexOfCurrencyCode);
          }
          final String _tmpSpecialInstructions;
          if (_stmt.isNull(_cursorIndexOfSpecialInstructions)) {
            _tmpSpecialInstructions = null;
          } else {
            _tmpSpecialInstructions = _stmt.getText(_cursorIndexOfSpecialInstructions);
          }
          // Timestamps are stored as integers. NULL is passed through as null rather than read as
          // 0, so a missing date never turns into the epoch.
          final Long _tmp_5;
          if (_stmt.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getLong(_cursorIndexOfUpdatedAt);
          }
          final Date _tmpUpdatedAt;
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_5);
          final Long _tmp_6;
          if (_stmt.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getLong(_cursorIndexOfCreatedAt);
          }
          final Date _tmpCreatedAt;
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_6);
          // Taxes are stored as a single text value and turned into a list by the converter. NULL
          // is handed over unchanged.
          final String _tmp_7;
          if (_stmt.isNull(_cursorIndexOfTaxes)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_cursorIndexOfTaxes);
          }
          final List<String> _tmpTaxes;
          _tmpTaxes = __converters.fromString(_tmp_7);
          final String _tmpSku;
          if (_stmt.isNull(_cursorIndexOfSku)) {
            _tmpSku = null;
          } else {
            _tmpSku = _stmt.getText(_cursorIndexOfSku);
          }
          final int _tmpTransferCount;
          // There is no null check here either, so a NULL transfer count reads as 0. Values
          // outside int range are truncated by the cast.
          _tmpTransferCount = (int) (_stmt.getLong(_cursorIndexOfTransferCount));
          final String _tmpMenuId;
          if (_stmt.isNull(_cursorIndexOfMenuId)) {
            _tmpMenuId = null;
          } else {
            _tmpMenuId = _stmt.getText(_cursorIndexOfMenuId);
          }
          // Sync status is stored as text and mapped by the shared converter. A NULL column gives
          // the converter a null.
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_8;
          if (_stmt.isNull(_cursorIndexOfDbSyncStatus)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _stmt.getText(_cursorIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_8);
          final Double _tmp_9;
          if (_stmt.isNull(_cursorIndexOfTotalUnits)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _stmt.getDouble(_cursorIndexOfTotalUnits);
          }
          final BigDecimal _tmpTotalUnits;
          _tmpTotalUnits = __converters.toBigDecimal(_tmp_9);
          final Long _tmp_10;
          if (_stmt.isNull(_cursorIndexOfCommandAt)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _stmt.getLong(_cursorIndexOfCommandAt);
          }
          final Date _tmpCommandAt;
          _tmpCommandAt = __converters.fromTimestamp(_tmp_10);
          final String _tmpCommandBy;
          if (_stmt.isNull(_cursorIndexOfCommandBy)) {
            _tmpCommandBy = null;
          } else {
            _tmpCommandBy = _stmt.getText(_cursorIndexOfCommandBy);
          }
          final String _tmpCommandByName;
          if (_stmt.isNull(_cursorIndexOfCommandByName)) {
            _tmpCommandByName = null;
          } else {
            _tmpCommandByName = _stmt.getText(_cursorIndexOfCommandByName);
          }
          // Product price also goes through a double, so cents-level precision depends on the
          // stored REAL value.
          final Double _tmp_11;
          if (_stmt.isNull(_cursorIndexOfProductPrice)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _stmt.getDouble(_cursorIndexOfProductPrice);
          }
          final BigDecimal _tmpProductPrice;
          _tmpProductPrice = __converters.toBigDecimal(_tmp_11);
          final String _tmpCategory;
          if (_stmt.isNull(_cursorIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _stmt.getText(_cursorIndexOfCategory);
          }
          final boolean _tmpCreateKdsCommand;
          final int _tmp_12;
          // The flag is stored as an integer. Any non-zero value means true, and NULL reads as 0
          // and so becomes false.
          _tmp_12 = (int) (_stmt.getLong(_cursorIndexOfCreateKdsCommand));
          // Comparing against zero, rather than against 1, keeps values like 2 or -1 reading as
          // true.
          _tmpCreateKdsCommand = _tmp_12 != 0;
          final String _tmpSeparationName;
          if (_stmt.isNull(_cursorIndexOfSeparationName)) {
            _tmpSeparationName = null;
          } else {
            _tmpSeparationName = _stmt.getText(_cursorIndexOfSeparationName);
          }
          // The arguments are positional and must follow the constructor's parameter order
          // exactly. Several neighbours share a type (many Strings, several BigDecimals and
          // Dates), so a swap would still compile.
          _item = new DBOrderItem(_tmpId,_tmpOrderId,_tmpParentId,_tmpParentSku,_tmpProductId,_tmpOptionId,_tmpName,_tmpState,_tmpItemType,_tmpSectionTitle,_tmpServing,_tmpServingUnit,_tmpQuantity,_tmpTotalPrice,_tmpCurrencyCode,_tmpSpecialInstructions,_tmpUpdatedAt,_tmpCreatedAt,_tmpTaxes,_tmpSku,_tmpTransferCount,_tmpMenuId,_tmpDbSyncStatus,_tmpTotalUnits,_tmpCommandAt,_tmpCommandBy,_tmpCommandByName,_tmpProductPrice,_tmpCategory,_tmpCreateKdsCommand,_tmpSeparationName);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed in finally, so it is released even when a column lookup or a
        // converter throws partway through.
        _stmt.close();
      }
    });
  }

  @Override
  public List<DBOrderItem> getAddOns(final List<String> parentIds) {
    // The SQL text is built per call because the number of placeholders depends on the list size.
    // It cannot be a fixed string like the other query.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM order_item_table WHERE parentId IN (");
    // A null list throws here, before any database work starts.
    final int _inputSize = parentIds.size();
    // This appends one "?" per id. An empty list produces "IN ()", which SQLite accepts and which
    // matches no row. A list longer than SQLite's host-parameter limit makes prepare fail.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The ids are bound in list order, and each one takes the next placeholder. The counter
        // must advance exactly once per element to stay aligned with the placeholders appended
        // above.
        for (String _item : parentIds) {
          // A null id is bound as SQL NULL. "parentId IN (NULL)" is never true, so a null entry
          // matches nothing, not even rows whose parentId is NULL.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          // After the loop the counter equals the list size plus one, which confirms every
          // placeholder was filled.
          _argIndex++;
        }
        // As in the other query, columns are resolved by name once, before stepping, and a missing
        // column throws.
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _cursorIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentId");
        final int _cursorIndexOfParentSku = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentSku");
        final int _cursorIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productId");
        final int _cursorIndexOfOptionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "optionId");
        final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _cursorIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _cursorIndexOfItemType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemType");
        final int _cursorIndexOfSectionTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sectionTitle");
        final int _cursorIndexOfServing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serving");
        final int _cursorIndexOfServingUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "servingUnit");
        final int _cursorIndexOfQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantity");
        final int _cursorIndexOfTotalPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalPrice");
        final int _cursorIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyCode");
        final int _cursorIndexOfSpecialInstructions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "specialInstructions");
        final int _cursorIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _cursorIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _cursorIndexOfTaxes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "taxes");
        final int _cursorIndexOfSku = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sku");
        final int _cursorIndexOfTransferCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "transferCount");
        final int _cursorIndexOfMenuId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menuId");
        final int _cursorIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final int _cursorIndexOfTotalUnits = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalUnits");
        final int _cursorIndexOfCommandAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "commandAt");
        final int _cursorIndexOfCommandBy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "commandBy");
        final int _cursorIndexOfCommandByName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "commandByName");
        final int _cursorIndexOfProductPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productPrice");
        final int _cursorIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _cursorIndexOfCreateKdsCommand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createKdsCommand");
        final int _cursorIndexOfSeparationName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "separationName");
        // Rows come back in whatever order SQLite yields, since the query has no ORDER BY.
        // Duplicate ids in the argument do not duplicate rows.
        final List<DBOrderItem> _result = new ArrayList<DBOrderItem>();
        while (_stmt.step()) {
          final DBOrderItem _item_1;
          final String _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_cursorIndexOfId);
          }
          final String _tmpOrderId;
          if (_stmt.isNull(_cursorIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getText(_cursorIndexOfOrderId);
          }
          final String _tmpParentId;
          if (_stmt.isNull(_cursorIndexOfParentId)) {
            _tmpParentId = null;
          } else {
            _tmpParentId = _stmt.getText(_cursorIndexOfParentId);
          }
          final String _tmpParentSku;
          if (_stmt.isNull(_cursorIndexOfParentSku)) {
            _tmpParentSku = null;
          } else {
            _tmpParentSku = _stmt.getText(_cursorIndexOfParentSku);
          }
          final String _tmpProductId;
          if (_stmt.isNull(_cursorIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = _stmt.getText(_cursorIndexOfProductId);
          }
          final String _tmpOptionId;
          if (_stmt.isNull(_cursorIndexOfOptionId)) {
            _tmpOptionId = null;
          } else {
            _tmpOptionId = _stmt.getText(_cursorIndexOfOptionId);
          }
          final String _tmpName;
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_cursorIndexOfName);
          }
          final DBOrderItemState _tmpState;
          final String _tmp;
          if (_stmt.isNull(_cursorIndexOfState)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_cursorIndexOfState);
          }
          _tmpState = __dBOrderItemConverters.toDBOrderItemState(_tmp);
          final DBOrderItemType _tmpItemType;
          final String _tmp_1;
          if (_stmt.isNull(_cursorIndexOfItemType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_cursorIndexOfItemType);
          }
          _tmpItemType = __dBOrderItemConverters.toDBOrderItemType(_tmp_1);
          final String _tmpSectionTitle;
          if (_stmt.isNull(_cursorIndexOfSectionTitle)) {
            _tmpSectionTitle = null;
          } else {
            _tmpSectionTitle = _stmt.getText(_cursorIndexOfSectionTitle);
          }
          final Double _tmp_2;
          if (_stmt.isNull(_cursorIndexOfServing)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getDouble(_cursorIndexOfServing);
          }
          final BigDecimal _tmpServing;
          _tmpServing = __converters.toBigDecimal(_tmp_2);
          final DBOrderItemServingUnit _tmpServingUnit;
          final String _tmp_3;
          if (_stmt.isNull(_cursorIndexOfServingUnit)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_cursorIndexOfServingUnit);
          }
          _tmpServingUnit = __dBOrderItemConverters.toDBOrderItemServingUnits(_tmp_3);
          final Double _tmp_4;
          if (_stmt.isNull(_cursorIndexOfQuantity)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getDouble(_cursorIndexOfQuantity);
          }
          final BigDecimal _tmpQuantity;
          _tmpQuantity = __converters.toBigDecimal(_tmp_4);
          final int _tmpTotalPrice;
          // A NULL total price reads as 0, and the int cast truncates values outside int range.
          _tmpTotalPrice = (int) (_stmt.getLong(_cursorIndexOfTotalPrice));
          final String _tmpCurrencyCode;
          if (_stmt.isNull(_cursorIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(_cursorIndexOfCurrencyCode);
          }
          final String _tmpSpecialInstructions;
          if (_stmt.isNull(_cursorIndexOfSpecialInstructions)) {
            _tmpSpecialInstructions = null;
          } else {
            _tmpSpecialInstructions = _stmt.getText(_cursorIndexOfSpecialInstructions);
          }
          final Long _tmp_5;
          if (_stmt.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getLong(_cursorIndexOfUpdatedAt);
          }
          final Date _tmpUpdatedAt;
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_5);
          final Long _tmp_6;
          if (_stmt.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getLong(_cursorIndexOfCreatedAt);
          }
          final Date _tmpCreatedAt;
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_6);
          final String _tmp_7;
          if (_stmt.isNull(_cursorIndexOfTaxes)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_cursorIndexOfTaxes);
          }
          final List<String> _tmpTaxes;
          _tmpTaxes = __converters.fromString(_tmp_7);
          final String _tmpSku;
          if (_stmt.isNull(_cursorIndexOfSku)) {
            _tmpSku = null;
          } else {
            _tmpSku = _stmt.getText(_cursorIndexOfSku);
          }
          final int _tmpTransferCount;
          // A NULL transfer count reads as 0.
          _tmpTransferCount = (int) (_stmt.getLong(_cursorIndexOfTransferCount));
          final String _tmpMenuId;
          if (_stmt.isNull(_cursorIndexOfMenuId)) {
            _tmpMenuId = null;
          } else {
            _tmpMenuId = _stmt.getText(_cursorIndexOfMenuId);
          }
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_8;
          if (_stmt.isNull(_cursorIndexOfDbSyncStatus)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _stmt.getText(_cursorIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_8);
          final Double _tmp_9;
          if (_stmt.isNull(_cursorIndexOfTotalUnits)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _stmt.getDouble(_cursorIndexOfTotalUnits);
          }
          final BigDecimal _tmpTotalUnits;
          _tmpTotalUnits = __converters.toBigDecimal(_tmp_9);
          final Long _tmp_10;
          if (_stmt.isNull(_cursorIndexOfCommandAt)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _stmt.getLong(_cursorIndexOfCommandAt);
          }
          final Date _tmpCommandAt;
          _tmpCommandAt = __converters.fromTimestamp(_tmp_10);
          final String _tmpCommandBy;
          if (_stmt.isNull(_cursorIndexOfCommandBy)) {
            _tmpCommandBy = null;
          } else {
            _tmpCommandBy = _stmt.getText(_cursorIndexOfCommandBy);
          }
          final String _tmpCommandByName;
          if (_stmt.isNull(_cursorIndexOfCommandByName)) {
            _tmpCommandByName = null;
          } else {
            _tmpCommandByName = _stmt.getText(_cursorIndexOfCommandByName);
          }
          final Double _tmp_11;
          if (_stmt.isNull(_cursorIndexOfProductPrice)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _stmt.getDouble(_cursorIndexOfProductPrice);
          }
          final BigDecimal _tmpProductPrice;
          _tmpProductPrice = __converters.toBigDecimal(_tmp_11);
          final String _tmpCategory;
          if (_stmt.isNull(_cursorIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _stmt.getText(_cursorIndexOfCategory);
          }
          final boolean _tmpCreateKdsCommand;
          final int _tmp_12;
          // A non-zero integer means true, and NULL gives false.
          _tmp_12 = (int) (_stmt.getLong(_cursorIndexOfCreateKdsCommand));
          _tmpCreateKdsCommand = _tmp_12 != 0;
          final String _tmpSeparationName;
          if (_stmt.isNull(_cursorIndexOfSeparationName)) {
            _tmpSeparationName = null;
          } else {
            _tmpSeparationName = _stmt.getText(_cursorIndexOfSeparationName);
          }
          // The constructor arguments are positional and must match the parameter order, as in the
          // other query.
          _item_1 = new DBOrderItem(_tmpId,_tmpOrderId,_tmpParentId,_tmpParentSku,_tmpProductId,_tmpOptionId,_tmpName,_tmpState,_tmpItemType,_tmpSectionTitle,_tmpServing,_tmpServingUnit,_tmpQuantity,_tmpTotalPrice,_tmpCurrencyCode,_tmpSpecialInstructions,_tmpUpdatedAt,_tmpCreatedAt,_tmpTaxes,_tmpSku,_tmpTransferCount,_tmpMenuId,_tmpDbSyncStatus,_tmpTotalUnits,_tmpCommandAt,_tmpCommandBy,_tmpCommandByName,_tmpProductPrice,_tmpCategory,_tmpCreateKdsCommand,_tmpSeparationName);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        // The statement is closed even if reading a row throws.
        _stmt.close();
      }
    });
  }
}
