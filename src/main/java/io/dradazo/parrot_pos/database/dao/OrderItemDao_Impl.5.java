package io.dradazo.parrot_pos.database.dao;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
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
import io.dradazo.parrot_pos.database.models.sync.StatusCount;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO implementation that runs each query on a connection taken from __db and maps the result
 * rows into the model classes. Column order, SQL text and converter choice must stay in step with
 * DBOrderItem and the order_item_table schema, because every read relies on them matching.
 */
public final class OrderItemDao_Impl implements OrderItemDao {
  private final DBOrderItemConverters __dBOrderItemConverters = new DBOrderItemConverters();

  private final Converters __converters = new Converters();

  private final RoomDatabase __db;

  @Override
  public List<DBOrderItem> getAll() {
    // The explicit column list fixes each column's position, so the loop below reads by ordinal (0
    // to 30) instead of looking up names. Adding, removing or reordering a column here means
    // renumbering every getText/getDouble/getLong index below and the DBOrderItem constructor
    // arguments, or fields will silently receive another column's value.
    final String _sql = "SELECT `order_item_table`.`id` AS `id`, `order_item_table`.`orderId` AS `orderId`, `order_item_table`.`parentId` AS `parentId`, `order_item_table`.`parentSku` AS `parentSku`, `order_item_table`.`productId` AS `productId`, `order_item_table`.`optionId` AS `optionId`, `order_item_table`.`name` AS `name`, `order_item_table`.`state` AS `state`, `order_item_table`.`itemType` AS `itemType`, `order_item_table`.`sectionTitle` AS `sectionTitle`, `order_item_table`.`serving` AS `serving`, `order_item_table`.`servingUnit` AS `servingUnit`, `order_item_table`.`quantity` AS `quantity`, `order_item_table`.`totalPrice` AS `totalPrice`, `order_item_table`.`currencyCode` AS `currencyCode`, `order_item_table`.`specialInstructions` AS `specialInstructions`, `order_item_table`.`updatedAt` AS `updatedAt`, `order_item_table`.`createdAt` AS `createdAt`, `order_item_table`.`taxes` AS `taxes`, `order_item_table`.`sku` AS `sku`, `order_item_table`.`transferCount` AS `transferCount`, `order_item_table`.`menuId` AS `menuId`, `order_item_table`.`dbSyncStatus` AS `dbSyncStatus`, `order_item_table`.`totalUnits` AS `totalUnits`, `order_item_table`.`commandAt` AS `commandAt`, `order_item_table`.`commandBy` AS `commandBy`, `order_item_table`.`commandByName` AS `commandByName`, `order_item_table`.`productPrice` AS `productPrice`, `order_item_table`.`category` AS `category`, `order_item_table`.`createKdsCommand` AS `createKdsCommand`, `order_item_table`.`separationName` AS `separationName` FROM order_item_table";
    // The two flags passed to performBlocking are true then false. In Room's helper these select a
    // read-only connection with no transaction wrapper, which fits a plain SELECT.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<DBOrderItem> _result = new ArrayList<DBOrderItem>();
        // Each step() advances one row. On an empty table the loop never runs and an empty list is
        // returned rather than null.
        while (_stmt.step()) {
          final DBOrderItem _item;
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
          final String _tmpParentId;
          if (_stmt.isNull(2)) {
            _tmpParentId = null;
          } else {
            _tmpParentId = _stmt.getText(2);
          }
          final String _tmpParentSku;
          if (_stmt.isNull(3)) {
            _tmpParentSku = null;
          } else {
            _tmpParentSku = _stmt.getText(3);
          }
          final String _tmpProductId;
          if (_stmt.isNull(4)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = _stmt.getText(4);
          }
          final String _tmpOptionId;
          if (_stmt.isNull(5)) {
            _tmpOptionId = null;
          } else {
            _tmpOptionId = _stmt.getText(5);
          }
          final String _tmpName;
          if (_stmt.isNull(6)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(6);
          }
          final DBOrderItemState _tmpState;
          final String _tmp;
          if (_stmt.isNull(7)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(7);
          }
          // A NULL state column is passed to the converter as null, so what a missing state
          // becomes is decided by DBOrderItemConverters.
          _tmpState = __dBOrderItemConverters.toDBOrderItemState(_tmp);
          final DBOrderItemType _tmpItemType;
          final String _tmp_1;
          if (_stmt.isNull(8)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(8);
          }
          _tmpItemType = __dBOrderItemConverters.toDBOrderItemType(_tmp_1);
          final String _tmpSectionTitle;
          if (_stmt.isNull(9)) {
            _tmpSectionTitle = null;
          } else {
            _tmpSectionTitle = _stmt.getText(9);
          }
          final BigDecimal _tmpServing;
           // Nullable numeric columns are read as boxed Double so that SQL NULL can pass through
           // as null. Reading a primitive double would turn NULL into 0.0.
           Double _tmp_2;
          if (_stmt.isNull(10)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getDouble(10);
          }
          // The stored value is a REAL, so BigDecimal precision is limited to what a double holds.
          // For example, a stored 0.1 arrives as the nearest binary double before it is converted.
          _tmpServing = __converters.toBigDecimal(_tmp_2);
          final DBOrderItemServingUnit _tmpServingUnit;
          final String _tmp_3;
          if (_stmt.isNull(11)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(11);
          }
          _tmpServingUnit = __dBOrderItemConverters.toDBOrderItemServingUnits(_tmp_3);
          final BigDecimal _tmpQuantity;
           Double _tmp_4;
          if (_stmt.isNull(12)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getDouble(12);
          }
          _tmpQuantity = __converters.toBigDecimal(_tmp_4);
          final int _tmpTotalPrice;
          // totalPrice is read with no NULL check and narrowed from long to int. A NULL reads as
          // 0, and a value above Integer.MAX_VALUE (2147483647) wraps. For example, 2147483648
          // becomes -2147483648.
          _tmpTotalPrice = (int) (_stmt.getLong(13));
          final String _tmpCurrencyCode;
          if (_stmt.isNull(14)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(14);
          }
          final String _tmpSpecialInstructions;
          if (_stmt.isNull(15)) {
            _tmpSpecialInstructions = null;
          } else {
            _tmpSpecialInstructions = _stmt.getText(15);
          }
          final Date _tmpUpdatedAt;
           Long _tmp_5;
          if (_stmt.isNull(16)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getLong(16);
          }
          // Timestamps are stored as INTEGER and turned into Date by the converter. A NULL column
          // yields a null Long, and the converter decides the result for that case.
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_5);
          final Date _tmpCreatedAt;
           Long _tmp_6;
          if (_stmt.isNull(17)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getLong(17);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_6);
          final List<String> _tmpTaxes;
          final String _tmp_7;
          if (_stmt.isNull(18)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(18);
          }
          // taxes is stored as a single text column and expanded into a List by
          // Converters.fromString. Its exact text format is owned by that converter and its
          // matching writer.
          _tmpTaxes = __converters.fromString(_tmp_7);
          final String _tmpSku;
          if (_stmt.isNull(19)) {
            _tmpSku = null;
          } else {
            _tmpSku = _stmt.getText(19);
          }
          final int _tmpTransferCount;
          // transferCount follows the same primitive read as totalPrice: NULL becomes 0 and the
          // long is truncated to int.
          _tmpTransferCount = (int) (_stmt.getLong(20));
          final String _tmpMenuId;
          if (_stmt.isNull(21)) {
            _tmpMenuId = null;
          } else {
            _tmpMenuId = _stmt.getText(21);
          }
          final DBSyncStatus _tmpDBSyncStatus;
          final String _tmp_8;
          if (_stmt.isNull(22)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _stmt.getText(22);
          }
          _tmpDBSyncStatus = __converters.toDBSyncStatus(_tmp_8);
          final BigDecimal _tmpTotalUnits;
           Double _tmp_9;
          if (_stmt.isNull(23)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _stmt.getDouble(23);
          }
          _tmpTotalUnits = __converters.toBigDecimal(_tmp_9);
          final Date _tmpCommandAt;
           Long _tmp_10;
          if (_stmt.isNull(24)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _stmt.getLong(24);
          }
          _tmpCommandAt = __converters.fromTimestamp(_tmp_10);
          final String _tmpCommandBy;
          if (_stmt.isNull(25)) {
            _tmpCommandBy = null;
          } else {
            _tmpCommandBy = _stmt.getText(25);
          }
          final String _tmpCommandByName;
          if (_stmt.isNull(26)) {
            _tmpCommandByName = null;
          } else {
            _tmpCommandByName = _stmt.getText(26);
          }
          final BigDecimal _tmpProductPrice;
           Double _tmp_11;
          if (_stmt.isNull(27)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _stmt.getDouble(27);
          }
          _tmpProductPrice = __converters.toBigDecimal(_tmp_11);
          final String _tmpCategory;
          if (_stmt.isNull(28)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _stmt.getText(28);
          }
          final boolean _tmpCreateKdsCommand;
          final int _tmp_12;
          // SQLite has no boolean type, so createKdsCommand is stored as an integer. Any nonzero
          // value, for example 2 or -1, reads as true, while 0 or NULL reads as false.
          _tmp_12 = (int) (_stmt.getLong(29));
          _tmpCreateKdsCommand = _tmp_12 != 0;
          final String _tmpSeparationName;
          if (_stmt.isNull(30)) {
            _tmpSeparationName = null;
          } else {
            _tmpSeparationName = _stmt.getText(30);
          }
          // The argument order must match the DBOrderItem constructor exactly. Several
          // neighbouring arguments share a type, such as the String ids, so a swap would still
          // compile.
          _item = new DBOrderItem(_tmpId,_tmpOrderId,_tmpParentId,_tmpParentSku,_tmpProductId,_tmpOptionId,_tmpName,_tmpState,_tmpItemType,_tmpSectionTitle,_tmpServing,_tmpServingUnit,_tmpQuantity,_tmpTotalPrice,_tmpCurrencyCode,_tmpSpecialInstructions,_tmpUpdatedAt,_tmpCreatedAt,_tmpTaxes,_tmpSku,_tmpTransferCount,_tmpMenuId,_tmpDBSyncStatus,_tmpTotalUnits,_tmpCommandAt,_tmpCommandBy,_tmpCommandByName,_tmpProductPrice,_tmpCategory,_tmpCreateKdsCommand,_tmpSeparationName);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public DBOrderItem getById(final String id) {
    // SELECT * gives no fixed column order, so the column indexes are resolved by name below
    // instead of by position.
    final String _sql = "SELECT * FROM order_item_table WHERE id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null id binds SQL NULL. Because "id = NULL" is never true in SQL, the lookup then
        // matches no row and the method returns null.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        // getColumnIndexOrThrow fails immediately if a column named here is absent from the table,
        // instead of reading the wrong ordinal.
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
        final int _columnIndexOfDBSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final int _columnIndexOfTotalUnits = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalUnits");
        final int _columnIndexOfCommandAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "commandAt");
        final int _columnIndexOfCommandBy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "commandBy");
        final int _columnIndexOfCommandByName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "commandByName");
        final int _columnIndexOfProductPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productPrice");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _columnIndexOfCreateKdsCommand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createKdsCommand");
        final int _columnIndexOfSeparationName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "separationName");
        final DBOrderItem _result;
        // Only the first row is read. If no row matches, the result is null, so callers must
        // handle a missing item.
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
          final DBOrderItemState _tmpState;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = __dBOrderItemConverters.toDBOrderItemState(_tmp);
          final DBOrderItemType _tmpItemType;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfItemType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfItemType);
          }
          _tmpItemType = __dBOrderItemConverters.toDBOrderItemType(_tmp_1);
          final String _tmpSectionTitle;
          if (_stmt.isNull(_columnIndexOfSectionTitle)) {
            _tmpSectionTitle = null;
          } else {
            _tmpSectionTitle = _stmt.getText(_columnIndexOfSectionTitle);
          }
          final BigDecimal _tmpServing;
           Double _tmp_2;
          if (_stmt.isNull(_columnIndexOfServing)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getDouble(_columnIndexOfServing);
          }
          _tmpServing = __converters.toBigDecimal(_tmp_2);
          final DBOrderItemServingUnit _tmpServingUnit;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfServingUnit)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfServingUnit);
          }
          _tmpServingUnit = __dBOrderItemConverters.toDBOrderItemServingUnits(_tmp_3);
          final BigDecimal _tmpQuantity;
           Double _tmp_4;
          if (_stmt.isNull(_columnIndexOfQuantity)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getDouble(_columnIndexOfQuantity);
          }
          _tmpQuantity = __converters.toBigDecimal(_tmp_4);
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
          final Date _tmpUpdatedAt;
           Long _tmp_5;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_5);
          final Date _tmpCreatedAt;
           Long _tmp_6;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_6);
          final List<String> _tmpTaxes;
          final String _tmp_7;
          if (_stmt.isNull(_columnIndexOfTaxes)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfTaxes);
          }
          _tmpTaxes = __converters.fromString(_tmp_7);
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
          final DBSyncStatus _tmpDBSyncStatus;
          final String _tmp_8;
          if (_stmt.isNull(_columnIndexOfDBSyncStatus)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfDBSyncStatus);
          }
          _tmpDBSyncStatus = __converters.toDBSyncStatus(_tmp_8);
          final BigDecimal _tmpTotalUnits;
           Double _tmp_9;
          if (_stmt.isNull(_columnIndexOfTotalUnits)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _stmt.getDouble(_columnIndexOfTotalUnits);
          }
          _tmpTotalUnits = __converters.toBigDecimal(_tmp_9);
          final Date _tmpCommandAt;
           Long _tmp_10;
          if (_stmt.isNull(_columnIndexOfCommandAt)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _stmt.getLong(_columnIndexOfCommandAt);
          }
          _tmpCommandAt = __converters.fromTimestamp(_tmp_10);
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
          final BigDecimal _tmpProductPrice;
           Double _tmp_11;
          if (_stmt.isNull(_columnIndexOfProductPrice)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _stmt.getDouble(_columnIndexOfProductPrice);
          }
          _tmpProductPrice = __converters.toBigDecimal(_tmp_11);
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
          _result = new DBOrderItem(_tmpId,_tmpOrderId,_tmpParentId,_tmpParentSku,_tmpProductId,_tmpOptionId,_tmpName,_tmpState,_tmpItemType,_tmpSectionTitle,_tmpServing,_tmpServingUnit,_tmpQuantity,_tmpTotalPrice,_tmpCurrencyCode,_tmpSpecialInstructions,_tmpUpdatedAt,_tmpCreatedAt,_tmpTaxes,_tmpSku,_tmpTransferCount,_tmpMenuId,_tmpDBSyncStatus,_tmpTotalUnits,_tmpCommandAt,_tmpCommandBy,_tmpCommandByName,_tmpProductPrice,_tmpCategory,_tmpCreateKdsCommand,_tmpSeparationName);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int getCount() {
    // COUNT(id) skips rows whose id is NULL, unlike COUNT(*) used in the status queries below.
    final String _sql = "SELECT COUNT(id) FROM order_item_table";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        // An aggregate query always yields one row, so the else branch returning 0 is only a
        // fallback.
        if (_stmt.step()) {
          final int _tmp;
          // The count is narrowed to int and would wrap past 2147483647 rows.
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp;
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<StatusCount> getDBSyncStatus() {
    // Each result row pairs one distinct sync status with its row count. Rows with a NULL status
    // form their own group, which reaches the converter as null.
    final String _sql = "SELECT DBSyncStatus AS status, COUNT(*) AS count FROM order_item_table GROUP BY DBSyncStatus";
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
          // The status text is mapped back to the DBSyncStatus enum by Converters. It must agree
          // with how the status is written when rows are stored.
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

  @Override
  public Flow<List<StatusCount>> getDBSyncStatusList() {
    final String _sql = "SELECT DBSyncStatus AS status, COUNT(*) AS count FROM order_item_table GROUP BY DBSyncStatus";
    // The Flow watches order_item_table and re-runs this query whenever that table changes. Any
    // new table this query comes to read must be added to the array, or its changes will not
    // trigger a re-emit.
    return FlowUtil.createFlow(__db, false, new String[] {"order_item_table"}, (_connection) -> {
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

  @Override
  public List<String> getExistingIds(final List<String> ids) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT id FROM order_item_table WHERE id IN (");
    // One "?" placeholder is generated per element, so the SQL text depends on the list size. With
    // ids of size 3, for example, the SQL ends in "IN (?,?,?)". The list must not be null, because
    // size() is called on it here.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Values are bound in iteration order starting at index 1, matching the placeholders one
        // to one. If the list changes size between building the SQL and binding, the bindings no
        // longer line up with the placeholders.
        final Iterator<String> _iterator = ids.iterator();
        while (_iterator.hasNext()) {
          final String _item = _iterator.next();
          // A null element binds NULL, which an IN test never matches, so that element simply
          // contributes no row.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // The result holds only the ids found. Order follows the database, not the input list, and
        // ids missing from the table are left out.
        final List<String> _result = new ArrayList<String>();
        while (_stmt.step()) {
          final String _item_1;
          if (_stmt.isNull(0)) {
            _item_1 = null;
          } else {
            _item_1 = _stmt.getText(0);
          }
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<DBOrderItemWithOrderId> getOrderItemsWithOrderIds(final List<String> ids) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT id, orderId FROM order_item_table WHERE id IN (");
    // The same placeholder-per-element rule applies here. A very long list can exceed SQLite's
    // limit on bound parameters, so callers may need to split it into chunks.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final Iterator<String> _iterator = ids.iterator();
        while (_iterator.hasNext()) {
          final String _item = _iterator.next();
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // Each returned pair links an item id to its orderId. orderId may be null when the stored
        // column is NULL.
        final List<DBOrderItemWithOrderId> _result = new ArrayList<DBOrderItemWithOrderId>();
        while (_stmt.step()) {
          final DBOrderItemWithOrderId _item_1;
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
          _item_1 = new DBOrderItemWithOrderId(_tmpId,_tmpOrderId);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }
}
