package io.dradazo.parrot_pos.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteStatement;

import io.dradazo.parrot_pos.database.Converters;
import io.dradazo.parrot_pos.database.models.DBOrderItem;
import io.dradazo.parrot_pos.database.models.DBOrderItemConverters;

/**
 * This class maps DBOrderItem to `order_item_table`. Each adapter pairs one SQL string with a
 * bind() that fills its ? placeholders by 1-based position. The bind indices must follow the
 * column order written in the SQL exactly. Adding, removing or reordering a column means changing
 * every query and every bind() below in the same way, or values will land in the wrong columns.
 */
public final class OrderItemDao_Impl implements OrderItemDao {
  private final RoomDatabase __db;

  /**
   * These two converter instances are shared by every adapter in the class. Each field that needs
   * a converter must go through the same one on every path, or rows written by different
   * operations would store that field in different forms.
   */
  private final DBOrderItemConverters __dBOrderItemConverters = new DBOrderItemConverters();

  private final Converters __converters = new Converters();

  private final EntityInsertAdapter<DBOrderItem> __insertAdapterOfDBOrderItem;

  private final EntityInsertAdapter<DBOrderItem> __insertAdapterOfDBOrderItem_1;

  private final EntityInsertAdapter<DBOrderItem> __insertAdapterOfDBOrderItem_2;

  private final EntityDeleteOrUpdateAdapter<DBOrderItem> __deleteAdapterOfDBOrderItem;

  private final EntityDeleteOrUpdateAdapter<DBOrderItem> __updateAdapterOfDBOrderItem;

  private final EntityDeleteOrUpdateAdapter<DBOrderItem> __updateAdapterOfDBOrderItem_1;

  private final EntityUpsertAdapter<DBOrderItem> __upsertAdapterOfDBOrderItem;

  public OrderItemDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDBOrderItem = new EntityInsertAdapter<DBOrderItem>() {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR REPLACE, a row whose key already exists is deleted and the new one is inserted.
        // Every column then takes the value from this entity, so fields that are null here
        // overwrite any stored values with NULL.
        return "INSERT OR REPLACE INTO `order_item_table` (`id`,`orderId`,`parentId`,`parentSku`,`productId`,`optionId`,`name`,`state`,`itemType`,`sectionTitle`,`serving`,`servingUnit`,`quantity`,`totalPrice`,`currencyCode`,`specialInstructions`,`updatedAt`,`createdAt`,`taxes`,`sku`,`transferCount`,`menuId`,`dbSyncStatus`,`totalUnits`,`commandAt`,`commandBy`,`commandByName`,`productPrice`,`category`,`createKdsCommand`,`separationName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Positions 1 to 31 match the 31 columns in the order the INSERT lists them. Nullable
      // reference fields bind NULL when absent. totalPrice, transferCount and createKdsCommand are
      // bound directly and are never NULL.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBOrderItem entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getOrderId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getOrderId());
        }
        if (entity.getParentId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getParentId());
        }
        if (entity.getParentSku() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getParentSku());
        }
        if (entity.getProductId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getProductId());
        }
        if (entity.getOptionId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getOptionId());
        }
        if (entity.getName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getName());
        }
        // A null return from the converter is stored as NULL, the same way a missing plain field
        // is.
        final String _tmp = __dBOrderItemConverters.fromDBOrderItemState(entity.getState());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp);
        }
        final String _tmp_1 = __dBOrderItemConverters.fromDBOrderItemType(entity.getItemType());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp_1);
        }
        if (entity.getSectionTitle() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getSectionTitle());
        }
        // The BigDecimal is stored as a REAL through a Double. Digits beyond double precision are
        // lost, so a value such as 0.1 is written as the nearest binary double and not as an exact
        // decimal.
        final Double _tmp_2 = __converters.fromBigDecimal(entity.getServing());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, _tmp_2);
        }
        final String _tmp_3 = __dBOrderItemConverters.fromDBOrderItemServingUnits(entity.getServingUnit());
        if (_tmp_3 == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, _tmp_3);
        }
        final Double _tmp_4 = __converters.fromBigDecimal(entity.getQuantity());
        if (_tmp_4 == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, _tmp_4);
        }
        // totalPrice goes in as an integer with no conversion and no null check. The getter's
        // value is stored as it is.
        statement.bindLong(14, entity.getTotalPrice());
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getCurrencyCode());
        }
        if (entity.getSpecialInstructions() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getSpecialInstructions());
        }
        // Dates are stored as the Long returned by dateToTimestamp, and a null result becomes
        // NULL.
        final Long _tmp_5 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_5 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_5);
        }
        final Long _tmp_6 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_6 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_6);
        }
        // taxes is stored as a text value built by toDBJson. A null result from the converter
        // becomes NULL.
        final String _tmp_7 = __converters.toDBJson(entity.getTaxes());
        if (_tmp_7 == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, _tmp_7);
        }
        if (entity.getSku() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getSku());
        }
        statement.bindLong(21, entity.getTransferCount());
        if (entity.getMenuId() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getMenuId());
        }
        final String _tmp_8 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_8 == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, _tmp_8);
        }
        final Double _tmp_9 = __converters.fromBigDecimal(entity.getTotalUnits());
        if (_tmp_9 == null) {
          statement.bindNull(24);
        } else {
          statement.bindDouble(24, _tmp_9);
        }
        final Long _tmp_10 = __converters.dateToTimestamp(entity.getCommandAt());
        if (_tmp_10 == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, _tmp_10);
        }
        if (entity.getCommandBy() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getCommandBy());
        }
        if (entity.getCommandByName() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getCommandByName());
        }
        final Double _tmp_11 = __converters.fromBigDecimal(entity.getProductPrice());
        if (_tmp_11 == null) {
          statement.bindNull(28);
        } else {
          statement.bindDouble(28, _tmp_11);
        }
        if (entity.getCategory() == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, entity.getCategory());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        statement.bindLong(30, entity.getCreateKdsCommand() ? 1L : 0L);
        if (entity.getSeparationName() == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, entity.getSeparationName());
        }
      }
    };
    this.__insertAdapterOfDBOrderItem_1 = new EntityInsertAdapter<DBOrderItem>() {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR IGNORE, a duplicate key leaves the existing row untouched and inserts nothing,
        // without an error.
        return "INSERT OR IGNORE INTO `order_item_table` (`id`,`orderId`,`parentId`,`parentSku`,`productId`,`optionId`,`name`,`state`,`itemType`,`sectionTitle`,`serving`,`servingUnit`,`quantity`,`totalPrice`,`currencyCode`,`specialInstructions`,`updatedAt`,`createdAt`,`taxes`,`sku`,`transferCount`,`menuId`,`dbSyncStatus`,`totalUnits`,`commandAt`,`commandBy`,`commandByName`,`productPrice`,`category`,`createKdsCommand`,`separationName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // This bind() matches the OR REPLACE insert position for position. Only the conflict clause
      // in createQuery() differs.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBOrderItem entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getOrderId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getOrderId());
        }
        if (entity.getParentId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getParentId());
        }
        if (entity.getParentSku() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getParentSku());
        }
        if (entity.getProductId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getProductId());
        }
        if (entity.getOptionId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getOptionId());
        }
        if (entity.getName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getName());
        }
        final String _tmp = __dBOrderItemConverters.fromDBOrderItemState(entity.getState());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp);
        }
        final String _tmp_1 = __dBOrderItemConverters.fromDBOrderItemType(entity.getItemType());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp_1);
        }
        if (entity.getSectionTitle() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getSectionTitle());
        }
        final Double _tmp_2 = __converters.fromBigDecimal(entity.getServing());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, _tmp_2);
        }
        final String _tmp_3 = __dBOrderItemConverters.fromDBOrderItemServingUnits(entity.getServingUnit());
        if (_tmp_3 == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, _tmp_3);
        }
        final Double _tmp_4 = __converters.fromBigDecimal(entity.getQuantity());
        if (_tmp_4 == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, _tmp_4);
        }
        statement.bindLong(14, entity.getTotalPrice());
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getCurrencyCode());
        }
        if (entity.getSpecialInstructions() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getSpecialInstructions());
        }
        final Long _tmp_5 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_5 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_5);
        }
        final Long _tmp_6 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_6 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_6);
        }
        final String _tmp_7 = __converters.toDBJson(entity.getTaxes());
        if (_tmp_7 == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, _tmp_7);
        }
        if (entity.getSku() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getSku());
        }
        statement.bindLong(21, entity.getTransferCount());
        if (entity.getMenuId() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getMenuId());
        }
        final String _tmp_8 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_8 == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, _tmp_8);
        }
        final Double _tmp_9 = __converters.fromBigDecimal(entity.getTotalUnits());
        if (_tmp_9 == null) {
          statement.bindNull(24);
        } else {
          statement.bindDouble(24, _tmp_9);
        }
        final Long _tmp_10 = __converters.dateToTimestamp(entity.getCommandAt());
        if (_tmp_10 == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, _tmp_10);
        }
        if (entity.getCommandBy() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getCommandBy());
        }
        if (entity.getCommandByName() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getCommandByName());
        }
        final Double _tmp_11 = __converters.fromBigDecimal(entity.getProductPrice());
        if (_tmp_11 == null) {
          statement.bindNull(28);
        } else {
          statement.bindDouble(28, _tmp_11);
        }
        if (entity.getCategory() == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, entity.getCategory());
        }
        statement.bindLong(30, entity.getCreateKdsCommand() ? 1L : 0L);
        if (entity.getSeparationName() == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, entity.getSeparationName());
        }
      }
    };
    this.__insertAdapterOfDBOrderItem_2 = new EntityInsertAdapter<DBOrderItem>() {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR ABORT, a duplicate key or other constraint failure raises an error, and SQLite
        // rolls back the effects of this statement.
        return "INSERT OR ABORT INTO `order_item_table` (`id`,`orderId`,`parentId`,`parentSku`,`productId`,`optionId`,`name`,`state`,`itemType`,`sectionTitle`,`serving`,`servingUnit`,`quantity`,`totalPrice`,`currencyCode`,`specialInstructions`,`updatedAt`,`createdAt`,`taxes`,`sku`,`transferCount`,`menuId`,`dbSyncStatus`,`totalUnits`,`commandAt`,`commandBy`,`commandByName`,`productPrice`,`category`,`createKdsCommand`,`separationName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // This bind() has the same 31-position layout as the other inserts.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBOrderItem entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getOrderId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getOrderId());
        }
        if (entity.getParentId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getParentId());
        }
        if (entity.getParentSku() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getParentSku());
        }
        if (entity.getProductId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getProductId());
        }
        if (entity.getOptionId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getOptionId());
        }
        if (entity.getName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getName());
        }
        final String _tmp = __dBOrderItemConverters.fromDBOrderItemState(entity.getState());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp);
        }
        final String _tmp_1 = __dBOrderItemConverters.fromDBOrderItemType(entity.getItemType());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp_1);
        }
        if (entity.getSectionTitle() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getSectionTitle());
        }
        final Double _tmp_2 = __converters.fromBigDecimal(entity.getServing());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, _tmp_2);
        }
        final String _tmp_3 = __dBOrderItemConverters.fromDBOrderItemServingUnits(entity.getServingUnit());
        if (_tmp_3 == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, _tmp_3);
        }
        final Double _tmp_4 = __converters.fromBigDecimal(entity.getQuantity());
        if (_tmp_4 == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, _tmp_4);
        }
        statement.bindLong(14, entity.getTotalPrice());
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getCurrencyCode());
        }
        if (entity.getSpecialInstructions() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getSpecialInstructions());
        }
        final Long _tmp_5 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_5 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_5);
        }
        final Long _tmp_6 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_6 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_6);
        }
        final String _tmp_7 = __converters.toDBJson(entity.getTaxes());
        if (_tmp_7 == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, _tmp_7);
        }
        if (entity.getSku() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getSku());
        }
        statement.bindLong(21, entity.getTransferCount());
        if (entity.getMenuId() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getMenuId());
        }
        final String _tmp_8 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_8 == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, _tmp_8);
        }
        final Double _tmp_9 = __converters.fromBigDecimal(entity.getTotalUnits());
        if (_tmp_9 == null) {
          statement.bindNull(24);
        } else {
          statement.bindDouble(24, _tmp_9);
        }
        final Long _tmp_10 = __converters.dateToTimestamp(entity.getCommandAt());
        if (_tmp_10 == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, _tmp_10);
        }
        if (entity.getCommandBy() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getCommandBy());
        }
        if (entity.getCommandByName() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getCommandByName());
        }
        final Double _tmp_11 = __converters.fromBigDecimal(entity.getProductPrice());
        if (_tmp_11 == null) {
          statement.bindNull(28);
        } else {
          statement.bindDouble(28, _tmp_11);
        }
        if (entity.getCategory() == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, entity.getCategory());
        }
        statement.bindLong(30, entity.getCreateKdsCommand() ? 1L : 0L);
        if (entity.getSeparationName() == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, entity.getSeparationName());
        }
      }
    };
    this.__deleteAdapterOfDBOrderItem = new EntityDeleteOrUpdateAdapter<DBOrderItem>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Only `id` identifies the row to delete, so the other fields of the entity passed in are
        // ignored. A null id binds NULL, which matches no row.
        return "DELETE FROM `order_item_table` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBOrderItem entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfDBOrderItem = new EntityDeleteOrUpdateAdapter<DBOrderItem>() {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR REPLACE, if writing the new column values breaks a UNIQUE constraint, SQLite
        // deletes the other conflicting rows and then applies the update, instead of failing.
        return "UPDATE OR REPLACE `order_item_table` SET `id` = ?,`orderId` = ?,`parentId` = ?,`parentSku` = ?,`productId` = ?,`optionId` = ?,`name` = ?,`state` = ?,`itemType` = ?,`sectionTitle` = ?,`serving` = ?,`servingUnit` = ?,`quantity` = ?,`totalPrice` = ?,`currencyCode` = ?,`specialInstructions` = ?,`updatedAt` = ?,`createdAt` = ?,`taxes` = ?,`sku` = ?,`transferCount` = ?,`menuId` = ?,`dbSyncStatus` = ?,`totalUnits` = ?,`commandAt` = ?,`commandBy` = ?,`commandByName` = ?,`productPrice` = ?,`category` = ?,`createKdsCommand` = ?,`separationName` = ? WHERE `id` = ?";
      }

      // Positions 1 to 31 follow the SET list in order, and position 32 is the WHERE id.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBOrderItem entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getOrderId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getOrderId());
        }
        if (entity.getParentId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getParentId());
        }
        if (entity.getParentSku() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getParentSku());
        }
        if (entity.getProductId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getProductId());
        }
        if (entity.getOptionId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getOptionId());
        }
        if (entity.getName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getName());
        }
        final String _tmp = __dBOrderItemConverters.fromDBOrderItemState(entity.getState());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp);
        }
        final String _tmp_1 = __dBOrderItemConverters.fromDBOrderItemType(entity.getItemType());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp_1);
        }
        if (entity.getSectionTitle() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getSectionTitle());
        }
        final Double _tmp_2 = __converters.fromBigDecimal(entity.getServing());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, _tmp_2);
        }
        final String _tmp_3 = __dBOrderItemConverters.fromDBOrderItemServingUnits(entity.getServingUnit());
        if (_tmp_3 == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, _tmp_3);
        }
        final Double _tmp_4 = __converters.fromBigDecimal(entity.getQuantity());
        if (_tmp_4 == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, _tmp_4);
        }
        statement.bindLong(14, entity.getTotalPrice());
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getCurrencyCode());
        }
        if (entity.getSpecialInstructions() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getSpecialInstructions());
        }
        final Long _tmp_5 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_5 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_5);
        }
        final Long _tmp_6 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_6 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_6);
        }
        final String _tmp_7 = __converters.toDBJson(entity.getTaxes());
        if (_tmp_7 == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, _tmp_7);
        }
        if (entity.getSku() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getSku());
        }
        statement.bindLong(21, entity.getTransferCount());
        if (entity.getMenuId() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getMenuId());
        }
        final String _tmp_8 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_8 == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, _tmp_8);
        }
        final Double _tmp_9 = __converters.fromBigDecimal(entity.getTotalUnits());
        if (_tmp_9 == null) {
          statement.bindNull(24);
        } else {
          statement.bindDouble(24, _tmp_9);
        }
        final Long _tmp_10 = __converters.dateToTimestamp(entity.getCommandAt());
        if (_tmp_10 == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, _tmp_10);
        }
        if (entity.getCommandBy() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getCommandBy());
        }
        if (entity.getCommandByName() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getCommandByName());
        }
        final Double _tmp_11 = __converters.fromBigDecimal(entity.getProductPrice());
        if (_tmp_11 == null) {
          statement.bindNull(28);
        } else {
          statement.bindDouble(28, _tmp_11);
        }
        if (entity.getCategory() == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, entity.getCategory());
        }
        statement.bindLong(30, entity.getCreateKdsCommand() ? 1L : 0L);
        if (entity.getSeparationName() == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, entity.getSeparationName());
        }
        // Index 32 fills the WHERE `id` = ? placeholder, while index 1 fills SET `id`. Both take
        // the same getId(), so the update writes the id back unchanged and targets the row that
        // has it. A null id updates nothing, because `id` = NULL never matches.
        if (entity.getId() == null) {
          statement.bindNull(32);
        } else {
          statement.bindText(32, entity.getId());
        }
      }
    };
    this.__updateAdapterOfDBOrderItem_1 = new EntityDeleteOrUpdateAdapter<DBOrderItem>() {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR IGNORE, an update that would break a constraint is skipped for that row without
        // an error. Callers cannot tell a skipped row from a row that did not exist.
        return "UPDATE OR IGNORE `order_item_table` SET `id` = ?,`orderId` = ?,`parentId` = ?,`parentSku` = ?,`productId` = ?,`optionId` = ?,`name` = ?,`state` = ?,`itemType` = ?,`sectionTitle` = ?,`serving` = ?,`servingUnit` = ?,`quantity` = ?,`totalPrice` = ?,`currencyCode` = ?,`specialInstructions` = ?,`updatedAt` = ?,`createdAt` = ?,`taxes` = ?,`sku` = ?,`transferCount` = ?,`menuId` = ?,`dbSyncStatus` = ?,`totalUnits` = ?,`commandAt` = ?,`commandBy` = ?,`commandByName` = ?,`productPrice` = ?,`category` = ?,`createKdsCommand` = ?,`separationName` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBOrderItem entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getOrderId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getOrderId());
        }
        if (entity.getParentId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getParentId());
        }
        if (entity.getParentSku() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getParentSku());
        }
        if (entity.getProductId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getProductId());
        }
        if (entity.getOptionId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getOptionId());
        }
        if (entity.getName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getName());
        }
        final String _tmp = __dBOrderItemConverters.fromDBOrderItemState(entity.getState());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp);
        }
        final String _tmp_1 = __dBOrderItemConverters.fromDBOrderItemType(entity.getItemType());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp_1);
        }
        if (entity.getSectionTitle() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getSectionTitle());
        }
        final Double _tmp_2 = __converters.fromBigDecimal(entity.getServing());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, _tmp_2);
        }
        final String _tmp_3 = __dBOrderItemConverters.fromDBOrderItemServingUnits(entity.getServingUnit());
        if (_tmp_3 == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, _tmp_3);
        }
        final Double _tmp_4 = __converters.fromBigDecimal(entity.getQuantity());
        if (_tmp_4 == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, _tmp_4);
        }
        statement.bindLong(14, entity.getTotalPrice());
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getCurrencyCode());
        }
        if (entity.getSpecialInstructions() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getSpecialInstructions());
        }
        final Long _tmp_5 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_5 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_5);
        }
        final Long _tmp_6 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_6 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_6);
        }
        final String _tmp_7 = __converters.toDBJson(entity.getTaxes());
        if (_tmp_7 == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, _tmp_7);
        }
        if (entity.getSku() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getSku());
        }
        statement.bindLong(21, entity.getTransferCount());
        if (entity.getMenuId() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getMenuId());
        }
        final String _tmp_8 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_8 == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, _tmp_8);
        }
        final Double _tmp_9 = __converters.fromBigDecimal(entity.getTotalUnits());
        if (_tmp_9 == null) {
          statement.bindNull(24);
        } else {
          statement.bindDouble(24, _tmp_9);
        }
        final Long _tmp_10 = __converters.dateToTimestamp(entity.getCommandAt());
        if (_tmp_10 == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, _tmp_10);
        }
        if (entity.getCommandBy() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getCommandBy());
        }
        if (entity.getCommandByName() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getCommandByName());
        }
        final Double _tmp_11 = __converters.fromBigDecimal(entity.getProductPrice());
        if (_tmp_11 == null) {
          statement.bindNull(28);
        } else {
          statement.bindDouble(28, _tmp_11);
        }
        if (entity.getCategory() == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, entity.getCategory());
        }
        statement.bindLong(30, entity.getCreateKdsCommand() ? 1L : 0L);
        if (entity.getSeparationName() == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, entity.getSeparationName());
        }
        // Index 32 is the WHERE placeholder and reuses getId(). When the id is null, this binds
        // NULL and the UPDATE OR IGNORE touches no row.
        if (entity.getId() == null) {
          statement.bindNull(32);
        } else {
          statement.bindText(32, entity.getId());
        }
      }
    };
    // The upsert pairs a plain INSERT with an UPDATE keyed on `id`. Room tries the insert first
    // and falls back to the update only when the insert hits a unique-constraint conflict. Unlike
    // INSERT OR REPLACE, the existing row is updated in place and is not deleted and re-inserted.
    this.__upsertAdapterOfDBOrderItem = new EntityUpsertAdapter<DBOrderItem>(new EntityInsertAdapter<DBOrderItem>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `order_item_table` (`id`,`orderId`,`parentId`,`parentSku`,`productId`,`optionId`,`name`,`state`,`itemType`,`sectionTitle`,`serving`,`servingUnit`,`quantity`,`totalPrice`,`currencyCode`,`specialInstructions`,`updatedAt`,`createdAt`,`taxes`,`sku`,`transferCount`,`menuId`,`dbSyncStatus`,`totalUnits`,`commandAt`,`commandBy`,`commandByName`,`productPrice`,`category`,`createKdsCommand`,`separationName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // This bind() has the same 31-position layout as the inserts above. The upsert's insert and
      // update must agree on how each field is converted, or the same entity would be stored
      // differently depending on which path ran.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBOrderItem entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getOrderId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getOrderId());
        }
        if (entity.getParentId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getParentId());
        }
        if (entity.getParentSku() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getParentSku());
        }
        if (entity.getProductId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getProductId());
        }
        if (entity.getOptionId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getOptionId());
        }
        if (entity.getName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getName());
        }
        final String _tmp = __dBOrderItemConverters.fromDBOrderItemState(entity.getState());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp);
        }
        final String _tmp_1 = __dBOrderItemConverters.fromDBOrderItemType(entity.getItemType());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp_1);
        }
        if (entity.getSectionTitle() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getSectionTitle());
        }
        final Double _tmp_2 = __converters.fromBigDecimal(entity.getServing());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, _tmp_2);
        }
        final String _tmp_3 = __dBOrderItemConverters.fromDBOrderItemServingUnits(entity.getServingUnit());
        if (_tmp_3 == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, _tmp_3);
        }
        final Double _tmp_4 = __converters.fromBigDecimal(entity.getQuantity());
        if (_tmp_4 == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, _tmp_4);
        }
        statement.bindLong(14, entity.getTotalPrice());
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getCurrencyCode());
        }
        if (entity.getSpecialInstructions() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getSpecialInstructions());
        }
        final Long _tmp_5 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_5 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_5);
        }
        final Long _tmp_6 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_6 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_6);
        }
        final String _tmp_7 = __converters.toDBJson(entity.getTaxes());
        if (_tmp_7 == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, _tmp_7);
        }
        if (entity.getSku() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getSku());
        }
        statement.bindLong(21, entity.getTransferCount());
        if (entity.getMenuId() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getMenuId());
        }
        final String _tmp_8 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_8 == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, _tmp_8);
        }
        final Double _tmp_9 = __converters.fromBigDecimal(entity.getTotalUnits());
        if (_tmp_9 == null) {
          statement.bindNull(24);
        } else {
          statement.bindDouble(24, _tmp_9);
        }
        final Long _tmp_10 = __converters.dateToTimestamp(entity.getCommandAt());
        if (_tmp_10 == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, _tmp_10);
        }
        if (entity.getCommandBy() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getCommandBy());
        }
        if (entity.getCommandByName() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getCommandByName());
        }
        final Double _tmp_11 = __converters.fromBigDecimal(entity.getProductPrice());
        if (_tmp_11 == null) {
          statement.bindNull(28);
        } else {
          statement.bindDouble(28, _tmp_11);
        }
        if (entity.getCategory() == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, entity.getCategory());
        }
        statement.bindLong(30, entity.getCreateKdsCommand() ? 1L : 0L);
        if (entity.getSeparationName() == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, entity.getSeparationName());
        }
      }
    }, new EntityDeleteOrUpdateAdapter<DBOrderItem>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The update half of the upsert has no conflict clause. Room runs it only after the plain
        // INSERT above fails on a unique constraint. If this UPDATE also breaks a constraint, for
        // example by changing the id to one that already exists, the error goes back to the
        // caller.
        return "UPDATE `order_item_table` SET `id` = ?,`orderId` = ?,`parentId` = ?,`parentSku` = ?,`productId` = ?,`optionId` = ?,`name` = ?,`state` = ?,`itemType` = ?,`sectionTitle` = ?,`serving` = ?,`servingUnit` = ?,`quantity` = ?,`totalPrice` = ?,`currencyCode` = ?,`specialInstructions` = ?,`updatedAt` = ?,`createdAt` = ?,`taxes` = ?,`sku` = ?,`transferCount` = ?,`menuId` = ?,`dbSyncStatus` = ?,`totalUnits` = ?,`commandAt` = ?,`commandBy` = ?,`commandByName` = ?,`productPrice` = ?,`category` = ?,`createKdsCommand` = ?,`separationName` = ? WHERE `id` = ?";
      }

      // The SET values are bound at positions 1 to 31 and the key at position 32, the same as the
      // standalone update adapters.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBOrderItem entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getOrderId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getOrderId());
        }
        if (entity.getParentId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getParentId());
        }
        if (entity.getParentSku() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getParentSku());
        }
        if (entity.getProductId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getProductId());
        }
        if (entity.getOptionId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getOptionId());
        }
        if (entity.getName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getName());
        }
        final String _tmp = __dBOrderItemConverters.fromDBOrderItemState(entity.getState());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp);
        }
        final String _tmp_1 = __dBOrderItemConverters.fromDBOrderItemType(entity.getItemType());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp_1);
        }
        if (entity.getSectionTitle() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getSectionTitle());
        }
        final Double _tmp_2 = __converters.fromBigDecimal(entity.getServing());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, _tmp_2);
        }
        final String _tmp_3 = __dBOrderItemConverters.fromDBOrderItemServingUnits(entity.getServingUnit());
        if (_tmp_3 == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, _tmp_3);
        }
        final Double _tmp_4 = __converters.fromBigDecimal(entity.getQuantity());
        if (_tmp_4 == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, _tmp_4);
        }
        statement.bindLong(14, entity.getTotalPrice());
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getCurrencyCode());
        }
        if (entity.getSpecialInstructions() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getSpecialInstructions());
        }
        final Long _tmp_5 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_5 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_5);
        }
        final Long _tmp_6 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_6 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_6);
        }
        final String _tmp_7 = __converters.toDBJson(entity.getTaxes());
        if (_tmp_7 == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, _tmp_7);
        }
        if (entity.getSku() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getSku());
        }
        statement.bindLong(21, entity.getTransferCount());
        if (entity.getMenuId() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getMenuId());
        }
        final String _tmp_8 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_8 == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, _tmp_8);
        }
        final Double _tmp_9 = __converters.fromBigDecimal(entity.getTotalUnits());
        if (_tmp_9 == null) {
          statement.bindNull(24);
        } else {
          statement.bindDouble(24, _tmp_9);
        }
        final Long _tmp_10 = __converters.dateToTimestamp(entity.getCommandAt());
        if (_tmp_10 == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, _tmp_10);
        }
        if (entity.getCommandBy() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getCommandBy());
        }
        if (entity.getCommandByName() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getCommandByName());
        }
        final Double _tmp_11 = __converters.fromBigDecimal(entity.getProductPrice());
        if (_tmp_11 == null) {
          statement.bindNull(28);
        } else {
          statement.bindDouble(28, _tmp_11);
        }
        if (entity.getCategory() == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, entity.getCategory());
        }
        statement.bindLong(30, entity.getCreateKdsCommand() ? 1L : 0L);
        if (entity.getSeparationName() == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, entity.getSeparationName());
        }
        // Index 32 is the WHERE `id` = ? placeholder. The row is found by the entity's own id, so
        // the SET clause can never move a row to a new id. A null id matches no row, because `id`
        // = NULL is never true in SQL.
        if (entity.getId() == null) {
          statement.bindNull(32);
        } else {
          statement.bindText(32, entity.getId());
        }
      }
    });
  }
}
