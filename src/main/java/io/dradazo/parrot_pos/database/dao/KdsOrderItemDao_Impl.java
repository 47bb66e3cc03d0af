/*
 * Maps DBKdsOrderItem rows of order_kds_item_table to and from SQLite for the KdsOrderItemDao
 * interface, using Room's connection-based helpers. The constructor builds one statement adapter
 * per write strategy: replace, ignore, abort, delete, update, update-ignore and upsert. Each
 * entity write method hands its adapter a connection from DBUtil.performBlocking inside a writable
 * transaction. Read methods prepare SQL, bind arguments in placeholder order, step through rows
 * and rebuild entities field by field, converting state, quantity, dates and sync status through
 * the two converter fields every method shares. List arguments expand into one placeholder per
 * element, so those methods assemble their SQL on each call, and several members forward to
 * default bodies in KdsOrderItemDao.DefaultImpls with this instance as receiver.
 */
package io.dradazo.parrot_pos.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.RoomSQLiteQuery;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SimpleSQLiteQuery;

import io.dradazo.local_comm.domain.entities.OrderKdsState;
import io.dradazo.parrot_pos.database.Converters;
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus;
import io.dradazo.parrot_pos.database.models.DBOrderItemState;
import io.dradazo.parrot_pos.database.models.kds.DBKdsOrderItem;
import io.dradazo.parrot_pos.database.models.kds.DBKdsOrderItemConverters;
import io.dradazo.parrot_pos.database.models.kds.DBKdsOrderItemWithDetailsView;
import io.dradazo.parrot_pos.database.models.kds.DBOrderKdsState;
import io.dradazo.parrot_pos.database.models.sync.StatusCount;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Holds only final fields set in the constructor, so all per-call state lives in the locals of
 * each method and in the statement that method prepares and closes.
 */
public final class KdsOrderItemDao_Impl implements KdsOrderItemDao {
  /**
   * The database every method borrows a connection from through DBUtil or FlowUtil; the DAO never
   * keeps a connection or a prepared statement between calls.
   */
  private final RoomDatabase __db;

  /**
   * Converts DBOrderKdsState values to and from the text stored in the kdsState column, and also
   * reads DBOrderItemState text for the detail view. Its write and read sides must agree, so that
   * a stored string maps back to the same state when rows are loaded.
   */
  private final DBKdsOrderItemConverters __kdsOrderItemConverters = new DBKdsOrderItemConverters();

  /**
   * Shared converter for BigDecimal quantities stored as REAL doubles, Date values stored as
   * integer timestamps and DBSyncStatus values stored as text; every entity read and write in this
   * DAO goes through this one instance.
   */
  private final Converters __converters = new Converters();

  /**
   * Adapter behind insert and both insertAll overloads; its INSERT OR REPLACE lets a row with an
   * existing id overwrite the stored one instead of failing the statement.
   */
  private final EntityInsertAdapter<DBKdsOrderItem> __insertAdapterOfDBKdsOrderItem;

  /**
   * Adapter behind insertIgnore and both insertIgnoreAll overloads; a row whose id already exists
   * is skipped and the stored row is left untouched.
   */
  private final EntityInsertAdapter<DBKdsOrderItem> __insertIgnoreAdapterOfDBKdsOrderItem;

  /**
   * Adapter behind insertAbort only; a conflicting id makes SQLite raise a constraint error that
   * propagates out to the caller.
   */
  private final EntityInsertAdapter<DBKdsOrderItem> __insertAbortAdapterOfDBKdsOrderItem;

  /**
   * Adapter shared by delete and deleteAll; it needs only the entity's id, so every other field of
   * the passed entity is ignored.
   */
  private final EntityDeleteOrUpdateAdapter<DBKdsOrderItem> __deleteAdapterOfDBKdsOrderItem;

  /**
   * Adapter shared by update and updateAll, matching the stored row by id and rewriting all eleven
   * columns from the entity.
   */
  private final EntityDeleteOrUpdateAdapter<DBKdsOrderItem> __updateAdapterOfDBKdsOrderItem;

  /**
   * Adapter behind updateIgnore; same statement shape as the update adapter but with OR IGNORE
   * conflict handling.
   */
  private final EntityDeleteOrUpdateAdapter<DBKdsOrderItem> __updateIgnoreAdapterOfDBKdsOrderItem;

  /**
   * Pairs a plain insert with a plain update so upsert can insert new rows and update existing
   * ones by id without deleting anything.
   */
  private final EntityUpsertAdapter<DBKdsOrderItem> __upsertAdapterOfDBKdsOrderItem;

  /**
   * Builds all seven adapters up front. Each one only supplies SQL text and a bind routine; the
   * adapters prepare and run their statements on whatever connection the write methods below pass
   * them, so no connection is touched during construction.
   */
  public KdsOrderItemDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // On a unique conflict INSERT OR REPLACE deletes the existing row and inserts the new one, so
    // every column takes the new entity's value, including NULL for any field the entity leaves
    // unset.
    this.__insertAdapterOfDBKdsOrderItem = new EntityInsertAdapter<DBKdsOrderItem>() {
      @Override
      protected @NonNull String createQuery() {
        // The column list fixes the bind indexes: id 1, commandId 2, orderId 3, orderItemId 4,
        // kitchenAreaId 5, kdsState 6, quantity 7, updatedAt 8, createdAt 9, finishedAt 10,
        // dbSyncStatus 11. Adding or reordering a column means changing this text and every bind
        // body in the constructor together, or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `order_kds_item_table` (`id`,`commandId`,`orderId`,`orderItemId`,`kitchenAreaId`,`kdsState`,`quantity`,`updatedAt`,`createdAt`,`finishedAt`,`dbSyncStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBKdsOrderItem entity) {
        // Each nullable text field binds SQL NULL when absent, because bindText needs a non-null
        // string; the same pattern repeats for the other four identifier columns.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getCommandId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCommandId());
        }
        if (entity.getOrderId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getOrderId());
        }
        if (entity.getOrderItemId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getOrderItemId());
        }
        if (entity.getKitchenAreaId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getKitchenAreaId());
        }
        // kdsState is stored as the text the state converter produces; a null result, whether from
        // a null state or from the converter itself, is stored as NULL.
        final String _tmp = __kdsOrderItemConverters.fromDBKdsOrderItemState(entity.getKdsState());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp);
        }
        // Quantity is written as a double through the converter, so the REAL column holds whatever
        // double the BigDecimal converts to, and every read turns it back through toBigDecimal.
        final Double _tmp_1 = __converters.fromBigDecimal(entity.getQuantity());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, _tmp_1);
        }
        // The three Date fields go through dateToTimestamp and bind as integers; a null Date binds
        // NULL, and the read paths reverse this with fromTimestamp.
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_3);
        }
        final Long _tmp_4 = __converters.dateToTimestamp(entity.getFinishedAt());
        if (_tmp_4 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_4);
        }
        // Sync status is stored as the converter's text. getSyncRequiredList, notifySync and
        // updateAllSyncRequired compare against or write literal strings in this column, so they
        // depend on that exact text form.
        final String _tmp_5 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_5 == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, _tmp_5);
        }
      }
    };
    // INSERT OR IGNORE drops a row whose id clashes with a stored one without raising an error,
    // leaving the stored row exactly as it was.
    this.__insertIgnoreAdapterOfDBKdsOrderItem = new EntityInsertAdapter<DBKdsOrderItem>() {
      @Override
      protected @NonNull String createQuery() {
        return "INSERT OR IGNORE INTO `order_kds_item_table` (`id`,`commandId`,`orderId`,`orderItemId`,`kitchenAreaId`,`kdsState`,`quantity`,`updatedAt`,`createdAt`,`finishedAt`,`dbSyncStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds the same eleven values in the same order as the replace adapter; only the conflict
      // clause in createQuery differs, so a change to one bind body has to be copied into all of
      // the others.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBKdsOrderItem entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getCommandId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCommandId());
        }
        if (entity.getOrderId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getOrderId());
        }
        if (entity.getOrderItemId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getOrderItemId());
        }
        if (entity.getKitchenAreaId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getKitchenAreaId());
        }
        final String _tmp = __kdsOrderItemConverters.fromDBKdsOrderItemState(entity.getKdsState());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp);
        }
        final Double _tmp_1 = __converters.fromBigDecimal(entity.getQuantity());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, _tmp_1);
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_3);
        }
        final Long _tmp_4 = __converters.dateToTimestamp(entity.getFinishedAt());
        if (_tmp_4 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_4);
        }
        final String _tmp_5 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_5 == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, _tmp_5);
        }
      }
    };
    // INSERT OR ABORT fails the statement on a unique conflict; because insertAbort runs inside a
    // transaction, the resulting exception leaves nothing written and reaches the caller.
    this.__insertAbortAdapterOfDBKdsOrderItem = new EntityInsertAdapter<DBKdsOrderItem>() {
      @Override
      protected @NonNull String createQuery() {
        return "INSERT OR ABORT INTO `order_kds_item_table` (`id`,`commandId`,`orderId`,`orderItemId`,`kitchenAreaId`,`kdsState`,`quantity`,`updatedAt`,`createdAt`,`finishedAt`,`dbSyncStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBKdsOrderItem entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getCommandId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCommandId());
        }
        if (entity.getOrderId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getOrderId());
        }
        if (entity.getOrderItemId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getOrderItemId());
        }
        if (entity.getKitchenAreaId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getKitchenAreaId());
        }
        final String _tmp = __kdsOrderItemConverters.fromDBKdsOrderItemState(entity.getKdsState());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp);
        }
        final Double _tmp_1 = __converters.fromBigDecimal(entity.getQuantity());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, _tmp_1);
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_3);
        }
        final Long _tmp_4 = __converters.dateToTimestamp(entity.getFinishedAt());
        if (_tmp_4 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_4);
        }
        final String _tmp_5 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_5 == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, _tmp_5);
        }
      }
    };
    // Deletes by primary key alone; an entity whose id matches no stored row deletes nothing and
    // handle reports zero.
    this.__deleteAdapterOfDBKdsOrderItem = new EntityDeleteOrUpdateAdapter<DBKdsOrderItem>() {
      @Override
      protected @NonNull String createQuery() {
        return "DELETE FROM `order_kds_item_table` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBKdsOrderItem entity) {
        // A null id binds NULL, and id = NULL is never true in SQL, so an entity without an id
        // deletes no row.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
      }
    };
    // UPDATE OR REPLACE resolves a unique conflict raised by the new values by deleting the
    // clashing row before applying the update.
    this.__updateAdapterOfDBKdsOrderItem = new EntityDeleteOrUpdateAdapter<DBKdsOrderItem>() {
      @Override
      protected @NonNull String createQuery() {
        // The id appears twice: SET id = ? at index 1 and WHERE id = ? at index 12. Both are bound
        // from the same getId(), so the key is rewritten to itself and an update can never move a
        // row to a different id.
        return "UPDATE OR REPLACE `order_kds_item_table` SET `id` = ?,`commandId` = ?,`orderId` = ?,`orderItemId` = ?,`kitchenAreaId` = ?,`kdsState` = ?,`quantity` = ?,`updatedAt` = ?,`createdAt` = ?,`finishedAt` = ?,`dbSyncStatus` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBKdsOrderItem entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getCommandId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCommandId());
        }
        if (entity.getOrderId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getOrderId());
        }
        if (entity.getOrderItemId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getOrderItemId());
        }
        if (entity.getKitchenAreaId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getKitchenAreaId());
        }
        final String _tmp = __kdsOrderItemConverters.fromDBKdsOrderItemState(entity.getKdsState());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp);
        }
        final Double _tmp_1 = __converters.fromBigDecimal(entity.getQuantity());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, _tmp_1);
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_3);
        }
        final Long _tmp_4 = __converters.dateToTimestamp(entity.getFinishedAt());
        if (_tmp_4 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_4);
        }
        final String _tmp_5 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_5 == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, _tmp_5);
        }
        // Index 12 feeds the WHERE clause; it must be the entity's own id so the statement targets
        // the row that entity represents.
        if (entity.getId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getId());
        }
      }
    };
    // UPDATE OR IGNORE skips the update for a row whose new values would break a uniqueness rule,
    // instead of deleting the clashing row as the REPLACE adapter does.
    this.__updateIgnoreAdapterOfDBKdsOrderItem = new EntityDeleteOrUpdateAdapter<DBKdsOrderItem>() {
      @Override
      protected @NonNull String createQuery() {
        return "UPDATE OR IGNORE `order_kds_item_table` SET `id` = ?,`commandId` = ?,`orderId` = ?,`orderItemId` = ?,`kitchenAreaId` = ?,`kdsState` = ?,`quantity` = ?,`updatedAt` = ?,`createdAt` = ?,`finishedAt` = ?,`dbSyncStatus` = ? WHERE `id` = ?";
      }

      // Binding matches the update adapter index for index, including the twelfth parameter that
      // feeds WHERE id.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBKdsOrderItem entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getCommandId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCommandId());
        }
        if (entity.getOrderId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getOrderId());
        }
        if (entity.getOrderItemId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getOrderItemId());
        }
        if (entity.getKitchenAreaId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getKitchenAreaId());
        }
        final String _tmp = __kdsOrderItemConverters.fromDBKdsOrderItemState(entity.getKdsState());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp);
        }
        final Double _tmp_1 = __converters.fromBigDecimal(entity.getQuantity());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, _tmp_1);
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_3);
        }
        final Long _tmp_4 = __converters.dateToTimestamp(entity.getFinishedAt());
        if (_tmp_4 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_4);
        }
        final String _tmp_5 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_5 == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, _tmp_5);
        }
        if (entity.getId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getId());
        }
      }
    };
    // EntityUpsertAdapter first runs the insert half; when that fails with a uniqueness constraint
    // error it runs the update half for the same entity. The result is insert-or-update without
    // the delete-then-insert that INSERT OR REPLACE performs.
    this.__upsertAdapterOfDBKdsOrderItem = new EntityUpsertAdapter<DBKdsOrderItem>(new EntityInsertAdapter<DBKdsOrderItem>() {
      @Override
      protected @NonNull String createQuery() {
        // Plain INSERT with no conflict clause, so a duplicate id raises the constraint error the
        // upsert adapter catches in order to switch to updating.
        return "INSERT INTO `order_kds_item_table` (`id`,`commandId`,`orderId`,`orderItemId`,`kitchenAreaId`,`kdsState`,`quantity`,`updatedAt`,`createdAt`,`finishedAt`,`dbSyncStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBKdsOrderItem entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getCommandId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCommandId());
        }
        if (entity.getOrderId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getOrderId());
        }
        if (entity.getOrderItemId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getOrderItemId());
        }
        if (entity.getKitchenAreaId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getKitchenAreaId());
        }
        final String _tmp = __kdsOrderItemConverters.fromDBKdsOrderItemState(entity.getKdsState());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp);
        }
        final Double _tmp_1 = __converters.fromBigDecimal(entity.getQuantity());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, _tmp_1);
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_3);
        }
        final Long _tmp_4 = __converters.dateToTimestamp(entity.getFinishedAt());
        if (_tmp_4 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_4);
        }
        final String _tmp_5 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_5 == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, _tmp_5);
        }
      }
    }, new EntityDeleteOrUpdateAdapter<DBKdsOrderItem>() {
      @Override
      protected @NonNull String createQuery() {
        // Plain UPDATE keyed on id, used only after the insert half has reported that the id
        // already exists.
        return "UPDATE `order_kds_item_table` SET `id` = ?,`commandId` = ?,`orderId` = ?,`orderItemId` = ?,`kitchenAreaId` = ?,`kdsState` = ?,`quantity` = ?,`updatedAt` = ?,`createdAt` = ?,`finishedAt` = ?,`dbSyncStatus` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBKdsOrderItem entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getCommandId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCommandId());
        }
        if (entity.getOrderId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getOrderId());
        }
        if (entity.getOrderItemId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getOrderItemId());
        }
        if (entity.getKitchenAreaId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getKitchenAreaId());
        }
        final String _tmp = __kdsOrderItemConverters.fromDBKdsOrderItemState(entity.getKdsState());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp);
        }
        final Double _tmp_1 = __converters.fromBigDecimal(entity.getQuantity());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, _tmp_1);
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_3);
        }
        final Long _tmp_4 = __converters.dateToTimestamp(entity.getFinishedAt());
        if (_tmp_4 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_4);
        }
        final String _tmp_5 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_5 == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, _tmp_5);
        }
        // As in the other update adapters, the WHERE id value comes from the same entity, so the
        // update lands on the row whose insert just clashed.
        if (entity.getId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getId());
        }
      }
    });
  }

  /**
   * Runs the replace adapter in a writable transaction; performBlocking's false and true arguments
   * mean not read-only and wrapped in a transaction.
   */
  @Override
  public long insert(@NonNull final DBKdsOrderItem item) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The returned long is SQLite's rowid for the inserted row, not the text id column.
      return __insertAdapterOfDBKdsOrderItem.insertAndReturnId(_connection, item);
    });
  }

  /**
   * Same flow as insert but through the OR IGNORE adapter, so a duplicate id leaves the table
   * unchanged.
   */
  @Override
  public long insertIgnore(@NonNull final DBKdsOrderItem item) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertIgnoreAdapterOfDBKdsOrderItem.insertAndReturnId(_connection, item);
    });
  }

  /**
   * Same flow as insert through the OR ABORT adapter; a duplicate id throws instead of returning a
   * rowid.
   */
  @Override
  public long insertAbort(@NonNull final DBKdsOrderItem item) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAbortAdapterOfDBKdsOrderItem.insertAndReturnId(_connection, item);
    });
  }

  /**
   * Inserts a new row or, when the id already exists, updates that row in place through the upsert
   * adapter.
   */
  @Override
  public long upsert(@NonNull final DBKdsOrderItem item) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // upsertAndReturnId returns the new rowid when the insert half succeeds and -1 when the row
      // was updated instead, so callers can tell the two outcomes apart.
      return __upsertAdapterOfDBKdsOrderItem.upsertAndReturnId(_connection, item);
    });
  }

  /**
   * All items go through the replace adapter within one transaction, so an exception part-way
   * rolls back every row of the batch; the returned rowids follow the input order.
   */
  @Override
  public List<Long> insertAll(@NonNull final List<? extends DBKdsOrderItem> items) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBKdsOrderItem.insertAndReturnIdsList(_connection, items);
    });
  }

  /**
   * Batch form of insertIgnore; items whose ids already exist are skipped while the rest are
   * inserted in the same transaction.
   */
  @Override
  public List<Long> insertIgnoreAll(@NonNull final List<? extends DBKdsOrderItem> items) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertIgnoreAdapterOfDBKdsOrderItem.insertAndReturnIdsList(_connection, items);
    });
  }

  /**
   * Returns the number of rows removed, which is 0 or 1 here because matching is by primary key.
   */
  @Override
  public int delete(@NonNull final DBKdsOrderItem item) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __deleteAdapterOfDBKdsOrderItem.handle(_connection, item);
    });
  }

  /**
   * Returns how many rows the OR REPLACE update changed; 0 means no stored row had the entity's
   * id, and no row is inserted in that case.
   */
  @Override
  public int update(@NonNull final DBKdsOrderItem item) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __updateAdapterOfDBKdsOrderItem.handle(_connection, item);
    });
  }

  /**
   * Like update, but a constraint clash skips the row and the returned count does not include it.
   */
  @Override
  public int updateIgnore(@NonNull final DBKdsOrderItem item) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __updateIgnoreAdapterOfDBKdsOrderItem.handle(_connection, item);
    });
  }

  /**
   * Updates each entity in turn inside one transaction and returns the total number of rows
   * changed across the whole list.
   */
  @Override
  public int updateAll(@NonNull final List<DBKdsOrderItem> entity) {
    // Rejects a null list with a NullPointerException naming the parameter before any connection
    // is taken.
    if (entity == null) {
      throw new NullPointerException("entity");
    }
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __updateAdapterOfDBKdsOrderItem.handleMultiple(_connection, entity);
    });
  }

  /**
   * Varargs delete; each item is removed by id inside one transaction, and the return value is the
   * sum of rows removed.
   */
  @Override
  public int deleteAll(final DBKdsOrderItem... items) {
    // A varargs parameter can still arrive as a null array from Java callers; it is rejected here
    // before a transaction is opened.
    if (items == null) {
      throw new NullPointerException("items");
    }
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __deleteAdapterOfDBKdsOrderItem.handleMultiple(_connection, items);
    });
  }

  /**
   * Array form of insertAll; the returned list holds one rowid per item, in the array's order.
   */
  @Override
  public List<Long> insertAll(final DBKdsOrderItem... items) {
    if (items == null) {
      throw new NullPointerException("items");
    }
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBKdsOrderItem.insertAndReturnIdsList(_connection, items);
    });
  }

  /**
   * Array form of insertIgnoreAll, guarded against a null array like the other varargs methods.
   */
  @Override
  public List<Long> insertIgnoreAll(final DBKdsOrderItem... items) {
    if (items == null) {
      throw new NullPointerException("items");
    }
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertIgnoreAdapterOfDBKdsOrderItem.insertAndReturnIdsList(_connection, items);
    });
  }

  /**
   * Reads every row, in whatever order SQLite returns since no ORDER BY is given, and maps each
   * one to a DBKdsOrderItem.
   */
  @Override
  public List<DBKdsOrderItem> getAll() {
    // Columns are listed explicitly in entity order, which is why the indexes below can be fixed
    // numbers instead of name lookups.
    final String _sql = "SELECT `order_kds_item_table`.`id` AS `id`, `order_kds_item_table`.`commandId` AS `commandId`, `order_kds_item_table`.`orderId` AS `orderId`, `order_kds_item_table`.`orderItemId` AS `orderItemId`, `order_kds_item_table`.`kitchenAreaId` AS `kitchenAreaId`, `order_kds_item_table`.`kdsState` AS `kdsState`, `order_kds_item_table`.`quantity` AS `quantity`, `order_kds_item_table`.`updatedAt` AS `updatedAt`, `order_kds_item_table`.`createdAt` AS `createdAt`, `order_kds_item_table`.`finishedAt` AS `finishedAt`, `order_kds_item_table`.`dbSyncStatus` AS `dbSyncStatus` FROM order_kds_item_table";
    // The true and false arguments mean read-only and no transaction, the pattern every pure read
    // in this DAO follows.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Positions 0 to 10 mirror the SELECT list; reordering that list without changing these
        // constants would feed values into the wrong fields.
        final int _columnIndexOfId = 0;
        final int _columnIndexOfCommandId = 1;
        final int _columnIndexOfOrderId = 2;
        final int _columnIndexOfOrderItemId = 3;
        final int _columnIndexOfKitchenAreaId = 4;
        final int _columnIndexOfKdsState = 5;
        final int _columnIndexOfQuantity = 6;
        final int _columnIndexOfUpdatedAt = 7;
        final int _columnIndexOfCreatedAt = 8;
        final int _columnIndexOfFinishedAt = 9;
        final int _columnIndexOfDbSyncStatus = 10;
        // An empty table yields an empty list rather than null.
        final List<DBKdsOrderItem> _result = new ArrayList<DBKdsOrderItem>();
        // step() advances to the next row and returns false after the last one, which ends the
        // loop.
        while (_stmt.step()) {
          final DBKdsOrderItem _item;
          final String _tmpId;
          // isNull is checked before getText so a NULL column becomes Java null rather than a
          // default value.
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpCommandId;
          if (_stmt.isNull(_columnIndexOfCommandId)) {
            _tmpCommandId = null;
          } else {
            _tmpCommandId = _stmt.getText(_columnIndexOfCommandId);
          }
          final String _tmpOrderId;
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getText(_columnIndexOfOrderId);
          }
          final String _tmpOrderItemId;
          if (_stmt.isNull(_columnIndexOfOrderItemId)) {
            _tmpOrderItemId = null;
          } else {
            _tmpOrderItemId = _stmt.getText(_columnIndexOfOrderItemId);
          }
          final String _tmpKitchenAreaId;
          if (_stmt.isNull(_columnIndexOfKitchenAreaId)) {
            _tmpKitchenAreaId = null;
          } else {
            _tmpKitchenAreaId = _stmt.getText(_columnIndexOfKitchenAreaId);
          }
          final DBOrderKdsState _tmpKdsState;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfKdsState)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfKdsState);
          }
          // The state converter receives null when the column is NULL; whatever it returns for
          // that case becomes the entity's state.
          _tmpKdsState = __kdsOrderItemConverters.toDBKdsOrderItemState(_tmp);
          final BigDecimal _tmpQuantity;
          final Double _tmp_1;
          if (_stmt.isNull(_columnIndexOfQuantity)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getDouble(_columnIndexOfQuantity);
          }
          // toBigDecimal receives null for a NULL quantity, and its result goes straight into the
          // entity.
          _tmpQuantity = __converters.toBigDecimal(_tmp_1);
          final Date _tmpUpdatedAt;
          final Long _tmp_2;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_2);
          final Date _tmpCreatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_3);
          final Date _tmpFinishedAt;
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfFinishedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfFinishedAt);
          }
          _tmpFinishedAt = __converters.fromTimestamp(_tmp_4);
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_5);
          // Constructor arguments follow the column order; the entity is built only after all
          // eleven values of the current row have been read.
          _item = new DBKdsOrderItem(_tmpId,_tmpCommandId,_tmpOrderId,_tmpOrderItemId,_tmpKitchenAreaId,_tmpKdsState,_tmpQuantity,_tmpUpdatedAt,_tmpCreatedAt,_tmpFinishedAt,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when a converter or the
        // constructor throws in the middle of the loop.
        _stmt.close();
      }
    });
  }

  /**
   * Returns all rows with the given commandId, in SQLite's order.
   */
  @Override
  public List<DBKdsOrderItem> findKdsItemsByCommandId(final String commandId) {
    // SELECT * gives no fixed column order in this code, so indexes are resolved by name below
    // rather than as constants.
    final String _sql = "SELECT * FROM order_kds_item_table WHERE commandId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null commandId binds NULL, and commandId = NULL matches no row, so the result is empty
        // even when stored rows have a NULL commandId.
        if (commandId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, commandId);
        }
        // getColumnIndexOrThrow fails at once when the result lacks an expected column, rather
        // than returning -1 as the lookups in getKdsItems do.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCommandId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "commandId");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _columnIndexOfOrderItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderItemId");
        final int _columnIndexOfKitchenAreaId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kitchenAreaId");
        final int _columnIndexOfKdsState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kdsState");
        final int _columnIndexOfQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantity");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfFinishedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedAt");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBKdsOrderItem> _result = new ArrayList<DBKdsOrderItem>();
        while (_stmt.step()) {
          final DBKdsOrderItem _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpCommandId;
          if (_stmt.isNull(_columnIndexOfCommandId)) {
            _tmpCommandId = null;
          } else {
            _tmpCommandId = _stmt.getText(_columnIndexOfCommandId);
          }
          final String _tmpOrderId;
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getText(_columnIndexOfOrderId);
          }
          final String _tmpOrderItemId;
          if (_stmt.isNull(_columnIndexOfOrderItemId)) {
            _tmpOrderItemId = null;
          } else {
            _tmpOrderItemId = _stmt.getText(_columnIndexOfOrderItemId);
          }
          final String _tmpKitchenAreaId;
          if (_stmt.isNull(_columnIndexOfKitchenAreaId)) {
            _tmpKitchenAreaId = null;
          } else {
            _tmpKitchenAreaId = _stmt.getText(_columnIndexOfKitchenAreaId);
          }
          final DBOrderKdsState _tmpKdsState;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfKdsState)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfKdsState);
          }
          _tmpKdsState = __kdsOrderItemConverters.toDBKdsOrderItemState(_tmp);
          final BigDecimal _tmpQuantity;
          final Double _tmp_1;
          if (_stmt.isNull(_columnIndexOfQuantity)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getDouble(_columnIndexOfQuantity);
          }
          _tmpQuantity = __converters.toBigDecimal(_tmp_1);
          final Date _tmpUpdatedAt;
          final Long _tmp_2;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_2);
          final Date _tmpCreatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_3);
          final Date _tmpFinishedAt;
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfFinishedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfFinishedAt);
          }
          _tmpFinishedAt = __converters.fromTimestamp(_tmp_4);
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_5);
          _item = new DBKdsOrderItem(_tmpId,_tmpCommandId,_tmpOrderId,_tmpOrderItemId,_tmpKitchenAreaId,_tmpKdsState,_tmpQuantity,_tmpUpdatedAt,_tmpCreatedAt,_tmpFinishedAt,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Same lookup shape as findKdsItemsByCommandId but filtered on orderId; a null orderId returns
   * an empty list for the same reason.
   */
  @Override
  public List<DBKdsOrderItem> findKdsItemsByOrderId(final String orderId) {
    final String _sql = "SELECT * FROM order_kds_item_table WHERE orderId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (orderId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, orderId);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCommandId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "commandId");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _columnIndexOfOrderItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderItemId");
        final int _columnIndexOfKitchenAreaId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kitchenAreaId");
        final int _columnIndexOfKdsState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kdsState");
        final int _columnIndexOfQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantity");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfFinishedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedAt");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBKdsOrderItem> _result = new ArrayList<DBKdsOrderItem>();
        while (_stmt.step()) {
          final DBKdsOrderItem _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpCommandId;
          if (_stmt.isNull(_columnIndexOfCommandId)) {
            _tmpCommandId = null;
          } else {
            _tmpCommandId = _stmt.getText(_columnIndexOfCommandId);
          }
          final String _tmpOrderId;
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getText(_columnIndexOfOrderId);
          }
          final String _tmpOrderItemId;
          if (_stmt.isNull(_columnIndexOfOrderItemId)) {
            _tmpOrderItemId = null;
          } else {
            _tmpOrderItemId = _stmt.getText(_columnIndexOfOrderItemId);
          }
          final String _tmpKitchenAreaId;
          if (_stmt.isNull(_columnIndexOfKitchenAreaId)) {
            _tmpKitchenAreaId = null;
          } else {
            _tmpKitchenAreaId = _stmt.getText(_columnIndexOfKitchenAreaId);
          }
          final DBOrderKdsState _tmpKdsState;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfKdsState)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfKdsState);
          }
          _tmpKdsState = __kdsOrderItemConverters.toDBKdsOrderItemState(_tmp);
          final BigDecimal _tmpQuantity;
          final Double _tmp_1;
          if (_stmt.isNull(_columnIndexOfQuantity)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getDouble(_columnIndexOfQuantity);
          }
          _tmpQuantity = __converters.toBigDecimal(_tmp_1);
          final Date _tmpUpdatedAt;
          final Long _tmp_2;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_2);
          final Date _tmpCreatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_3);
          final Date _tmpFinishedAt;
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfFinishedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfFinishedAt);
          }
          _tmpFinishedAt = __converters.fromTimestamp(_tmp_4);
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_5);
          _item = new DBKdsOrderItem(_tmpId,_tmpCommandId,_tmpOrderId,_tmpOrderItemId,_tmpKitchenAreaId,_tmpKdsState,_tmpQuantity,_tmpUpdatedAt,_tmpCreatedAt,_tmpFinishedAt,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Rows for one command, limited to a set of kitchen areas.
   */
  @Override
  public List<DBKdsOrderItem> findKdsItemsByCommandIdAndKitchenAreas(final String commandId,
      final List<String> kitchenAreaIds) {
    // The SQL is assembled per call because the IN list needs one placeholder per area id; with
    // areas [a, b, c] the text ends with kitchenAreaId IN (?,?,?).
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM order_kds_item_table WHERE commandId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND kitchenAreaId IN (");
    // kitchenAreaIds.size() throws NullPointerException on a null list before any database work
    // starts.
    final int _inputSize = kitchenAreaIds.size();
    // An empty area list leaves IN (), which SQLite accepts and treats as matching nothing, so the
    // result is an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (commandId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, commandId);
        }
        // Index 1 holds commandId, so area ids start at 2; with three areas they take indexes 2, 3
        // and 4.
        _argIndex = 2;
        for (String _item_1 : kitchenAreaIds) {
          // A null entry binds NULL, which never equals any kitchenAreaId, so it adds no matches.
          if (_item_1 == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item_1);
          }
          _argIndex++;
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCommandId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "commandId");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _columnIndexOfOrderItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderItemId");
        final int _columnIndexOfKitchenAreaId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kitchenAreaId");
        final int _columnIndexOfKdsState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kdsState");
        final int _columnIndexOfQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantity");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfFinishedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedAt");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBKdsOrderItem> _result = new ArrayList<DBKdsOrderItem>();
        while (_stmt.step()) {
          final DBKdsOrderItem _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpCommandId;
          if (_stmt.isNull(_columnIndexOfCommandId)) {
            _tmpCommandId = null;
          } else {
            _tmpCommandId = _stmt.getText(_columnIndexOfCommandId);
          }
          final String _tmpOrderId;
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getText(_columnIndexOfOrderId);
          }
          final String _tmpOrderItemId;
          if (_stmt.isNull(_columnIndexOfOrderItemId)) {
            _tmpOrderItemId = null;
          } else {
            _tmpOrderItemId = _stmt.getText(_columnIndexOfOrderItemId);
          }
          final String _tmpKitchenAreaId;
          if (_stmt.isNull(_columnIndexOfKitchenAreaId)) {
            _tmpKitchenAreaId = null;
          } else {
            _tmpKitchenAreaId = _stmt.getText(_columnIndexOfKitchenAreaId);
          }
          final DBOrderKdsState _tmpKdsState;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfKdsState)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfKdsState);
          }
          _tmpKdsState = __kdsOrderItemConverters.toDBKdsOrderItemState(_tmp);
          final BigDecimal _tmpQuantity;
          final Double _tmp_1;
          if (_stmt.isNull(_columnIndexOfQuantity)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getDouble(_columnIndexOfQuantity);
          }
          _tmpQuantity = __converters.toBigDecimal(_tmp_1);
          final Date _tmpUpdatedAt;
          final Long _tmp_2;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_2);
          final Date _tmpCreatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_3);
          final Date _tmpFinishedAt;
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfFinishedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfFinishedAt);
          }
          _tmpFinishedAt = __converters.fromTimestamp(_tmp_4);
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_5);
          _item = new DBKdsOrderItem(_tmpId,_tmpCommandId,_tmpOrderId,_tmpOrderItemId,_tmpKitchenAreaId,_tmpKdsState,_tmpQuantity,_tmpUpdatedAt,_tmpCreatedAt,_tmpFinishedAt,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Rows whose state is in one list and whose kitchen area is in another.
   */
  @Override
  public List<DBKdsOrderItem> findKdsItemsByKitchenAreasStates(
      final List<? extends DBOrderKdsState> states, final List<String> kitchenAreaIds) {
    // With states [s1, s2] and areas [a1, a2, a3] the finished SQL reads kdsState IN(?,?) AND
    // kitchenAreaId in (?,?,?).
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM order_kds_item_table WHERE kdsState IN(");
    final int _inputSize = states.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    _stringBuilder.append("AND");
    _stringBuilder.append(" ");
    _stringBuilder.append("kitchenAreaId in (");
    final int _inputSize_1 = kitchenAreaIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Each state is bound as the same text the write adapters store, so the comparison runs on
        // stored strings.
        for (DBOrderKdsState _item : states) {
          final String _tmp = __kdsOrderItemConverters.fromDBKdsOrderItemState(_item);
          if (_tmp == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _tmp);
          }
          _argIndex++;
        }
        // Area ids start right after the states: with two states, 1 + 2 = 3, so three areas take
        // indexes 3, 4 and 5.
        _argIndex = 1 + _inputSize;
        for (String _item_1 : kitchenAreaIds) {
          if (_item_1 == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item_1);
          }
          _argIndex++;
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCommandId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "commandId");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _columnIndexOfOrderItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderItemId");
        final int _columnIndexOfKitchenAreaId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kitchenAreaId");
        final int _columnIndexOfKdsState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kdsState");
        final int _columnIndexOfQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantity");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfFinishedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedAt");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBKdsOrderItem> _result = new ArrayList<DBKdsOrderItem>();
        while (_stmt.step()) {
          final DBKdsOrderItem _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpCommandId;
          if (_stmt.isNull(_columnIndexOfCommandId)) {
            _tmpCommandId = null;
          } else {
            _tmpCommandId = _stmt.getText(_columnIndexOfCommandId);
          }
          final String _tmpOrderId;
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getText(_columnIndexOfOrderId);
          }
          final String _tmpOrderItemId;
          if (_stmt.isNull(_columnIndexOfOrderItemId)) {
            _tmpOrderItemId = null;
          } else {
            _tmpOrderItemId = _stmt.getText(_columnIndexOfOrderItemId);
          }
          final String _tmpKitchenAreaId;
          if (_stmt.isNull(_columnIndexOfKitchenAreaId)) {
            _tmpKitchenAreaId = null;
          } else {
            _tmpKitchenAreaId = _stmt.getText(_columnIndexOfKitchenAreaId);
          }
          final DBOrderKdsState _tmpKdsState;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfKdsState)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfKdsState);
          }
          _tmpKdsState = __kdsOrderItemConverters.toDBKdsOrderItemState(_tmp_1);
          final BigDecimal _tmpQuantity;
          final Double _tmp_2;
          if (_stmt.isNull(_columnIndexOfQuantity)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getDouble(_columnIndexOfQuantity);
          }
          _tmpQuantity = __converters.toBigDecimal(_tmp_2);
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
          final Date _tmpFinishedAt;
          final Long _tmp_5;
          if (_stmt.isNull(_columnIndexOfFinishedAt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfFinishedAt);
          }
          _tmpFinishedAt = __converters.fromTimestamp(_tmp_5);
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_6);
          _item = new DBKdsOrderItem(_tmpId,_tmpCommandId,_tmpOrderId,_tmpOrderItemId,_tmpKitchenAreaId,_tmpKdsState,_tmpQuantity,_tmpUpdatedAt,_tmpCreatedAt,_tmpFinishedAt,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Fetches rows by a list of text ids; ids with no stored row add nothing, and the result order
   * is not tied to the input order.
   */
  @Override
  public List<DBKdsOrderItem> findKdsItemsByItemId(final List<String> ids) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM order_kds_item_table WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Placeholders start at index 1 because this query has no other parameters.
        for (String _item_1 : ids) {
          if (_item_1 == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item_1);
          }
          _argIndex++;
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCommandId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "commandId");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _columnIndexOfOrderItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderItemId");
        final int _columnIndexOfKitchenAreaId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kitchenAreaId");
        final int _columnIndexOfKdsState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kdsState");
        final int _columnIndexOfQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantity");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfFinishedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedAt");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBKdsOrderItem> _result = new ArrayList<DBKdsOrderItem>();
        while (_stmt.step()) {
          final DBKdsOrderItem _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpCommandId;
          if (_stmt.isNull(_columnIndexOfCommandId)) {
            _tmpCommandId = null;
          } else {
            _tmpCommandId = _stmt.getText(_columnIndexOfCommandId);
          }
          final String _tmpOrderId;
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getText(_columnIndexOfOrderId);
          }
          final String _tmpOrderItemId;
          if (_stmt.isNull(_columnIndexOfOrderItemId)) {
            _tmpOrderItemId = null;
          } else {
            _tmpOrderItemId = _stmt.getText(_columnIndexOfOrderItemId);
          }
          final String _tmpKitchenAreaId;
          if (_stmt.isNull(_columnIndexOfKitchenAreaId)) {
            _tmpKitchenAreaId = null;
          } else {
            _tmpKitchenAreaId = _stmt.getText(_columnIndexOfKitchenAreaId);
          }
          final DBOrderKdsState _tmpKdsState;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfKdsState)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfKdsState);
          }
          _tmpKdsState = __kdsOrderItemConverters.toDBKdsOrderItemState(_tmp);
          final BigDecimal _tmpQuantity;
          final Double _tmp_1;
          if (_stmt.isNull(_columnIndexOfQuantity)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getDouble(_columnIndexOfQuantity);
          }
          _tmpQuantity = __converters.toBigDecimal(_tmp_1);
          final Date _tmpUpdatedAt;
          final Long _tmp_2;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_2);
          final Date _tmpCreatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_3);
          final Date _tmpFinishedAt;
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfFinishedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfFinishedAt);
          }
          _tmpFinishedAt = __converters.fromTimestamp(_tmp_4);
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_5);
          _item = new DBKdsOrderItem(_tmpId,_tmpCommandId,_tmpOrderId,_tmpOrderItemId,_tmpKitchenAreaId,_tmpKdsState,_tmpQuantity,_tmpUpdatedAt,_tmpCreatedAt,_tmpFinishedAt,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Rows that belong to any of the given orders; an empty list yields an empty result.
   */
  @Override
  public List<DBKdsOrderItem> findKdsItemsByOrderIds(final List<String> orderIds) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM order_kds_item_table WHERE orderId IN(");
    final int _inputSize = orderIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Null entries bind NULL, which matches no orderId, so they neither fail nor add rows.
        for (String _item_1 : orderIds) {
          if (_item_1 == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item_1);
          }
          _argIndex++;
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCommandId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "commandId");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _columnIndexOfOrderItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderItemId");
        final int _columnIndexOfKitchenAreaId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kitchenAreaId");
        final int _columnIndexOfKdsState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kdsState");
        final int _columnIndexOfQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantity");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfFinishedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedAt");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBKdsOrderItem> _result = new ArrayList<DBKdsOrderItem>();
        while (_stmt.step()) {
          final DBKdsOrderItem _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpCommandId;
          if (_stmt.isNull(_columnIndexOfCommandId)) {
            _tmpCommandId = null;
          } else {
            _tmpCommandId = _stmt.getText(_columnIndexOfCommandId);
          }
          final String _tmpOrderId;
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getText(_columnIndexOfOrderId);
          }
          final String _tmpOrderItemId;
          if (_stmt.isNull(_columnIndexOfOrderItemId)) {
            _tmpOrderItemId = null;
          } else {
            _tmpOrderItemId = _stmt.getText(_columnIndexOfOrderItemId);
          }
          final String _tmpKitchenAreaId;
          if (_stmt.isNull(_columnIndexOfKitchenAreaId)) {
            _tmpKitchenAreaId = null;
          } else {
            _tmpKitchenAreaId = _stmt.getText(_columnIndexOfKitchenAreaId);
          }
          final DBOrderKdsState _tmpKdsState;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfKdsState)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfKdsState);
          }
          _tmpKdsState = __kdsOrderItemConverters.toDBKdsOrderItemState(_tmp);
          final BigDecimal _tmpQuantity;
          final Double _tmp_1;
          if (_stmt.isNull(_columnIndexOfQuantity)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getDouble(_columnIndexOfQuantity);
          }
          _tmpQuantity = __converters.toBigDecimal(_tmp_1);
          final Date _tmpUpdatedAt;
          final Long _tmp_2;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_2);
          final Date _tmpCreatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_3);
          final Date _tmpFinishedAt;
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfFinishedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfFinishedAt);
          }
          _tmpFinishedAt = __converters.fromTimestamp(_tmp_4);
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_5);
          _item = new DBKdsOrderItem(_tmpId,_tmpCommandId,_tmpOrderId,_tmpOrderItemId,_tmpKitchenAreaId,_tmpKdsState,_tmpQuantity,_tmpUpdatedAt,_tmpCreatedAt,_tmpFinishedAt,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Rows that belong to any of the given commands, built and bound the same way as
   * findKdsItemsByOrderIds.
   */
  @Override
  public List<DBKdsOrderItem> findKdsItemsByCommandIds(final List<String> commandIds) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM order_kds_item_table WHERE commandId IN(");
    final int _inputSize = commandIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item_1 : commandIds) {
          if (_item_1 == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item_1);
          }
          _argIndex++;
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCommandId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "commandId");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _columnIndexOfOrderItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderItemId");
        final int _columnIndexOfKitchenAreaId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kitchenAreaId");
        final int _columnIndexOfKdsState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kdsState");
        final int _columnIndexOfQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantity");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfFinishedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedAt");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBKdsOrderItem> _result = new ArrayList<DBKdsOrderItem>();
        while (_stmt.step()) {
          final DBKdsOrderItem _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpCommandId;
          if (_stmt.isNull(_columnIndexOfCommandId)) {
            _tmpCommandId = null;
          } else {
            _tmpCommandId = _stmt.getText(_columnIndexOfCommandId);
          }
          final String _tmpOrderId;
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getText(_columnIndexOfOrderId);
          }
          final String _tmpOrderItemId;
          if (_stmt.isNull(_columnIndexOfOrderItemId)) {
            _tmpOrderItemId = null;
          } else {
            _tmpOrderItemId = _stmt.getText(_columnIndexOfOrderItemId);
          }
          final String _tmpKitchenAreaId;
          if (_stmt.isNull(_columnIndexOfKitchenAreaId)) {
            _tmpKitchenAreaId = null;
          } else {
            _tmpKitchenAreaId = _stmt.getText(_columnIndexOfKitchenAreaId);
          }
          final DBOrderKdsState _tmpKdsState;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfKdsState)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfKdsState);
          }
          _tmpKdsState = __kdsOrderItemConverters.toDBKdsOrderItemState(_tmp);
          final BigDecimal _tmpQuantity;
          final Double _tmp_1;
          if (_stmt.isNull(_columnIndexOfQuantity)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getDouble(_columnIndexOfQuantity);
          }
          _tmpQuantity = __converters.toBigDecimal(_tmp_1);
          final Date _tmpUpdatedAt;
          final Long _tmp_2;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_2);
          final Date _tmpCreatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_3);
          final Date _tmpFinishedAt;
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfFinishedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfFinishedAt);
          }
          _tmpFinishedAt = __converters.fromTimestamp(_tmp_4);
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_5);
          _item = new DBKdsOrderItem(_tmpId,_tmpCommandId,_tmpOrderId,_tmpOrderItemId,_tmpKitchenAreaId,_tmpKdsState,_tmpQuantity,_tmpUpdatedAt,_tmpCreatedAt,_tmpFinishedAt,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * All rows for one order item; unlike findCommandIdByOrderItemId, every matching row is
   * returned, not just the first.
   */
  @Override
  public List<DBKdsOrderItem> findKdsItemsByOrderItemId(final String orderItemId) {
    final String _sql = "SELECT * FROM order_kds_item_table WHERE orderItemId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (orderItemId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, orderItemId);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCommandId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "commandId");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _columnIndexOfOrderItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderItemId");
        final int _columnIndexOfKitchenAreaId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kitchenAreaId");
        final int _columnIndexOfKdsState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kdsState");
        final int _columnIndexOfQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantity");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfFinishedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedAt");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBKdsOrderItem> _result = new ArrayList<DBKdsOrderItem>();
        while (_stmt.step()) {
          final DBKdsOrderItem _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpCommandId;
          if (_stmt.isNull(_columnIndexOfCommandId)) {
            _tmpCommandId = null;
          } else {
            _tmpCommandId = _stmt.getText(_columnIndexOfCommandId);
          }
          final String _tmpOrderId;
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getText(_columnIndexOfOrderId);
          }
          final String _tmpOrderItemId;
          if (_stmt.isNull(_columnIndexOfOrderItemId)) {
            _tmpOrderItemId = null;
          } else {
            _tmpOrderItemId = _stmt.getText(_columnIndexOfOrderItemId);
          }
          final String _tmpKitchenAreaId;
          if (_stmt.isNull(_columnIndexOfKitchenAreaId)) {
            _tmpKitchenAreaId = null;
          } else {
            _tmpKitchenAreaId = _stmt.getText(_columnIndexOfKitchenAreaId);
          }
          final DBOrderKdsState _tmpKdsState;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfKdsState)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfKdsState);
          }
          _tmpKdsState = __kdsOrderItemConverters.toDBKdsOrderItemState(_tmp);
          final BigDecimal _tmpQuantity;
          final Double _tmp_1;
          if (_stmt.isNull(_columnIndexOfQuantity)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getDouble(_columnIndexOfQuantity);
          }
          _tmpQuantity = __converters.toBigDecimal(_tmp_1);
          final Date _tmpUpdatedAt;
          final Long _tmp_2;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_2);
          final Date _tmpCreatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_3);
          final Date _tmpFinishedAt;
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfFinishedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfFinishedAt);
          }
          _tmpFinishedAt = __converters.fromTimestamp(_tmp_4);
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_5);
          _item = new DBKdsOrderItem(_tmpId,_tmpCommandId,_tmpOrderId,_tmpOrderItemId,_tmpKitchenAreaId,_tmpKdsState,_tmpQuantity,_tmpUpdatedAt,_tmpCreatedAt,_tmpFinishedAt,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Batch form of findKdsItemsByOrderItemId over a list of order item ids.
   */
  @Override
  public List<DBKdsOrderItem> findKdsItemsByOrderItemIds(final List<String> orderItemIds) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM order_kds_item_table WHERE orderItemId in (");
    final int _inputSize = orderItemIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item_1 : orderItemIds) {
          if (_item_1 == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item_1);
          }
          _argIndex++;
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCommandId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "commandId");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _columnIndexOfOrderItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderItemId");
        final int _columnIndexOfKitchenAreaId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kitchenAreaId");
        final int _columnIndexOfKdsState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kdsState");
        final int _columnIndexOfQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantity");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfFinishedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedAt");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBKdsOrderItem> _result = new ArrayList<DBKdsOrderItem>();
        while (_stmt.step()) {
          final DBKdsOrderItem _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpCommandId;
          if (_stmt.isNull(_columnIndexOfCommandId)) {
            _tmpCommandId = null;
          } else {
            _tmpCommandId = _stmt.getText(_columnIndexOfCommandId);
          }
          final String _tmpOrderId;
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getText(_columnIndexOfOrderId);
          }
          final String _tmpOrderItemId;
          if (_stmt.isNull(_columnIndexOfOrderItemId)) {
            _tmpOrderItemId = null;
          } else {
            _tmpOrderItemId = _stmt.getText(_columnIndexOfOrderItemId);
          }
          final String _tmpKitchenAreaId;
          if (_stmt.isNull(_columnIndexOfKitchenAreaId)) {
            _tmpKitchenAreaId = null;
          } else {
            _tmpKitchenAreaId = _stmt.getText(_columnIndexOfKitchenAreaId);
          }
          final DBOrderKdsState _tmpKdsState;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfKdsState)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfKdsState);
          }
          _tmpKdsState = __kdsOrderItemConverters.toDBKdsOrderItemState(_tmp);
          final BigDecimal _tmpQuantity;
          final Double _tmp_1;
          if (_stmt.isNull(_columnIndexOfQuantity)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getDouble(_columnIndexOfQuantity);
          }
          _tmpQuantity = __converters.toBigDecimal(_tmp_1);
          final Date _tmpUpdatedAt;
          final Long _tmp_2;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_2);
          final Date _tmpCreatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_3);
          final Date _tmpFinishedAt;
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfFinishedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfFinishedAt);
          }
          _tmpFinishedAt = __converters.fromTimestamp(_tmp_4);
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_5);
          _item = new DBKdsOrderItem(_tmpId,_tmpCommandId,_tmpOrderId,_tmpOrderItemId,_tmpKitchenAreaId,_tmpKdsState,_tmpQuantity,_tmpUpdatedAt,_tmpCreatedAt,_tmpFinishedAt,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Rows in any of the given states, with each state converted to its stored text before binding.
   */
  @Override
  public List<DBKdsOrderItem> findKdsItemsByStates(final List<? extends DBOrderKdsState> states) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM order_kds_item_table WHERE kdsState IN(");
    final int _inputSize = states.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A state that the converter maps to null binds NULL, which matches no row.
        for (DBOrderKdsState _item : states) {
          final String _tmp = __kdsOrderItemConverters.fromDBKdsOrderItemState(_item);
          if (_tmp == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _tmp);
          }
          _argIndex++;
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCommandId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "commandId");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _columnIndexOfOrderItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderItemId");
        final int _columnIndexOfKitchenAreaId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kitchenAreaId");
        final int _columnIndexOfKdsState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kdsState");
        final int _columnIndexOfQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantity");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfFinishedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedAt");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBKdsOrderItem> _result = new ArrayList<DBKdsOrderItem>();
        while (_stmt.step()) {
          final DBKdsOrderItem _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpCommandId;
          if (_stmt.isNull(_columnIndexOfCommandId)) {
            _tmpCommandId = null;
          } else {
            _tmpCommandId = _stmt.getText(_columnIndexOfCommandId);
          }
          final String _tmpOrderId;
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getText(_columnIndexOfOrderId);
          }
          final String _tmpOrderItemId;
          if (_stmt.isNull(_columnIndexOfOrderItemId)) {
            _tmpOrderItemId = null;
          } else {
            _tmpOrderItemId = _stmt.getText(_columnIndexOfOrderItemId);
          }
          final String _tmpKitchenAreaId;
          if (_stmt.isNull(_columnIndexOfKitchenAreaId)) {
            _tmpKitchenAreaId = null;
          } else {
            _tmpKitchenAreaId = _stmt.getText(_columnIndexOfKitchenAreaId);
          }
          final DBOrderKdsState _tmpKdsState;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfKdsState)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfKdsState);
          }
          _tmpKdsState = __kdsOrderItemConverters.toDBKdsOrderItemState(_tmp_1);
          final BigDecimal _tmpQuantity;
          final Double _tmp_2;
          if (_stmt.isNull(_columnIndexOfQuantity)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getDouble(_columnIndexOfQuantity);
          }
          _tmpQuantity = __converters.toBigDecimal(_tmp_2);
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
          final Date _tmpFinishedAt;
          final Long _tmp_5;
          if (_stmt.isNull(_columnIndexOfFinishedAt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfFinishedAt);
          }
          _tmpFinishedAt = __converters.fromTimestamp(_tmp_5);
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_6);
          _item = new DBKdsOrderItem(_tmpId,_tmpCommandId,_tmpOrderId,_tmpOrderItemId,_tmpKitchenAreaId,_tmpKdsState,_tmpQuantity,_tmpUpdatedAt,_tmpCreatedAt,_tmpFinishedAt,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Delegates to the interface's default body, passing this DAO so that body can call the queries
   * implemented here.
   */
  @Override
  public List<DBKdsOrderItem> getSyncObjectsById(final List<String> ids) {
    return KdsOrderItemDao.DefaultImpls.getSyncObjectsById(this, ids);
  }

  /**
   * Returns the number of rows in the whole table.
   */
  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(*) FROM order_kds_item_table";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        // COUNT(*) without GROUP BY returns exactly one row, so the step normally succeeds; the 0
        // fallback covers a step that yields nothing.
        if (_stmt.step()) {
          final int _tmp;
          // The 64-bit count is narrowed to int, which keeps only the low 32 bits of the value.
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

  /**
   * Forwards to the default drop body with this DAO as receiver.
   */
  @Override
  public void drop() {
    KdsOrderItemDao.DefaultImpls.drop(this);
  }

  /**
   * Rows waiting to be synced, selected by the literal status text.
   */
  @Override
  public List<DBKdsOrderItem> getSyncRequiredList() {
    // The literal 'SYNC_REQUIRED' has to equal the text the sync status converter writes for that
    // status, otherwise no row matches.
    final String _sql = "SELECT `order_kds_item_table`.`id` AS `id`, `order_kds_item_table`.`commandId` AS `commandId`, `order_kds_item_table`.`orderId` AS `orderId`, `order_kds_item_table`.`orderItemId` AS `orderItemId`, `order_kds_item_table`.`kitchenAreaId` AS `kitchenAreaId`, `order_kds_item_table`.`kdsState` AS `kdsState`, `order_kds_item_table`.`quantity` AS `quantity`, `order_kds_item_table`.`updatedAt` AS `updatedAt`, `order_kds_item_table`.`createdAt` AS `createdAt`, `order_kds_item_table`.`finishedAt` AS `finishedAt`, `order_kds_item_table`.`dbSyncStatus` AS `dbSyncStatus` FROM order_kds_item_table WHERE dbSyncStatus = 'SYNC_REQUIRED'";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = 0;
        final int _columnIndexOfCommandId = 1;
        final int _columnIndexOfOrderId = 2;
        final int _columnIndexOfOrderItemId = 3;
        final int _columnIndexOfKitchenAreaId = 4;
        final int _columnIndexOfKdsState = 5;
        final int _columnIndexOfQuantity = 6;
        final int _columnIndexOfUpdatedAt = 7;
        final int _columnIndexOfCreatedAt = 8;
        final int _columnIndexOfFinishedAt = 9;
        final int _columnIndexOfDbSyncStatus = 10;
        final List<DBKdsOrderItem> _result = new ArrayList<DBKdsOrderItem>();
        while (_stmt.step()) {
          final DBKdsOrderItem _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpCommandId;
          if (_stmt.isNull(_columnIndexOfCommandId)) {
            _tmpCommandId = null;
          } else {
            _tmpCommandId = _stmt.getText(_columnIndexOfCommandId);
          }
          final String _tmpOrderId;
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getText(_columnIndexOfOrderId);
          }
          final String _tmpOrderItemId;
          if (_stmt.isNull(_columnIndexOfOrderItemId)) {
            _tmpOrderItemId = null;
          } else {
            _tmpOrderItemId = _stmt.getText(_columnIndexOfOrderItemId);
          }
          final String _tmpKitchenAreaId;
          if (_stmt.isNull(_columnIndexOfKitchenAreaId)) {
            _tmpKitchenAreaId = null;
          } else {
            _tmpKitchenAreaId = _stmt.getText(_columnIndexOfKitchenAreaId);
          }
          final DBOrderKdsState _tmpKdsState;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfKdsState)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfKdsState);
          }
          _tmpKdsState = __kdsOrderItemConverters.toDBKdsOrderItemState(_tmp);
          final BigDecimal _tmpQuantity;
          final Double _tmp_1;
          if (_stmt.isNull(_columnIndexOfQuantity)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getDouble(_columnIndexOfQuantity);
          }
          _tmpQuantity = __converters.toBigDecimal(_tmp_1);
          final Date _tmpUpdatedAt;
          final Long _tmp_2;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_2);
          final Date _tmpCreatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_3);
          final Date _tmpFinishedAt;
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfFinishedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfFinishedAt);
          }
          _tmpFinishedAt = __converters.fromTimestamp(_tmp_4);
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_5);
          _item = new DBKdsOrderItem(_tmpId,_tmpCommandId,_tmpOrderId,_tmpOrderItemId,_tmpKitchenAreaId,_tmpKdsState,_tmpQuantity,_tmpUpdatedAt,_tmpCreatedAt,_tmpFinishedAt,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Observable form of getSyncRequiredList: the Flow runs the query when collected and again after
   * writes to order_kds_item_table, including updateSyncRequiredById and updateAllSyncRequired,
   * invalidate it.
   */
  @Override
  public Flow<List<DBKdsOrderItem>> notifySync() {
    final String _sql = "SELECT `order_kds_item_table`.`id` AS `id`, `order_kds_item_table`.`commandId` AS `commandId`, `order_kds_item_table`.`orderId` AS `orderId`, `order_kds_item_table`.`orderItemId` AS `orderItemId`, `order_kds_item_table`.`kitchenAreaId` AS `kitchenAreaId`, `order_kds_item_table`.`kdsState` AS `kdsState`, `order_kds_item_table`.`quantity` AS `quantity`, `order_kds_item_table`.`updatedAt` AS `updatedAt`, `order_kds_item_table`.`createdAt` AS `createdAt`, `order_kds_item_table`.`finishedAt` AS `finishedAt`, `order_kds_item_table`.`dbSyncStatus` AS `dbSyncStatus` FROM order_kds_item_table WHERE dbSyncStatus = 'SYNC_REQUIRED'";
    // The table-name array tells Room which table's changes cause a re-query; false means the
    // query block is not wrapped in a transaction.
    return FlowUtil.createFlow(__db, false, new String[] {"order_kds_item_table"}, (_connection) -> {
      // Each re-run prepares and closes its own statement and builds a fresh list, so nothing is
      // shared between emissions.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = 0;
        final int _columnIndexOfCommandId = 1;
        final int _columnIndexOfOrderId = 2;
        final int _columnIndexOfOrderItemId = 3;
        final int _columnIndexOfKitchenAreaId = 4;
        final int _columnIndexOfKdsState = 5;
        final int _columnIndexOfQuantity = 6;
        final int _columnIndexOfUpdatedAt = 7;
        final int _columnIndexOfCreatedAt = 8;
        final int _columnIndexOfFinishedAt = 9;
        final int _columnIndexOfDbSyncStatus = 10;
        final List<DBKdsOrderItem> _result = new ArrayList<DBKdsOrderItem>();
        while (_stmt.step()) {
          final DBKdsOrderItem _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpCommandId;
          if (_stmt.isNull(_columnIndexOfCommandId)) {
            _tmpCommandId = null;
          } else {
            _tmpCommandId = _stmt.getText(_columnIndexOfCommandId);
          }
          final String _tmpOrderId;
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getText(_columnIndexOfOrderId);
          }
          final String _tmpOrderItemId;
          if (_stmt.isNull(_columnIndexOfOrderItemId)) {
            _tmpOrderItemId = null;
          } else {
            _tmpOrderItemId = _stmt.getText(_columnIndexOfOrderItemId);
          }
          final String _tmpKitchenAreaId;
          if (_stmt.isNull(_columnIndexOfKitchenAreaId)) {
            _tmpKitchenAreaId = null;
          } else {
            _tmpKitchenAreaId = _stmt.getText(_columnIndexOfKitchenAreaId);
          }
          final DBOrderKdsState _tmpKdsState;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfKdsState)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfKdsState);
          }
          _tmpKdsState = __kdsOrderItemConverters.toDBKdsOrderItemState(_tmp);
          final BigDecimal _tmpQuantity;
          final Double _tmp_1;
          if (_stmt.isNull(_columnIndexOfQuantity)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getDouble(_columnIndexOfQuantity);
          }
          _tmpQuantity = __converters.toBigDecimal(_tmp_1);
          final Date _tmpUpdatedAt;
          final Long _tmp_2;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_2);
          final Date _tmpCreatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_3);
          final Date _tmpFinishedAt;
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfFinishedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfFinishedAt);
          }
          _tmpFinishedAt = __converters.fromTimestamp(_tmp_4);
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_5);
          _item = new DBKdsOrderItem(_tmpId,_tmpCommandId,_tmpOrderId,_tmpOrderItemId,_tmpKitchenAreaId,_tmpKdsState,_tmpQuantity,_tmpUpdatedAt,_tmpCreatedAt,_tmpFinishedAt,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Sets one sync status on all rows whose id appears in the list.
   */
  @Override
  public void updateSyncRequiredById(final List<String> ids, final DBSyncStatus status) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // With ids [x, y] the SQL reads UPDATE order_kds_item_table SET dbSyncStatus=? WHERE id in
    // (?,?); the status takes index 1 and the ids indexes 2 and 3.
    _stringBuilder.append("UPDATE order_kds_item_table SET dbSyncStatus=");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Writable and transactional; the block returns null because the method reports nothing back,
    // not even a changed-row count.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null status, or one the converter maps to null, writes NULL into dbSyncStatus for
        // every matched row.
        final String _tmp = __converters.fromDBSyncStatus(status);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 2;
        // Ids bind from index 2 upward; a null id binds NULL and matches no row.
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // A single step executes the UPDATE; a statement that returns no rows needs no loop.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Delegates to the interface's default body with the time range and status passed through
   * unchanged.
   */
  @Override
  public void updateSyncRequiredByRange(final long startTime, final long endTime,
      final DBSyncStatus syncStatus) {
    KdsOrderItemDao.DefaultImpls.updateSyncRequiredByRange(this, startTime, endTime, syncStatus);
  }

  /**
   * Delegates to the default body and returns whatever count that body produces.
   */
  @Override
  public int updateSyncStatusByRange(final long startTime, final long endTime,
      final DBSyncStatus currentStatus, final DBSyncStatus newStatus) {
    return KdsOrderItemDao.DefaultImpls.updateSyncStatusByRange(this, startTime, endTime,
        currentStatus, newStatus);
  }

  /**
   * Marks every row in the table at once; the UPDATE has no WHERE clause.
   */
  @Override
  public void updateAllSyncRequired() {
    // The literal is written as is, so it maps back to a DBSyncStatus on read only if
    // toDBSyncStatus accepts exactly this text.
    final String _sql = "UPDATE order_kds_item_table SET dbSyncStatus = 'DONE'";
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

  /**
   * Counts rows per sync status, returning one StatusCount per distinct stored value.
   */
  @Override
  public List<StatusCount> getDBSyncStatus() {
    // SQLite column names are case-insensitive, so DBSyncStatus here refers to the dbSyncStatus
    // column; rows with a NULL status form their own group.
    final String _sql = "SELECT DBSyncStatus AS status, COUNT(*) AS count FROM order_kds_item_table GROUP BY DBSyncStatus";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfStatus = 0;
        final int _columnIndexOfCount = 1;
        final List<StatusCount> _result = new ArrayList<StatusCount>();
        while (_stmt.step()) {
          final StatusCount _item_1;
          final DBSyncStatus _tmpStatus;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfStatus);
          }
          // Group keys go back through toDBSyncStatus, so the NULL group reaches the converter as
          // null.
          _tmpStatus = __converters.toDBSyncStatus(_tmp);
          final int _tmpCount;
          // COUNT never yields NULL, so the count is read without an isNull check and then
          // narrowed to int.
          _tmpCount = (int) (_stmt.getLong(_columnIndexOfCount));
          _item_1 = new StatusCount(_tmpStatus,_tmpCount);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns the Flow built by the interface's default body.
   */
  @Override
  public Flow<List<StatusCount>> getDBSyncStatusList() {
    return KdsOrderItemDao.DefaultImpls.getDBSyncStatusList(this);
  }

  /**
   * Runs a caller-built query and maps each row to the detail view, accepting queries that return
   * only some of the view's columns.
   */
  @Override
  public List<DBKdsOrderItemWithDetailsView> getKdsItems(final SimpleSQLiteQuery sxQuery) {
    // RoomSQLiteQuery.copyFrom captures the SQL and bound arguments of the SimpleSQLiteQuery so
    // they can be replayed on the statement prepared below.
    final RoomRawQuery _rawQuery = RoomSQLiteQuery.copyFrom(sxQuery).toRoomRawQuery();
    final String _sql = _rawQuery.getSql();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The binding function applies the caller's arguments to the freshly prepared statement
        // before any row is read; skipping it would leave every placeholder unbound.
        _rawQuery.getBindingFunction().invoke(_stmt);
        // getColumnIndex returns -1 for a column the query did not select, unlike
        // getColumnIndexOrThrow used by the fixed queries.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
        final int _columnIndexOfCommandId = SQLiteStatementUtil.getColumnIndex(_stmt, "commandId");
        final int _columnIndexOfOrderItemId = SQLiteStatementUtil.getColumnIndex(_stmt, "orderItemId");
        final int _columnIndexOfCashierId = SQLiteStatementUtil.getColumnIndex(_stmt, "cashierId");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndex(_stmt, "createdAt");
        final int _columnIndexOfPosition = SQLiteStatementUtil.getColumnIndex(_stmt, "position");
        final int _columnIndexOfKitchenAreaId = SQLiteStatementUtil.getColumnIndex(_stmt, "kitchenAreaId");
        final int _columnIndexOfKdsState = SQLiteStatementUtil.getColumnIndex(_stmt, "kdsState");
        final int _columnIndexOfOrderItemState = SQLiteStatementUtil.getColumnIndex(_stmt, "orderItemState");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndex(_stmt, "name");
        final int _columnIndexOfQuantity = SQLiteStatementUtil.getColumnIndex(_stmt, "quantity");
        final int _columnIndexOfSpecialInstructions = SQLiteStatementUtil.getColumnIndex(_stmt, "specialInstructions");
        final int _columnIndexOfSeparationName = SQLiteStatementUtil.getColumnIndex(_stmt, "separationName");
        final int _columnIndexOfOrderType = SQLiteStatementUtil.getColumnIndex(_stmt, "orderType");
        final int _columnIndexOfOrderTypeName = SQLiteStatementUtil.getColumnIndex(_stmt, "orderTypeName");
        final int _columnIndexOfAreaTableName = SQLiteStatementUtil.getColumnIndex(_stmt, "areaTableName");
        final int _columnIndexOfAreaFilterName = SQLiteStatementUtil.getColumnIndex(_stmt, "areaFilterName");
        final int _columnIndexOfOrderReference = SQLiteStatementUtil.getColumnIndex(_stmt, "orderReference");
        final int _columnIndexOfProvider = SQLiteStatementUtil.getColumnIndex(_stmt, "provider");
        final int _columnIndexOfOwnerName = SQLiteStatementUtil.getColumnIndex(_stmt, "ownerName");
        final int _columnIndexOfCourseMenuId = SQLiteStatementUtil.getColumnIndex(_stmt, "courseMenuId");
        final int _columnIndexOfCourseMenuTime = SQLiteStatementUtil.getColumnIndex(_stmt, "courseMenuTime");
        final int _columnIndexOfServing = SQLiteStatementUtil.getColumnIndex(_stmt, "serving");
        final int _columnIndexOfServingUnit = SQLiteStatementUtil.getColumnIndex(_stmt, "servingUnit");
        final List<DBKdsOrderItemWithDetailsView> _result = new ArrayList<DBKdsOrderItemWithDetailsView>();
        while (_stmt.step()) {
          final DBKdsOrderItemWithDetailsView _item_1;
          final String _tmpId;
          // An index of -1 leaves the field null, so a query selecting only id and name still
          // builds a view whose other 22 fields are null.
          if (_columnIndexOfId == -1) {
            _tmpId = null;
          } else {
            if (_stmt.isNull(_columnIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _stmt.getText(_columnIndexOfId);
            }
          }
          final String _tmpCommandId;
          if (_columnIndexOfCommandId == -1) {
            _tmpCommandId = null;
          } else {
            if (_stmt.isNull(_columnIndexOfCommandId)) {
              _tmpCommandId = null;
            } else {
              _tmpCommandId = _stmt.getText(_columnIndexOfCommandId);
            }
          }
          final String _tmpOrderItemId;
          if (_columnIndexOfOrderItemId == -1) {
            _tmpOrderItemId = null;
          } else {
            if (_stmt.isNull(_columnIndexOfOrderItemId)) {
              _tmpOrderItemId = null;
            } else {
              _tmpOrderItemId = _stmt.getText(_columnIndexOfOrderItemId);
            }
          }
          final String _tmpCashierId;
          if (_columnIndexOfCashierId == -1) {
            _tmpCashierId = null;
          } else {
            if (_stmt.isNull(_columnIndexOfCashierId)) {
              _tmpCashierId = null;
            } else {
              _tmpCashierId = _stmt.getText(_columnIndexOfCashierId);
            }
          }
          // createdAt is the only date in the view and is converted back from its stored integer
          // timestamp.
          final Date _tmpCreatedAt;
          if (_columnIndexOfCreatedAt == -1) {
            _tmpCreatedAt = null;
          } else {
            final Long _tmp;
            if (_stmt.isNull(_columnIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _stmt.getLong(_columnIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.fromTimestamp(_tmp);
          }
          final String _tmpPosition;
          if (_columnIndexOfPosition == -1) {
            _tmpPosition = null;
          } else {
            if (_stmt.isNull(_columnIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _stmt.getText(_columnIndexOfPosition);
            }
          }
          final String _tmpKitchenAreaId;
          if (_columnIndexOfKitchenAreaId == -1) {
            _tmpKitchenAreaId = null;
          } else {
            if (_stmt.isNull(_columnIndexOfKitchenAreaId)) {
              _tmpKitchenAreaId = null;
            } else {
              _tmpKitchenAreaId = _stmt.getText(_columnIndexOfKitchenAreaId);
            }
          }
          final DBOrderKdsState _tmpKdsState;
          if (_columnIndexOfKdsState == -1) {
            _tmpKdsState = null;
          } else {
            final String _tmp_1;
            if (_stmt.isNull(_columnIndexOfKdsState)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _stmt.getText(_columnIndexOfKdsState);
            }
            _tmpKdsState = __kdsOrderItemConverters.toDBKdsOrderItemState(_tmp_1);
          }
          // orderItemState goes through the DBOrderItemState converter rather than the KDS state
          // converter, so it yields a different state type from the same kind of text column.
          final DBOrderItemState _tmpOrderItemState;
          if (_columnIndexOfOrderItemState == -1) {
            _tmpOrderItemState = null;
          } else {
            final String _tmp_2;
            if (_stmt.isNull(_columnIndexOfOrderItemState)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _stmt.getText(_columnIndexOfOrderItemState);
            }
            _tmpOrderItemState = __kdsOrderItemConverters.toDBOrderItemState(_tmp_2);
          }
          final String _tmpName;
          if (_columnIndexOfName == -1) {
            _tmpName = null;
          } else {
            if (_stmt.isNull(_columnIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _stmt.getText(_columnIndexOfName);
            }
          }
          final BigDecimal _tmpQuantity;
          if (_columnIndexOfQuantity == -1) {
            _tmpQuantity = null;
          } else {
            final Double _tmp_3;
            if (_stmt.isNull(_columnIndexOfQuantity)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _stmt.getDouble(_columnIndexOfQuantity);
            }
            _tmpQuantity = __converters.toBigDecimal(_tmp_3);
          }
          final String _tmpSpecialInstructions;
          if (_columnIndexOfSpecialInstructions == -1) {
            _tmpSpecialInstructions = null;
          } else {
            if (_stmt.isNull(_columnIndexOfSpecialInstructions)) {
              _tmpSpecialInstructions = null;
            } else {
              _tmpSpecialInstructions = _stmt.getText(_columnIndexOfSpecialInstructions);
            }
          }
          final String _tmpSeparationName;
          if (_columnIndexOfSeparationName == -1) {
            _tmpSeparationName = null;
          } else {
            if (_stmt.isNull(_columnIndexOfSeparationName)) {
              _tmpSeparationName = null;
            } else {
              _tmpSeparationName = _stmt.getText(_columnIndexOfSeparationName);
            }
          }
          final String _tmpOrderType;
          if (_columnIndexOfOrderType == -1) {
            _tmpOrderType = null;
          } else {
            if (_stmt.isNull(_columnIndexOfOrderType)) {
              _tmpOrderType = null;
            } else {
              _tmpOrderType = _stmt.getText(_columnIndexOfOrderType);
            }
          }
          final String _tmpOrderTypeName;
          if (_columnIndexOfOrderTypeName == -1) {
            _tmpOrderTypeName = null;
          } else {
            if (_stmt.isNull(_columnIndexOfOrderTypeName)) {
              _tmpOrderTypeName = null;
            } else {
              _tmpOrderTypeName = _stmt.getText(_columnIndexOfOrderTypeName);
            }
          }
          final String _tmpAreaTableName;
          if (_columnIndexOfAreaTableName == -1) {
            _tmpAreaTableName = null;
          } else {
            if (_stmt.isNull(_columnIndexOfAreaTableName)) {
              _tmpAreaTableName = null;
            } else {
              _tmpAreaTableName = _stmt.getText(_columnIndexOfAreaTableName);
            }
          }
          final String _tmpAreaFilterName;
          if (_columnIndexOfAreaFilterName == -1) {
            _tmpAreaFilterName = null;
          } else {
            if (_stmt.isNull(_columnIndexOfAreaFilterName)) {
              _tmpAreaFilterName = null;
            } else {
              _tmpAreaFilterName = _stmt.getText(_columnIndexOfAreaFilterName);
            }
          }
          final String _tmpOrderReference;
          if (_columnIndexOfOrderReference == -1) {
            _tmpOrderReference = null;
          } else {
            if (_stmt.isNull(_columnIndexOfOrderReference)) {
              _tmpOrderReference = null;
            } else {
              _tmpOrderReference = _stmt.getText(_columnIndexOfOrderReference);
            }
          }
          final String _tmpProvider;
          if (_columnIndexOfProvider == -1) {
            _tmpProvider = null;
          } else {
            if (_stmt.isNull(_columnIndexOfProvider)) {
              _tmpProvider = null;
            } else {
              _tmpProvider = _stmt.getText(_columnIndexOfProvider);
            }
          }
          final String _tmpOwnerName;
          if (_columnIndexOfOwnerName == -1) {
            _tmpOwnerName = null;
          } else {
            if (_stmt.isNull(_columnIndexOfOwnerName)) {
              _tmpOwnerName = null;
            } else {
              _tmpOwnerName = _stmt.getText(_columnIndexOfOwnerName);
            }
          }
          final String _tmpCourseMenuId;
          if (_columnIndexOfCourseMenuId == -1) {
            _tmpCourseMenuId = null;
          } else {
            if (_stmt.isNull(_columnIndexOfCourseMenuId)) {
              _tmpCourseMenuId = null;
            } else {
              _tmpCourseMenuId = _stmt.getText(_columnIndexOfCourseMenuId);
            }
          }
          final String _tmpCourseMenuTime;
          if (_columnIndexOfCourseMenuTime == -1) {
            _tmpCourseMenuTime = null;
          } else {
            if (_stmt.isNull(_columnIndexOfCourseMenuTime)) {
              _tmpCourseMenuTime = null;
            } else {
              _tmpCourseMenuTime = _stmt.getText(_columnIndexOfCourseMenuTime);
            }
          }
          // serving is read as a double and converted to BigDecimal, the same way as quantity.
          final BigDecimal _tmpServing;
          if (_columnIndexOfServing == -1) {
            _tmpServing = null;
          } else {
            final Double _tmp_4;
            if (_stmt.isNull(_columnIndexOfServing)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _stmt.getDouble(_columnIndexOfServing);
            }
            _tmpServing = __converters.toBigDecimal(_tmp_4);
          }
          final String _tmpServingUnit;
          if (_columnIndexOfServingUnit == -1) {
            _tmpServingUnit = null;
          } else {
            if (_stmt.isNull(_columnIndexOfServingUnit)) {
              _tmpServingUnit = null;
            } else {
              _tmpServingUnit = _stmt.getText(_columnIndexOfServingUnit);
            }
          }
          // The view is built with 24 values in constructor order; a column added to the view
          // needs its own lookup, read and slot here.
          _item_1 = new DBKdsOrderItemWithDetailsView(_tmpId,_tmpCommandId,_tmpOrderItemId,_tmpCashierId,_tmpCreatedAt,_tmpPosition,_tmpKitchenAreaId,_tmpKdsState,_tmpOrderItemState,_tmpName,_tmpQuantity,_tmpSpecialInstructions,_tmpSeparationName,_tmpOrderType,_tmpOrderTypeName,_tmpAreaTableName,_tmpAreaFilterName,_tmpOrderReference,_tmpProvider,_tmpOwnerName,_tmpCourseMenuId,_tmpCourseMenuTime,_tmpServing,_tmpServingUnit);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Delegates to the default body, which receives this DAO and can call its query methods.
   */
  @Override
  public List<DBKdsOrderItemWithDetailsView> getKdsItemsByCommandsId(
      final List<String> commandIds, final List<String> kitchenAreaIds) {
    return KdsOrderItemDao.DefaultImpls.getKdsItemsByCommandsId(this, commandIds, kitchenAreaIds);
  }

  /**
   * Forwards area ids, command ids and states to the default body unchanged.
   */
  @Override
  public List<DBKdsOrderItemWithDetailsView> getKdsItemsByKitchenAreasStates(
      final List<String> kitchenAreaIds, final List<String> commandIds,
      final List<? extends DBOrderKdsState> states) {
    return KdsOrderItemDao.DefaultImpls.getKdsItemsByKitchenAreasStates(this, kitchenAreaIds,
        commandIds, states);
  }

  /**
   * Suspending method: the Object return is either the list or the coroutine suspension marker,
   * and the real result arrives through $completion.
   */
  @Override
  public Object getKdsItemsByStates(final List<? extends OrderKdsState> states,
      final List<String> commandIds,
      final Continuation<? super List<DBKdsOrderItemWithDetailsView>> $completion) {
    return KdsOrderItemDao.DefaultImpls.getKdsItemsByStates(this, states, commandIds, $completion);
  }

  /**
   * Forwards the area name, command ids and states to the default body.
   */
  @Override
  public List<DBKdsOrderItemWithDetailsView> getKdsItemsByAreaName(final String areaName,
      final List<String> commandIds, final List<? extends DBOrderKdsState> states) {
    return KdsOrderItemDao.DefaultImpls.getKdsItemsByAreaName(this, areaName, commandIds, states);
  }

  /**
   * Forwards cashier ids, area name, command ids and states to the default body.
   */
  @Override
  public List<DBKdsOrderItemWithDetailsView> getKdsItemsByCashierIdAndAreaName(
      final List<String> cashierIds, final String areaName, final List<String> commandIds,
      final List<? extends DBOrderKdsState> states) {
    return KdsOrderItemDao.DefaultImpls.getKdsItemsByCashierIdAndAreaName(this, cashierIds, areaName, commandIds, states);
  }

  /**
   * Counts KDS item rows whose command belongs to the given cashier, suspending instead of
   * blocking the calling thread.
   */
  @Override
  public Object countItemsByCashierId(final String cashierId,
      final Continuation<? super Integer> $completion) {
    // The inner join drops item rows whose commandId has no matching id in order_kds_command, and
    // the filter applies to the command's cashierId, not to any column of the item.
    final String _sql = "\n        SELECT COUNT(*)\n        FROM order_kds_item_table kds\n        INNER JOIN order_kds_command cs ON kds.commandId = cs.id\n        WHERE cs.cashierId = ?\n    ";
    // performSuspending is the coroutine counterpart of performBlocking, here read-only and
    // outside a transaction.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null cashierId binds NULL, so the WHERE never holds and the count comes back as 0.
        if (cashierId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cashierId);
        }
        final Integer _result;
        if (_stmt.step()) {
          // The null checks produce a nullable Integer; COUNT always supplies one numeric row, so
          // in practice the result is the count itself.
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            final int _tmp;
            _tmp = (int) (_stmt.getLong(0));
            _result = _tmp;
          }
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Counts distinct area filter names among detail-view rows matching both the kitchen areas and
   * the commands.
   */
  @Override
  public Object countFiltersByCommandList(final List<String> kitchenAreaIds,
      final List<String> commandIds, final Continuation<? super Integer> $completion) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("\n");
    // COUNT(DISTINCT ...) ignores NULL, so rows without a filter name add nothing; three rows
    // named X, X and NULL give 1.
    _stringBuilder.append("    SELECT COUNT(DISTINCT areaFilterName)");
    _stringBuilder.append("\n");
    // Reads from the DBKdsOrderItemWithDetailsView view rather than the item table, so
    // areaFilterName comes from whatever that view selects.
    _stringBuilder.append("    FROM DBKdsOrderItemWithDetailsView");
    _stringBuilder.append("\n");
    _stringBuilder.append("    WHERE kitchenAreaId IN (");
    final int _inputSize = kitchenAreaIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("      AND commandId IN (");
    final int _inputSize_1 = commandIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("  ");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Area ids take the first placeholders, matching their position in the SQL text before the
        // command list.
        for (String _item : kitchenAreaIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // Command ids start after the area ids: with two areas and two commands, areas bind at 1
        // and 2 and commands at 3 and 4.
        _argIndex = 1 + _inputSize;
        for (String _item_1 : commandIds) {
          if (_item_1 == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item_1);
          }
          _argIndex++;
        }
        final Integer _result;
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            final int _tmp;
            _tmp = (int) (_stmt.getLong(0));
            _result = _tmp;
          }
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Lists the distinct area filter names for the given kitchen areas and commands.
   */
  @Override
  public List<String> getFiltersForKds(final List<String> kitchenAreaIds,
      final List<String> commandIds) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("\n");
    // Unlike COUNT(DISTINCT), SELECT DISTINCT keeps NULL as one value, so the returned list can
    // hold a single null entry.
    _stringBuilder.append("        SELECT DISTINCT areaFilterName ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        FROM DBKdsOrderItemWithDetailsView ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE kitchenAreaId IN (");
    final int _inputSize = kitchenAreaIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND commandId IN (");
    final int _inputSize_1 = commandIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item : kitchenAreaIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        _argIndex = 1 + _inputSize;
        for (String _item_1 : commandIds) {
          if (_item_1 == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item_1);
          }
          _argIndex++;
        }
        final List<String> _result = new ArrayList<String>();
        // No ORDER BY is given, so the names come back in whatever order SQLite produces.
        while (_stmt.step()) {
          final String _item_2;
          if (_stmt.isNull(0)) {
            _item_2 = null;
          } else {
            _item_2 = _stmt.getText(0);
          }
          _result.add(_item_2);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Page-by-page form of getFiltersForKds, sorted by filter name.
   */
  @Override
  public List<String> getFiltersForKdsWithPaging(final List<String> kitchenAreaIds,
      final List<String> commandIds, final int limit, final int offset) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("    SELECT DISTINCT areaFilterName");
    _stringBuilder.append("\n");
    _stringBuilder.append("    FROM DBKdsOrderItemWithDetailsView");
    _stringBuilder.append("\n");
    _stringBuilder.append("    WHERE kitchenAreaId IN (");
    final int _inputSize = kitchenAreaIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("      AND commandId IN (");
    final int _inputSize_1 = commandIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    // Sorting by areaFilterName keeps page boundaries consistent between calls; in ascending order
    // SQLite places NULL before every other value.
    _stringBuilder.append("    ORDER BY areaFilterName");
    _stringBuilder.append("\n");
    // LIMIT and OFFSET are bound as the last two parameters, after every list placeholder.
    _stringBuilder.append("    LIMIT ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OFFSET ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("  ");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item : kitchenAreaIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        _argIndex = 1 + _inputSize;
        for (String _item_1 : commandIds) {
          if (_item_1 == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item_1);
          }
          _argIndex++;
        }
        // With 2 areas and 3 commands, limit binds at 1 + 2 + 3 = 6 and offset at 7; both indexes
        // shift whenever either list changes size.
        _argIndex = 1 + _inputSize + _inputSize_1;
        // The int values widen to long for binding; SQLite treats a negative LIMIT as no upper
        // bound.
        _stmt.bindLong(_argIndex, limit);
        _argIndex = 1 + _inputSize + _inputSize_1 + 1;
        _stmt.bindLong(_argIndex, offset);
        final List<String> _result = new ArrayList<String>();
        while (_stmt.step()) {
          final String _item_2;
          if (_stmt.isNull(0)) {
            _item_2 = null;
          } else {
            _item_2 = _stmt.getText(0);
          }
          _result.add(_item_2);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns the commandId of the first row found for the order item, or null.
   */
  @Override
  public String findCommandIdByOrderItemId(final String orderItemId) {
    final String _sql = "SELECT commandId FROM order_kds_item_table WHERE orderItemId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (orderItemId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, orderItemId);
        }
        final String _result;
        // Only the first row is read; with several rows for the same order item and no ORDER BY,
        // SQLite decides which one comes first.
        if (_stmt.step()) {
          final String _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(0);
          }
          _result = _tmp;
        } else {
          // No matching row gives null, the same value a row with a NULL commandId gives, so
          // callers cannot tell those two cases apart.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Changes the state, timestamps and sync status of every row for one order item and returns how
   * many rows changed.
   */
  @Override
  public int updateState(final String orderItemId, final DBOrderKdsState kdsState,
      final Date updatedAt, final DBSyncStatus dbSyncStatus, final Date finishedAt) {
    // Matching is by orderItemId rather than id, so every KDS row sharing that order item is
    // updated by the one statement.
    final String _sql = "UPDATE order_kds_item_table SET kdsState = ?, updatedAt = ?, finishedAt = ?,  dbSyncStatus=? WHERE orderItemId = ?";
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Parameters bind in SQL order: state 1, updatedAt 2, finishedAt 3, sync status 4,
        // orderItemId 5; the Java parameter order differs, with finishedAt last.
        int _argIndex = 1;
        final String _tmp = __kdsOrderItemConverters.fromDBKdsOrderItemState(kdsState);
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
        // A null finishedAt writes NULL, clearing any stored finish time rather than leaving the
        // column as it was.
        final Long _tmp_2 = __converters.dateToTimestamp(finishedAt);
        if (_tmp_2 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_2);
        }
        _argIndex = 4;
        final String _tmp_3 = __converters.fromDBSyncStatus(dbSyncStatus);
        if (_tmp_3 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp_3);
        }
        _argIndex = 5;
        if (orderItemId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, orderItemId);
        }
        // One step runs the UPDATE before the change count is read.
        _stmt.step();
        // getTotalChangedRows queries SQLite on the same connection right after the step, so it
        // reflects this UPDATE; a result of 0 means no row had that orderItemId.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Suspending batch form that matches rows by id instead of orderItemId; it completes with Unit
   * and reports no count.
   */
  @Override
  public Object updateState(final List<String> ids, final DBOrderKdsState kdsState,
      final Date updatedAt, final DBSyncStatus dbSyncStatus, final Date finishedAt,
      final Continuation<? super Unit> $completion) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("UPDATE order_kds_item_table SET kdsState = ");
    _stringBuilder.append("?");
    _stringBuilder.append(", updatedAt = ");
    _stringBuilder.append("?");
    _stringBuilder.append(", finishedAt = ");
    _stringBuilder.append("?");
    _stringBuilder.append(", dbSyncStatus=");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Runs writable and in a transaction on the coroutine path, so callers suspend instead of
    // blocking.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final String _tmp = __kdsOrderItemConverters.fromDBKdsOrderItemState(kdsState);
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
        final Long _tmp_2 = __converters.dateToTimestamp(finishedAt);
        if (_tmp_2 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_2);
        }
        _argIndex = 4;
        final String _tmp_3 = __converters.fromDBSyncStatus(dbSyncStatus);
        if (_tmp_3 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp_3);
        }
        // Four scalar values take indexes 1 to 4, so ids begin at 5; three ids fill indexes 5, 6
        // and 7.
        _argIndex = 5;
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        _stmt.step();
        // Unit.INSTANCE is the value a Kotlin suspend function returning Unit completes with.
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Lighter overload that writes only kdsState and updatedAt, leaving finishedAt and dbSyncStatus
   * as they are stored.
   */
  @Override
  public Object updateState(final List<String> ids, final DBOrderKdsState kdsState,
      final Date updatedAt, final Continuation<? super Unit> $completion) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("UPDATE order_kds_item_table SET kdsState = ");
    _stringBuilder.append("?");
    _stringBuilder.append(", updatedAt = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final String _tmp = __kdsOrderItemConverters.fromDBKdsOrderItemState(kdsState);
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
        // Two scalar values precede the list, so ids start at index 3.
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
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Deletes rows by a list of ids and returns how many were removed.
   */
  @Override
  public int deleteByIds(final List<String> ids) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // With ids [x, y, z] the statement is DELETE FROM order_kds_item_table WHERE id IN (?,?,?);
    // ids with no stored row are skipped silently.
    _stringBuilder.append("DELETE FROM order_kds_item_table WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null id binds NULL, which matches no row and so removes nothing.
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        _stmt.step();
        // The change count is read on the same connection straight after the DELETE, so it counts
        // only the rows removed by this call.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * An empty list means the database needs no externally supplied converter instances for this
   * DAO; both converters are created directly as fields.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
