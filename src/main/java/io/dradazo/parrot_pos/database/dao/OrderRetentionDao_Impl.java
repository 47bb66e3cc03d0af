/*
 * Stores, finds and changes order retention rows in the SQLite table order_retention through
 * Room's statement API, and answers one user query that joins user_table with order_table. The
 * constructor builds one adapter per write conflict policy, each pairing an SQL text with a bind
 * routine that writes an entity's sixteen fields into fixed parameter positions; the single-entity
 * and batch write methods pick an adapter and run it on a connection. Query methods prepare SQL,
 * bind arguments in placeholder order, step through the result rows and rebuild DBOrderRetention,
 * DBUser or StatusCount objects field by field. The methods that touch the database here run their
 * work through DBUtil.performBlocking or FlowUtil.createFlow on the shared RoomDatabase, with
 * writes marked to run in a transaction and the two flows re-running when order_retention changes.
 * Three converter instances, shared by all methods, translate dates, the sync status and the
 * retention state between objects and column values.
 */
package io.dradazo.parrot_pos.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import io.dradazo.parrot_pos.database.Converters;
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus;
import io.dradazo.parrot_pos.database.models.DBRetentionType;
import io.dradazo.parrot_pos.database.models.DBUser;
import io.dradazo.parrot_pos.database.models.DBUserConverters;
import io.dradazo.parrot_pos.database.models.retention.DBOrderRetention;
import io.dradazo.parrot_pos.database.models.retention.DBOrderRetentionConverters;
import io.dradazo.parrot_pos.database.models.retention.DBOrderRetentionState;
import io.dradazo.parrot_pos.database.models.sync.StatusCount;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * All fields are final and set once at construction, so one instance serves every call. Each query
 * method prepares its own statement and closes it in a finally block, so nothing from one call is
 * kept for the next.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderRetentionDao_Impl implements OrderRetentionDao {
  // Database handle that every method passes to DBUtil or FlowUtil; connections and transactions
  // come from it, not from this class.
  private final RoomDatabase __db;

  // Converts DBOrderRetentionState to and from the text in the state column whenever whole
  // entities are written or read. Query parameters for state use
  // __DBOrderRetentionState_enumToString instead, so both mappings must yield the same text for
  // state filters to match stored rows.
  private final DBOrderRetentionConverters __dBOrderRetentionConverters = new DBOrderRetentionConverters();

  // Handles Date to Long timestamps and DBSyncStatus to text, both for entity columns and for
  // query parameters, so stored values and filter values pass through the same mapping.
  private final Converters __converters = new Converters();

  // Used only when rebuilding DBUser rows in filterUsersByCashierSessionId, to turn the
  // retentionType text of user_table into a DBRetentionType.
  private final DBUserConverters __dBUserConverters = new DBUserConverters();

  // Conflict policy REPLACE; used by insert and by both insertAll overloads.
  private final EntityInsertAdapter<DBOrderRetention> __insertAdapterOfDBOrderRetention;

  // Conflict policy IGNORE; used by insertIgnore and by both insertIgnoreAll overloads.
  private final EntityInsertAdapter<DBOrderRetention> __insertAdapterOfDBOrderRetention_1;

  // Conflict policy ABORT; used only by insertAbort.
  private final EntityInsertAdapter<DBOrderRetention> __insertAdapterOfDBOrderRetention_2;

  // Deletes by id alone; used by delete and deleteAll.
  private final EntityDeleteOrUpdateAdapter<DBOrderRetention> __deleteAdapterOfDBOrderRetention;

  // UPDATE OR REPLACE keyed by id; used by update.
  private final EntityDeleteOrUpdateAdapter<DBOrderRetention> __updateAdapterOfDBOrderRetention;

  // UPDATE OR IGNORE keyed by id; used by updateIgnore.
  private final EntityDeleteOrUpdateAdapter<DBOrderRetention> __updateAdapterOfDBOrderRetention_1;

  // Pairs a plain INSERT with a plain UPDATE; used only by upsert.
  private final EntityUpsertAdapter<DBOrderRetention> __upsertAdapterOfDBOrderRetention;

  // Only stores the database and builds the adapters; no SQL runs here. Every bind routine relies
  // on positional parameters, so the column list in its SQL and the index passed to each bind call
  // must stay in step: adding a column means editing both the SQL text and every bind routine,
  // including the seventeenth WHERE parameter of the three update statements.
  public OrderRetentionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDBOrderRetention = new EntityInsertAdapter<DBOrderRetention>() {
      @Override
      protected @NonNull String createQuery() {
        // INSERT OR REPLACE: when a row with the same unique key already exists, SQLite deletes it
        // and inserts this one, so a second insert with the same id overwrites every column of the
        // first instead of failing.
        return "INSERT OR REPLACE INTO `order_retention` (`id`,`cashierId`,`orderId`,`ownerId`,`paymentTypeId`,`total`,`tip`,`retention`,`tipToPay`,`state`,`retentionType`,`retentionAmount`,`createdAt`,`updatedAt`,`cashMovementId`,`dbSyncStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Writes the sixteen fields into parameters 1 to 16 in the same order as the column list
      // above. Nullable text fields bind NULL when absent, so an entity with a null id stores a
      // NULL key rather than throwing here.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBOrderRetention entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getCashierId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCashierId());
        }
        if (entity.getOrderId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getOrderId());
        }
        if (entity.getOwnerId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getOwnerId());
        }
        if (entity.getPaymentTypeId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPaymentTypeId());
        }
        // The four amounts are bound as integers with no null check, unlike the text fields around
        // them.
        statement.bindLong(6, entity.getTotal());
        statement.bindLong(7, entity.getTip());
        statement.bindLong(8, entity.getRetention());
        statement.bindLong(9, entity.getTipToPay());
        // The state goes through the converter first; if the converter yields null the column
        // receives NULL instead of text.
        final String _tmp = __dBOrderRetentionConverters.fromDBOrderRetentionState(entity.getState());
        if (_tmp == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp);
        }
        if (entity.getRetentionType() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getRetentionType());
        }
        // retentionAmount is the only REAL column; it is bound as a double without a null check.
        statement.bindDouble(12, entity.getRetentionAmount());
        // Dates are stored as the Long the converter returns, so a null createdAt becomes a NULL
        // column rather than zero.
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_1);
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_2);
        }
        if (entity.getCashMovementId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getCashMovementId());
        }
        // dbSyncStatus is stored as the converter's text; the queries below that compare with
        // 'SYNC_REQUIRED' or write 'DONE' as SQL literals only meet rows whose converted text is
        // exactly that string.
        final String _tmp_3 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_3 == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, _tmp_3);
        }
      }
    };
    // Same column list and binding as the REPLACE adapter; only the conflict clause differs: on a
    // unique-key clash SQLite skips the new row and leaves the existing one unchanged.
    this.__insertAdapterOfDBOrderRetention_1 = new EntityInsertAdapter<DBOrderRetention>() {
      @Override
      protected @NonNull String createQuery() {
        return "INSERT OR IGNORE INTO `order_retention` (`id`,`cashierId`,`orderId`,`ownerId`,`paymentTypeId`,`total`,`tip`,`retention`,`tipToPay`,`state`,`retentionType`,`retentionAmount`,`createdAt`,`updatedAt`,`cashMovementId`,`dbSyncStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBOrderRetention entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getCashierId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCashierId());
        }
        if (entity.getOrderId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getOrderId());
        }
        if (entity.getOwnerId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getOwnerId());
        }
        if (entity.getPaymentTypeId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPaymentTypeId());
        }
        statement.bindLong(6, entity.getTotal());
        statement.bindLong(7, entity.getTip());
        statement.bindLong(8, entity.getRetention());
        statement.bindLong(9, entity.getTipToPay());
        final String _tmp = __dBOrderRetentionConverters.fromDBOrderRetentionState(entity.getState());
        if (_tmp == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp);
        }
        if (entity.getRetentionType() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getRetentionType());
        }
        statement.bindDouble(12, entity.getRetentionAmount());
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_1);
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_2);
        }
        if (entity.getCashMovementId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getCashMovementId());
        }
        final String _tmp_3 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_3 == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, _tmp_3);
        }
      }
    };
    // Same binding again with OR ABORT: a unique-key clash makes the statement fail with an error
    // and undoes this statement's own changes, and the failure surfaces as an exception from
    // insertAbort.
    this.__insertAdapterOfDBOrderRetention_2 = new EntityInsertAdapter<DBOrderRetention>() {
      @Override
      protected @NonNull String createQuery() {
        return "INSERT OR ABORT INTO `order_retention` (`id`,`cashierId`,`orderId`,`ownerId`,`paymentTypeId`,`total`,`tip`,`retention`,`tipToPay`,`state`,`retentionType`,`retentionAmount`,`createdAt`,`updatedAt`,`cashMovementId`,`dbSyncStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBOrderRetention entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getCashierId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCashierId());
        }
        if (entity.getOrderId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getOrderId());
        }
        if (entity.getOwnerId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getOwnerId());
        }
        if (entity.getPaymentTypeId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPaymentTypeId());
        }
        statement.bindLong(6, entity.getTotal());
        statement.bindLong(7, entity.getTip());
        statement.bindLong(8, entity.getRetention());
        statement.bindLong(9, entity.getTipToPay());
        final String _tmp = __dBOrderRetentionConverters.fromDBOrderRetentionState(entity.getState());
        if (_tmp == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp);
        }
        if (entity.getRetentionType() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getRetentionType());
        }
        statement.bindDouble(12, entity.getRetentionAmount());
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_1);
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_2);
        }
        if (entity.getCashMovementId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getCashMovementId());
        }
        final String _tmp_3 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_3 == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, _tmp_3);
        }
      }
    };
    // Only the id is bound, so every other field of the passed entity is ignored when deleting.
    this.__deleteAdapterOfDBOrderRetention = new EntityDeleteOrUpdateAdapter<DBOrderRetention>() {
      @Override
      protected @NonNull String createQuery() {
        return "DELETE FROM `order_retention` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBOrderRetention entity) {
        // A null id binds NULL, and `id = NULL` is never true in SQL, so such an entity deletes
        // nothing and the adapter reports 0 rows.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
      }
    };
    // Sets all sixteen columns, including id itself, and finds the row by the entity's own id;
    // because the same id value is bound at positions 1 and 17, the key of the updated row never
    // changes.
    this.__updateAdapterOfDBOrderRetention = new EntityDeleteOrUpdateAdapter<DBOrderRetention>() {
      @Override
      protected @NonNull String createQuery() {
        // OR REPLACE means that if the new values clash with another row's unique key, SQLite
        // removes that other row instead of failing the update.
        return "UPDATE OR REPLACE `order_retention` SET `id` = ?,`cashierId` = ?,`orderId` = ?,`ownerId` = ?,`paymentTypeId` = ?,`total` = ?,`tip` = ?,`retention` = ?,`tipToPay` = ?,`state` = ?,`retentionType` = ?,`retentionAmount` = ?,`createdAt` = ?,`updatedAt` = ?,`cashMovementId` = ?,`dbSyncStatus` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBOrderRetention entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getCashierId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCashierId());
        }
        if (entity.getOrderId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getOrderId());
        }
        if (entity.getOwnerId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getOwnerId());
        }
        if (entity.getPaymentTypeId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPaymentTypeId());
        }
        statement.bindLong(6, entity.getTotal());
        statement.bindLong(7, entity.getTip());
        statement.bindLong(8, entity.getRetention());
        statement.bindLong(9, entity.getTipToPay());
        final String _tmp = __dBOrderRetentionConverters.fromDBOrderRetentionState(entity.getState());
        if (_tmp == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp);
        }
        if (entity.getRetentionType() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getRetentionType());
        }
        statement.bindDouble(12, entity.getRetentionAmount());
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_1);
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_2);
        }
        if (entity.getCashMovementId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getCashMovementId());
        }
        final String _tmp_3 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_3 == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, _tmp_3);
        }
        // Parameter 17 is the WHERE id; a null id matches no row, so the update changes nothing
        // and counts 0.
        if (entity.getId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getId());
        }
      }
    };
    // Same statement as the REPLACE update with OR IGNORE: when the new values would clash with
    // another row's unique key, the update of this row is skipped and no exception is thrown.
    this.__updateAdapterOfDBOrderRetention_1 = new EntityDeleteOrUpdateAdapter<DBOrderRetention>() {
      @Override
      protected @NonNull String createQuery() {
        return "UPDATE OR IGNORE `order_retention` SET `id` = ?,`cashierId` = ?,`orderId` = ?,`ownerId` = ?,`paymentTypeId` = ?,`total` = ?,`tip` = ?,`retention` = ?,`tipToPay` = ?,`state` = ?,`retentionType` = ?,`retentionAmount` = ?,`createdAt` = ?,`updatedAt` = ?,`cashMovementId` = ?,`dbSyncStatus` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBOrderRetention entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getCashierId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCashierId());
        }
        if (entity.getOrderId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getOrderId());
        }
        if (entity.getOwnerId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getOwnerId());
        }
        if (entity.getPaymentTypeId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPaymentTypeId());
        }
        statement.bindLong(6, entity.getTotal());
        statement.bindLong(7, entity.getTip());
        statement.bindLong(8, entity.getRetention());
        statement.bindLong(9, entity.getTipToPay());
        final String _tmp = __dBOrderRetentionConverters.fromDBOrderRetentionState(entity.getState());
        if (_tmp == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp);
        }
        if (entity.getRetentionType() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getRetentionType());
        }
        statement.bindDouble(12, entity.getRetentionAmount());
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_1);
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_2);
        }
        if (entity.getCashMovementId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getCashMovementId());
        }
        final String _tmp_3 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_3 == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, _tmp_3);
        }
        if (entity.getId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getId());
        }
      }
    };
    // Room's upsert adapter runs the plain INSERT first and, when that fails on a unique
    // constraint, runs the UPDATE of the second adapter with the same entity; both bind routines
    // write the fields in the same order.
    this.__upsertAdapterOfDBOrderRetention = new EntityUpsertAdapter<DBOrderRetention>(new EntityInsertAdapter<DBOrderRetention>() {
      @Override
      protected @NonNull String createQuery() {
        // No conflict clause here, so a clash raises the constraint error that sends the upsert
        // down its update path instead of replacing or skipping.
        return "INSERT INTO `order_retention` (`id`,`cashierId`,`orderId`,`ownerId`,`paymentTypeId`,`total`,`tip`,`retention`,`tipToPay`,`state`,`retentionType`,`retentionAmount`,`createdAt`,`updatedAt`,`cashMovementId`,`dbSyncStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBOrderRetention entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getCashierId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCashierId());
        }
        if (entity.getOrderId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getOrderId());
        }
        if (entity.getOwnerId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getOwnerId());
        }
        if (entity.getPaymentTypeId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPaymentTypeId());
        }
        statement.bindLong(6, entity.getTotal());
        statement.bindLong(7, entity.getTip());
        statement.bindLong(8, entity.getRetention());
        statement.bindLong(9, entity.getTipToPay());
        final String _tmp = __dBOrderRetentionConverters.fromDBOrderRetentionState(entity.getState());
        if (_tmp == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp);
        }
        if (entity.getRetentionType() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getRetentionType());
        }
        statement.bindDouble(12, entity.getRetentionAmount());
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_1);
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_2);
        }
        if (entity.getCashMovementId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getCashMovementId());
        }
        final String _tmp_3 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_3 == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, _tmp_3);
        }
      }
    }, new EntityDeleteOrUpdateAdapter<DBOrderRetention>() {
      @Override
      protected @NonNull String createQuery() {
        // Plain UPDATE keyed by id, without a conflict clause; it only runs after the insert above
        // has clashed.
        return "UPDATE `order_retention` SET `id` = ?,`cashierId` = ?,`orderId` = ?,`ownerId` = ?,`paymentTypeId` = ?,`total` = ?,`tip` = ?,`retention` = ?,`tipToPay` = ?,`state` = ?,`retentionType` = ?,`retentionAmount` = ?,`createdAt` = ?,`updatedAt` = ?,`cashMovementId` = ?,`dbSyncStatus` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBOrderRetention entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getCashierId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCashierId());
        }
        if (entity.getOrderId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getOrderId());
        }
        if (entity.getOwnerId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getOwnerId());
        }
        if (entity.getPaymentTypeId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPaymentTypeId());
        }
        statement.bindLong(6, entity.getTotal());
        statement.bindLong(7, entity.getTip());
        statement.bindLong(8, entity.getRetention());
        statement.bindLong(9, entity.getTipToPay());
        final String _tmp = __dBOrderRetentionConverters.fromDBOrderRetentionState(entity.getState());
        if (_tmp == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp);
        }
        if (entity.getRetentionType() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getRetentionType());
        }
        statement.bindDouble(12, entity.getRetentionAmount());
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_1);
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_2);
        }
        if (entity.getCashMovementId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getCashMovementId());
        }
        final String _tmp_3 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_3 == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, _tmp_3);
        }
        if (entity.getId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getId());
        }
      }
    });
  }

  // Maps the three known states to their constant names for query parameters. Any other constant
  // throws IllegalArgumentException, and a null argument fails with NullPointerException at the
  // switch, so filterByCashierSessionIds, filterByOrderCashMovementId, filterByOrderState and
  // updateState all need a non-null state.
  private String __DBOrderRetentionState_enumToString(
      @NonNull final DBOrderRetentionState _value) {
    switch (_value) {
      case CREATED: return "CREATED";
      case PAID: return "PAID";
      case CANCELED: return "CANCELED";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Empty because the three converters are created directly as fields rather than supplied by the
  // database builder.
  public static @NonNull List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Deletes every retention whose cashierId equals the argument and returns how many rows went. A
  // null argument binds NULL, and since `cashierId = NULL` is never true in SQL, it deletes
  // nothing and returns 0 even when rows with a null cashierId exist.
  @Override
  public int deleteByCashierSessionId(final String cashierSessionId) {
    final String _sql = "DELETE FROM order_retention WHERE cashierId = ?";
    // The flags mark this block as a write that runs inside a transaction; read methods below pass
    // the opposite pair.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (cashierSessionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cashierSessionId);
        }
        _stmt.step();
        // The count is read on the same connection right after step, inside the same block, so it
        // reflects this DELETE.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Builds an IN list with one placeholder per id, so the SQL text depends on the list size: three
  // ids give `IN (?,?,?)`, bound at positions 1 to 3. An empty list yields `IN ()`, which SQLite
  // accepts and which matches no row; a null list fails at size() before any SQL runs. Returns the
  // number of rows removed.
  @Override
  public int deleteByIds(final List<String> ids) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM order_retention WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Binds in list order; a null entry binds NULL and matches nothing, and a duplicate id is
        // harmless because IN only tests membership.
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Delegates to the default body declared in OrderRetentionDao; no statement is prepared here.
  @Override
  public void drop() {
    OrderRetentionDao.DefaultImpls.drop(OrderRetentionDao_Impl.this);
  }

  // DELETE without WHERE removes every row of order_retention in one write transaction; unlike
  // deleteByCashierSessionId it reports no count.
  @Override
  public void dropAll() {
    final String _sql = "DELETE FROM order_retention";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Returns every retention whose cashierId equals the argument, in whatever order SQLite yields
  // them since the query has no ORDER BY, and an empty list rather than null when nothing matches.
  // A null argument matches nothing.
  @Override
  public List<DBOrderRetention> filterByCashierSessionId(final String cashierSessionId) {
    final String _sql = "SELECT * FROM order_retention WHERE cashierId = ?";
    // Read-only and outside a transaction, as for every SELECT in this class that returns a plain
    // value.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (cashierSessionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cashierSessionId);
        }
        // Column positions are looked up by name once, before the row loop; getColumnIndexOrThrow
        // throws if the result lacks one of these names, so a renamed column fails here instead of
        // silently mixing fields.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCashierId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierId");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _columnIndexOfOwnerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerId");
        final int _columnIndexOfPaymentTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentTypeId");
        final int _columnIndexOfTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total");
        final int _columnIndexOfTip = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip");
        final int _columnIndexOfRetention = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retention");
        final int _columnIndexOfTipToPay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipToPay");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfRetentionType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retentionType");
        final int _columnIndexOfRetentionAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retentionAmount");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfCashMovementId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashMovementId");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBOrderRetention> _result = new ArrayList<DBOrderRetention>();
        // Each step moves to the next row and returns false after the last one; text columns are
        // checked with isNull first so absent values become null rather than being read as text.
        while (_stmt.step()) {
          final DBOrderRetention _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpCashierId;
          if (_stmt.isNull(_columnIndexOfCashierId)) {
            _tmpCashierId = null;
          } else {
            _tmpCashierId = _stmt.getText(_columnIndexOfCashierId);
          }
          final String _tmpOrderId;
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getText(_columnIndexOfOrderId);
          }
          final String _tmpOwnerId;
          if (_stmt.isNull(_columnIndexOfOwnerId)) {
            _tmpOwnerId = null;
          } else {
            _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId);
          }
          final String _tmpPaymentTypeId;
          if (_stmt.isNull(_columnIndexOfPaymentTypeId)) {
            _tmpPaymentTypeId = null;
          } else {
            _tmpPaymentTypeId = _stmt.getText(_columnIndexOfPaymentTypeId);
          }
          final int _tmpTotal;
          // The stored integer is read as a long and narrowed to int; a value beyond the int range
          // wraps, so 5000000000 would come back as 705032704.
          _tmpTotal = (int) (_stmt.getLong(_columnIndexOfTotal));
          final int _tmpTip;
          _tmpTip = (int) (_stmt.getLong(_columnIndexOfTip));
          final int _tmpRetention;
          _tmpRetention = (int) (_stmt.getLong(_columnIndexOfRetention));
          final int _tmpTipToPay;
          _tmpTipToPay = (int) (_stmt.getLong(_columnIndexOfTipToPay));
          final DBOrderRetentionState _tmpState;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfState);
          }
          // The converter receives null when the column is NULL, so how a missing state is
          // represented is left to DBOrderRetentionConverters.
          _tmpState = __dBOrderRetentionConverters.toDBOrderRetentionState(_tmp);
          final String _tmpRetentionType;
          if (_stmt.isNull(_columnIndexOfRetentionType)) {
            _tmpRetentionType = null;
          } else {
            _tmpRetentionType = _stmt.getText(_columnIndexOfRetentionType);
          }
          final double _tmpRetentionAmount;
          // retentionAmount is read without a null check; a NULL column reads as 0.0.
          _tmpRetentionAmount = _stmt.getDouble(_columnIndexOfRetentionAmount);
          final Date _tmpCreatedAt;
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          // fromTimestamp gets null for a NULL column and the stored Long otherwise, mirroring
          // dateToTimestamp on the write side.
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_1);
          final Date _tmpUpdatedAt;
          final Long _tmp_2;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_2);
          final String _tmpCashMovementId;
          if (_stmt.isNull(_columnIndexOfCashMovementId)) {
            _tmpCashMovementId = null;
          } else {
            _tmpCashMovementId = _stmt.getText(_columnIndexOfCashMovementId);
          }
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_3);
          // Constructor arguments follow the table's column order, the same order used by every
          // query in this class that rebuilds DBOrderRetention.
          _item = new DBOrderRetention(_tmpId,_tmpCashierId,_tmpOrderId,_tmpOwnerId,_tmpPaymentTypeId,_tmpTotal,_tmpTip,_tmpRetention,_tmpTipToPay,_tmpState,_tmpRetentionType,_tmpRetentionAmount,_tmpCreatedAt,_tmpUpdatedAt,_tmpCashMovementId,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Finds retentions in the given state that belong to any of the cashier ids and whose order in
  // order_table has state 'FINISHED'; retentions with no matching order row drop out of the inner
  // join. Only ret.* is selected, so the column names match the order_retention layout even though
  // two tables are joined. An empty id list gives `IN ()` and an empty result.
  @Override
  public List<DBOrderRetention> filterByCashierSessionIds(final List<String> cashierSessionIds,
      final DBOrderRetentionState dBOrderRetentionState) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // The SQL is assembled piece by piece because the number of IN placeholders depends on the
    // input list; the leading spaces have no effect.
    _stringBuilder.append("  SELECT ret.* FROM order_retention AS ret INNER JOIN order_table AS o ON ret.orderId = o.id WHERE ret.cashierId IN (");
    final int _inputSize = cashierSessionIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND ret.state = ");
    _stringBuilder.append("?");
    // 'FINISHED' is a literal on the order's own state, applied on top of the requested retention
    // state.
    _stringBuilder.append(" AND o.state IN ('FINISHED')");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item : cashierSessionIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // Sets the state's index to N+1 explicitly instead of trusting the loop counter: with two
        // ids, positions 1 and 2 hold the ids and 3 holds the state.
        _argIndex = 1 + _inputSize;
        // Uses the enum-name mapping, so a null state throws before any row is read.
        final String _tmp = __DBOrderRetentionState_enumToString(dBOrderRetentionState);
        _stmt.bindText(_argIndex, _tmp);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCashierId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierId");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _columnIndexOfOwnerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerId");
        final int _columnIndexOfPaymentTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentTypeId");
        final int _columnIndexOfTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total");
        final int _columnIndexOfTip = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip");
        final int _columnIndexOfRetention = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retention");
        final int _columnIndexOfTipToPay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipToPay");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfRetentionType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retentionType");
        final int _columnIndexOfRetentionAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retentionAmount");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfCashMovementId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashMovementId");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBOrderRetention> _result = new ArrayList<DBOrderRetention>();
        while (_stmt.step()) {
          // Named apart from the loop variable _item used for binding above; each row becomes a
          // fresh entity.
          final DBOrderRetention _item_1;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpCashierId;
          if (_stmt.isNull(_columnIndexOfCashierId)) {
            _tmpCashierId = null;
          } else {
            _tmpCashierId = _stmt.getText(_columnIndexOfCashierId);
          }
          final String _tmpOrderId;
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getText(_columnIndexOfOrderId);
          }
          final String _tmpOwnerId;
          if (_stmt.isNull(_columnIndexOfOwnerId)) {
            _tmpOwnerId = null;
          } else {
            _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId);
          }
          final String _tmpPaymentTypeId;
          if (_stmt.isNull(_columnIndexOfPaymentTypeId)) {
            _tmpPaymentTypeId = null;
          } else {
            _tmpPaymentTypeId = _stmt.getText(_columnIndexOfPaymentTypeId);
          }
          final int _tmpTotal;
          _tmpTotal = (int) (_stmt.getLong(_columnIndexOfTotal));
          final int _tmpTip;
          _tmpTip = (int) (_stmt.getLong(_columnIndexOfTip));
          final int _tmpRetention;
          _tmpRetention = (int) (_stmt.getLong(_columnIndexOfRetention));
          final int _tmpTipToPay;
          _tmpTipToPay = (int) (_stmt.getLong(_columnIndexOfTipToPay));
          final DBOrderRetentionState _tmpState;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = __dBOrderRetentionConverters.toDBOrderRetentionState(_tmp_1);
          final String _tmpRetentionType;
          if (_stmt.isNull(_columnIndexOfRetentionType)) {
            _tmpRetentionType = null;
          } else {
            _tmpRetentionType = _stmt.getText(_columnIndexOfRetentionType);
          }
          final double _tmpRetentionAmount;
          _tmpRetentionAmount = _stmt.getDouble(_columnIndexOfRetentionAmount);
          final Date _tmpCreatedAt;
          final Long _tmp_2;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_2);
          final Date _tmpUpdatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_3);
          final String _tmpCashMovementId;
          if (_stmt.isNull(_columnIndexOfCashMovementId)) {
            _tmpCashMovementId = null;
          } else {
            _tmpCashMovementId = _stmt.getText(_columnIndexOfCashMovementId);
          }
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_4);
          _item_1 = new DBOrderRetention(_tmpId,_tmpCashierId,_tmpOrderId,_tmpOwnerId,_tmpPaymentTypeId,_tmpTotal,_tmpTip,_tmpRetention,_tmpTipToPay,_tmpState,_tmpRetentionType,_tmpRetentionAmount,_tmpCreatedAt,_tmpUpdatedAt,_tmpCashMovementId,_tmpDbSyncStatus);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Matches four conditions at once: state, cashierId, ownerId compared with the restaurantId
  // argument, and cashMovementId. Any null text argument binds NULL and, since equality with NULL
  // is never true, yields an empty list.
  @Override
  public List<DBOrderRetention> filterByOrderCashMovementId(
      final DBOrderRetentionState dBOrderRetentionState, final String cashierId,
      final String restaurantId, final String cashMovementId) {
    // DISTINCT only drops rows that are identical in every column.
    final String _sql = "SELECT DISTINCT * FROM order_retention WHERE state = ? AND cashierId = ? AND ownerId = ? AND cashMovementId=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Parameter 1 is the state; the index is then set explicitly to 2, 3 and 4 so each value
        // lands on its placeholder in the SQL's left-to-right order.
        final String _tmp = __DBOrderRetentionState_enumToString(dBOrderRetentionState);
        _stmt.bindText(_argIndex, _tmp);
        _argIndex = 2;
        if (cashierId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cashierId);
        }
        _argIndex = 3;
        if (restaurantId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, restaurantId);
        }
        _argIndex = 4;
        if (cashMovementId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cashMovementId);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCashierId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierId");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _columnIndexOfOwnerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerId");
        final int _columnIndexOfPaymentTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentTypeId");
        final int _columnIndexOfTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total");
        final int _columnIndexOfTip = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip");
        final int _columnIndexOfRetention = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retention");
        final int _columnIndexOfTipToPay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipToPay");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfRetentionType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retentionType");
        final int _columnIndexOfRetentionAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retentionAmount");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfCashMovementId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashMovementId");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBOrderRetention> _result = new ArrayList<DBOrderRetention>();
        while (_stmt.step()) {
          final DBOrderRetention _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpCashierId;
          if (_stmt.isNull(_columnIndexOfCashierId)) {
            _tmpCashierId = null;
          } else {
            _tmpCashierId = _stmt.getText(_columnIndexOfCashierId);
          }
          final String _tmpOrderId;
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getText(_columnIndexOfOrderId);
          }
          final String _tmpOwnerId;
          if (_stmt.isNull(_columnIndexOfOwnerId)) {
            _tmpOwnerId = null;
          } else {
            _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId);
          }
          final String _tmpPaymentTypeId;
          if (_stmt.isNull(_columnIndexOfPaymentTypeId)) {
            _tmpPaymentTypeId = null;
          } else {
            _tmpPaymentTypeId = _stmt.getText(_columnIndexOfPaymentTypeId);
          }
          final int _tmpTotal;
          _tmpTotal = (int) (_stmt.getLong(_columnIndexOfTotal));
          final int _tmpTip;
          _tmpTip = (int) (_stmt.getLong(_columnIndexOfTip));
          final int _tmpRetention;
          _tmpRetention = (int) (_stmt.getLong(_columnIndexOfRetention));
          final int _tmpTipToPay;
          _tmpTipToPay = (int) (_stmt.getLong(_columnIndexOfTipToPay));
          final DBOrderRetentionState _tmpState;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = __dBOrderRetentionConverters.toDBOrderRetentionState(_tmp_1);
          final String _tmpRetentionType;
          if (_stmt.isNull(_columnIndexOfRetentionType)) {
            _tmpRetentionType = null;
          } else {
            _tmpRetentionType = _stmt.getText(_columnIndexOfRetentionType);
          }
          final double _tmpRetentionAmount;
          _tmpRetentionAmount = _stmt.getDouble(_columnIndexOfRetentionAmount);
          final Date _tmpCreatedAt;
          final Long _tmp_2;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_2);
          final Date _tmpUpdatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_3);
          final String _tmpCashMovementId;
          if (_stmt.isNull(_columnIndexOfCashMovementId)) {
            _tmpCashMovementId = null;
          } else {
            _tmpCashMovementId = _stmt.getText(_columnIndexOfCashMovementId);
          }
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_4);
          _item = new DBOrderRetention(_tmpId,_tmpCashierId,_tmpOrderId,_tmpOwnerId,_tmpPaymentTypeId,_tmpTotal,_tmpTip,_tmpRetention,_tmpTipToPay,_tmpState,_tmpRetentionType,_tmpRetentionAmount,_tmpCreatedAt,_tmpUpdatedAt,_tmpCashMovementId,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns all retentions recorded for one order; there may be several, and a null orderId
  // returns none.
  @Override
  public List<DBOrderRetention> filterByOrderId(final String orderId) {
    final String _sql = "SELECT * FROM order_retention WHERE orderId = ?";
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
        final int _columnIndexOfCashierId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierId");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _columnIndexOfOwnerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerId");
        final int _columnIndexOfPaymentTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentTypeId");
        final int _columnIndexOfTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total");
        final int _columnIndexOfTip = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip");
        final int _columnIndexOfRetention = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retention");
        final int _columnIndexOfTipToPay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipToPay");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfRetentionType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retentionType");
        final int _columnIndexOfRetentionAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retentionAmount");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfCashMovementId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashMovementId");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBOrderRetention> _result = new ArrayList<DBOrderRetention>();
        while (_stmt.step()) {
          final DBOrderRetention _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpCashierId;
          if (_stmt.isNull(_columnIndexOfCashierId)) {
            _tmpCashierId = null;
          } else {
            _tmpCashierId = _stmt.getText(_columnIndexOfCashierId);
          }
          final String _tmpOrderId;
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getText(_columnIndexOfOrderId);
          }
          final String _tmpOwnerId;
          if (_stmt.isNull(_columnIndexOfOwnerId)) {
            _tmpOwnerId = null;
          } else {
            _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId);
          }
          final String _tmpPaymentTypeId;
          if (_stmt.isNull(_columnIndexOfPaymentTypeId)) {
            _tmpPaymentTypeId = null;
          } else {
            _tmpPaymentTypeId = _stmt.getText(_columnIndexOfPaymentTypeId);
          }
          final int _tmpTotal;
          _tmpTotal = (int) (_stmt.getLong(_columnIndexOfTotal));
          final int _tmpTip;
          _tmpTip = (int) (_stmt.getLong(_columnIndexOfTip));
          final int _tmpRetention;
          _tmpRetention = (int) (_stmt.getLong(_columnIndexOfRetention));
          final int _tmpTipToPay;
          _tmpTipToPay = (int) (_stmt.getLong(_columnIndexOfTipToPay));
          final DBOrderRetentionState _tmpState;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = __dBOrderRetentionConverters.toDBOrderRetentionState(_tmp);
          final String _tmpRetentionType;
          if (_stmt.isNull(_columnIndexOfRetentionType)) {
            _tmpRetentionType = null;
          } else {
            _tmpRetentionType = _stmt.getText(_columnIndexOfRetentionType);
          }
          final double _tmpRetentionAmount;
          _tmpRetentionAmount = _stmt.getDouble(_columnIndexOfRetentionAmount);
          final Date _tmpCreatedAt;
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_1);
          final Date _tmpUpdatedAt;
          final Long _tmp_2;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_2);
          final String _tmpCashMovementId;
          if (_stmt.isNull(_columnIndexOfCashMovementId)) {
            _tmpCashMovementId = null;
          } else {
            _tmpCashMovementId = _stmt.getText(_columnIndexOfCashMovementId);
          }
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_3);
          _item = new DBOrderRetention(_tmpId,_tmpCashierId,_tmpOrderId,_tmpOwnerId,_tmpPaymentTypeId,_tmpTotal,_tmpTip,_tmpRetention,_tmpTipToPay,_tmpState,_tmpRetentionType,_tmpRetentionAmount,_tmpCreatedAt,_tmpUpdatedAt,_tmpCashMovementId,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Same filter as filterByOrderCashMovementId without the cashMovementId condition, so the
  // retentions of every cash movement for that cashier and owner come back.
  @Override
  public List<DBOrderRetention> filterByOrderState(final DBOrderRetentionState dBOrderRetentionState,
      final String cashierId, final String restaurantId) {
    // restaurantId is compared with the ownerId column; a null cashierId or restaurantId makes the
    // result empty.
    final String _sql = "SELECT DISTINCT * FROM order_retention WHERE state = ? AND cashierId = ? AND ownerId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final String _tmp = __DBOrderRetentionState_enumToString(dBOrderRetentionState);
        _stmt.bindText(_argIndex, _tmp);
        _argIndex = 2;
        if (cashierId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cashierId);
        }
        _argIndex = 3;
        if (restaurantId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, restaurantId);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCashierId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierId");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _columnIndexOfOwnerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerId");
        final int _columnIndexOfPaymentTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentTypeId");
        final int _columnIndexOfTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total");
        final int _columnIndexOfTip = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip");
        final int _columnIndexOfRetention = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retention");
        final int _columnIndexOfTipToPay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipToPay");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfRetentionType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retentionType");
        final int _columnIndexOfRetentionAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retentionAmount");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfCashMovementId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashMovementId");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBOrderRetention> _result = new ArrayList<DBOrderRetention>();
        while (_stmt.step()) {
          final DBOrderRetention _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpCashierId;
          if (_stmt.isNull(_columnIndexOfCashierId)) {
            _tmpCashierId = null;
          } else {
            _tmpCashierId = _stmt.getText(_columnIndexOfCashierId);
          }
          final String _tmpOrderId;
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getText(_columnIndexOfOrderId);
          }
          final String _tmpOwnerId;
          if (_stmt.isNull(_columnIndexOfOwnerId)) {
            _tmpOwnerId = null;
          } else {
            _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId);
          }
          final String _tmpPaymentTypeId;
          if (_stmt.isNull(_columnIndexOfPaymentTypeId)) {
            _tmpPaymentTypeId = null;
          } else {
            _tmpPaymentTypeId = _stmt.getText(_columnIndexOfPaymentTypeId);
          }
          final int _tmpTotal;
          _tmpTotal = (int) (_stmt.getLong(_columnIndexOfTotal));
          final int _tmpTip;
          _tmpTip = (int) (_stmt.getLong(_columnIndexOfTip));
          final int _tmpRetention;
          _tmpRetention = (int) (_stmt.getLong(_columnIndexOfRetention));
          final int _tmpTipToPay;
          _tmpTipToPay = (int) (_stmt.getLong(_columnIndexOfTipToPay));
          final DBOrderRetentionState _tmpState;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = __dBOrderRetentionConverters.toDBOrderRetentionState(_tmp_1);
          final String _tmpRetentionType;
          if (_stmt.isNull(_columnIndexOfRetentionType)) {
            _tmpRetentionType = null;
          } else {
            _tmpRetentionType = _stmt.getText(_columnIndexOfRetentionType);
          }
          final double _tmpRetentionAmount;
          _tmpRetentionAmount = _stmt.getDouble(_columnIndexOfRetentionAmount);
          final Date _tmpCreatedAt;
          final Long _tmp_2;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_2);
          final Date _tmpUpdatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_3);
          final String _tmpCashMovementId;
          if (_stmt.isNull(_columnIndexOfCashMovementId)) {
            _tmpCashMovementId = null;
          } else {
            _tmpCashMovementId = _stmt.getText(_columnIndexOfCashMovementId);
          }
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_4);
          _item = new DBOrderRetention(_tmpId,_tmpCashierId,_tmpOrderId,_tmpOwnerId,_tmpPaymentTypeId,_tmpTotal,_tmpTip,_tmpRetention,_tmpTipToPay,_tmpState,_tmpRetentionType,_tmpRetentionAmount,_tmpCreatedAt,_tmpUpdatedAt,_tmpCashMovementId,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns distinct users who own orders, read from user_table joined to order_table on ownerId;
  // only user columns are selected, so a user with many matching orders appears once.
  @Override
  public List<DBUser> filterUsersByCashierSessionId(final String cashierSessionId,
      final Date from) {
    // SQL evaluates AND before OR, so the WHERE reads (cashierId = ? AND state not 'VOIDED') OR
    // (state 'OPEN' AND cashierId IS NULL AND createdAt >= ?): the second branch matches open,
    // unassigned orders of any session created at or after from. A null from binds NULL, which
    // disables that branch, and a null cashier id disables the first.
    final String _sql = "SELECT DISTINCT user_table.* FROM user_table INNER JOIN order_table ON user_table.id = order_table.ownerId WHERE order_table.cashierId = ? AND order_table.state NOT IN ('VOIDED') OR (order_table.state = 'OPEN' AND order_table.cashierId IS NULL AND order_table.createdAt>=?)";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (cashierSessionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cashierSessionId);
        }
        _argIndex = 2;
        // from is turned into a Long by the same converter used for every date in this class, so
        // the comparison with createdAt is numeric.
        final Long _tmp = __converters.dateToTimestamp(from);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        // These names belong to user_table; DBUser needs all eleven, and getColumnIndexOrThrow
        // fails if any is missing.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstName");
        final int _columnIndexOfLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastName");
        final int _columnIndexOfPhoneNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phoneNumber");
        final int _columnIndexOfHashedPin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hashedPin");
        final int _columnIndexOfIsAdmin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isAdmin");
        final int _columnIndexOfRetentionType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retentionType");
        final int _columnIndexOfRetentionAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retentionAmount");
        final int _columnIndexOfEndSessionOnKitchenOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endSessionOnKitchenOrder");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final List<DBUser> _result = new ArrayList<DBUser>();
        while (_stmt.step()) {
          final DBUser _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          final String _tmpFirstName;
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
          }
          final String _tmpLastName;
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName);
          }
          final String _tmpPhoneNumber;
          if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
            _tmpPhoneNumber = null;
          } else {
            _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber);
          }
          final String _tmpHashedPin;
          if (_stmt.isNull(_columnIndexOfHashedPin)) {
            _tmpHashedPin = null;
          } else {
            _tmpHashedPin = _stmt.getText(_columnIndexOfHashedPin);
          }
          final boolean _tmpIsAdmin;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsAdmin));
          // Booleans are stored as integers: any non-zero value, not only 1, reads as true, and a
          // NULL reads as 0 and so as false.
          _tmpIsAdmin = _tmp_1 != 0;
          final DBRetentionType _tmpRetentionType;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfRetentionType)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfRetentionType);
          }
          // The only use of __dBUserConverters in this class.
          _tmpRetentionType = __dBUserConverters.toDBRetentionType(_tmp_2);
          final double _tmpRetentionAmount;
          _tmpRetentionAmount = _stmt.getDouble(_columnIndexOfRetentionAmount);
          final boolean _tmpEndSessionOnKitchenOrder;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfEndSessionOnKitchenOrder));
          _tmpEndSessionOnKitchenOrder = _tmp_3 != 0;
          final Date _tmpUpdatedAt;
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_4);
          _item = new DBUser(_tmpId,_tmpEmail,_tmpFirstName,_tmpLastName,_tmpPhoneNumber,_tmpHashedPin,_tmpIsAdmin,_tmpRetentionType,_tmpRetentionAmount,_tmpEndSessionOnKitchenOrder,_tmpUpdatedAt);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Reads the whole table with an explicit, aliased column list, so each column sits at a fixed
  // position 0 to 15 and values are read by index with no name lookup; adding a column means
  // updating both the list and these indexes.
  @Override
  public List<DBOrderRetention> getAll() {
    final String _sql = "SELECT `order_retention`.`id` AS `id`, `order_retention`.`cashierId` AS `cashierId`, `order_retention`.`orderId` AS `orderId`, `order_retention`.`ownerId` AS `ownerId`, `order_retention`.`paymentTypeId` AS `paymentTypeId`, `order_retention`.`total` AS `total`, `order_retention`.`tip` AS `tip`, `order_retention`.`retention` AS `retention`, `order_retention`.`tipToPay` AS `tipToPay`, `order_retention`.`state` AS `state`, `order_retention`.`retentionType` AS `retentionType`, `order_retention`.`retentionAmount` AS `retentionAmount`, `order_retention`.`createdAt` AS `createdAt`, `order_retention`.`updatedAt` AS `updatedAt`, `order_retention`.`cashMovementId` AS `cashMovementId`, `order_retention`.`dbSyncStatus` AS `dbSyncStatus` FROM order_retention";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<DBOrderRetention> _result = new ArrayList<DBOrderRetention>();
        while (_stmt.step()) {
          final DBOrderRetention _item;
          final String _tmpId;
          if (_stmt.isNull(0)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(0);
          }
          final String _tmpCashierId;
          if (_stmt.isNull(1)) {
            _tmpCashierId = null;
          } else {
            _tmpCashierId = _stmt.getText(1);
          }
          final String _tmpOrderId;
          if (_stmt.isNull(2)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getText(2);
          }
          final String _tmpOwnerId;
          if (_stmt.isNull(3)) {
            _tmpOwnerId = null;
          } else {
            _tmpOwnerId = _stmt.getText(3);
          }
          final String _tmpPaymentTypeId;
          if (_stmt.isNull(4)) {
            _tmpPaymentTypeId = null;
          } else {
            _tmpPaymentTypeId = _stmt.getText(4);
          }
          final int _tmpTotal;
          // Positions 5 to 8 hold the int amounts, narrowed from long exactly as in the name-based
          // queries.
          _tmpTotal = (int) (_stmt.getLong(5));
          final int _tmpTip;
          _tmpTip = (int) (_stmt.getLong(6));
          final int _tmpRetention;
          _tmpRetention = (int) (_stmt.getLong(7));
          final int _tmpTipToPay;
          _tmpTipToPay = (int) (_stmt.getLong(8));
          final DBOrderRetentionState _tmpState;
          final String _tmp;
          if (_stmt.isNull(9)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(9);
          }
          _tmpState = __dBOrderRetentionConverters.toDBOrderRetentionState(_tmp);
          final String _tmpRetentionType;
          if (_stmt.isNull(10)) {
            _tmpRetentionType = null;
          } else {
            _tmpRetentionType = _stmt.getText(10);
          }
          final double _tmpRetentionAmount;
          _tmpRetentionAmount = _stmt.getDouble(11);
          final Date _tmpCreatedAt;
          final Long _tmp_1;
          if (_stmt.isNull(12)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(12);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_1);
          final Date _tmpUpdatedAt;
          final Long _tmp_2;
          if (_stmt.isNull(13)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getLong(13);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_2);
          final String _tmpCashMovementId;
          if (_stmt.isNull(14)) {
            _tmpCashMovementId = null;
          } else {
            _tmpCashMovementId = _stmt.getText(14);
          }
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_3;
          if (_stmt.isNull(15)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(15);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_3);
          _item = new DBOrderRetention(_tmpId,_tmpCashierId,_tmpOrderId,_tmpOwnerId,_tmpPaymentTypeId,_tmpTotal,_tmpTip,_tmpRetention,_tmpTipToPay,_tmpState,_tmpRetentionType,_tmpRetentionAmount,_tmpCreatedAt,_tmpUpdatedAt,_tmpCashMovementId,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // COUNT(id) counts only rows whose id is not NULL. An aggregate without GROUP BY always returns
  // exactly one row, so the else branch returning 0 is a fallback that the query itself does not
  // reach.
  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(id) FROM order_retention";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        if (_stmt.step()) {
          final int _tmp;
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

  // Returns one StatusCount per distinct dbSyncStatus value; SQLite column names are
  // case-insensitive, so DBSyncStatus refers to the dbSyncStatus column. Rows with a NULL status
  // form their own group, handed to toDBSyncStatus as null. An empty table yields an empty list,
  // because GROUP BY then produces no rows.
  @Override
  public List<StatusCount> getDBSyncStatus() {
    final String _sql = "SELECT DBSyncStatus AS status, COUNT(*) AS count FROM order_retention GROUP BY DBSyncStatus";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<StatusCount> _result = new ArrayList<StatusCount>();
        while (_stmt.step()) {
          final StatusCount _item;
          final DBSyncStatus _tmpStatus;
          final String _tmp;
          // Column 0 is the status alias and column 1 the count, by their order in the SELECT.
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

  // Same grouping as getDBSyncStatus, exposed as a Flow: FlowUtil runs the query when collected
  // and again whenever order_retention is written, the only table listed. The false flag means the
  // read does not run in a transaction.
  @Override
  public Flow<List<StatusCount>> getDBSyncStatusList() {
    final String _sql = "SELECT DBSyncStatus AS status, COUNT(*) AS count FROM order_retention GROUP BY DBSyncStatus";
    return FlowUtil.createFlow(__db, false, new String[] {"order_retention"}, (_connection) -> {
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

  // Looks up full rows for a list of ids with one placeholder per id; ids with no row simply
  // produce nothing, so the result can be shorter than the input and does not follow its order.
  @Override
  public List<DBOrderRetention> getSyncObjectsById(final List<String> ids) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM order_retention WHERE id IN(");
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
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCashierId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierId");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _columnIndexOfOwnerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerId");
        final int _columnIndexOfPaymentTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentTypeId");
        final int _columnIndexOfTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total");
        final int _columnIndexOfTip = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip");
        final int _columnIndexOfRetention = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retention");
        final int _columnIndexOfTipToPay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipToPay");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfRetentionType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retentionType");
        final int _columnIndexOfRetentionAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retentionAmount");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfCashMovementId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashMovementId");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBOrderRetention> _result = new ArrayList<DBOrderRetention>();
        while (_stmt.step()) {
          final DBOrderRetention _item_1;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpCashierId;
          if (_stmt.isNull(_columnIndexOfCashierId)) {
            _tmpCashierId = null;
          } else {
            _tmpCashierId = _stmt.getText(_columnIndexOfCashierId);
          }
          final String _tmpOrderId;
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getText(_columnIndexOfOrderId);
          }
          final String _tmpOwnerId;
          if (_stmt.isNull(_columnIndexOfOwnerId)) {
            _tmpOwnerId = null;
          } else {
            _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId);
          }
          final String _tmpPaymentTypeId;
          if (_stmt.isNull(_columnIndexOfPaymentTypeId)) {
            _tmpPaymentTypeId = null;
          } else {
            _tmpPaymentTypeId = _stmt.getText(_columnIndexOfPaymentTypeId);
          }
          final int _tmpTotal;
          _tmpTotal = (int) (_stmt.getLong(_columnIndexOfTotal));
          final int _tmpTip;
          _tmpTip = (int) (_stmt.getLong(_columnIndexOfTip));
          final int _tmpRetention;
          _tmpRetention = (int) (_stmt.getLong(_columnIndexOfRetention));
          final int _tmpTipToPay;
          _tmpTipToPay = (int) (_stmt.getLong(_columnIndexOfTipToPay));
          final DBOrderRetentionState _tmpState;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = __dBOrderRetentionConverters.toDBOrderRetentionState(_tmp);
          final String _tmpRetentionType;
          if (_stmt.isNull(_columnIndexOfRetentionType)) {
            _tmpRetentionType = null;
          } else {
            _tmpRetentionType = _stmt.getText(_columnIndexOfRetentionType);
          }
          final double _tmpRetentionAmount;
          _tmpRetentionAmount = _stmt.getDouble(_columnIndexOfRetentionAmount);
          final Date _tmpCreatedAt;
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_1);
          final Date _tmpUpdatedAt;
          final Long _tmp_2;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_2);
          final String _tmpCashMovementId;
          if (_stmt.isNull(_columnIndexOfCashMovementId)) {
            _tmpCashMovementId = null;
          } else {
            _tmpCashMovementId = _stmt.getText(_columnIndexOfCashMovementId);
          }
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_3);
          _item_1 = new DBOrderRetention(_tmpId,_tmpCashierId,_tmpOrderId,_tmpOwnerId,_tmpPaymentTypeId,_tmpTotal,_tmpTip,_tmpRetention,_tmpTipToPay,_tmpState,_tmpRetentionType,_tmpRetentionAmount,_tmpCreatedAt,_tmpUpdatedAt,_tmpCashMovementId,_tmpDbSyncStatus);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Selects rows whose dbSyncStatus text equals the literal 'SYNC_REQUIRED'; a row appears only if
  // the converter's text for its status is exactly that string. Values are read by position, as in
  // getAll.
  @Override
  public List<DBOrderRetention> getSyncRequiredList() {
    final String _sql = "SELECT `order_retention`.`id` AS `id`, `order_retention`.`cashierId` AS `cashierId`, `order_retention`.`orderId` AS `orderId`, `order_retention`.`ownerId` AS `ownerId`, `order_retention`.`paymentTypeId` AS `paymentTypeId`, `order_retention`.`total` AS `total`, `order_retention`.`tip` AS `tip`, `order_retention`.`retention` AS `retention`, `order_retention`.`tipToPay` AS `tipToPay`, `order_retention`.`state` AS `state`, `order_retention`.`retentionType` AS `retentionType`, `order_retention`.`retentionAmount` AS `retentionAmount`, `order_retention`.`createdAt` AS `createdAt`, `order_retention`.`updatedAt` AS `updatedAt`, `order_retention`.`cashMovementId` AS `cashMovementId`, `order_retention`.`dbSyncStatus` AS `dbSyncStatus` FROM order_retention WHERE dbSyncStatus = 'SYNC_REQUIRED'";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<DBOrderRetention> _result = new ArrayList<DBOrderRetention>();
        while (_stmt.step()) {
          final DBOrderRetention _item;
          final String _tmpId;
          if (_stmt.isNull(0)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(0);
          }
          final String _tmpCashierId;
          if (_stmt.isNull(1)) {
            _tmpCashierId = null;
          } else {
            _tmpCashierId = _stmt.getText(1);
          }
          final String _tmpOrderId;
          if (_stmt.isNull(2)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getText(2);
          }
          final String _tmpOwnerId;
          if (_stmt.isNull(3)) {
            _tmpOwnerId = null;
          } else {
            _tmpOwnerId = _stmt.getText(3);
          }
          final String _tmpPaymentTypeId;
          if (_stmt.isNull(4)) {
            _tmpPaymentTypeId = null;
          } else {
            _tmpPaymentTypeId = _stmt.getText(4);
          }
          final int _tmpTotal;
          _tmpTotal = (int) (_stmt.getLong(5));
          final int _tmpTip;
          _tmpTip = (int) (_stmt.getLong(6));
          final int _tmpRetention;
          _tmpRetention = (int) (_stmt.getLong(7));
          final int _tmpTipToPay;
          _tmpTipToPay = (int) (_stmt.getLong(8));
          final DBOrderRetentionState _tmpState;
          final String _tmp;
          if (_stmt.isNull(9)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(9);
          }
          _tmpState = __dBOrderRetentionConverters.toDBOrderRetentionState(_tmp);
          final String _tmpRetentionType;
          if (_stmt.isNull(10)) {
            _tmpRetentionType = null;
          } else {
            _tmpRetentionType = _stmt.getText(10);
          }
          final double _tmpRetentionAmount;
          _tmpRetentionAmount = _stmt.getDouble(11);
          final Date _tmpCreatedAt;
          final Long _tmp_1;
          if (_stmt.isNull(12)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(12);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_1);
          final Date _tmpUpdatedAt;
          final Long _tmp_2;
          if (_stmt.isNull(13)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getLong(13);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_2);
          final String _tmpCashMovementId;
          if (_stmt.isNull(14)) {
            _tmpCashMovementId = null;
          } else {
            _tmpCashMovementId = _stmt.getText(14);
          }
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_3;
          if (_stmt.isNull(15)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(15);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_3);
          _item = new DBOrderRetention(_tmpId,_tmpCashierId,_tmpOrderId,_tmpOwnerId,_tmpPaymentTypeId,_tmpTotal,_tmpTip,_tmpRetention,_tmpTipToPay,_tmpState,_tmpRetentionType,_tmpRetentionAmount,_tmpCreatedAt,_tmpUpdatedAt,_tmpCashMovementId,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Counts retentions of the order in state 'PAID' and answers true when there is at least one:
  // two PAID and one CREATED retention give a count of 2, so true. The literal is compared with
  // the text the state converter stored.
  @Override
  public boolean isOrderPaid(final String id) {
    final String _sql = "SELECT count(orderId) FROM order_retention WHERE orderId = ? AND state = 'PAID'";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        final boolean _result;
        // The COUNT query returns one row, so the false branch is only a fallback; a null id binds
        // NULL, counts 0 and gives false.
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp != 0;
        } else {
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Flow form of getSyncRequiredList: emits the full list of rows pending sync when collected and
  // again after writes to order_retention, so a sync loop can react to new pending rows.
  @Override
  public Flow<List<DBOrderRetention>> notifySync() {
    final String _sql = "SELECT `order_retention`.`id` AS `id`, `order_retention`.`cashierId` AS `cashierId`, `order_retention`.`orderId` AS `orderId`, `order_retention`.`ownerId` AS `ownerId`, `order_retention`.`paymentTypeId` AS `paymentTypeId`, `order_retention`.`total` AS `total`, `order_retention`.`tip` AS `tip`, `order_retention`.`retention` AS `retention`, `order_retention`.`tipToPay` AS `tipToPay`, `order_retention`.`state` AS `state`, `order_retention`.`retentionType` AS `retentionType`, `order_retention`.`retentionAmount` AS `retentionAmount`, `order_retention`.`createdAt` AS `createdAt`, `order_retention`.`updatedAt` AS `updatedAt`, `order_retention`.`cashMovementId` AS `cashMovementId`, `order_retention`.`dbSyncStatus` AS `dbSyncStatus` FROM order_retention WHERE dbSyncStatus = 'SYNC_REQUIRED'";
    return FlowUtil.createFlow(__db, false, new String[] {"order_retention"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<DBOrderRetention> _result = new ArrayList<DBOrderRetention>();
        while (_stmt.step()) {
          final DBOrderRetention _item;
          final String _tmpId;
          if (_stmt.isNull(0)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(0);
          }
          final String _tmpCashierId;
          if (_stmt.isNull(1)) {
            _tmpCashierId = null;
          } else {
            _tmpCashierId = _stmt.getText(1);
          }
          final String _tmpOrderId;
          if (_stmt.isNull(2)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getText(2);
          }
          final String _tmpOwnerId;
          if (_stmt.isNull(3)) {
            _tmpOwnerId = null;
          } else {
            _tmpOwnerId = _stmt.getText(3);
          }
          final String _tmpPaymentTypeId;
          if (_stmt.isNull(4)) {
            _tmpPaymentTypeId = null;
          } else {
            _tmpPaymentTypeId = _stmt.getText(4);
          }
          final int _tmpTotal;
          _tmpTotal = (int) (_stmt.getLong(5));
          final int _tmpTip;
          _tmpTip = (int) (_stmt.getLong(6));
          final int _tmpRetention;
          _tmpRetention = (int) (_stmt.getLong(7));
          final int _tmpTipToPay;
          _tmpTipToPay = (int) (_stmt.getLong(8));
          final DBOrderRetentionState _tmpState;
          final String _tmp;
          if (_stmt.isNull(9)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(9);
          }
          _tmpState = __dBOrderRetentionConverters.toDBOrderRetentionState(_tmp);
          final String _tmpRetentionType;
          if (_stmt.isNull(10)) {
            _tmpRetentionType = null;
          } else {
            _tmpRetentionType = _stmt.getText(10);
          }
          final double _tmpRetentionAmount;
          _tmpRetentionAmount = _stmt.getDouble(11);
          final Date _tmpCreatedAt;
          final Long _tmp_1;
          if (_stmt.isNull(12)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(12);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_1);
          final Date _tmpUpdatedAt;
          final Long _tmp_2;
          if (_stmt.isNull(13)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getLong(13);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_2);
          final String _tmpCashMovementId;
          if (_stmt.isNull(14)) {
            _tmpCashMovementId = null;
          } else {
            _tmpCashMovementId = _stmt.getText(14);
          }
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_3;
          if (_stmt.isNull(15)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(15);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_3);
          _item = new DBOrderRetention(_tmpId,_tmpCashierId,_tmpOrderId,_tmpOwnerId,_tmpPaymentTypeId,_tmpTotal,_tmpTip,_tmpRetention,_tmpTipToPay,_tmpState,_tmpRetentionType,_tmpRetentionAmount,_tmpCreatedAt,_tmpUpdatedAt,_tmpCashMovementId,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Has no WHERE clause: every row gets dbSyncStatus 'DONE', whatever its current status, in one
  // write transaction. Nothing is returned, so the caller cannot tell how many rows changed.
  @Override
  public void updateAllSyncRequired() {
    final String _sql = "UPDATE order_retention SET dbSyncStatus = 'DONE'";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Changes every retention of the given order, not a single row, setting state, updatedAt and
  // dbSyncStatus together. The state goes through the enum-name mapping and so must be non-null; a
  // null updatedAt or status stores NULL, and a null orderId changes nothing.
  @Override
  public void updateState(final String orderId, final DBOrderRetentionState toState,
      final DBSyncStatus _status, final Date updatedAt) {
    final String _sql = "UPDATE order_retention SET state = ?, updatedAt = ?,dbSyncStatus=? WHERE orderId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Placeholders follow the SQL text left to right: state, updatedAt, dbSyncStatus, then the
        // orderId of the WHERE clause.
        final String _tmp = __DBOrderRetentionState_enumToString(toState);
        _stmt.bindText(_argIndex, _tmp);
        _argIndex = 2;
        final Long _tmp_1 = __converters.dateToTimestamp(updatedAt);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_1);
        }
        _argIndex = 3;
        final String _tmp_2 = __converters.fromDBSyncStatus(_status);
        if (_tmp_2 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp_2);
        }
        _argIndex = 4;
        if (orderId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, orderId);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Sets one status on all listed ids. The status sits at position 1 because it comes first in the
  // SQL, and the ids follow: with three ids they occupy positions 2, 3 and 4. An empty list gives
  // `IN ()` and updates nothing.
  @Override
  public void updateSyncRequiredById(final List<String> id, final DBSyncStatus _status) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("UPDATE order_retention SET dbSyncStatus=");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id in (");
    final int _inputSize = id.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final String _tmp = __converters.fromDBSyncStatus(_status);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 2;
        for (String _item : id) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Sets the status on rows whose stored updatedAt lies between the two bounds, both inclusive,
  // compared as raw integers. The bounds must use the same unit as the Long the date converter
  // writes; updatedFrom greater than updatedTo matches nothing, and rows with a NULL updatedAt
  // never match.
  @Override
  public void updateSyncRequiredByRange(final long updatedFrom, final long updatedTo,
      final DBSyncStatus _status) {
    final String _sql = "UPDATE order_retention SET dbSyncStatus=? WHERE updatedAt >= ? AND updatedAt<=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final String _tmp = __converters.fromDBSyncStatus(_status);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, updatedFrom);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, updatedTo);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Moves rows from one status to another, but only those inside the inclusive updatedAt range,
  // and returns how many changed. Placeholders follow the SQL text, so toStatus from the SET
  // clause binds first and fromStatus second: moving rows from status A to B binds B's text at 1
  // and A's at 2. A null fromStatus binds NULL and matches no row.
  @Override
  public int updateSyncStatusByRange(final long updatedFrom, final long updatedTo,
      final DBSyncStatus fromStatus, final DBSyncStatus toStatus) {
    final String _sql = "UPDATE order_retention SET dbSyncStatus=? WHERE dbSyncStatus=? AND updatedAt >= ? AND updatedAt<=?";
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final String _tmp = __converters.fromDBSyncStatus(toStatus);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 2;
        final String _tmp_1 = __converters.fromDBSyncStatus(fromStatus);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp_1);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, updatedFrom);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, updatedTo);
        _stmt.step();
        // Read on the same connection right after step, so the count belongs to this UPDATE.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Deletes the row with the entity's id and returns the number of rows removed, 0 when no row had
  // that id.
  @Override
  public int delete(final DBOrderRetention orderRetention) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __deleteAdapterOfDBOrderRetention.handle(_connection, orderRetention);
      return _result;
    });
  }

  // Runs the id-only DELETE once per array element inside one transaction and sums the removed
  // rows; a duplicate element adds 0, because its row is already gone.
  @Override
  public int deleteAll(final DBOrderRetention[] orderRetention) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __deleteAdapterOfDBOrderRetention.handleMultiple(_connection, orderRetention);
      return _result;
    });
  }

  // Uses the REPLACE adapter, so an entity whose id already exists overwrites the stored row
  // instead of failing. The returned long is the numeric row id SQLite reports, not the text id
  // field.
  @Override
  public long insert(final DBOrderRetention orderRetention) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBOrderRetention.insertAndReturnId(_connection, orderRetention);
    });
  }

  // Uses the ABORT adapter: an id already present makes the insert throw instead of returning, and
  // the stored row stays as it was.
  @Override
  public long insertAbort(final DBOrderRetention orderRetention) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBOrderRetention_2.insertAndReturnId(_connection, orderRetention);
    });
  }

  // Inserts every element with the REPLACE adapter inside one transaction and returns one row id
  // per element in array order; a later element with the same id as an earlier one replaces it.
  @Override
  public List<Long> insertAll(final DBOrderRetention[] orderRetention) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBOrderRetention.insertAndReturnIdsList(_connection, orderRetention);
    });
  }

  // Uses the IGNORE adapter; when the id already exists nothing is written and the result is -1
  // instead of a row id.
  @Override
  public long insertIgnore(final DBOrderRetention orderRetention) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBOrderRetention_1.insertAndReturnId(_connection, orderRetention);
    });
  }

  // Per-element IGNORE inserts in one transaction; the returned list holds -1 at the positions of
  // skipped elements.
  @Override
  public List<Long> insertIgnoreAll(final DBOrderRetention[] orderRetention) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBOrderRetention_1.insertAndReturnIdsList(_connection, orderRetention);
    });
  }

  // Rewrites all columns of the row with the entity's id and returns how many rows changed, 0 when
  // the id is absent; it never inserts a missing row.
  @Override
  public int update(final DBOrderRetention orderRetention) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _total = 0;
      _total += __updateAdapterOfDBOrderRetention.handle(_connection, orderRetention);
      return _total;
    });
  }

  // Same as update with OR IGNORE, so a unique clash caused by the new values leaves the row
  // unchanged and counts 0 instead of throwing.
  @Override
  public int updateIgnore(final DBOrderRetention orderRetention) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _total = 0;
      _total += __updateAdapterOfDBOrderRetention_1.handle(_connection, orderRetention);
      return _total;
    });
  }

  // Inserts the entity, or updates the existing row when the insert clashes on a unique key. The
  // result comes from upsertAndReturnId: the new row id after an insert, -1 when the update path
  // ran.
  @Override
  public long upsert(final DBOrderRetention orderRetention) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __upsertAdapterOfDBOrderRetention.upsertAndReturnId(_connection, orderRetention);
    });
  }

  // List overload of insertAll, with the same REPLACE behaviour and one row id per element in list
  // order.
  @Override
  public List<Long> insertAll(final List<? extends DBOrderRetention> orderRetention) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBOrderRetention.insertAndReturnIdsList(_connection, orderRetention);
    });
  }

  // List overload of insertIgnoreAll, returning -1 for each element skipped because its id already
  // exists.
  @Override
  public List<Long> insertIgnoreAll(final List<? extends DBOrderRetention> orderRetention) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBOrderRetention_1.insertAndReturnIdsList(_connection, orderRetention);
    });
  }
}
