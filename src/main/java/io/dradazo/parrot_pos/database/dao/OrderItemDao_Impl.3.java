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
import io.dradazo.parrot_pos.database.models.DBOrderItemLogic;
import io.dradazo.parrot_pos.database.models.DBOrderItemServingUnit;
import io.dradazo.parrot_pos.database.models.DBOrderItemState;
import io.dradazo.parrot_pos.database.models.DBOrderItemType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"CastCanBeRemovedNarrowingVariableType", "deprecation", "removal"})
public final class OrderItemDao_Impl implements OrderItemDao {
  private final DBOrderItemConverters __dBOrderItemConverters = new DBOrderItemConverters();

  private final Converters __converters = new Converters();

  private final RoomDatabase __db;

  @Override
  public List<DBOrderItem> filterByOrderIds(final List<String> ids) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // Builds one "?" per id so every id is bound as a parameter and never spliced into the SQL
    // text. For three ids the clause reads "IN(?,?,?)".
    _stringBuilder.append("SELECT * FROM order_item_table WHERE orderId IN(");
    final int _inputSize = ids.size();
    // With an empty list this yields "IN()", which SQLite accepts and which matches no row, so the
    // method returns an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Runs the read on a read-only connection outside a transaction and blocks the calling thread
    // until the rows are mapped.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // SQLite parameters are 1-based, so the first id goes to index 1 and the last to
        // ids.size().
        int _argIndex = 1;
        for (String _item : ids) {
          // A null id binds SQL NULL, and NULL never compares equal inside IN, so a null entry
          // matches no row. Duplicate ids bind twice but each row is still returned only once.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // Columns are looked up by name because the query uses "SELECT *". A missing column throws
        // here, before any row is read.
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
        final List<DBOrderItem> _result = new ArrayList<DBOrderItem>();
        // Each step() moves to the next matching row, and the loop ends when the rows run out. No
        // ORDER BY is given, so callers must not rely on row order.
        while (_stmt.step()) {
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
          // The raw state text, or null, goes to the converter, and whatever it returns becomes
          // the item's state.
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
          final BigDecimal _tmpServing;
          // Serving is read as a floating-point REAL and turned into BigDecimal afterwards.
          // Decimal precision is limited to what the stored double held.
          final Double _tmp_2;
          if (_stmt.isNull(_cursorIndexOfServing)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getDouble(_cursorIndexOfServing);
          }
          _tmpServing = __converters.toBigDecimal(_tmp_2);
          final DBOrderItemServingUnit _tmpServingUnit;
          final String _tmp_3;
          if (_stmt.isNull(_cursorIndexOfServingUnit)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_cursorIndexOfServingUnit);
          }
          _tmpServingUnit = __dBOrderItemConverters.toDBOrderItemServingUnits(_tmp_3);
          final BigDecimal _tmpQuantity;
          final Double _tmp_4;
          if (_stmt.isNull(_cursorIndexOfQuantity)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getDouble(_cursorIndexOfQuantity);
          }
          _tmpQuantity = __converters.toBigDecimal(_tmp_4);
          // totalPrice is read with no null check. SQLite returns 0 from getLong on a NULL column,
          // so a NULL price becomes 0.
          final int _tmpTotalPrice;
          final long _tmp_5;
          _tmp_5 = _stmt.getLong(_cursorIndexOfTotalPrice);
          // The narrowing cast keeps only the low 32 bits. A stored value above Integer.MAX_VALUE
          // wraps; for example, 2147483648 becomes -2147483648.
          _tmpTotalPrice = (int) (_tmp_5);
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
          final Date _tmpUpdatedAt;
          // Timestamps are stored as integers and only the converter turns them into Date. A NULL
          // column is passed on as null rather than 0.
          final Long _tmp_6;
          if (_stmt.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getLong(_cursorIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_6);
          final Date _tmpCreatedAt;
          final Long _tmp_7;
          if (_stmt.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getLong(_cursorIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_7);
          final List<String> _tmpTaxes;
          // Taxes are stored as one text column and the converter expands them into a list of
          // strings.
          final String _tmp_8;
          if (_stmt.isNull(_cursorIndexOfTaxes)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _stmt.getText(_cursorIndexOfTaxes);
          }
          _tmpTaxes = __converters.fromString(_tmp_8);
          final String _tmpSku;
          if (_stmt.isNull(_cursorIndexOfSku)) {
            _tmpSku = null;
          } else {
            _tmpSku = _stmt.getText(_cursorIndexOfSku);
          }
          // transferCount has the same handling as totalPrice: NULL reads as 0, and values beyond
          // int range wrap.
          final int _tmpTransferCount;
          final long _tmp_9;
          _tmp_9 = _stmt.getLong(_cursorIndexOfTransferCount);
          _tmpTransferCount = (int) (_tmp_9);
          final String _tmpMenuId;
          if (_stmt.isNull(_cursorIndexOfMenuId)) {
            _tmpMenuId = null;
          } else {
            _tmpMenuId = _stmt.getText(_cursorIndexOfMenuId);
          }
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_10;
          if (_stmt.isNull(_cursorIndexOfDbSyncStatus)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _stmt.getText(_cursorIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_10);
          final BigDecimal _tmpTotalUnits;
          final Double _tmp_11;
          if (_stmt.isNull(_cursorIndexOfTotalUnits)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _stmt.getDouble(_cursorIndexOfTotalUnits);
          }
          _tmpTotalUnits = __converters.toBigDecimal(_tmp_11);
          final Date _tmpCommandAt;
          final Long _tmp_12;
          if (_stmt.isNull(_cursorIndexOfCommandAt)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _stmt.getLong(_cursorIndexOfCommandAt);
          }
          _tmpCommandAt = __converters.fromTimestamp(_tmp_12);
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
          final BigDecimal _tmpProductPrice;
          final Double _tmp_13;
          if (_stmt.isNull(_cursorIndexOfProductPrice)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _stmt.getDouble(_cursorIndexOfProductPrice);
          }
          _tmpProductPrice = __converters.toBigDecimal(_tmp_13);
          final String _tmpCategory;
          if (_stmt.isNull(_cursorIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _stmt.getText(_cursorIndexOfCategory);
          }
          // The flag is stored as an integer, and any non-zero value counts as true. NULL reads as
          // 0, which gives false.
          final boolean _tmpCreateKdsCommand;
          final int _tmp_14;
          _tmp_14 = (int) (_stmt.getLong(_cursorIndexOfCreateKdsCommand));
          _tmpCreateKdsCommand = _tmp_14 != 0;
          final String _tmpSeparationName;
          if (_stmt.isNull(_cursorIndexOfSeparationName)) {
            _tmpSeparationName = null;
          } else {
            _tmpSeparationName = _stmt.getText(_cursorIndexOfSeparationName);
          }
          // The arguments are positional and must stay in the exact order of the DBOrderItem
          // constructor parameters. Swapping two fields of the same type would compile but mix up
          // the data.
          _result.add(new DBOrderItem(_tmpId,_tmpOrderId,_tmpParentId,_tmpParentSku,_tmpProductId,_tmpOptionId,_tmpName,_tmpState,_tmpItemType,_tmpSectionTitle,_tmpServing,_tmpServingUnit,_tmpQuantity,_tmpTotalPrice,_tmpCurrencyCode,_tmpSpecialInstructions,_tmpUpdatedAt,_tmpCreatedAt,_tmpTaxes,_tmpSku,_tmpTransferCount,_tmpMenuId,_tmpDbSyncStatus,_tmpTotalUnits,_tmpCommandAt,_tmpCommandBy,_tmpCommandByName,_tmpProductPrice,_tmpCategory,_tmpCreateKdsCommand,_tmpSeparationName));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<DBOrderItemLogic> filterLogicByOrder(final String orderId) {
    // Selects only five columns for the lighter DBOrderItemLogic view instead of the full row.
    final String _sql = "SELECT id, orderId, state, itemType, totalPrice FROM order_item_table WHERE orderId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null orderId binds NULL, and "orderId = NULL" is never true in SQL, so the result is
        // an empty list rather than the rows whose orderId is null.
        if (orderId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, orderId);
        }
        // These fixed positions follow the column order in the SELECT above, 0 for id through 4
        // for totalPrice. Reordering that list requires changing these indices to match.
        final int _cursorIndexOfId = 0;
        final int _cursorIndexOfOrderId = 1;
        final int _cursorIndexOfState = 2;
        final int _cursorIndexOfItemType = 3;
        final int _cursorIndexOfTotalPrice = 4;
        final List<DBOrderItemLogic> _result = new ArrayList<DBOrderItemLogic>();
        while (_stmt.step()) {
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
          // Same rule as the full query: a NULL totalPrice reads as 0 and the cast to int keeps
          // only the low 32 bits.
          final int _tmpTotalPrice;
          final long _tmp_2;
          _tmp_2 = _stmt.getLong(_cursorIndexOfTotalPrice);
          _tmpTotalPrice = (int) (_tmp_2);
          // Arguments follow the DBOrderItemLogic constructor order.
          _result.add(new DBOrderItemLogic(_tmpId,_tmpOrderId,_tmpState,_tmpItemType,_tmpTotalPrice));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<DBOrderItem> filterUpdateAtCreatedAtBetween(final long firstDate, final long lastDate) {
    // Both bounds are inclusive, and a row matches when either its updatedAt or its createdAt
    // falls in the range. For the range 100 to 200, a row created at 50 and updated at 150 is
    // returned. A row whose timestamps are both NULL never matches. If firstDate is greater than
    // lastDate, no row matches.
    final String _sql = "SELECT * FROM order_item_table WHERE (updatedAt >= ? AND updatedAt <= ?) OR (createdAt >= ? AND createdAt <= ?)";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The query has four placeholders, so firstDate and lastDate are each bound twice:
        // positions 1 and 2 for updatedAt, and 3 and 4 for createdAt. The values must be in the
        // same integer form the timestamp columns store.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, firstDate);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, lastDate);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, firstDate);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, lastDate);
        // Column positions are resolved by name because of "SELECT *". A column missing from the
        // table throws before any row is read.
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
        final List<DBOrderItem> _result = new ArrayList<DBOrderItem>();
        // The mapping below matches filterByOrderIds column for column, so changes to the table
        // must be applied to both methods.
        while (_stmt.step()) {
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
          final BigDecimal _tmpServing;
          final Double _tmp_2;
          if (_stmt.isNull(_cursorIndexOfServing)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getDouble(_cursorIndexOfServing);
          }
          _tmpServing = __converters.toBigDecimal(_tmp_2);
          final DBOrderItemServingUnit _tmpServingUnit;
          final String _tmp_3;
          if (_stmt.isNull(_cursorIndexOfServingUnit)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_cursorIndexOfServingUnit);
          }
          _tmpServingUnit = __dBOrderItemConverters.toDBOrderItemServingUnits(_tmp_3);
          final BigDecimal _tmpQuantity;
          final Double _tmp_4;
          if (_stmt.isNull(_cursorIndexOfQuantity)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getDouble(_cursorIndexOfQuantity);
          }
          _tmpQuantity = __converters.toBigDecimal(_tmp_4);
          final int _tmpTotalPrice;
          final long _tmp_5;
          _tmp_5 = _stmt.getLong(_cursorIndexOfTotalPrice);
          // NULL reads as 0, and values beyond int range wrap, as in the other totalPrice reads.
          _tmpTotalPrice = (int) (_tmp_5);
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
          final Date _tmpUpdatedAt;
          final Long _tmp_6;
          if (_stmt.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getLong(_cursorIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_6);
          final Date _tmpCreatedAt;
          final Long _tmp_7;
          if (_stmt.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getLong(_cursorIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_7);
          final List<String> _tmpTaxes;
          final String _tmp_8;
          if (_stmt.isNull(_cursorIndexOfTaxes)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _stmt.getText(_cursorIndexOfTaxes);
          }
          _tmpTaxes = __converters.fromString(_tmp_8);
          final String _tmpSku;
          if (_stmt.isNull(_cursorIndexOfSku)) {
            _tmpSku = null;
          } else {
            _tmpSku = _stmt.getText(_cursorIndexOfSku);
          }
          final int _tmpTransferCount;
          final long _tmp_9;
          _tmp_9 = _stmt.getLong(_cursorIndexOfTransferCount);
          // NULL reads as 0, and the cast to int keeps only the low 32 bits.
          _tmpTransferCount = (int) (_tmp_9);
          final String _tmpMenuId;
          if (_stmt.isNull(_cursorIndexOfMenuId)) {
            _tmpMenuId = null;
          } else {
            _tmpMenuId = _stmt.getText(_cursorIndexOfMenuId);
          }
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_10;
          if (_stmt.isNull(_cursorIndexOfDbSyncStatus)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _stmt.getText(_cursorIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_10);
          final BigDecimal _tmpTotalUnits;
          final Double _tmp_11;
          if (_stmt.isNull(_cursorIndexOfTotalUnits)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _stmt.getDouble(_cursorIndexOfTotalUnits);
          }
          _tmpTotalUnits = __converters.toBigDecimal(_tmp_11);
          final Date _tmpCommandAt;
          final Long _tmp_12;
          if (_stmt.isNull(_cursorIndexOfCommandAt)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _stmt.getLong(_cursorIndexOfCommandAt);
          }
          _tmpCommandAt = __converters.fromTimestamp(_tmp_12);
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
          final BigDecimal _tmpProductPrice;
          final Double _tmp_13;
          if (_stmt.isNull(_cursorIndexOfProductPrice)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _stmt.getDouble(_cursorIndexOfProductPrice);
          }
          _tmpProductPrice = __converters.toBigDecimal(_tmp_13);
          final String _tmpCategory;
          if (_stmt.isNull(_cursorIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _stmt.getText(_cursorIndexOfCategory);
          }
          final boolean _tmpCreateKdsCommand;
          final int _tmp_14;
          // Any non-zero integer means true, and NULL means false.
          _tmp_14 = (int) (_stmt.getLong(_cursorIndexOfCreateKdsCommand));
          _tmpCreateKdsCommand = _tmp_14 != 0;
          final String _tmpSeparationName;
          if (_stmt.isNull(_cursorIndexOfSeparationName)) {
            _tmpSeparationName = null;
          } else {
            _tmpSeparationName = _stmt.getText(_cursorIndexOfSeparationName);
          }
          // Constructor order must match DBOrderItem exactly, the same as in filterByOrderIds.
          _result.add(new DBOrderItem(_tmpId,_tmpOrderId,_tmpParentId,_tmpParentSku,_tmpProductId,_tmpOptionId,_tmpName,_tmpState,_tmpItemType,_tmpSectionTitle,_tmpServing,_tmpServingUnit,_tmpQuantity,_tmpTotalPrice,_tmpCurrencyCode,_tmpSpecialInstructions,_tmpUpdatedAt,_tmpCreatedAt,_tmpTaxes,_tmpSku,_tmpTransferCount,_tmpMenuId,_tmpDbSyncStatus,_tmpTotalUnits,_tmpCommandAt,_tmpCommandBy,_tmpCommandByName,_tmpProductPrice,_tmpCategory,_tmpCreateKdsCommand,_tmpSeparationName));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

}
