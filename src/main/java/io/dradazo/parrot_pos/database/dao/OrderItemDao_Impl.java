/*
 * Stores and loads DBOrderItem rows in the SQLite table order_item_table for the OrderItemDao
 * interface, using Room's RoomDatabase, statement adapters and DBUtil helpers. The constructor
 * builds one adapter per write style: replace, ignore and abort inserts, a delete by id, replace
 * and ignore updates, and an upsert that pairs a plain insert with a plain update. Each adapter
 * binds the same 31 columns in the same order, and the single-entity write methods pass their
 * argument to the matching adapter inside a blocking transaction. Read methods prepare SQL on a
 * connection, bind parameters from position 1, step through the rows, and rebuild each field
 * through the two shared converter objects. Two methods return Flows that re-run their query
 * whenever order_item_table changes, and three methods pass this object to defaults declared on
 * the interface.
 */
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
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus;
import io.dradazo.parrot_pos.database.models.DBOrderItemLogic;
import io.dradazo.parrot_pos.database.models.DBOrderItemServingUnit;
import io.dradazo.parrot_pos.database.models.DBOrderItemState;
import io.dradazo.parrot_pos.database.models.DBOrderItemType;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import androidx.room.coroutines.FlowUtil;
import io.dradazo.parrot_pos.database.models.DBOrderItemWithOrderId;
import io.dradazo.parrot_pos.database.models.sync.StatusCount;
import java.util.Iterator;
import kotlinx.coroutines.flow.Flow;

/**
 * Every field is final and set once in the constructor, so all callers of one instance share the
 * same database handle, converters and adapters. Each method prepares its own statement and closes
 * it in a finally block, so no statement outlives a call and no cursor state carries over between
 * calls.
 */
public final class OrderItemDao_Impl implements OrderItemDao {
  /**
   * The database that every method runs against. DBUtil.performBlocking and FlowUtil.createFlow
   * take it to get a connection, so it must be the RoomDatabase that holds order_item_table with
   * the 31 columns named in the SQL below.
   */
  private final RoomDatabase __db;

  /**
   * Converts the item state, item type and serving unit enums to text for binding, and converts
   * that text back when reading. Writers and readers use this one instance, so the stored spelling
   * of an enum must be the spelling that the reverse method accepts. A null result becomes SQL
   * NULL on write, and a NULL column is passed in as null on read.
   */
  private final DBOrderItemConverters __dBOrderItemConverters = new DBOrderItemConverters();

  /**
   * Shared converter that turns BigDecimal into Double, Date into Long, the taxes list into text
   * through toDBJson, and DBSyncStatus into text, with the matching reverse methods used on read.
   * All seven adapters and every query call this one instance, including calls made from Flow
   * blocks, so its methods run repeatedly.
   */
  private final Converters __converters = new Converters();

  /**
   * INSERT OR REPLACE adapter used by insert and by both insertAll overloads. When a new row
   * conflicts with an existing key, SQLite deletes the old row and then inserts the new one, so
   * the old row's values are lost, not merged.
   */
  private final EntityInsertAdapter<DBOrderItem> __insertAdapterOfDBOrderItem;

  /**
   * INSERT OR IGNORE adapter used by insertIgnore and by both insertIgnoreAll overloads. A
   * conflicting row is skipped and the stored row keeps all of its old values.
   */
  private final EntityInsertAdapter<DBOrderItem> __insertAdapterOfDBOrderItem_1;

  /**
   * INSERT OR ABORT adapter used only by insertAbort. A conflict makes the statement fail and
   * throw, and the statement makes no change to the table.
   */
  private final EntityInsertAdapter<DBOrderItem> __insertAdapterOfDBOrderItem_2;

  /**
   * Delete adapter used by delete and deleteAll. It matches rows by id alone, so the other fields
   * of the passed entity play no part.
   */
  private final EntityDeleteOrUpdateAdapter<DBOrderItem> __deleteAdapterOfDBOrderItem;

  /**
   * UPDATE OR REPLACE adapter behind update. It finds the row by the entity's id and overwrites
   * all 31 columns of that row.
   */
  private final EntityDeleteOrUpdateAdapter<DBOrderItem> __updateAdapterOfDBOrderItem;

  /**
   * UPDATE OR IGNORE adapter behind updateIgnore. If the new values would break a uniqueness rule,
   * the row keeps its old values and handle reports no change for it.
   */
  private final EntityDeleteOrUpdateAdapter<DBOrderItem> __updateAdapterOfDBOrderItem_1;

  /**
   * Upsert adapter behind upsert. It first tries a plain INSERT, and if that insert hits a
   * unique-key conflict it runs a plain UPDATE of the same entity, so the row is created when it
   * is missing and overwritten in place when it exists.
   */
  private final EntityUpsertAdapter<DBOrderItem> __upsertAdapterOfDBOrderItem;

  /**
   * Builds all seven adapters before any method runs. Their SQL column lists and bind positions
   * must stay in step with each other and with the DBOrderItem constructor order used by the
   * readers. Every adapter binds by position, so one shifted index would write a value into the
   * wrong column through that adapter only, and the other write paths would still look correct.
   */
  public OrderItemDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Replace-insert adapter. Its statement text comes from createQuery and its values from bind,
    // and both use the same column order.
    this.__insertAdapterOfDBOrderItem = new EntityInsertAdapter<DBOrderItem>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The order of this column list fixes the bind positions 1 to 31 used in bind. For
        // example, id is position 1, totalPrice is position 14, dbSyncStatus is position 23 and
        // separationName is position 31. A new column needs an entry here, one more placeholder in
        // VALUES, and a bind call at the matching index.
        return "INSERT OR REPLACE INTO `order_item_table` (`id`,`orderId`,`parentId`,`parentSku`,`productId`,`optionId`,`name`,`state`,`itemType`,`sectionTitle`,`serving`,`servingUnit`,`quantity`,`totalPrice`,`currencyCode`,`specialInstructions`,`updatedAt`,`createdAt`,`taxes`,`sku`,`transferCount`,`menuId`,`dbSyncStatus`,`totalUnits`,`commandAt`,`commandBy`,`commandByName`,`productPrice`,`category`,`createKdsCommand`,`separationName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds every field of the entity at its fixed position. Each nullable getter or converter
      // result is checked first, and null leads to bindNull, so a missing value is stored as SQL
      // NULL and never reaches bindText, bindDouble or bindLong as a null.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBOrderItem entity) {
        // The id is bound as text at position 1. For a replace insert, this id decides whether an
        // existing row is deleted and replaced.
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
        // The state enum is stored as the text that fromDBOrderItemState returns. Readers call
        // toDBOrderItemState on that text, and the state filters in the queries compare against
        // the same text, so all three must agree on the spelling.
        final String _tmp = __dBOrderItemConverters.fromDBOrderItemState(entity.getState());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp);
        }
        // The item type is converted the same way as the state. filterByOrderIdAndTypeAndState
        // matches on this stored text.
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
        // serving passes through a Double and is bound as REAL. A BigDecimal with more significant
        // digits than a double can hold does not come back with the same digits.
        final Double _tmp_2 = __converters.fromBigDecimal(entity.getServing());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, _tmp_2);
        }
        // The serving unit converter is named with a plural, fromDBOrderItemServingUnits, but it
        // converts the single DBOrderItemServingUnit value stored in this one column.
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
        // totalPrice has no null branch, so it is always bound as an integer. Readers read it back
        // with getLong and narrow it to int, so only values within int range come back unchanged.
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
        // updatedAt is stored as the Long that dateToTimestamp returns. filterUpdateAtGTE and
        // filterUpdateAtCreatedAtBetween compare raw longs against this column, so their callers
        // must pass numbers in the same unit that this converter produces.
        final Long _tmp_5 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_5 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_5);
        }
        // createdAt uses the same Long form as updatedAt, so the two columns can be tested against
        // the same bounds in filterUpdateAtCreatedAtBetween.
        final Long _tmp_6 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_6 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_6);
        }
        // The whole taxes list is stored as one text value from toDBJson. Readers rebuild the list
        // with fromString, so the two methods must form a matching pair.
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
        // transferCount has no null branch, like totalPrice, and it is always bound as an integer.
        statement.bindLong(21, entity.getTransferCount());
        if (entity.getMenuId() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getMenuId());
        }
        // The sync status is stored as text. The queries that match dbSyncStatus = 'SYNC_REQUIRED'
        // and the statement that sets 'DONE' only line up with enum values if fromDBSyncStatus
        // produces exactly those strings.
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
        // commandAt is a Date that may be absent. A null Date, or a null result from
        // dateToTimestamp, is stored as NULL, and readers turn NULL back into a null Date.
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
        // The boolean createKdsCommand is stored as 1 or 0. Readers treat any non-zero value as
        // true, so 1 reads back as true and 0 as false.
        statement.bindLong(30, entity.getCreateKdsCommand() ? 1L : 0L);
        if (entity.getSeparationName() == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, entity.getSeparationName());
        }
      }
    };
    // Ignore-insert adapter. Its columns and bind order match the replace adapter, and only the
    // conflict clause differs.
    this.__insertAdapterOfDBOrderItem_1 = new EntityInsertAdapter<DBOrderItem>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The same 31 columns in the same order as the replace insert, so position 14 is still
        // totalPrice and position 31 is still separationName. With OR IGNORE, a key conflict
        // leaves the stored row in place and adds nothing.
        return "INSERT OR IGNORE INTO `order_item_table` (`id`,`orderId`,`parentId`,`parentSku`,`productId`,`optionId`,`name`,`state`,`itemType`,`sectionTitle`,`serving`,`servingUnit`,`quantity`,`totalPrice`,`currencyCode`,`specialInstructions`,`updatedAt`,`createdAt`,`taxes`,`sku`,`transferCount`,`menuId`,`dbSyncStatus`,`totalUnits`,`commandAt`,`commandBy`,`commandByName`,`productPrice`,`category`,`createKdsCommand`,`separationName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // These bind steps mirror the replace adapter one for one. If the order changed here and not
      // in the other adapters, insertIgnore would store values under the wrong columns while
      // insert still stored them correctly.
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
        // serving, quantity, totalUnits and productPrice all pass through fromBigDecimal and are
        // bound with bindDouble. Each is stored as NULL only when that converter returns null.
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
        // The timestamps are bound with bindLong from the converted Long, keeping them comparable
        // with the long bounds that the filter methods bind.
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
        // The sync status written by an ignored insert never reaches the table, so a conflicting
        // row keeps the status it already had.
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
    // Abort-insert adapter, used only by insertAbort. A key conflict raises an error to the caller
    // instead of changing or skipping the row.
    this.__insertAdapterOfDBOrderItem_2 = new EntityInsertAdapter<DBOrderItem>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Same column list and placeholders as the other two inserts. OR ABORT makes a conflict
        // fail this statement and undo its changes.
        return "INSERT OR ABORT INTO `order_item_table` (`id`,`orderId`,`parentId`,`parentSku`,`productId`,`optionId`,`name`,`state`,`itemType`,`sectionTitle`,`serving`,`servingUnit`,`quantity`,`totalPrice`,`currencyCode`,`specialInstructions`,`updatedAt`,`createdAt`,`taxes`,`sku`,`transferCount`,`menuId`,`dbSyncStatus`,`totalUnits`,`commandAt`,`commandBy`,`commandByName`,`productPrice`,`category`,`createKdsCommand`,`separationName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // The binding matches the other insert adapters. The only difference between the three
      // inserts is what SQLite does when an id already exists.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBOrderItem entity) {
        // A null id is bound as SQL NULL at position 1. What then happens depends on how the table
        // declares id, which is not shown in this code.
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
    // Delete adapter. Only the entity's id reaches SQLite.
    this.__deleteAdapterOfDBOrderItem = new EntityDeleteOrUpdateAdapter<DBOrderItem>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Only id is bound, so the other field values of the entity passed to delete or deleteAll
        // are ignored. An entity whose id is null matches nothing, because a comparison with NULL
        // is never true in SQL.
        return "DELETE FROM `order_item_table` WHERE `id` = ?";
      }

      // Binds the single placeholder from getId. handle then reports 1 when the row existed and 0
      // when it did not.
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
    // Replace-update adapter. It overwrites every column of the row whose id matches.
    this.__updateAdapterOfDBOrderItem = new EntityDeleteOrUpdateAdapter<DBOrderItem>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Sets all 31 columns and then has a 32nd placeholder for the WHERE id. Both receive the
        // same entity id, so update rewrites the row in place and does not move it to another id.
        // OR REPLACE lets the update delete any other row that would conflict with the new values.
        return "UPDATE OR REPLACE `order_item_table` SET `id` = ?,`orderId` = ?,`parentId` = ?,`parentSku` = ?,`productId` = ?,`optionId` = ?,`name` = ?,`state` = ?,`itemType` = ?,`sectionTitle` = ?,`serving` = ?,`servingUnit` = ?,`quantity` = ?,`totalPrice` = ?,`currencyCode` = ?,`specialInstructions` = ?,`updatedAt` = ?,`createdAt` = ?,`taxes` = ?,`sku` = ?,`transferCount` = ?,`menuId` = ?,`dbSyncStatus` = ?,`totalUnits` = ?,`commandAt` = ?,`commandBy` = ?,`commandByName` = ?,`productPrice` = ?,`category` = ?,`createKdsCommand` = ?,`separationName` = ? WHERE `id` = ?";
      }

      // Positions 1 to 31 repeat the insert layout, and position 32 is added for the WHERE clause.
      // Every column is overwritten, including fields the caller left null, so the whole row takes
      // the entity's current state.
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
        // The state is converted the same way as in the inserts. A state written through update
        // can therefore be read back by toDBOrderItemState and matched by the state filters.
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
        // Position 32 is the WHERE id. Binding the same id as position 1 means the row is found
        // and keeps its key. An id that has no stored row changes nothing, and handle reports 0.
        if (entity.getId() == null) {
          statement.bindNull(32);
        } else {
          statement.bindText(32, entity.getId());
        }
      }
    };
    // Ignore-update adapter, used by updateIgnore. When the new values conflict with another row,
    // this row is left as it was.
    this.__updateAdapterOfDBOrderItem_1 = new EntityDeleteOrUpdateAdapter<DBOrderItem>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The same SET list and WHERE id as the replace update. Only the OR IGNORE clause differs,
        // so a conflicting update changes nothing instead of deleting the other row.
        return "UPDATE OR IGNORE `order_item_table` SET `id` = ?,`orderId` = ?,`parentId` = ?,`parentSku` = ?,`productId` = ?,`optionId` = ?,`name` = ?,`state` = ?,`itemType` = ?,`sectionTitle` = ?,`serving` = ?,`servingUnit` = ?,`quantity` = ?,`totalPrice` = ?,`currencyCode` = ?,`specialInstructions` = ?,`updatedAt` = ?,`createdAt` = ?,`taxes` = ?,`sku` = ?,`transferCount` = ?,`menuId` = ?,`dbSyncStatus` = ?,`totalUnits` = ?,`commandAt` = ?,`commandBy` = ?,`commandByName` = ?,`productPrice` = ?,`category` = ?,`createKdsCommand` = ?,`separationName` = ? WHERE `id` = ?";
      }

      // Binds the same 32 positions as the replace update. Position 32 repeats the id so that the
      // WHERE clause targets the entity's own row.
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
        // The WHERE id is bound from the same getter as position 1. An entity with a null id
        // matches no row, and handle returns 0.
        if (entity.getId() == null) {
          statement.bindNull(32);
        } else {
          statement.bindText(32, entity.getId());
        }
      }
    };
    // The upsert combines an insert adapter and an update adapter. EntityUpsertAdapter runs the
    // insert first and uses the update only when the insert fails on a unique constraint.
    this.__upsertAdapterOfDBOrderItem = new EntityUpsertAdapter<DBOrderItem>(new EntityInsertAdapter<DBOrderItem>() {
      @Override
      @NonNull
      protected String createQuery() {
        // A plain INSERT with no conflict clause, so a duplicate key raises a constraint error.
        // EntityUpsertAdapter treats that error as the signal to run the UPDATE adapter below with
        // the same entity.
        return "INSERT INTO `order_item_table` (`id`,`orderId`,`parentId`,`parentSku`,`productId`,`optionId`,`name`,`state`,`itemType`,`sectionTitle`,`serving`,`servingUnit`,`quantity`,`totalPrice`,`currencyCode`,`specialInstructions`,`updatedAt`,`createdAt`,`taxes`,`sku`,`transferCount`,`menuId`,`dbSyncStatus`,`totalUnits`,`commandAt`,`commandBy`,`commandByName`,`productPrice`,`category`,`createKdsCommand`,`separationName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // The same 31 positions as the other inserts. The bind runs once for the insert attempt, and
      // the update adapter binds the entity again on its own statement if the insert conflicts.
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
      // The fallback update runs only after the insert conflicts. It writes the entity over the
      // existing row with the same id.
      @Override
      @NonNull
      protected String createQuery() {
        // A plain UPDATE with no OR clause, so a new conflict during the fallback is raised to the
        // caller rather than ignored or resolved by deleting rows.
        return "UPDATE `order_item_table` SET `id` = ?,`orderId` = ?,`parentId` = ?,`parentSku` = ?,`productId` = ?,`optionId` = ?,`name` = ?,`state` = ?,`itemType` = ?,`sectionTitle` = ?,`serving` = ?,`servingUnit` = ?,`quantity` = ?,`totalPrice` = ?,`currencyCode` = ?,`specialInstructions` = ?,`updatedAt` = ?,`createdAt` = ?,`taxes` = ?,`sku` = ?,`transferCount` = ?,`menuId` = ?,`dbSyncStatus` = ?,`totalUnits` = ?,`commandAt` = ?,`commandBy` = ?,`commandByName` = ?,`productPrice` = ?,`category` = ?,`createKdsCommand` = ?,`separationName` = ? WHERE `id` = ?";
      }

      // Binds the full column set plus the WHERE id, matching the layout of the replace and ignore
      // updates.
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
        // Position 32 selects the row being upserted. It holds the same id that just caused the
        // insert to conflict, so the update reaches exactly that existing row.
        if (entity.getId() == null) {
          statement.bindNull(32);
        } else {
          statement.bindText(32, entity.getId());
        }
      }
    });
  }

  /**
   * Deletes every row whose id is in the list and returns how many rows were removed.
   */
  @Override
  public int deleteByIds(final List<String> ids) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // The SQL is built on each call, because the number of placeholders depends on ids.size(). For
    // example, three ids give DELETE FROM order_item_table WHERE id IN (?,?,?). An empty list
    // gives IN (), which SQLite accepts and which deletes nothing.
    _stringBuilder.append("DELETE FROM order_item_table WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Runs on a writable connection inside a transaction: the second argument, isReadOnly, is
    // false and the third, inTransaction, is true. The delete is therefore applied whole or not at
    // all.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Binds the ids in list order from position 1, one position per element. A null element is
        // bound as NULL, which never equals an id, so it removes nothing. Duplicate ids are
        // harmless, since each row is deleted only once.
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // One step runs the whole DELETE. A statement with no result rows finishes in that single
        // step.
        _stmt.step();
        // Reads the changed-row count from the same connection straight after the step, before
        // anything else runs on it, and returns that number as the result.
        final int _result = SQLiteConnectionUtil.getTotalChangedRows(_connection);
        return _result;
      } finally {
        // Closing in finally releases the statement even when binding or stepping throws, so a
        // failed call leaves no open statement on the connection.
        _stmt.close();
      }
    });
  }

  /**
   * Returns every column of all items whose orderId equals the argument. The SQL has no ORDER BY,
   * so the order of the list is whatever order SQLite returns.
   */
  @Override
  public List<DBOrderItem> filterByOrder(final String orderId) {
    final String _sql = "SELECT * FROM order_item_table WHERE orderId = ?";
    // Read-only and outside a transaction: isReadOnly is true and inTransaction is false.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null orderId binds NULL, and orderId = NULL matches no row. The result is then an
        // empty list, not the items whose orderId is NULL.
        if (orderId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, orderId);
        }
        // SELECT * does not fix column positions in this code, so each of the 31 positions is
        // looked up by name once before the loop. getColumnIndexOrThrow fails the call if the
        // result lacks any of these columns.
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
        // The list is filled row by row and returned whole, so the caller gets a plain list
        // detached from the closed statement.
        final List<DBOrderItem> _result = new ArrayList<DBOrderItem>();
        // step() returns false after the last row. An order with no items gives an empty list and
        // never null.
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
          // The raw state text is read first, and only then converted to the enum. A NULL column
          // reaches toDBOrderItemState as null.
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
          // The stored REAL returns as a Double and then becomes a BigDecimal through
          // toBigDecimal. A NULL column stays null through both steps.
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
          // totalPrice is read with getLong without an isNull check and narrowed to int. A NULL
          // value in this column reads as 0, and only values within int range survive the
          // narrowing.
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
          // fromString rebuilds the taxes list from the text written by toDBJson. A NULL column is
          // passed in as null.
          final List<String> _tmpTaxes = __converters.fromString(_tmp_7);
          final String _tmpSku;
          if (_stmt.isNull(_columnIndexOfSku)) {
            _tmpSku = null;
          } else {
            _tmpSku = _stmt.getText(_columnIndexOfSku);
          }
          final int _tmpTransferCount;
          // transferCount is read like totalPrice: there is no null check, it is narrowed to int,
          // and NULL reads as 0.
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
          // Any non-zero integer becomes true. For example, 1 and 2 both read as true, while 0 or
          // NULL reads as false.
          _tmpCreateKdsCommand = _tmp_12 != 0;
          final String _tmpSeparationName;
          if (_stmt.isNull(_columnIndexOfSeparationName)) {
            _tmpSeparationName = null;
          } else {
            _tmpSeparationName = _stmt.getText(_columnIndexOfSeparationName);
          }
          // The constructor arguments follow the table's column order. Many of them are Strings,
          // so swapping two of them here would still compile and would silently mix up fields,
          // such as parentId and parentSku.
          _result.add(new DBOrderItem(_tmpId,_tmpOrderId,_tmpParentId,_tmpParentSku,_tmpProductId,_tmpOptionId,_tmpName,_tmpState,_tmpITemType,_tmpSectionTitle,_tmpServing,_tmpServingUnit,_tmpQuantity,_tmpTotalPrice,_tmpCurrencyCode,_tmpSpecialInstructions,_tmpUpdatedAt,_tmpCreatedAt,_tmpTaxes,_tmpSku,_tmpTransferCount,_tmpMenuId,_tmpDbSyncStatus,_tmpTotalUnits,_tmpCommandAt,_tmpCommandBy,_tmpCommandByName,_tmpProductPrice,_tmpCategory,_tmpCreateKdsCommand,_tmpSeparationName));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Delegates to the default method on the interface and passes this DAO, so that default can call
   * back into the methods defined here.
   */
  @Override
  public void drop() {
    OrderItemDao.DefaultImpls.drop(OrderItemDao_Impl.this);
  }

  /**
   * Returns a smaller DBOrderItemLogic view with id, orderId, state, itemType and totalPrice, for
   * the items of one order that have exactly the given type and state.
   */
  @Override
  public List<DBOrderItemLogic> filterByOrderIdAndTypeAndState(final String orderId,
      final DBOrderItemType itemType, final DBOrderItemState state) {
    // Names five columns in a fixed order, so the loop reads positions 0 to 4 directly without
    // looking up names. All three conditions must hold for a row to be returned.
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
        // Each parameter sets its position explicitly: orderId is 1, the type is 2 and the state
        // is 3, in the order their placeholders appear in the WHERE clause.
        _argIndex = 2;
        // The type and state are converted with the same converter the writers use, so the bound
        // text matches the stored text. If the converter returns null, NULL is bound, and the
        // query matches no rows.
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
          // The state is rebuilt from position 2, the third selected column. The positions follow
          // the SELECT list, not the table order.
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
          // totalPrice sits at position 4 in this SELECT list and is narrowed to int, the same way
          // as in the full-row readers.
          _tmpTotalPrice = (int) (_stmt.getLong(4));
          _result.add(new DBOrderItemLogic(_tmpId,_tmpOrderId,_tmpState,_tmpITemType,_tmpTotalPrice));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns an empty list. Both converters are created directly as fields of this class, so none
   * are declared here as converters that must be supplied from outside.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Returns the full rows of all items that belong to any of the given orders.
   */
  @Override
  public List<DBOrderItem> filterByOrderIds(final List<String> ids) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // The placeholder count follows the list size. For example, two order ids give SELECT * FROM
    // order_item_table WHERE orderId IN(?,?). An empty list gives IN(), which returns no rows.
    _stringBuilder.append("SELECT * FROM order_item_table WHERE orderId IN(");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Binds each order id in turn from position 1. A null entry matches nothing, and a
        // repeated order id does not repeat its items, because IN tests each row once.
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // The column positions are found by name, because SELECT * does not fix them in this code.
        // One lookup per column serves every row.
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
        // Each row becomes a new DBOrderItem. Items from different orders are mixed in the order
        // SQLite returns them, with no grouping by order.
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
          // The stored long is narrowed to int through an explicit temporary. The behaviour is the
          // same as the one-line casts in the other readers.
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
          _tmp_14 = (int) (_stmt.getLong(_cursorIndexOfCreateKdsCommand));
          _tmpCreateKdsCommand = _tmp_14 != 0;
          final String _tmpSeparationName;
          if (_stmt.isNull(_cursorIndexOfSeparationName)) {
            _tmpSeparationName = null;
          } else {
            _tmpSeparationName = _stmt.getText(_cursorIndexOfSeparationName);
          }
          _result.add(new DBOrderItem(_tmpId,_tmpOrderId,_tmpParentId,_tmpParentSku,_tmpProductId,_tmpOptionId,_tmpName,_tmpState,_tmpItemType,_tmpSectionTitle,_tmpServing,_tmpServingUnit,_tmpQuantity,_tmpTotalPrice,_tmpCurrencyCode,_tmpSpecialInstructions,_tmpUpdatedAt,_tmpCreatedAt,_tmpTaxes,_tmpSku,_tmpTransferCount,_tmpMenuId,_tmpDbSyncStatus,_tmpTotalUnits,_tmpCommandAt,_tmpCommandBy,_tmpCommandByName,_tmpProductPrice,_tmpCategory,_tmpCreateKdsCommand,_tmpSeparationName));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * The same five-column DBOrderItemLogic view as filterByOrderIdAndTypeAndState, but for all
   * items of the order, whatever their type or state.
   */
  @Override
  public List<DBOrderItemLogic> filterLogicByOrder(final String orderId) {
    // The five named columns give fixed result positions, which the constants below record.
    final String _sql = "SELECT id, orderId, state, itemType, totalPrice FROM order_item_table WHERE orderId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (orderId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, orderId);
        }
        // These index constants match the SELECT list: id is 0, orderId 1, state 2, itemType 3 and
        // totalPrice 4. Reordering the SELECT means changing these constants as well.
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
          final int _tmpTotalPrice;
          final long _tmp_2;
          _tmp_2 = _stmt.getLong(_cursorIndexOfTotalPrice);
          _tmpTotalPrice = (int) (_tmp_2);
          _result.add(new DBOrderItemLogic(_tmpId,_tmpOrderId,_tmpState,_tmpItemType,_tmpTotalPrice));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns the full rows of items whose updatedAt or createdAt falls inside the inclusive range
   * from firstDate to lastDate.
   */
  @Override
  public List<DBOrderItem> filterUpdateAtCreatedAtBetween(final long firstDate, final long lastDate) {
    // Both bounds are inclusive, and either timestamp can qualify a row. For example, with
    // firstDate 100 and lastDate 200, a row with createdAt 150 and updatedAt 300 is returned
    // through the createdAt test. A row whose two timestamps are both NULL fails both tests and is
    // left out. If firstDate is greater than lastDate, no row matches.
    final String _sql = "SELECT * FROM order_item_table WHERE (updatedAt >= ? AND updatedAt <= ?) OR (createdAt >= ? AND createdAt <= ?)";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The two bounds each appear twice in the SQL, so firstDate is bound at positions 1 and 3
        // and lastDate at positions 2 and 4. They must be numbers in the same unit that
        // dateToTimestamp stored.
        _stmt.bindLong(_argIndex, firstDate);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, lastDate);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, firstDate);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, lastDate);
        // The positions of the SELECT * columns are looked up by name before the loop. A missing
        // column fails the call before any row is read.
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
        // Each matching row is returned once, even when both of its timestamps fall in the range,
        // because the OR is tested per row.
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
          // totalPrice is narrowed to int, as in the other full-row readers.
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
          _tmp_14 = (int) (_stmt.getLong(_cursorIndexOfCreateKdsCommand));
          _tmpCreateKdsCommand = _tmp_14 != 0;
          final String _tmpSeparationName;
          if (_stmt.isNull(_cursorIndexOfSeparationName)) {
            _tmpSeparationName = null;
          } else {
            _tmpSeparationName = _stmt.getText(_cursorIndexOfSeparationName);
          }
          _result.add(new DBOrderItem(_tmpId,_tmpOrderId,_tmpParentId,_tmpParentSku,_tmpProductId,_tmpOptionId,_tmpName,_tmpState,_tmpItemType,_tmpSectionTitle,_tmpServing,_tmpServingUnit,_tmpQuantity,_tmpTotalPrice,_tmpCurrencyCode,_tmpSpecialInstructions,_tmpUpdatedAt,_tmpCreatedAt,_tmpTaxes,_tmpSku,_tmpTransferCount,_tmpMenuId,_tmpDbSyncStatus,_tmpTotalUnits,_tmpCommandAt,_tmpCommandBy,_tmpCommandByName,_tmpProductPrice,_tmpCategory,_tmpCreateKdsCommand,_tmpSeparationName));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns the full rows of items whose updatedAt is at or after the given value. Rows with a
   * NULL updatedAt are never returned.
   */
  @Override
  public List<DBOrderItem> filterUpdateAtGTE(final long updatedAt) {
    // The comparison is inclusive. For example, updatedAt = 500 returns a row stamped 500 and
    // every later row. createdAt is not considered.
    final String _sql = "SELECT * FROM order_item_table WHERE updatedAt >= ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The single bound is bound with bindLong and must use the unit that dateToTimestamp wrote
        // into the column.
        _stmt.bindLong(_argIndex, updatedAt);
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
        while (_stmt.step()) {
          // Here the row is built into a local and then added. The result is the same as the
          // direct add used in the other readers.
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
          _tmp_12 = (int) (_stmt.getLong(_cursorIndexOfCreateKdsCommand));
          _tmpCreateKdsCommand = _tmp_12 != 0;
          final String _tmpSeparationName;
          if (_stmt.isNull(_cursorIndexOfSeparationName)) {
            _tmpSeparationName = null;
          } else {
            _tmpSeparationName = _stmt.getText(_cursorIndexOfSeparationName);
          }
          // The arguments follow the same 31-column order as every other full-row reader, so a
          // change to DBOrderItem's constructor must be made in each of them.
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
   * Returns the full rows of items whose parentId is one of the given ids. Rows whose parentId is
   * NULL never match.
   */
  @Override
  public List<DBOrderItem> getAddOns(final List<String> parentIds) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // The placeholder count follows parentIds.size(). For example, one parent gives parentId IN
    // (?). An empty list gives IN (), which returns no rows.
    _stringBuilder.append("SELECT * FROM order_item_table WHERE parentId IN (");
    final int _inputSize = parentIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The loop variable is _item, so each built row below is named _item_1 to keep the two
        // names apart inside the lambda.
        for (String _item : parentIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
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
        // A parent with no child rows adds nothing. Rows of different parents are mixed in one
        // list, and callers group them by parentId if they need to.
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
          _tmp_12 = (int) (_stmt.getLong(_cursorIndexOfCreateKdsCommand));
          _tmpCreateKdsCommand = _tmp_12 != 0;
          final String _tmpSeparationName;
          if (_stmt.isNull(_cursorIndexOfSeparationName)) {
            _tmpSeparationName = null;
          } else {
            _tmpSeparationName = _stmt.getText(_cursorIndexOfSeparationName);
          }
          _item_1 = new DBOrderItem(_tmpId,_tmpOrderId,_tmpParentId,_tmpParentSku,_tmpProductId,_tmpOptionId,_tmpName,_tmpState,_tmpItemType,_tmpSectionTitle,_tmpServing,_tmpServingUnit,_tmpQuantity,_tmpTotalPrice,_tmpCurrencyCode,_tmpSpecialInstructions,_tmpUpdatedAt,_tmpCreatedAt,_tmpTaxes,_tmpSku,_tmpTransferCount,_tmpMenuId,_tmpDbSyncStatus,_tmpTotalUnits,_tmpCommandAt,_tmpCommandBy,_tmpCommandByName,_tmpProductPrice,_tmpCategory,_tmpCreateKdsCommand,_tmpSeparationName);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns every row of the table, with no filter and no order. The whole table is built into
   * memory in one call.
   */
  @Override
  public List<DBOrderItem> getAll() {
    // The SELECT names all 31 columns with aliases in table order. That is why the loop reads
    // fixed positions 0 to 30 instead of looking columns up by name.
    final String _sql = "SELECT `order_item_table`.`id` AS `id`, `order_item_table`.`orderId` AS `orderId`, `order_item_table`.`parentId` AS `parentId`, `order_item_table`.`parentSku` AS `parentSku`, `order_item_table`.`productId` AS `productId`, `order_item_table`.`optionId` AS `optionId`, `order_item_table`.`name` AS `name`, `order_item_table`.`state` AS `state`, `order_item_table`.`itemType` AS `itemType`, `order_item_table`.`sectionTitle` AS `sectionTitle`, `order_item_table`.`serving` AS `serving`, `order_item_table`.`servingUnit` AS `servingUnit`, `order_item_table`.`quantity` AS `quantity`, `order_item_table`.`totalPrice` AS `totalPrice`, `order_item_table`.`currencyCode` AS `currencyCode`, `order_item_table`.`specialInstructions` AS `specialInstructions`, `order_item_table`.`updatedAt` AS `updatedAt`, `order_item_table`.`createdAt` AS `createdAt`, `order_item_table`.`taxes` AS `taxes`, `order_item_table`.`sku` AS `sku`, `order_item_table`.`transferCount` AS `transferCount`, `order_item_table`.`menuId` AS `menuId`, `order_item_table`.`dbSyncStatus` AS `dbSyncStatus`, `order_item_table`.`totalUnits` AS `totalUnits`, `order_item_table`.`commandAt` AS `commandAt`, `order_item_table`.`commandBy` AS `commandBy`, `order_item_table`.`commandByName` AS `commandByName`, `order_item_table`.`productPrice` AS `productPrice`, `order_item_table`.`category` AS `category`, `order_item_table`.`createKdsCommand` AS `createKdsCommand`, `order_item_table`.`separationName` AS `separationName` FROM order_item_table";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<DBOrderItem> _result = new ArrayList<DBOrderItem>();
        while (_stmt.step()) {
          final DBOrderItem _item;
          final String _tmpId;
          // Position 0 is id, and the positions continue in the alias order of the SELECT up to
          // separationName at 30.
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
           // These temporaries are not final, unlike the same temporaries in the other readers.
           // Each is still assigned exactly once per row.
           Double _tmp_2;
          if (_stmt.isNull(10)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getDouble(10);
          }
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
          // Position 13 is totalPrice. Like the other integer columns, it is read without a null
          // check, so NULL reads as 0.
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
          _tmpTaxes = __converters.fromString(_tmp_7);
          final String _tmpSku;
          if (_stmt.isNull(19)) {
            _tmpSku = null;
          } else {
            _tmpSku = _stmt.getText(19);
          }
          final int _tmpTransferCount;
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
          // Position 29 is createKdsCommand, and any non-zero value reads as true.
          _tmp_12 = (int) (_stmt.getLong(29));
          _tmpCreateKdsCommand = _tmp_12 != 0;
          final String _tmpSeparationName;
          if (_stmt.isNull(30)) {
            _tmpSeparationName = null;
          } else {
            _tmpSeparationName = _stmt.getText(30);
          }
          _item = new DBOrderItem(_tmpId,_tmpOrderId,_tmpParentId,_tmpParentSku,_tmpProductId,_tmpOptionId,_tmpName,_tmpState,_tmpItemType,_tmpSectionTitle,_tmpServing,_tmpServingUnit,_tmpQuantity,_tmpTotalPrice,_tmpCurrencyCode,_tmpSpecialInstructions,_tmpUpdatedAt,_tmpCreatedAt,_tmpTaxes,_tmpSku,_tmpTransferCount,_tmpMenuId,_tmpDBSyncStatus,_tmpTotalUnits,_tmpCommandAt,_tmpCommandBy,_tmpCommandByName,_tmpProductPrice,_tmpCategory,_tmpCreateKdsCommand,_tmpSeparationName);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns the row with this id, or null when there is none.
   */
  @Override
  public DBOrderItem getById(final String id) {
    // A null id binds NULL and matches no row, so the result is null.
    final String _sql = "SELECT * FROM order_item_table WHERE id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        // The column positions are looked up by name, although at most one row is read.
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
        // Only the first row is stepped. When no row matches, the method returns null and does not
        // throw.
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
          // The fully built item becomes the single result.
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

  /**
   * Returns the number of rows in the table.
   */
  @Override
  public int getCount() {
    // COUNT(id) counts only rows whose id is not NULL. An empty table gives 0.
    final String _sql = "SELECT COUNT(id) FROM order_item_table";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        // An aggregate without GROUP BY always produces one row, so this branch reads that count.
        if (_stmt.step()) {
          final int _tmp;
          // The count comes back as a long and is narrowed to int.
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp;
        } else {
          // This fallback of 0 is used only if step finds no row.
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns one StatusCount for each distinct dbSyncStatus value found in the table. For example,
   * three SYNC_REQUIRED rows and five DONE rows give two entries with counts 3 and 5. Rows with a
   * NULL status form their own group.
   */
  @Override
  public List<StatusCount> getDBSyncStatus() {
    // DBSyncStatus in this SQL refers to the dbSyncStatus column, because SQLite column names are
    // case-insensitive. COUNT(*) also counts rows with a NULL id.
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
          // A NULL status text is passed to toDBSyncStatus as null.
          _tmpStatus = __converters.toDBSyncStatus(_tmp);
          final int _tmpCount;
          // Position 1 is the count alias, narrowed to int.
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

  /**
   * A Flow version of getDBSyncStatus that emits a new list of counts each time order_item_table
   * changes.
   */
  @Override
  public Flow<List<StatusCount>> getDBSyncStatusList() {
    final String _sql = "SELECT DBSyncStatus AS status, COUNT(*) AS count FROM order_item_table GROUP BY DBSyncStatus";
    // createFlow watches order_item_table and runs the block again after each change to that
    // table, emitting the new list. The query runs only while the flow is being collected, and the
    // block does not run inside a transaction.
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
        // Each emission is a new list, so a collector can keep an earlier list without it changing
        // later.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns the ids from the argument that have a stored row.
   */
  @Override
  public List<String> getExistingIds(final List<String> ids) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // The SELECT returns each stored row once, so an id requested twice appears once. The order of
    // the result is not tied to the order of the input.
    _stringBuilder.append("SELECT id FROM order_item_table WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Binding uses an explicit iterator but gives the same position sequence as the for-each
        // loops elsewhere. Positions run from 1 to ids.size().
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
        final List<String> _result = new ArrayList<String>();
        while (_stmt.step()) {
          final String _item_1;
          // An id read back as NULL becomes a null list entry. This happens only if a row with a
          // NULL id matched, and an IN test never matches NULL.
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

  /**
   * Returns the id and orderId pairs for the given item ids, and skips ids that have no row.
   */
  @Override
  public List<DBOrderItemWithOrderId> getOrderItemsWithOrderIds(final List<String> ids) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // Only two columns are selected, so the loop reads positions 0 and 1. The row count depends on
    // the number of stored rows, not on how many ids were passed.
    _stringBuilder.append("SELECT id, orderId FROM order_item_table WHERE id IN (");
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
          // Each pair keeps the item's id next to its orderId, so the caller can map items to
          // orders without loading full rows.
          _item_1 = new DBOrderItemWithOrderId(_tmpId,_tmpOrderId);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns the full rows for the given item ids. Missing ids are skipped, and duplicate ids
   * return one row each.
   */
  @Override
  public List<DBOrderItem> getSyncObjectsById(final List<String> ids) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // The placeholder count follows ids.size(). An empty list gives IN(), which returns nothing.
    _stringBuilder.append("SELECT * FROM order_item_table WHERE id IN(");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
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
        // The positions of the SELECT * columns are looked up by name, as in the other full-row
        // readers.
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
          _result.add(new DBOrderItem(_tmpId,_tmpOrderId,_tmpParentId,_tmpParentSku,_tmpProductId,_tmpOptionId,_tmpName,_tmpState,_tmpItemType,_tmpSectionTitle,_tmpServing,_tmpServingUnit,_tmpQuantity,_tmpTotalPrice,_tmpCurrencyCode,_tmpSpecialInstructions,_tmpUpdatedAt,_tmpCreatedAt,_tmpTaxes,_tmpSku,_tmpTransferCount,_tmpMenuId,_tmpDbSyncStatus,_tmpTotalUnits,_tmpCommandAt,_tmpCommandBy,_tmpCommandByName,_tmpProductPrice,_tmpCategory,_tmpCreateKdsCommand,_tmpSeparationName));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns the full rows whose dbSyncStatus text is exactly SYNC_REQUIRED.
   */
  @Override
  public List<DBOrderItem> getSyncRequiredList() {
    // The literal is compared with the default case-sensitive text comparison. A row marked with
    // different letter case is therefore not returned. The explicit aliases fix the column
    // positions used below.
    final String _sql = "SELECT `order_item_table`.`id` AS `id`, `order_item_table`.`orderId` AS `orderId`, `order_item_table`.`parentId` AS `parentId`, `order_item_table`.`parentSku` AS `parentSku`, `order_item_table`.`productId` AS `productId`, `order_item_table`.`optionId` AS `optionId`, `order_item_table`.`name` AS `name`, `order_item_table`.`state` AS `state`, `order_item_table`.`itemType` AS `itemType`, `order_item_table`.`sectionTitle` AS `sectionTitle`, `order_item_table`.`serving` AS `serving`, `order_item_table`.`servingUnit` AS `servingUnit`, `order_item_table`.`quantity` AS `quantity`, `order_item_table`.`totalPrice` AS `totalPrice`, `order_item_table`.`currencyCode` AS `currencyCode`, `order_item_table`.`specialInstructions` AS `specialInstructions`, `order_item_table`.`updatedAt` AS `updatedAt`, `order_item_table`.`createdAt` AS `createdAt`, `order_item_table`.`taxes` AS `taxes`, `order_item_table`.`sku` AS `sku`, `order_item_table`.`transferCount` AS `transferCount`, `order_item_table`.`menuId` AS `menuId`, `order_item_table`.`dbSyncStatus` AS `dbSyncStatus`, `order_item_table`.`totalUnits` AS `totalUnits`, `order_item_table`.`commandAt` AS `commandAt`, `order_item_table`.`commandBy` AS `commandBy`, `order_item_table`.`commandByName` AS `commandByName`, `order_item_table`.`productPrice` AS `productPrice`, `order_item_table`.`category` AS `category`, `order_item_table`.`createKdsCommand` AS `createKdsCommand`, `order_item_table`.`separationName` AS `separationName` FROM order_item_table WHERE dbSyncStatus = 'SYNC_REQUIRED'";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // These constants mirror the aliases in the SELECT, from id at 0 to separationName at 30.
        // They must be updated together with the SQL.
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
          // Every row returned here has the status SYNC_REQUIRED, but it is still converted like
          // any other row, so the item carries its stored status.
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
          _result.add(new DBOrderItem(_tmpId,_tmpOrderId,_tmpParentId,_tmpParentSku,_tmpProductId,_tmpOptionId,_tmpName,_tmpState,_tmpItemType,_tmpSectionTitle,_tmpServing,_tmpServingUnit,_tmpQuantity,_tmpTotalPrice,_tmpCurrencyCode,_tmpSpecialInstructions,_tmpUpdatedAt,_tmpCreatedAt,_tmpTaxes,_tmpSku,_tmpTransferCount,_tmpMenuId,_tmpDbSyncStatus,_tmpTotalUnits,_tmpCommandAt,_tmpCommandBy,_tmpCommandByName,_tmpProductPrice,_tmpCategory,_tmpCreateKdsCommand,_tmpSeparationName));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns the id and orderId of one item, or null when the id has no row.
   */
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
        // The two positions are fixed by the two-column SELECT.
        final int _columnIndexOfId = 0;
        final int _columnIndexOfOrderId = 1;
        final DBOrderItemWithOrderId _result;
        // Only the first row is read. No row gives null.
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

  /**
   * A Flow of the rows marked SYNC_REQUIRED that emits again after each change to
   * order_item_table. For example, after updateState marks two rows, the next emission contains
   * them. After updateAllSyncRequired sets every row to DONE, the flow emits an empty list.
   */
  @Override
  @NonNull
  public Flow<List<DBOrderItem>> notifySync() {
    final String _sql = "SELECT `order_item_table`.`id` AS `id`, `order_item_table`.`orderId` AS `orderId`, `order_item_table`.`parentId` AS `parentId`, `order_item_table`.`parentSku` AS `parentSku`, `order_item_table`.`productId` AS `productId`, `order_item_table`.`optionId` AS `optionId`, `order_item_table`.`name` AS `name`, `order_item_table`.`state` AS `state`, `order_item_table`.`itemType` AS `itemType`, `order_item_table`.`sectionTitle` AS `sectionTitle`, `order_item_table`.`serving` AS `serving`, `order_item_table`.`servingUnit` AS `servingUnit`, `order_item_table`.`quantity` AS `quantity`, `order_item_table`.`totalPrice` AS `totalPrice`, `order_item_table`.`currencyCode` AS `currencyCode`, `order_item_table`.`specialInstructions` AS `specialInstructions`, `order_item_table`.`updatedAt` AS `updatedAt`, `order_item_table`.`createdAt` AS `createdAt`, `order_item_table`.`taxes` AS `taxes`, `order_item_table`.`sku` AS `sku`, `order_item_table`.`transferCount` AS `transferCount`, `order_item_table`.`menuId` AS `menuId`, `order_item_table`.`dbSyncStatus` AS `dbSyncStatus`, `order_item_table`.`totalUnits` AS `totalUnits`, `order_item_table`.`commandAt` AS `commandAt`, `order_item_table`.`commandBy` AS `commandBy`, `order_item_table`.`commandByName` AS `commandByName`, `order_item_table`.`productPrice` AS `productPrice`, `order_item_table`.`category` AS `category`, `order_item_table`.`createKdsCommand` AS `createKdsCommand`, `order_item_table`.`separationName` AS `separationName` FROM order_item_table WHERE dbSyncStatus = 'SYNC_REQUIRED'";
    // The same watched-table rule applies as in getDBSyncStatusList. An emission follows a change
    // to any row of the table, even a row that is not SYNC_REQUIRED.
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
            _tmp_2 = _stmt.getDouble(10);
          }
          _tmpServing = __converters.toBigDecimal(_tmp_2);
          final DBOrderItemServingUnit _tmpServingUnit;
          // The temporaries skip some numbers here, such as _tmp_4 after _tmp_2. The names differ
          // from the other readers, but the positions still run in order from 0 to 30.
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
          _tmp_19 = (int) (_stmt.getLong(29));
          _tmpCreateKdsCommand = _tmp_19 != 0;
          final String _tmpSeparationName;
          if (_stmt.isNull(30)) {
            _tmpSeparationName = null;
          } else {
            _tmpSeparationName = _stmt.getText(30);
          }
          // The list rebuilt on each emission holds new DBOrderItem objects and does not reuse
          // earlier ones.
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
   * Sets dbSyncStatus to DONE on every row in the table. The statement has no WHERE clause, so
   * rows in any status, including NULL, become DONE.
   */
  @Override
  public void updateAllSyncRequired() {
    final String _sql = "UPDATE order_item_table SET dbSyncStatus = 'DONE'";
    // Runs in a write transaction. Observers of order_item_table, such as notifySync, are run
    // again once the change is applied.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // One step runs the whole UPDATE. Nothing is counted or returned.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Sets commandAt on every item of the listed orders.
   */
  @Override
  public void updateCommandAt(@NonNull final List<String> orderIds, @NonNull final Date commandAt) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("UPDATE order_item_table SET commandAt=");
    // commandAt takes placeholder 1, so the order ids start at position 2. For example, two order
    // ids give SET commandAt=? WHERE orderId IN (?,?), with commandAt at 1 and the ids at 2 and 3.
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE orderId IN (");
    StringUtil.appendPlaceholders(_stringBuilder, orderIds.size());
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The date goes through dateToTimestamp, the converter the inserts use, so the stored
        // value matches the form the readers expect. A null result binds NULL and clears the
        // column.
        final Long _tmp = __converters.dateToTimestamp(commandAt);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 2;
        // The order ids are bound after the date, one position each. An empty list leaves IN ()
        // and updates nothing. This does not change sync status or updatedAt.
        for (String _item : orderIds) {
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

  /**
   * Sets state and updatedAt on the listed items and marks them SYNC_REQUIRED, so
   * getSyncRequiredList and notifySync then include them.
   */
  @Override
  public void updateState(@NonNull final List<String> ids, @NonNull final DBOrderItemState state,
      @NonNull final Date updatedAt) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("UPDATE order_item_table SET state = ");
    _stringBuilder.append("?");
    _stringBuilder.append(", updatedAt = ");
    _stringBuilder.append("?");
    // The sync status is fixed in the SQL text rather than bound, so every item this call changes
    // ends up SYNC_REQUIRED whatever its previous status.
    _stringBuilder.append(", dbSyncStatus = 'SYNC_REQUIRED' WHERE id IN (");
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The state is converted to the same text that the inserts store, so the readers and the
        // state filters see the new value.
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
        // The ids start at position 3, after the state at 1 and updatedAt at 2. For example, ids
        // [a, b] bind a at 3 and b at 4.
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

  /**
   * Moves every item of one order into the given state, stamps updatedAt and marks the items
   * SYNC_REQUIRED.
   */
  @Override
  public void updateStateByOrder(@NonNull final String orderId, @NonNull final DBOrderItemState state,
      @NonNull final Date updatedAt) {
    // There are three fixed placeholders: the state at 1, updatedAt at 2 and orderId at 3. Every
    // item of the order is changed, whatever its current state.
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
        // A null orderId binds NULL and changes no rows.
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

  /**
   * Moves only the items of the order that are currently in currentState into state. Items in
   * other states keep their state, updatedAt and sync status.
   */
  @Override
  public void updateStateByOrderAndState(@NonNull final String orderId,
      @NonNull final DBOrderItemState state, @NonNull final DBOrderItemState currentState,
      @NonNull final Date updatedAt) {
    // currentState is the fourth placeholder. For example, orderId X with currentState A and state
    // B changes only the rows of X in A, and after that no row of X is in A.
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
        // currentState is converted like state, so the comparison uses the same stored text. If
        // state and currentState are equal, the matching rows keep their state but still get a new
        // updatedAt and the SYNC_REQUIRED mark.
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

  /**
   * Sets the given sync status on the listed items without touching updatedAt or any other column.
   */
  @Override
  public void updateSyncRequiredById(@NonNull final List<String> ids,
      @NonNull final DBSyncStatus status) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("UPDATE order_item_table SET dbSyncStatus=");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id in (");
    // The status takes placeholder 1, and the ids follow from position 2. An empty list leaves IN
    // () and changes nothing.
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The status is converted with fromDBSyncStatus, so the stored text matches what
        // getSyncRequiredList and getDBSyncStatus read back.
        final String _tmp = __converters.fromDBSyncStatus(status);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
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

  /**
   * Passes this DAO to the interface's default method, so that default can use the queries defined
   * here.
   */
  @Override
  public void updateSyncRequiredByRange(final long start, final long end,
      @NonNull final DBSyncStatus status) {
    OrderItemDao.DefaultImpls.updateSyncRequiredByRange(this, start, end, status);
  }

  /**
   * Passes this DAO to the interface's default method and returns that method's count unchanged.
   */
  @Override
  public int updateSyncStatusByRange(final long start, final long end,
      @NonNull final DBSyncStatus firstStatus, @NonNull final DBSyncStatus secondStatus) {
    return OrderItemDao.DefaultImpls.updateSyncStatusByRange(this, start, end, firstStatus, secondStatus);
  }

  /**
   * Returns the number of rows removed, which is 1 when a row with the entity's id existed and 0
   * otherwise.
   */
  @Override
  public int delete(@NonNull final DBOrderItem item) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __deleteAdapterOfDBOrderItem.handle(_connection, item);
    });
  }

  /**
   * All entities are deleted in one transaction, and the result is the total number of rows
   * removed. An id that appears twice counts only once, because the second delete finds no row.
   */
  @Override
  public int deleteAll(@NonNull final DBOrderItem... items) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __deleteAdapterOfDBOrderItem.handleMultiple(_connection, items);
    });
  }

  /**
   * Inserts or replaces the row and returns the new row's rowid. With OR REPLACE a conflicting old
   * row is deleted first, so the rowid returned belongs to the row just inserted.
   */
  @Override
  public long insert(@NonNull final DBOrderItem item) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBOrderItem.insertAndReturnId(_connection, item);
    });
  }

  /**
   * Inserts and returns the rowid. If the id already exists, the statement aborts and the call
   * throws instead of returning.
   */
  @Override
  public long insertAbort(@NonNull final DBOrderItem item) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBOrderItem_2.insertAndReturnId(_connection, item);
    });
  }

  /**
   * Inserts every entity with OR REPLACE in one transaction and returns one rowid per entity, in
   * the order of the arguments. If the same id appears twice, the later entity replaces the
   * earlier one.
   */
  @Override
  public List<Long> insertAll(@NonNull final DBOrderItem... items) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBOrderItem.insertAndReturnIdsList(_connection, items);
    });
  }

  /**
   * Returns the new rowid, or -1 when the insert was ignored because the id already existed, since
   * no row changed.
   */
  @Override
  public long insertIgnore(@NonNull final DBOrderItem item) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBOrderItem_1.insertAndReturnId(_connection, item);
    });
  }

  /**
   * Inserts each entity with OR IGNORE in one transaction. The list holds -1 for each skipped
   * entity and a rowid for each inserted one, in the order of the arguments.
   */
  @Override
  public List<Long> insertIgnoreAll(@NonNull final DBOrderItem... items) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBOrderItem_1.insertAndReturnIdsList(_connection, items);
    });
  }

  /**
   * Returns the number of rows updated, which is 0 when no row has the entity's id.
   */
  @Override
  public int update(@NonNull final DBOrderItem item) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __updateAdapterOfDBOrderItem.handle(_connection, item);
    });
  }

  /**
   * Returns 0 both when the id has no row and when the update was ignored because of a conflict.
   */
  @Override
  public int updateIgnore(@NonNull final DBOrderItem item) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __updateAdapterOfDBOrderItem_1.handle(_connection, item);
    });
  }

  /**
   * Returns the rowid when the insert succeeds. When the insert conflicts, the entity is written
   * by the update adapter and the returned value reflects that the row was updated rather than
   * inserted.
   */
  @Override
  public long upsert(@NonNull final DBOrderItem item) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __upsertAdapterOfDBOrderItem.upsertAndReturnId(_connection, item);
    });
  }

  /**
   * List overload of insertAll. It uses the same replace adapter and transaction, and returns
   * rowids in the list's order.
   */
  @Override
  public List<Long> insertAll(@NonNull final List<? extends DBOrderItem> items) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBOrderItem.insertAndReturnIdsList(_connection, items);
    });
  }

  /**
   * List overload of insertIgnoreAll. It returns -1 for each element skipped because of a
   * conflict.
   */
  @Override
  public List<Long> insertIgnoreAll(@NonNull final List<? extends DBOrderItem> items) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBOrderItem_1.insertAndReturnIdsList(_connection, items);
    });
  }
}
