package io.dradazo.parrot_pos.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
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

import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of {@link OrderItemDao}.
 */
public final class OrderItemDao_Impl implements OrderItemDao {
  /**
   * Room database that owns the connections every method below runs on; writes go through
   * DBUtil.performBlocking with a writable, transactional connection.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter used by insert and both insertAll overloads; its conflict rule is set where it
   * is built, not here.
   */
  private final EntityInsertAdapter<DBOrderItem> __insertAdapterOfDBOrderItem;

  /**
   * Second insert adapter, used only by insertIgnore and insertIgnoreAll, so those differ from
   * insert only in this adapter's conflict rule.
   */
  private final EntityInsertAdapter<DBOrderItem> __insertAdapterOfDBOrderItem_1;

  private final EntityDeleteOrUpdateAdapter<DBOrderItem> __deleteAdapterOfDBOrderItem;

  private final EntityDeleteOrUpdateAdapter<DBOrderItem> __updateAdapterOfDBOrderItem;

  /**
   * Second update adapter, used only by updateIgnore.
   */
  private final EntityDeleteOrUpdateAdapter<DBOrderItem> __updateAdapterOfDBOrderItem_1;

  /**
   * Third insert adapter, used only by insertAbort.
   */
  private final EntityInsertAdapter<DBOrderItem> __insertAdapterOfDBOrderItem_2;

  private final EntityUpsertAdapter<DBOrderItem> __upsertAdapterOfDBOrderItem;

  private final Converters __converters = new Converters();

  private final DBOrderItemConverters __dBOrderItemConverters = new DBOrderItemConverters();

  @Override
  @NonNull
  public Flow<List<DBOrderItem>> notifySync() {
    // Column aliases fix the read order: index 0 is id through index 30 separationName, and the
    // reads below depend on that order, so adding or moving a column means renumbering every
    // getter after it.
    final String _sql = "SELECT `order_item_table`.`id` AS `id`, `order_item_table`.`orderId` AS `orderId`, `order_item_table`.`parentId` AS `parentId`, `order_item_table`.`parentSku` AS `parentSku`, `order_item_table`.`productId` AS `productId`, `order_item_table`.`optionId` AS `optionId`, `order_item_table`.`name` AS `name`, `order_item_table`.`state` AS `state`, `order_item_table`.`itemType` AS `itemType`, `order_item_table`.`sectionTitle` AS `sectionTitle`, `order_item_table`.`serving` AS `serving`, `order_item_table`.`servingUnit` AS `servingUnit`, `order_item_table`.`quantity` AS `quantity`, `order_item_table`.`totalPrice` AS `totalPrice`, `order_item_table`.`currencyCode` AS `currencyCode`, `order_item_table`.`specialInstructions` AS `specialInstructions`, `order_item_table`.`updatedAt` AS `updatedAt`, `order_item_table`.`createdAt` AS `createdAt`, `order_item_table`.`taxes` AS `taxes`, `order_item_table`.`sku` AS `sku`, `order_item_table`.`transferCount` AS `transferCount`, `order_item_table`.`menuId` AS `menuId`, `order_item_table`.`dbSyncStatus` AS `dbSyncStatus`, `order_item_table`.`totalUnits` AS `totalUnits`, `order_item_table`.`commandAt` AS `commandAt`, `order_item_table`.`commandBy` AS `commandBy`, `order_item_table`.`commandByName` AS `commandByName`, `order_item_table`.`productPrice` AS `productPrice`, `order_item_table`.`category` AS `category`, `order_item_table`.`createKdsCommand` AS `createKdsCommand`, `order_item_table`.`separationName` AS `separationName` FROM order_item_table WHERE dbSyncStatus = 'SYNC_REQUIRED'";
    // The flow watches order_item_table, so any write to that table re-runs this query, including
    // updateAllSyncRequired, which then yields an empty list.
    return FlowUtil.createFlow(__db, false, new String[] {"order_item_table"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<DBOrderItem> _result = new ArrayList<DBOrderItem>();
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
          // The state converter receives null when the column is NULL, so how a missing state maps
          // is up to DBOrderItemConverters.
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
          final Double _tmp_2;
          if (_stmt.isNull(10)) {
            _tmp_2 = null;
          } else {
            // serving, quantity, totalUnits and productPrice are stored as REAL and go through
            // Double before BigDecimal, so they carry only double precision.
            _tmp_2 = _stmt.getDouble(10);
          }
          _tmpServing = __converters.toBigDecimal(_tmp_2);
          final DBOrderItemServingUnit _tmpServingUnit;
          final String _tmp_4;
          if (_stmt.isNull(11)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(11);
          }
          _tmpServingUnit = __dBOrderItemConverters.toDBOrderItemServingUnits(_tmp_4);
          final BigDecimal _tmpQuantity;
          final Double _tmp_5;
          if (_stmt.isNull(12)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getDouble(12);
          }
          _tmpQuantity = __converters.toBigDecimal(_tmp_5);
          final int _tmpTotalPrice;
          // totalPrice is read with no null check and cast from long to int; a NULL column reads
          // as 0 and a value beyond int range wraps.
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
          final Long _tmp_7;
          if (_stmt.isNull(16)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getLong(16);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_7);
          final Date _tmpCreatedAt;
          final Long _tmp_9;
          if (_stmt.isNull(17)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _stmt.getLong(17);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_9);
          final List<String> _tmpTaxes;
          final String _tmp_11;
          if (_stmt.isNull(18)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _stmt.getText(18);
          }
          _tmpTaxes = __converters.fromString(_tmp_11);
          final String _tmpSku;
          if (_stmt.isNull(19)) {
            _tmpSku = null;
          } else {
            _tmpSku = _stmt.getText(19);
          }
          final int _tmpTransferCount;
          // transferCount is read the same way as totalPrice: NULL reads as 0 and the long is
          // narrowed to int.
          _tmpTransferCount = (int) (_stmt.getLong(20));
          final String _tmpMenuId;
          if (_stmt.isNull(21)) {
            _tmpMenuId = null;
          } else {
            _tmpMenuId = _stmt.getText(21);
          }
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_13;
          if (_stmt.isNull(22)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _stmt.getText(22);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_13);
          final BigDecimal _tmpTotalUnits;
          final Double _tmp_14;
          if (_stmt.isNull(23)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _stmt.getDouble(23);
          }
          _tmpTotalUnits = __converters.toBigDecimal(_tmp_14);
          final Date _tmpCommandAt;
          final Long _tmp_16;
          if (_stmt.isNull(24)) {
            _tmp_16 = null;
          } else {
            _tmp_16 = _stmt.getLong(24);
          }
          _tmpCommandAt = __converters.fromTimestamp(_tmp_16);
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
          final Double _tmp_17;
          if (_stmt.isNull(27)) {
            _tmp_17 = null;
          } else {
            _tmp_17 = _stmt.getDouble(27);
          }
          _tmpProductPrice = __converters.toBigDecimal(_tmp_17);
          final String _tmpCategory;
          if (_stmt.isNull(28)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _stmt.getText(28);
          }
          final boolean _tmpCreateKdsCommand;
          final int _tmp_19;
          // createKdsCommand is stored as an integer; any non-zero value reads as true and NULL
          // reads as false.
          _tmp_19 = (int) (_stmt.getLong(29));
          _tmpCreateKdsCommand = _tmp_19 != 0;
          final String _tmpSeparationName;
          if (_stmt.isNull(30)) {
            _tmpSeparationName = null;
          } else {
            _tmpSeparationName = _stmt.getText(30);
          }
          // Argument order must match the DBOrderItem constructor exactly; many neighbours share a
          // type, so a swap still compiles.
          _item = new DBOrderItem(_tmpId,_tmpOrderId,_tmpParentId,_tmpParentSku,_tmpProductId,_tmpOptionId,_tmpName,_tmpState,_tmpItemType,_tmpSectionTitle,_tmpServing,_tmpServingUnit,_tmpQuantity,_tmpTotalPrice,_tmpCurrencyCode,_tmpSpecialInstructions,_tmpUpdatedAt,_tmpCreatedAt,_tmpTaxes,_tmpSku,_tmpTransferCount,_tmpMenuId,_tmpDbSyncStatus,_tmpTotalUnits,_tmpCommandAt,_tmpCommandBy,_tmpCommandByName,_tmpProductPrice,_tmpCategory,_tmpCreateKdsCommand,_tmpSeparationName);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Marks every row DONE regardless of its current status or id, including rows written after
   * notifySync last emitted.
   */
  @Override
  public void updateAllSyncRequired() {
    final String _sql = "UPDATE order_item_table SET dbSyncStatus = 'DONE'";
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
  public void updateCommandAt(@NonNull final List<String> orderIds, @NonNull final Date commandAt) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("UPDATE order_item_table SET commandAt=");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE orderId IN (");
    // Adds one "?" per order id; an empty list gives "IN ()", which matches no rows in SQLite.
    // Very long lists can exceed SQLite's bound-parameter limit.
    StringUtil.appendPlaceholders(_stringBuilder, orderIds.size());
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // If the converter returns null, commandAt is written as NULL rather than skipping the
        // row.
        final Long _tmp = __converters.dateToTimestamp(commandAt);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        // Parameter 1 is commandAt, so order ids start at index 2; for two ids they bind to 2 and
        // 3.
        _argIndex = 2;
        for (String _item : orderIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            // A null id binds as NULL, and "IN" never matches NULL, so that entry selects nothing.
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
  public void updateState(@NonNull final List<String> ids, @NonNull final DBOrderItemState state,
      @NonNull final Date updatedAt) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("UPDATE order_item_table SET state = ");
    _stringBuilder.append("?");
    _stringBuilder.append(", updatedAt = ");
    _stringBuilder.append("?");
    _stringBuilder.append(", dbSyncStatus = 'SYNC_REQUIRED' WHERE id IN (");
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final String _tmp = __dBOrderItemConverters.fromDBOrderItemState(state);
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
        // State and updatedAt take parameters 1 and 2, so ids bind from 3; with three ids they use
        // 3, 4 and 5.
        _argIndex = 3;
        for (String _item : ids) {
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
  public void updateStateByOrder(@NonNull final String orderId, @NonNull final DBOrderItemState state,
      @NonNull final Date updatedAt) {
    final String _sql = "UPDATE order_item_table SET state = ?, updatedAt = ?, dbSyncStatus = 'SYNC_REQUIRED' WHERE orderId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final String _tmp = __dBOrderItemConverters.fromDBOrderItemState(state);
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

  @Override
  public void updateStateByOrderAndState(@NonNull final String orderId,
      @NonNull final DBOrderItemState state, @NonNull final DBOrderItemState currentState,
      @NonNull final Date updatedAt) {
    // The target state is parameter 1 and currentState is parameter 4; swapping them would turn
    // the filter into the new value.
    final String _sql = "UPDATE order_item_table SET state = ?, updatedAt = ?, dbSyncStatus = 'SYNC_REQUIRED' WHERE orderId = ? AND state =? ";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final String _tmp = __dBOrderItemConverters.fromDBOrderItemState(state);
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
        _argIndex = 4;
        final String _tmp_2 = __dBOrderItemConverters.fromDBOrderItemState(currentState);
        if (_tmp_2 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp_2);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void updateSyncRequiredById(@NonNull final List<String> ids,
      @NonNull final DBSyncStatus status) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("UPDATE order_item_table SET dbSyncStatus=");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id in (");
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final String _tmp = __converters.fromDBSyncStatus(status);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        // Status is parameter 1, so ids bind from 2.
        _argIndex = 2;
        for (String _item : ids) {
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
  public void updateSyncRequiredByRange(final long start, final long end,
      @NonNull final DBSyncStatus status) {
    // Delegates to the interface's default body, reached through DefaultImpls, with this DAO as
    // receiver.
    OrderItemDao.DefaultImpls.updateSyncRequiredByRange(this, start, end, status);
  }

  @Override
  public int updateSyncStatusByRange(final long start, final long end,
      @NonNull final DBSyncStatus firstStatus, @NonNull final DBSyncStatus secondStatus) {
    // Also a default interface body; the returned count comes from that body.
    return OrderItemDao.DefaultImpls.updateSyncStatusByRange(this, start, end, firstStatus, secondStatus);
  }

  @Override
  public int delete(@NonNull final DBOrderItem item) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __deleteAdapterOfDBOrderItem.handle(_connection, item);
    });
  }

  @Override
  public int deleteAll(@NonNull final DBOrderItem... items) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __deleteAdapterOfDBOrderItem.handleMultiple(_connection, items);
    });
  }

  @Override
  public long insert(@NonNull final DBOrderItem item) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBOrderItem.insertAndReturnId(_connection, item);
    });
  }

  @Override
  public long insertAbort(@NonNull final DBOrderItem item) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBOrderItem_2.insertAndReturnId(_connection, item);
    });
  }

  @Override
  public List<Long> insertAll(@NonNull final DBOrderItem... items) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBOrderItem.insertAndReturnIdsList(_connection, items);
    });
  }

  @Override
  public long insertIgnore(@NonNull final DBOrderItem item) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBOrderItem_1.insertAndReturnId(_connection, item);
    });
  }

  @Override
  public List<Long> insertIgnoreAll(@NonNull final DBOrderItem... items) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBOrderItem_1.insertAndReturnIdsList(_connection, items);
    });
  }

  @Override
  public int update(@NonNull final DBOrderItem item) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __updateAdapterOfDBOrderItem.handle(_connection, item);
    });
  }

  @Override
  public int updateIgnore(@NonNull final DBOrderItem item) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __updateAdapterOfDBOrderItem_1.handle(_connection, item);
    });
  }

  @Override
  public long upsert(@NonNull final DBOrderItem item) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __upsertAdapterOfDBOrderItem.upsertAndReturnId(_connection, item);
    });
  }

  @Override
  public List<Long> insertAll(@NonNull final List<? extends DBOrderItem> items) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBOrderItem.insertAndReturnIdsList(_connection, items);
    });
  }

  @Override
  public List<Long> insertIgnoreAll(@NonNull final List<? extends DBOrderItem> items) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBOrderItem_1.insertAndReturnIdsList(_connection, items);
    });
  }
}
