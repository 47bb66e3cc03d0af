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
import io.dradazo.parrot_pos.database.models.DBOrderItemWithOrderId;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Room data access for order_item_table. Each query runs through DBUtil.performBlocking with
 * read-only set to true and no transaction, so the calling thread blocks until rows are read.
 * Every prepared statement is closed in a finally block, so it is released even when a read or a
 * converter throws.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderItemDao_Impl implements OrderItemDao {
  private final RoomDatabase __db;

  private final DBOrderItemConverters __dBOrderItemConverters = new DBOrderItemConverters();

  private final Converters __converters = new Converters();

  // Loads full rows for the given ids. The column positions come from the cursor by name because
  // the query is SELECT *, so the order depends on the table definition. A missing column fails
  // with an exception instead of returning wrong data.
  @Override
  public List<DBOrderItem> getSyncObjectsById(final List<String> ids) {
    // The IN list gets one placeholder per id. For three ids the SQL is "... WHERE id IN(?,?,?)".
    // An empty list gives "IN()", which SQLite accepts and which matches no rows, so the result is
    // an empty list. SQLite caps how many bind parameters one statement may have, so a very large
    // id list can make prepare fail.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM order_item_table WHERE id IN(");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // SQLite bind positions start at 1, not 0. A null id is bound as NULL, and "id IN (NULL)"
        // never matches, so a null in the list adds no row.
        int _argIndex = 1;
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // These lookups run once before the loop, not once per row. getColumnIndexOrThrow fails on
        // the first name missing from the result, so renaming an entity field without changing the
        // table breaks this query at run time.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _columnIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentId");
        final int _columnIndexOfParentSku = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentSku");
        final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productId");
        final int _columnIndexOfOptionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "optionId");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfItemType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemType");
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
        // Rows are added in the order SQLite returns them. The IN clause imposes no order, so
        // callers must not assume the result follows the order of ids. Duplicate ids in the input
        // do not duplicate rows.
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
          // The state text goes through the converter even when it is null. Whether a null or
          // unknown value becomes null, a default, or an exception depends on
          // DBOrderItemConverters, not on this code.
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfState);
          }
          final DBOrderItemState _tmpState = __dBOrderItemConverters.toDBOrderItemState(_tmp);
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfItemType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfItemType);
          }
          final DBOrderItemType _tmpItemType = __dBOrderItemConverters.toDBOrderItemType(_tmp_1);
          final String _tmpSectionTitle;
          if (_stmt.isNull(_columnIndexOfSectionTitle)) {
            _tmpSectionTitle = null;
          } else {
            _tmpSectionTitle = _stmt.getText(_columnIndexOfSectionTitle);
          }
          // Serving is read as a double and only then turned into a BigDecimal. Any value that a
          // double cannot hold exactly, such as 0.1, is already rounded before the converter sees
          // it.
          final Double _tmp_2;
          if (_stmt.isNull(_columnIndexOfServing)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getDouble(_columnIndexOfServing);
          }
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
          // totalPrice is read with no null check. A NULL column reads as 0, and the long is
          // narrowed to int, so a stored value above Integer.MAX_VALUE wraps. For example,
          // 2147483648 becomes -2147483648.
          final int _tmpTotalPrice;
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
          // Timestamps are stored as INTEGER. A NULL column stays a null Long, so fromTimestamp
          // receives null rather than 0 and can tell "no date" apart from the epoch.
          final Long _tmp_5;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          final Date _tmpUpdatedAt = __converters.fromTimestamp(_tmp_5);
          final Long _tmp_6;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          final Date _tmpCreatedAt = __converters.fromTimestamp(_tmp_6);
          // Taxes are stored as a single text column. fromString rebuilds the list, so the stored
          // format belongs to Converters and must stay in step with the matching write converter.
          final String _tmp_7;
          if (_stmt.isNull(_columnIndexOfTaxes)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfTaxes);
          }
          final List<String> _tmpTaxes = __converters.fromString(_tmp_7);
          final String _tmpSku;
          if (_stmt.isNull(_columnIndexOfSku)) {
            _tmpSku = null;
          } else {
            _tmpSku = _stmt.getText(_columnIndexOfSku);
          }
          // transferCount, like totalPrice, has no null check, so NULL reads as 0 and the long is
          // narrowed to int.
          final int _tmpTransferCount;
          _tmpTransferCount = (int) (_stmt.getLong(_columnIndexOfTransferCount));
          final String _tmpMenuId;
          if (_stmt.isNull(_columnIndexOfMenuId)) {
            _tmpMenuId = null;
          } else {
            _tmpMenuId = _stmt.getText(_columnIndexOfMenuId);
          }
          // The dbSyncStatus text is mapped with Converters, not DBOrderItemConverters.
          // getSyncRequiredList filters on the literal 'SYNC_REQUIRED', so that literal must match
          // the text this converter writes for that status.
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
          // SQLite has no boolean type. Any non-zero integer reads as true, and NULL reads as 0,
          // which is false.
          final boolean _tmpCreateKdsCommand;
          final int _tmp_12;
          _tmp_12 = (int) (_stmt.getLong(_columnIndexOfCreateKdsCommand));
          _tmpCreateKdsCommand = _tmp_12 != 0;
          final String _tmpSeparationName;
          if (_stmt.isNull(_columnIndexOfSeparationName)) {
            _tmpSeparationName = null;
          } else {
            _tmpSeparationName = _stmt.getText(_columnIndexOfSeparationName);
          }
          // The arguments are passed by position, in the order the DBOrderItem constructor
          // declares them. Reordering the constructor parameters without reordering this call
          // would silently put values into the wrong fields wherever the types match.
          _result.add(new DBOrderItem(_tmpId,_tmpOrderId,_tmpParentId,_tmpParentSku,_tmpProductId,_tmpOptionId,_tmpName,_tmpState,_tmpItemType,_tmpSectionTitle,_tmpServing,_tmpServingUnit,_tmpQuantity,_tmpTotalPrice,_tmpCurrencyCode,_tmpSpecialInstructions,_tmpUpdatedAt,_tmpCreatedAt,_tmpTaxes,_tmpSku,_tmpTransferCount,_tmpMenuId,_tmpDbSyncStatus,_tmpTotalUnits,_tmpCommandAt,_tmpCommandBy,_tmpCommandByName,_tmpProductPrice,_tmpCategory,_tmpCreateKdsCommand,_tmpSeparationName));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns every item whose dbSyncStatus is exactly 'SYNC_REQUIRED'. Rows with a NULL status
  // never match the equality test and are left out.
  @Override
  public List<DBOrderItem> getSyncRequiredList() {
    // The columns are listed in full, and each one is aliased to its own name. This makes the
    // result order fixed, which is what allows the constant indexes below.
    final String _sql = "SELECT `order_item_table`.`id` AS `id`, `order_item_table`.`orderId` AS `orderId`, `order_item_table`.`parentId` AS `parentId`, `order_item_table`.`parentSku` AS `parentSku`, `order_item_table`.`productId` AS `productId`, `order_item_table`.`optionId` AS `optionId`, `order_item_table`.`name` AS `name`, `order_item_table`.`state` AS `state`, `order_item_table`.`itemType` AS `itemType`, `order_item_table`.`sectionTitle` AS `sectionTitle`, `order_item_table`.`serving` AS `serving`, `order_item_table`.`servingUnit` AS `servingUnit`, `order_item_table`.`quantity` AS `quantity`, `order_item_table`.`totalPrice` AS `totalPrice`, `order_item_table`.`currencyCode` AS `currencyCode`, `order_item_table`.`specialInstructions` AS `specialInstructions`, `order_item_table`.`updatedAt` AS `updatedAt`, `order_item_table`.`createdAt` AS `createdAt`, `order_item_table`.`taxes` AS `taxes`, `order_item_table`.`sku` AS `sku`, `order_item_table`.`transferCount` AS `transferCount`, `order_item_table`.`menuId` AS `menuId`, `order_item_table`.`dbSyncStatus` AS `dbSyncStatus`, `order_item_table`.`totalUnits` AS `totalUnits`, `order_item_table`.`commandAt` AS `commandAt`, `order_item_table`.`commandBy` AS `commandBy`, `order_item_table`.`commandByName` AS `commandByName`, `order_item_table`.`productPrice` AS `productPrice`, `order_item_table`.`category` AS `category`, `order_item_table`.`createKdsCommand` AS `createKdsCommand`, `order_item_table`.`separationName` AS `separationName` FROM order_item_table WHERE dbSyncStatus = 'SYNC_REQUIRED'";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // These indexes must match the order of the select list above. Adding, removing or moving
        // a column in the SQL without renumbering these would read values into the wrong fields
        // with no error.
        final int _columnIndexOfId = 0;
        final int _columnIndexOfOrderId = 1;
        final int _columnIndexOfParentId = 2;
        final int _columnIndexOfParentSku = 3;
        final int _columnIndexOfProductId = 4;
        final int _columnIndexOfOptionId = 5;
        final int _columnIndexOfName = 6;
        final int _columnIndexOfState = 7;
        final int _columnIndexOfItemType = 8;
        final int _columnIndexOfSectionTitle = 9;
        final int _columnIndexOfServing = 10;
        final int _columnIndexOfServingUnit = 11;
        final int _columnIndexOfQuantity = 12;
        final int _columnIndexOfTotalPrice = 13;
        final int _columnIndexOfCurrencyCode = 14;
        final int _columnIndexOfSpecialInstructions = 15;
        final int _columnIndexOfUpdatedAt = 16;
        final int _columnIndexOfCreatedAt = 17;
        final int _columnIndexOfTaxes = 18;
        final int _columnIndexOfSku = 19;
        final int _columnIndexOfTransferCount = 20;
        final int _columnIndexOfMenuId = 21;
        final int _columnIndexOfDbSyncStatus = 22;
        final int _columnIndexOfTotalUnits = 23;
        final int _columnIndexOfCommandAt = 24;
        final int _columnIndexOfCommandBy = 25;
        final int _columnIndexOfCommandByName = 26;
        final int _columnIndexOfProductPrice = 27;
        final int _columnIndexOfCategory = 28;
        final int _columnIndexOfCreateKdsCommand = 29;
        final int _columnIndexOfSeparationName = 30;
        final List<DBOrderItem> _result = new ArrayList<DBOrderItem>();
        // The row mapping repeats getSyncObjectsById field for field. The same null handling and
        // int narrowing apply here, so a change to one mapping needs the same change in the other.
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
          final DBOrderItemState _tmpState = __dBOrderItemConverters.toDBOrderItemState(_tmp);
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfItemType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfItemType);
          }
          final DBOrderItemType _tmpItemType = __dBOrderItemConverters.toDBOrderItemType(_tmp_1);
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
          final List<String> _tmpTaxes = __converters.fromString(_tmp_7);
          final String _tmpSku;
          if (_stmt.isNull(_columnIndexOfSku)) {
            _tmpSku = null;
          } else {
            _tmpSku = _stmt.getText(_columnIndexOfSku);
          }
          final int _tmpTransferCount;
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
          _tmpCreateKdsCommand = _tmp_12 != 0;
          final String _tmpSeparationName;
          if (_stmt.isNull(_columnIndexOfSeparationName)) {
            _tmpSeparationName = null;
          } else {
            _tmpSeparationName = _stmt.getText(_columnIndexOfSeparationName);
          }
          // The argument order here must match the DBOrderItem constructor, the same as in
          // getSyncObjectsById.
          _result.add(new DBOrderItem(_tmpId,_tmpOrderId,_tmpParentId,_tmpParentSku,_tmpProductId,_tmpOptionId,_tmpName,_tmpState,_tmpItemType,_tmpSectionTitle,_tmpServing,_tmpServingUnit,_tmpQuantity,_tmpTotalPrice,_tmpCurrencyCode,_tmpSpecialInstructions,_tmpUpdatedAt,_tmpCreatedAt,_tmpTaxes,_tmpSku,_tmpTransferCount,_tmpMenuId,_tmpDbSyncStatus,_tmpTotalUnits,_tmpCommandAt,_tmpCommandBy,_tmpCommandByName,_tmpProductPrice,_tmpCategory,_tmpCreateKdsCommand,_tmpSeparationName));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns only the id and orderId of one item, or null when no row matches. A null id is bound
  // as NULL, and "id = NULL" is never true, so a null id always returns null.
  @Override
  public DBOrderItemWithOrderId getWithOrderId(final String id) {
    final String _sql = "SELECT id, orderId FROM order_item_table WHERE id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        // The indexes follow "SELECT id, orderId", so id is 0 and orderId is 1.
        final int _columnIndexOfId = 0;
        final int _columnIndexOfOrderId = 1;
        final DBOrderItemWithOrderId _result;
        // The statement is stepped only once. If more than one row shared the id, every row after
        // the first would be ignored.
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
          _result = new DBOrderItemWithOrderId(_tmpId,_tmpOrderId);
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
