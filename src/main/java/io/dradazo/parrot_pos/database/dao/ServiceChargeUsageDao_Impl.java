/*
 * Maps rows of the SQLite table service_charge_usage to DBServiceChargeUsage objects and back,
 * implementing ServiceChargeUsageDao on a Room database. The constructor builds one statement
 * adapter per write strategy: insert with replace, ignore or abort, update with replace or ignore,
 * upsert, and delete. Entity-level writes (insert, update, upsert, delete and their batch forms)
 * hand the entity to the matching adapter inside DBUtil.performBlocking as a write transaction.
 * Queries prepare SQL, bind parameters, step through rows and rebuild objects column by column,
 * using two converter objects for enums, the tax list, dates and sync status. Two methods return
 * Flows that Room re-runs when the table changes, and a set of bulk UPDATE methods moves rows
 * between sync states by id, order or updatedAt range.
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
import io.dradazo.parrot_pos.database.models.DBServiceChargeUsage;
import io.dradazo.parrot_pos.database.models.DBServiceChargeWithAmount;
import io.dradazo.parrot_pos.database.models.DBServiceChargeWithOrderId;
import io.dradazo.parrot_pos.database.models.catalogs.DBServiceChargeConverters;
import io.dradazo.parrot_pos.database.models.catalogs.DBServiceChargeState;
import io.dradazo.parrot_pos.database.models.catalogs.DBServiceChargeType;
import io.dradazo.parrot_pos.database.models.sync.StatusCount;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Every full-row statement and reader in this class uses the same column order: id, orderId,
 * serviceChargeId, serviceChargeName, chargeAmount, type, appliedById, authorizedById, state,
 * taxes, createdAt, updatedAt, dbSyncStatus. A new column has to be added to each INSERT and
 * UPDATE text, to each bind method and to each row reader at matching positions. Otherwise values
 * are written to, or read from, the wrong column, and most fields are Strings, so the compiler
 * would not catch a swap.
 */
@SuppressWarnings("unchecked")
public final class ServiceChargeUsageDao_Impl implements ServiceChargeUsageDao {
  /**
   * Every method borrows its connection from this database through DBUtil.performBlocking or
   * FlowUtil.createFlow. The adapters below hold only SQL text and binding logic, and they are
   * handed a connection on each call.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE adapter, used by insert and by both insertAll overloads. When the primary
   * key id already exists, SQLite deletes the old row and inserts the new one. Every column is
   * therefore overwritten, including those the entity leaves null.
   */
  private final EntityInsertAdapter<DBServiceChargeUsage> __insertAdapterOfDBServiceChargeUsage;

  /**
   * INSERT OR IGNORE adapter, used by insertIgnore and insertIgnoreAll. An entity whose id already
   * exists is dropped without error, and the stored row stays exactly as it was.
   */
  private final EntityInsertAdapter<DBServiceChargeUsage> __insertAdapterOfDBServiceChargeUsage_1;

  /**
   * INSERT OR ABORT adapter, used only by insertAbort. A key conflict raises a constraint
   * exception from SQLite instead of changing any data.
   */
  private final EntityInsertAdapter<DBServiceChargeUsage> __insertAdapterOfDBServiceChargeUsage_2;

  /**
   * Deletes by the primary key alone. Only the entity's id is bound, so the other field values in
   * the object passed in have no effect on which row goes.
   */
  private final EntityDeleteOrUpdateAdapter<DBServiceChargeUsage> __deleteAdapterOfDBServiceChargeUsage;

  /**
   * UPDATE OR REPLACE adapter, used by update. It rewrites every column of the row whose id
   * matches, and it never inserts a missing row.
   */
  private final EntityDeleteOrUpdateAdapter<DBServiceChargeUsage> __updateAdapterOfDBServiceChargeUsage;

  /**
   * UPDATE OR IGNORE adapter, used by updateIgnore. If the new values would break a constraint,
   * that row is skipped and counted as unchanged instead of raising an error.
   */
  private final EntityDeleteOrUpdateAdapter<DBServiceChargeUsage> __updateAdapterOfDBServiceChargeUsage_1;

  /**
   * Pairs a plain INSERT with a plain UPDATE for upsert. The insert is tried first, and the update
   * runs when the insert collides on the key. An existing row is thus changed in place, not
   * deleted and re-created as the REPLACE adapter does.
   */
  private final EntityUpsertAdapter<DBServiceChargeUsage> __upsertAdapterOfDBServiceChargeUsage;

  /**
   * Converts DBServiceChargeType, DBServiceChargeState and the taxes list to and from the text
   * stored in the type, state and taxes columns. The same instance serves every bind and every
   * read in this class, so whatever it writes it must also be able to read back.
   */
  private final DBServiceChargeConverters dbServiceChargeConverters = new DBServiceChargeConverters();

  /**
   * Turns Date into the Long stored in createdAt and updatedAt, and DBSyncStatus into the text
   * stored in dbSyncStatus. The numeric unit it writes is the unit that the range and threshold
   * methods below compare against, so callers of those methods must pass numbers in that same
   * unit.
   */
  private final Converters converters = new Converters();

  /**
   * Builds each adapter once per DAO instance. The adapters read entity fields only when bind is
   * called, so nothing about a particular entity is kept between calls.
   */
  public ServiceChargeUsageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDBServiceChargeUsage = new EntityInsertAdapter<DBServiceChargeUsage>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Thirteen placeholders, one per listed column. bind below fills index n with the n-th
        // column, so the column list and the bind indices must stay aligned one for one.
        return "INSERT OR REPLACE INTO `service_charge_usage` (`id`,`orderId`,`serviceChargeId`,`serviceChargeName`,`chargeAmount`,`type`,`appliedById`,`authorizedById`,`state`,`taxes`,`createdAt`,`updatedAt`,`dbSyncStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 13 from the entity. A null field, or a converter that returns
      // null, is bound explicitly as NULL rather than skipped.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBServiceChargeUsage entity) {
        // Index 1 is the primary key id. Binding NULL explicitly matters when one prepared
        // statement is stepped for several entities, as in insertAll, because SQLite keeps earlier
        // bindings across a reset and a skipped index would carry over the previous entity's
        // value.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        // Index 2 is orderId. It is stored as plain text; this is the value filterByOrder,
        // filterByOrdersIds and updateStateByOrderId later match against.
        if (entity.getOrderId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getOrderId());
        }
        if (entity.getServiceChargeId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getServiceChargeId());
        }
        if (entity.getServiceChargeName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getServiceChargeName());
        }
        // chargeAmount is bound as text, not as a number. Whatever string form the entity holds is
        // stored unchanged, and the readers return it as a string again.
        if (entity.getChargeAmount() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getChargeAmount());
        }
        // Column 6, type. The enum passes through dbServiceChargeConverters; a null enum or a null
        // converter result stores NULL.
        final String _tmp = dbServiceChargeConverters.fromDBServiceChargeType(entity.getType());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp);
        }
        if (entity.getAppliedById() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getAppliedById());
        }
        if (entity.getAuthorizedById() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getAuthorizedById());
        }
        // Column 9, state, is converted the same way as type. This is the column the updateState
        // methods later overwrite directly.
        final String _tmp_1 = dbServiceChargeConverters.fromDBServiceChargeState(entity.getState());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp_1);
        }
        // Column 10 holds the whole taxes list as one text value made by fromListString.
        // Individual taxes therefore cannot be filtered in SQL, and toListString must parse this
        // exact form back when the row is read.
        final String _tmp_2 = dbServiceChargeConverters.fromListString(entity.getTaxes());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp_2);
        }
        // createdAt and updatedAt are stored as integers from dateToTimestamp, which is why
        // bindLong is used here. It is also why filterUpdatedGTE and the range updates compare
        // plain numbers.
        final Long _tmp_3 = converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_3);
        }
        // A null updatedAt is stored as NULL. Such a row never satisfies the updatedAt comparisons
        // used by filterUpdatedGTE, updateSyncRequiredByRange or updateSyncStatusByRange.
        final Long _tmp_4 = converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_4);
        }
        // Column 13, dbSyncStatus, is stored as text. The literals 'SYNC_REQUIRED' and 'DONE' used
        // in queries further down are compared with, or written in place of, what fromDBSyncStatus
        // produces, so they must match its output.
        final String _tmp_5 = converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_5 == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, _tmp_5);
        }
      }
    };
    // Second insert adapter. It has the same column layout as the first; only the conflict clause
    // differs.
    this.__insertAdapterOfDBServiceChargeUsage_1 = new EntityInsertAdapter<DBServiceChargeUsage>() {
      @Override
      @NonNull
      protected String createQuery() {
        // IGNORE leaves an existing row with the same key untouched. The insert then changes no
        // rows, which the insertIgnore methods report back to the caller.
        return "INSERT OR IGNORE INTO `service_charge_usage` (`id`,`orderId`,`serviceChargeId`,`serviceChargeName`,`chargeAmount`,`type`,`appliedById`,`authorizedById`,`state`,`taxes`,`createdAt`,`updatedAt`,`dbSyncStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Same 1-to-13 binding layout as the replace adapter. A change to one full-row bind method
      // in this constructor has to be copied to the others, or the adapters will disagree on
      // column positions.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBServiceChargeUsage entity) {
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
        if (entity.getServiceChargeId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getServiceChargeId());
        }
        if (entity.getServiceChargeName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getServiceChargeName());
        }
        if (entity.getChargeAmount() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getChargeAmount());
        }
        // Type and state go through the same converter calls as in the replace adapter, so a row
        // written by either adapter reads back identically.
        final String _tmp = dbServiceChargeConverters.fromDBServiceChargeType(entity.getType());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp);
        }
        if (entity.getAppliedById() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getAppliedById());
        }
        if (entity.getAuthorizedById() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getAuthorizedById());
        }
        final String _tmp_1 = dbServiceChargeConverters.fromDBServiceChargeState(entity.getState());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp_1);
        }
        // The taxes list is again serialised into one text column by fromListString.
        final String _tmp_2 = dbServiceChargeConverters.fromListString(entity.getTaxes());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp_2);
        }
        final Long _tmp_3 = converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_3);
        }
        final Long _tmp_4 = converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_4);
        }
        // Sync status text is bound last, at index 13, matching the final column name in the
        // INSERT list above.
        final String _tmp_5 = converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_5 == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, _tmp_5);
        }
      }
    };
    // Third insert adapter, with ABORT conflict handling, used only by insertAbort.
    this.__insertAdapterOfDBServiceChargeUsage_2 = new EntityInsertAdapter<DBServiceChargeUsage>() {
      @Override
      @NonNull
      protected String createQuery() {
        // ABORT makes a duplicate key fail the step with a constraint error. The exception
        // propagates out of insertAbort, and the surrounding transaction opened by performBlocking
        // is not committed.
        return "INSERT OR ABORT INTO `service_charge_usage` (`id`,`orderId`,`serviceChargeId`,`serviceChargeName`,`chargeAmount`,`type`,`appliedById`,`authorizedById`,`state`,`taxes`,`createdAt`,`updatedAt`,`dbSyncStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Identical binding to the other insert adapters; only the SQL conflict clause above
      // distinguishes this adapter.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBServiceChargeUsage entity) {
        // A null id is bound as NULL here as in the other adapters. Whether the table accepts that
        // depends on the column's constraints, not on this code.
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
        if (entity.getServiceChargeId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getServiceChargeId());
        }
        if (entity.getServiceChargeName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getServiceChargeName());
        }
        if (entity.getChargeAmount() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getChargeAmount());
        }
        final String _tmp = dbServiceChargeConverters.fromDBServiceChargeType(entity.getType());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp);
        }
        if (entity.getAppliedById() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getAppliedById());
        }
        if (entity.getAuthorizedById() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getAuthorizedById());
        }
        final String _tmp_1 = dbServiceChargeConverters.fromDBServiceChargeState(entity.getState());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp_1);
        }
        final String _tmp_2 = dbServiceChargeConverters.fromListString(entity.getTaxes());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp_2);
        }
        // Timestamps are bound with bindLong only when dateToTimestamp returns a value; otherwise
        // they are bound as NULL.
        final Long _tmp_3 = converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_3);
        }
        final Long _tmp_4 = converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_4);
        }
        final String _tmp_5 = converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_5 == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, _tmp_5);
        }
      }
    };
    // Delete adapter, shared by delete and deleteAll. It matches rows by the primary key only.
    this.__deleteAdapterOfDBServiceChargeUsage = new EntityDeleteOrUpdateAdapter<DBServiceChargeUsage>() {
      @Override
      @NonNull
      protected String createQuery() {
        // If no row has the given id, the statement changes nothing and the caller receives 0.
        return "DELETE FROM `service_charge_usage` WHERE `id` = ?";
      }

      // Binds only placeholder 1. The entity's other getters are never called for a delete.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBServiceChargeUsage entity) {
        // A null id binds NULL, and `id = NULL` is never true in SQL, so such an entity deletes
        // nothing.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
      }
    };
    // Full-row update adapter with OR REPLACE conflict handling, used by update.
    this.__updateAdapterOfDBServiceChargeUsage = new EntityDeleteOrUpdateAdapter<DBServiceChargeUsage>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Sets all thirteen columns, including id, and finds the row through a fourteenth
        // placeholder in the WHERE clause. Both are bound from entity.getId(), so id is rewritten
        // with its own value and a row cannot be renamed through this method.
        return "UPDATE OR REPLACE `service_charge_usage` SET `id` = ?,`orderId` = ?,`serviceChargeId` = ?,`serviceChargeName` = ?,`chargeAmount` = ?,`type` = ?,`appliedById` = ?,`authorizedById` = ?,`state` = ?,`taxes` = ?,`createdAt` = ?,`updatedAt` = ?,`dbSyncStatus` = ? WHERE `id` = ?";
      }

      // Binds 14 values: the 13 SET values in column order, then the WHERE id again at index 14.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBServiceChargeUsage entity) {
        // The SET part starts at index 1 with id, exactly as in the insert adapters, so the first
        // 13 indices share one layout across all full-row statements.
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
        if (entity.getServiceChargeId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getServiceChargeId());
        }
        if (entity.getServiceChargeName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getServiceChargeName());
        }
        if (entity.getChargeAmount() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getChargeAmount());
        }
        // Type is converted to text here too, so an update writes the same representation as an
        // insert.
        final String _tmp = dbServiceChargeConverters.fromDBServiceChargeType(entity.getType());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp);
        }
        if (entity.getAppliedById() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getAppliedById());
        }
        if (entity.getAuthorizedById() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getAuthorizedById());
        }
        final String _tmp_1 = dbServiceChargeConverters.fromDBServiceChargeState(entity.getState());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp_1);
        }
        final String _tmp_2 = dbServiceChargeConverters.fromListString(entity.getTaxes());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp_2);
        }
        final Long _tmp_3 = converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_3);
        }
        final Long _tmp_4 = converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_4);
        }
        // The sync status stored by an update is taken from the entity as it is passed in. A
        // caller that wants the row picked up by getSyncRequiredList must set that status on the
        // entity before calling update.
        final String _tmp_5 = converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_5 == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, _tmp_5);
        }
        // Index 14 is the WHERE id, read from the same getter as index 1. For example, an entity
        // with id sc-1 binds sc-1 at both 1 and 14 and targets only the row already stored as
        // sc-1.
        if (entity.getId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getId());
        }
      }
    };
    // Full-row update adapter with OR IGNORE, used by updateIgnore.
    this.__updateAdapterOfDBServiceChargeUsage_1 = new EntityDeleteOrUpdateAdapter<DBServiceChargeUsage>() {
      @Override
      @NonNull
      protected String createQuery() {
        // IGNORE skips the row when the new values would violate a constraint, and the update then
        // reports 0 changed rows rather than failing.
        return "UPDATE OR IGNORE `service_charge_usage` SET `id` = ?,`orderId` = ?,`serviceChargeId` = ?,`serviceChargeName` = ?,`chargeAmount` = ?,`type` = ?,`appliedById` = ?,`authorizedById` = ?,`state` = ?,`taxes` = ?,`createdAt` = ?,`updatedAt` = ?,`dbSyncStatus` = ? WHERE `id` = ?";
      }

      // Same 14-parameter binding as the replace update. Only the conflict clause in the SQL text
      // differs.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBServiceChargeUsage entity) {
        // Index 1 sets id from the entity; because index 14 reads the same id, the row keeps its
        // key.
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
        if (entity.getServiceChargeId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getServiceChargeId());
        }
        if (entity.getServiceChargeName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getServiceChargeName());
        }
        if (entity.getChargeAmount() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getChargeAmount());
        }
        final String _tmp = dbServiceChargeConverters.fromDBServiceChargeType(entity.getType());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp);
        }
        if (entity.getAppliedById() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getAppliedById());
        }
        if (entity.getAuthorizedById() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getAuthorizedById());
        }
        final String _tmp_1 = dbServiceChargeConverters.fromDBServiceChargeState(entity.getState());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp_1);
        }
        final String _tmp_2 = dbServiceChargeConverters.fromListString(entity.getTaxes());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp_2);
        }
        final Long _tmp_3 = converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_3);
        }
        final Long _tmp_4 = converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_4);
        }
        final String _tmp_5 = converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_5 == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, _tmp_5);
        }
        // The WHERE id placeholder is bound again from getId, so the target row is selected by the
        // entity's current id.
        if (entity.getId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getId());
        }
      }
    };
    // EntityUpsertAdapter receives the insert adapter first and the update adapter second. The
    // insert is written without a conflict clause so that a key clash fails, and the upsert
    // adapter can then run the update for that entity.
    this.__upsertAdapterOfDBServiceChargeUsage = new EntityUpsertAdapter<DBServiceChargeUsage>(new EntityInsertAdapter<DBServiceChargeUsage>() {
      @Override
      @NonNull
      protected String createQuery() {
        // A plain INSERT whose failure on an existing id is what sends upsert down its update
        // path.
        return "INSERT INTO `service_charge_usage` (`id`,`orderId`,`serviceChargeId`,`serviceChargeName`,`chargeAmount`,`type`,`appliedById`,`authorizedById`,`state`,`taxes`,`createdAt`,`updatedAt`,`dbSyncStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binding here matches the other insert adapters, so an upserted row is stored exactly as an
      // inserted one would be.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBServiceChargeUsage entity) {
        // id is bound first; on the update path the same value reaches both the SET list and the
        // WHERE clause.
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
        if (entity.getServiceChargeId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getServiceChargeId());
        }
        if (entity.getServiceChargeName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getServiceChargeName());
        }
        if (entity.getChargeAmount() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getChargeAmount());
        }
        final String _tmp = dbServiceChargeConverters.fromDBServiceChargeType(entity.getType());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp);
        }
        if (entity.getAppliedById() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getAppliedById());
        }
        if (entity.getAuthorizedById() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getAuthorizedById());
        }
        final String _tmp_1 = dbServiceChargeConverters.fromDBServiceChargeState(entity.getState());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp_1);
        }
        final String _tmp_2 = dbServiceChargeConverters.fromListString(entity.getTaxes());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp_2);
        }
        final Long _tmp_3 = converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_3);
        }
        final Long _tmp_4 = converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_4);
        }
        final String _tmp_5 = converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_5 == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, _tmp_5);
        }
      }
    }, new EntityDeleteOrUpdateAdapter<DBServiceChargeUsage>() {
      // Update half of the upsert pair. It runs only for an entity whose insert collided with an
      // existing row.
      @Override
      @NonNull
      protected String createQuery() {
        // A plain UPDATE with no conflict clause, keyed on id through placeholder 14.
        return "UPDATE `service_charge_usage` SET `id` = ?,`orderId` = ?,`serviceChargeId` = ?,`serviceChargeName` = ?,`chargeAmount` = ?,`type` = ?,`appliedById` = ?,`authorizedById` = ?,`state` = ?,`taxes` = ?,`createdAt` = ?,`updatedAt` = ?,`dbSyncStatus` = ? WHERE `id` = ?";
      }

      // Writes the same 14 values as the standalone update adapters, in the same order.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBServiceChargeUsage entity) {
        // Index 1 receives the id, and the same id is bound again at index 14 below.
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
        if (entity.getServiceChargeId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getServiceChargeId());
        }
        if (entity.getServiceChargeName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getServiceChargeName());
        }
        if (entity.getChargeAmount() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getChargeAmount());
        }
        final String _tmp = dbServiceChargeConverters.fromDBServiceChargeType(entity.getType());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp);
        }
        if (entity.getAppliedById() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getAppliedById());
        }
        if (entity.getAuthorizedById() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getAuthorizedById());
        }
        final String _tmp_1 = dbServiceChargeConverters.fromDBServiceChargeState(entity.getState());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp_1);
        }
        final String _tmp_2 = dbServiceChargeConverters.fromListString(entity.getTaxes());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp_2);
        }
        final Long _tmp_3 = converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_3);
        }
        final Long _tmp_4 = converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_4);
        }
        final String _tmp_5 = converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_5 == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, _tmp_5);
        }
        // Index 14 selects the row to overwrite; it must be the same id that made the insert half
        // fail.
        if (entity.getId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getId());
        }
      }
    });
  }

  /**
   * The body lives in the interface's DefaultImpls holder; this override only forwards to it with
   * this instance as the receiver, so any work it does goes through this class's methods.
   */
  @Override
  public void drop() {
    // Passing this lets the interface's default code call back into the overrides defined in this
    // class.
    ServiceChargeUsageDao.DefaultImpls.drop(this);
  }

  /**
   * Returns every row whose orderId equals the argument. The query has no ORDER BY, so the order
   * is whatever SQLite yields, and the result is an empty list, not null, when nothing matches.
   */
  @Override
  public List<DBServiceChargeUsage> filterByOrder(final String orderId) {
    // SELECT * leaves column positions to the table definition, which is why the reader below
    // looks each index up by name.
    final String _sql = "SELECT * FROM service_charge_usage WHERE orderId = ?";
    // Read-only and outside a transaction. The call blocks the calling thread until the list is
    // built.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // The statement is prepared on the borrowed connection and closed in the finally block
      // before the connection goes back.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null orderId binds NULL. Since `orderId = NULL` is never true in SQL, the result is
        // then empty, not the rows whose orderId is NULL.
        if (orderId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, orderId);
        }
        // getColumnIndexOrThrow fails fast when a column name is missing from the result, so a
        // schema mismatch throws here instead of reading the wrong column.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _columnIndexOfServiceChargeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceChargeId");
        final int _columnIndexOfServiceChargeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceChargeName");
        final int _columnIndexOfChargeAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chargeAmount");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfAppliedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliedById");
        final int _columnIndexOfAuthorizedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "authorizedById");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfTaxes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "taxes");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        // The list is filled in the order rows are stepped.
        final List<DBServiceChargeUsage> _result = new ArrayList<DBServiceChargeUsage>();
        // step() advances to the next row and returns false after the last one. For zero matches
        // the loop body never runs and the empty list is returned.
        while (_stmt.step()) {
          final String _tmpId;
          // Each column is checked with isNull before reading, so SQL NULL becomes Java null
          // instead of being read through getText.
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
          final String _tmpServiceChargeId;
          if (_stmt.isNull(_columnIndexOfServiceChargeId)) {
            _tmpServiceChargeId = null;
          } else {
            _tmpServiceChargeId = _stmt.getText(_columnIndexOfServiceChargeId);
          }
          final String _tmpServiceChargeName;
          if (_stmt.isNull(_columnIndexOfServiceChargeName)) {
            _tmpServiceChargeName = null;
          } else {
            _tmpServiceChargeName = _stmt.getText(_columnIndexOfServiceChargeName);
          }
          final String _tmpChargeAmount;
          if (_stmt.isNull(_columnIndexOfChargeAmount)) {
            _tmpChargeAmount = null;
          } else {
            _tmpChargeAmount = _stmt.getText(_columnIndexOfChargeAmount);
          }
          final DBServiceChargeType _tmpType;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfType);
          }
          // The converter is called even when the column is NULL, so toDBServiceChargeType alone
          // decides what a missing type becomes.
          _tmpType = dbServiceChargeConverters.toDBServiceChargeType(_tmp);
          final String _tmpAppliedById;
          if (_stmt.isNull(_columnIndexOfAppliedById)) {
            _tmpAppliedById = null;
          } else {
            _tmpAppliedById = _stmt.getText(_columnIndexOfAppliedById);
          }
          final String _tmpAuthorizedById;
          if (_stmt.isNull(_columnIndexOfAuthorizedById)) {
            _tmpAuthorizedById = null;
          } else {
            _tmpAuthorizedById = _stmt.getText(_columnIndexOfAuthorizedById);
          }
          final DBServiceChargeState _tmpState;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = dbServiceChargeConverters.toDBServiceChargeState(_tmp_1);
          final List<String> _tmpTaxes;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfTaxes)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfTaxes);
          }
          // The stored taxes text is parsed back into a List by toListString. A NULL column passes
          // null to the converter.
          _tmpTaxes = dbServiceChargeConverters.toListString(_tmp_2);
          final Date _tmpCreatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          // Timestamps are read with getLong and turned back into Date by fromTimestamp. A NULL
          // column passes null, so the field mirrors what was stored.
          _tmpCreatedAt = converters.fromTimestamp(_tmp_3);
          final Date _tmpUpdatedAt;
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = converters.fromTimestamp(_tmp_4);
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          // Sync status text is mapped back to the enum by toDBSyncStatus. It must accept every
          // string stored in this column, including the literal 'DONE' written by
          // updateAllSyncRequired.
          _tmpDbSyncStatus = converters.toDBSyncStatus(_tmp_5);
          final DBServiceChargeUsage _item;
          // Arguments follow column order and must follow the order of the DBServiceChargeUsage
          // constructor's parameters. Most are Strings, so a swap would still compile.
          _item = new DBServiceChargeUsage(_tmpId,_tmpOrderId,_tmpServiceChargeId,_tmpServiceChargeName,_tmpChargeAmount,_tmpType,_tmpAppliedById,_tmpAuthorizedById,_tmpState,_tmpTaxes,_tmpCreatedAt,_tmpUpdatedAt,_tmpDbSyncStatus);
          _result.add(_item);
        }
        // The list is returned from inside the lambda; performBlocking passes it straight back to
        // the caller.
        return _result;
      } finally {
        // finally closes the statement even when a column lookup or a converter throws, so it is
        // released before the connection is returned.
        _stmt.close();
      }
    });
  }

  /**
   * Returns the rows for several orders at once. The SQL is assembled at call time because the
   * number of placeholders depends on the list size.
   */
  @Override
  public List<DBServiceChargeUsage> filterByOrdersIds(final List<String> Ids) {
    // For example, Ids [a, b, c] gives `SELECT * FROM service_charge_usage WHERE orderId in
    // (?,?,?)`, with a, b and c bound at 1, 2 and 3.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM service_charge_usage WHERE orderId in (");
    // Ids must not be null, since size() runs before any database work. An empty list produces `in
    // ()`, which SQLite accepts and which matches no rows.
    final int _inputSize = Ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The finished SQL string is captured by the lambda and prepared on the connection
    // performBlocking supplies.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Values are bound in list order starting at 1, matching the placeholders one for one. A
        // null element binds NULL and matches nothing, and a duplicate id does not duplicate rows,
        // since IN is only a membership test.
        for (String _item : Ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // Column positions are looked up after binding; the lookup uses the statement's result
        // columns and does not depend on the bound values.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _columnIndexOfServiceChargeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceChargeId");
        final int _columnIndexOfServiceChargeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceChargeName");
        final int _columnIndexOfChargeAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chargeAmount");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfAppliedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliedById");
        final int _columnIndexOfAuthorizedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "authorizedById");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfTaxes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "taxes");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        // Rows from different orders are mixed in one list, in SQLite's order. Callers that need
        // them per order must group them by orderId themselves.
        final List<DBServiceChargeUsage> _result = new ArrayList<DBServiceChargeUsage>();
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
          final String _tmpServiceChargeId;
          if (_stmt.isNull(_columnIndexOfServiceChargeId)) {
            _tmpServiceChargeId = null;
          } else {
            _tmpServiceChargeId = _stmt.getText(_columnIndexOfServiceChargeId);
          }
          final String _tmpServiceChargeName;
          if (_stmt.isNull(_columnIndexOfServiceChargeName)) {
            _tmpServiceChargeName = null;
          } else {
            _tmpServiceChargeName = _stmt.getText(_columnIndexOfServiceChargeName);
          }
          final String _tmpChargeAmount;
          if (_stmt.isNull(_columnIndexOfChargeAmount)) {
            _tmpChargeAmount = null;
          } else {
            _tmpChargeAmount = _stmt.getText(_columnIndexOfChargeAmount);
          }
          final DBServiceChargeType _tmpType;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfType);
          }
          // Type conversion is the same as in filterByOrder, so a row reads back identically
          // whichever query fetched it.
          _tmpType = dbServiceChargeConverters.toDBServiceChargeType(_tmp);
          final String _tmpAppliedById;
          if (_stmt.isNull(_columnIndexOfAppliedById)) {
            _tmpAppliedById = null;
          } else {
            _tmpAppliedById = _stmt.getText(_columnIndexOfAppliedById);
          }
          final String _tmpAuthorizedById;
          if (_stmt.isNull(_columnIndexOfAuthorizedById)) {
            _tmpAuthorizedById = null;
          } else {
            _tmpAuthorizedById = _stmt.getText(_columnIndexOfAuthorizedById);
          }
          final DBServiceChargeState _tmpState;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = dbServiceChargeConverters.toDBServiceChargeState(_tmp_1);
          final List<String> _tmpTaxes;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfTaxes)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfTaxes);
          }
          _tmpTaxes = dbServiceChargeConverters.toListString(_tmp_2);
          final Date _tmpCreatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = converters.fromTimestamp(_tmp_3);
          final Date _tmpUpdatedAt;
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = converters.fromTimestamp(_tmp_4);
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = converters.toDBSyncStatus(_tmp_5);
          final DBServiceChargeUsage _item_1;
          // Each row becomes a new object, so the objects in the list are independent of one
          // another.
          _item_1 = new DBServiceChargeUsage(_tmpId,_tmpOrderId,_tmpServiceChargeId,_tmpServiceChargeName,_tmpChargeAmount,_tmpType,_tmpAppliedById,_tmpAuthorizedById,_tmpState,_tmpTaxes,_tmpCreatedAt,_tmpUpdatedAt,_tmpDbSyncStatus);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns rows with updatedAt at or after the argument, inclusive. The number is compared with
   * the stored integer directly, so it must be in the unit dateToTimestamp writes, and rows with
   * NULL updatedAt never match.
   */
  @Override
  public List<DBServiceChargeUsage> filterUpdatedGTE(final long updatedAt) {
    // `>=` makes the bound inclusive. For example, a threshold of 100 returns rows stamped 100 and
    // 150 but not 99.
    final String _sql = "SELECT * FROM service_charge_usage WHERE updatedAt >= ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The long is bound as it is, with no Date conversion, because the parameter is already
        // the stored number.
        _stmt.bindLong(_argIndex, updatedAt);
        // Same name-based column lookup as the other SELECT * readers.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _columnIndexOfServiceChargeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceChargeId");
        final int _columnIndexOfServiceChargeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceChargeName");
        final int _columnIndexOfChargeAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chargeAmount");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfAppliedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliedById");
        final int _columnIndexOfAuthorizedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "authorizedById");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfTaxes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "taxes");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBServiceChargeUsage> _result = new ArrayList<DBServiceChargeUsage>();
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
          final String _tmpServiceChargeId;
          if (_stmt.isNull(_columnIndexOfServiceChargeId)) {
            _tmpServiceChargeId = null;
          } else {
            _tmpServiceChargeId = _stmt.getText(_columnIndexOfServiceChargeId);
          }
          final String _tmpServiceChargeName;
          if (_stmt.isNull(_columnIndexOfServiceChargeName)) {
            _tmpServiceChargeName = null;
          } else {
            _tmpServiceChargeName = _stmt.getText(_columnIndexOfServiceChargeName);
          }
          final String _tmpChargeAmount;
          if (_stmt.isNull(_columnIndexOfChargeAmount)) {
            _tmpChargeAmount = null;
          } else {
            _tmpChargeAmount = _stmt.getText(_columnIndexOfChargeAmount);
          }
          final DBServiceChargeType _tmpType;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfType);
          }
          _tmpType = dbServiceChargeConverters.toDBServiceChargeType(_tmp);
          final String _tmpAppliedById;
          if (_stmt.isNull(_columnIndexOfAppliedById)) {
            _tmpAppliedById = null;
          } else {
            _tmpAppliedById = _stmt.getText(_columnIndexOfAppliedById);
          }
          final String _tmpAuthorizedById;
          if (_stmt.isNull(_columnIndexOfAuthorizedById)) {
            _tmpAuthorizedById = null;
          } else {
            _tmpAuthorizedById = _stmt.getText(_columnIndexOfAuthorizedById);
          }
          final DBServiceChargeState _tmpState;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = dbServiceChargeConverters.toDBServiceChargeState(_tmp_1);
          final List<String> _tmpTaxes;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfTaxes)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfTaxes);
          }
          _tmpTaxes = dbServiceChargeConverters.toListString(_tmp_2);
          final Date _tmpCreatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = converters.fromTimestamp(_tmp_3);
          final Date _tmpUpdatedAt;
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = converters.fromTimestamp(_tmp_4);
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = converters.toDBSyncStatus(_tmp_5);
          final DBServiceChargeUsage _item;
          _item = new DBServiceChargeUsage(_tmpId,_tmpOrderId,_tmpServiceChargeId,_tmpServiceChargeName,_tmpChargeAmount,_tmpType,_tmpAppliedById,_tmpAuthorizedById,_tmpState,_tmpTaxes,_tmpCreatedAt,_tmpUpdatedAt,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Reads only id, orderId, chargeAmount and state for the given orders into
   * DBServiceChargeWithAmount. The type, taxes and date converters are not involved.
   */
  @Override
  public List<DBServiceChargeWithAmount> filterWithAmountByOrderIds(final List<String> Ids) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // The explicit select list fixes column positions, which is why the reader below uses indices
    // 0 to 3 instead of names.
    _stringBuilder.append("SELECT id, orderId, chargeAmount, state FROM service_charge_usage WHERE orderId in (");
    // Ids must be non-null. An empty list yields `in ()` and an empty result.
    final int _inputSize = Ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item : Ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // Position 0 is id, 1 is orderId, 2 is chargeAmount and 3 is state, as in the SELECT.
        // Reordering the select list requires changing these indices.
        final List<DBServiceChargeWithAmount> _result = new ArrayList<DBServiceChargeWithAmount>();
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
          final String _tmpChargeAmount;
          if (_stmt.isNull(2)) {
            _tmpChargeAmount = null;
          } else {
            // chargeAmount stays the text that was stored. No numeric parsing happens here, so any
            // arithmetic on amounts is done by the caller on strings.
            _tmpChargeAmount = _stmt.getText(2);
          }
          final DBServiceChargeState _tmpState;
          final String _tmp;
          if (_stmt.isNull(3)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(3);
          }
          // Only state needs a converter in this projection. NULL passes null to
          // toDBServiceChargeState.
          _tmpState = dbServiceChargeConverters.toDBServiceChargeState(_tmp);
          final DBServiceChargeWithAmount _item_1;
          // Constructor order is id, orderId, chargeAmount, state, matching the positions read
          // above.
          _item_1 = new DBServiceChargeWithAmount(_tmpId,_tmpOrderId,_tmpChargeAmount,_tmpState);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Loads the whole table with no filter and no ordering, so memory use grows with the number of
   * stored rows.
   */
  @Override
  public List<DBServiceChargeUsage> getAll() {
    // Each column is named and aliased in a fixed order. That is why the indices below are the
    // constants 0 to 12 rather than lookups by name.
    final String _sql = "SELECT `service_charge_usage`.`id` AS `id`, `service_charge_usage`.`orderId` AS `orderId`, `service_charge_usage`.`serviceChargeId` AS `serviceChargeId`, `service_charge_usage`.`serviceChargeName` AS `serviceChargeName`, `service_charge_usage`.`chargeAmount` AS `chargeAmount`, `service_charge_usage`.`type` AS `type`, `service_charge_usage`.`appliedById` AS `appliedById`, `service_charge_usage`.`authorizedById` AS `authorizedById`, `service_charge_usage`.`state` AS `state`, `service_charge_usage`.`taxes` AS `taxes`, `service_charge_usage`.`createdAt` AS `createdAt`, `service_charge_usage`.`updatedAt` AS `updatedAt`, `service_charge_usage`.`dbSyncStatus` AS `dbSyncStatus` FROM service_charge_usage";
    // Read-only and without a transaction, like the other blocking queries.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // These constants must follow the alias order in the SQL above: id first, dbSyncStatus
        // last at 12.
        final int _columnIndexOfId = 0;
        final int _columnIndexOfOrderId = 1;
        final int _columnIndexOfServiceChargeId = 2;
        final int _columnIndexOfServiceChargeName = 3;
        final int _columnIndexOfChargeAmount = 4;
        final int _columnIndexOfType = 5;
        final int _columnIndexOfAppliedById = 6;
        final int _columnIndexOfAuthorizedById = 7;
        final int _columnIndexOfState = 8;
        final int _columnIndexOfTaxes = 9;
        final int _columnIndexOfCreatedAt = 10;
        final int _columnIndexOfUpdatedAt = 11;
        final int _columnIndexOfDbSyncStatus = 12;
        final List<DBServiceChargeUsage> _result = new ArrayList<DBServiceChargeUsage>();
        // One object per table row, converted with the same helpers as the filtered queries.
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
          final String _tmpServiceChargeId;
          if (_stmt.isNull(_columnIndexOfServiceChargeId)) {
            _tmpServiceChargeId = null;
          } else {
            _tmpServiceChargeId = _stmt.getText(_columnIndexOfServiceChargeId);
          }
          final String _tmpServiceChargeName;
          if (_stmt.isNull(_columnIndexOfServiceChargeName)) {
            _tmpServiceChargeName = null;
          } else {
            _tmpServiceChargeName = _stmt.getText(_columnIndexOfServiceChargeName);
          }
          final String _tmpChargeAmount;
          if (_stmt.isNull(_columnIndexOfChargeAmount)) {
            _tmpChargeAmount = null;
          } else {
            _tmpChargeAmount = _stmt.getText(_columnIndexOfChargeAmount);
          }
          final DBServiceChargeType _tmpType;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfType);
          }
          // A NULL type column is handed to the converter as null.
          _tmpType = dbServiceChargeConverters.toDBServiceChargeType(_tmp);
          final String _tmpAppliedById;
          if (_stmt.isNull(_columnIndexOfAppliedById)) {
            _tmpAppliedById = null;
          } else {
            _tmpAppliedById = _stmt.getText(_columnIndexOfAppliedById);
          }
          final String _tmpAuthorizedById;
          if (_stmt.isNull(_columnIndexOfAuthorizedById)) {
            _tmpAuthorizedById = null;
          } else {
            _tmpAuthorizedById = _stmt.getText(_columnIndexOfAuthorizedById);
          }
          final DBServiceChargeState _tmpState;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = dbServiceChargeConverters.toDBServiceChargeState(_tmp_1);
          final List<String> _tmpTaxes;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfTaxes)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfTaxes);
          }
          // Taxes are parsed per row, so this converter runs once for each row in the table.
          _tmpTaxes = dbServiceChargeConverters.toListString(_tmp_2);
          final Date _tmpCreatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = converters.fromTimestamp(_tmp_3);
          final Date _tmpUpdatedAt;
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = converters.fromTimestamp(_tmp_4);
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = converters.toDBSyncStatus(_tmp_5);
          final DBServiceChargeUsage _item;
          // The new object goes into the result; nothing is cached between calls.
          _item = new DBServiceChargeUsage(_tmpId,_tmpOrderId,_tmpServiceChargeId,_tmpServiceChargeName,_tmpChargeAmount,_tmpType,_tmpAppliedById,_tmpAuthorizedById,_tmpState,_tmpTaxes,_tmpCreatedAt,_tmpUpdatedAt,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Looks up one row by primary key. Returns null when no row has that id, including when Id is
   * null, since `id = NULL` matches nothing.
   */
  @Override
  public DBServiceChargeUsage getById(final String Id) {
    // SELECT * again, so column positions are looked up by name below.
    final String _sql = "SELECT * FROM service_charge_usage WHERE id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The single placeholder receives Id, or NULL when Id is null.
        int _argIndex = 1;
        if (Id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, Id);
        }
        // Columns are resolved before stepping, so a missing column throws even when no row would
        // match.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _columnIndexOfServiceChargeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceChargeId");
        final int _columnIndexOfServiceChargeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceChargeName");
        final int _columnIndexOfChargeAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chargeAmount");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfAppliedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliedById");
        final int _columnIndexOfAuthorizedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "authorizedById");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfTaxes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "taxes");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        // Assigned exactly once in either branch below.
        final DBServiceChargeUsage _result;
        // step() is called once, so only the first matching row is read. With id as the primary
        // key there is at most one.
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
          final String _tmpServiceChargeId;
          if (_stmt.isNull(_columnIndexOfServiceChargeId)) {
            _tmpServiceChargeId = null;
          } else {
            _tmpServiceChargeId = _stmt.getText(_columnIndexOfServiceChargeId);
          }
          final String _tmpServiceChargeName;
          if (_stmt.isNull(_columnIndexOfServiceChargeName)) {
            _tmpServiceChargeName = null;
          } else {
            _tmpServiceChargeName = _stmt.getText(_columnIndexOfServiceChargeName);
          }
          final String _tmpChargeAmount;
          if (_stmt.isNull(_columnIndexOfChargeAmount)) {
            _tmpChargeAmount = null;
          } else {
            _tmpChargeAmount = _stmt.getText(_columnIndexOfChargeAmount);
          }
          final DBServiceChargeType _tmpType;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfType);
          }
          _tmpType = dbServiceChargeConverters.toDBServiceChargeType(_tmp);
          final String _tmpAppliedById;
          if (_stmt.isNull(_columnIndexOfAppliedById)) {
            _tmpAppliedById = null;
          } else {
            _tmpAppliedById = _stmt.getText(_columnIndexOfAppliedById);
          }
          final String _tmpAuthorizedById;
          if (_stmt.isNull(_columnIndexOfAuthorizedById)) {
            _tmpAuthorizedById = null;
          } else {
            _tmpAuthorizedById = _stmt.getText(_columnIndexOfAuthorizedById);
          }
          final DBServiceChargeState _tmpState;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = dbServiceChargeConverters.toDBServiceChargeState(_tmp_1);
          final List<String> _tmpTaxes;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfTaxes)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfTaxes);
          }
          _tmpTaxes = dbServiceChargeConverters.toListString(_tmp_2);
          final Date _tmpCreatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = converters.fromTimestamp(_tmp_3);
          final Date _tmpUpdatedAt;
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = converters.fromTimestamp(_tmp_4);
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = converters.toDBSyncStatus(_tmp_5);
          // The object is built only when a row was found.
          _result = new DBServiceChargeUsage(_tmpId,_tmpOrderId,_tmpServiceChargeId,_tmpServiceChargeName,_tmpChargeAmount,_tmpType,_tmpAppliedById,_tmpAuthorizedById,_tmpState,_tmpTaxes,_tmpCreatedAt,_tmpUpdatedAt,_tmpDbSyncStatus);
        } else {
          // No row yields null rather than an exception, so callers must check for null.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Counts rows with a non-null id. An aggregate query yields one row, so the 0 branch applies
   * only if step finds nothing.
   */
  @Override
  public int getCount() {
    // COUNT(id) skips rows whose id is NULL; COUNT(*) would include them.
    final String _sql = "SELECT COUNT(id) FROM service_charge_usage";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The count is read as a long and narrowed to int for the interface.
        final int _result;
        // An aggregate without GROUP BY returns exactly one row, even for an empty table, where
        // the value is 0.
        if (_stmt.step()) {
          // Column 0 is the only column the query returns.
          _result = (int) (_stmt.getLong(0));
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
   * Counts rows per sync status. For example, three rows in one status and one in another give two
   * StatusCount entries with counts 3 and 1. SQLite column names are case-insensitive, so
   * DBSyncStatus names the dbSyncStatus column, and rows with a NULL status form their own group.
   */
  @Override
  public List<StatusCount> getDBSyncStatus() {
    // No ORDER BY, so the group order is left to SQLite.
    final String _sql = "SELECT DBSyncStatus AS status, COUNT(*) AS count FROM service_charge_usage GROUP BY DBSyncStatus";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The aliases status and count fix the positions at 0 and 1.
        final int _columnIndexOfStatus = 0;
        final int _columnIndexOfCount = 1;
        final List<StatusCount> _result = new ArrayList<StatusCount>();
        while (_stmt.step()) {
          final DBSyncStatus _tmpStatus;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfStatus);
          }
          // The group key text is mapped back to the enum. The NULL group reaches the converter as
          // null.
          _tmpStatus = converters.toDBSyncStatus(_tmp);
          final int _tmpCount;
          // COUNT(*) is never NULL, so no isNull check is needed before reading it.
          _tmpCount = (int) (_stmt.getLong(_columnIndexOfCount));
          final StatusCount _item;
          // One StatusCount per distinct stored status. Statuses with no rows do not appear at
          // all, rather than appearing with 0.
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
   * Same grouping query as getDBSyncStatus, wrapped in a Flow. Room runs it when the Flow is
   * collected and again whenever service_charge_usage is reported changed, emitting a new list
   * each time.
   */
  @Override
  public Flow<List<StatusCount>> getDBSyncStatusList() {
    final String _sql = "SELECT DBSyncStatus AS status, COUNT(*) AS count FROM service_charge_usage GROUP BY DBSyncStatus";
    // false means the query is not run in a transaction. The table array is what ties re-runs to
    // writes, so a query reading another table would need that table listed as well.
    return FlowUtil.createFlow(__db, false, new String[] {"service_charge_usage"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      // The statement is prepared and closed for every emission, so no statement outlives a single
      // run.
      try {
        final int _columnIndexOfStatus = 0;
        final int _columnIndexOfCount = 1;
        final List<StatusCount> _result = new ArrayList<StatusCount>();
        while (_stmt.step()) {
          final DBSyncStatus _tmpStatus;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfStatus);
          }
          _tmpStatus = converters.toDBSyncStatus(_tmp);
          final int _tmpCount;
          _tmpCount = (int) (_stmt.getLong(_columnIndexOfCount));
          final StatusCount _item;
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
   * Fetches rows by primary key for every id in Ids. Ids without a row are simply absent, and the
   * result order is not tied to the order of Ids.
   */
  @Override
  public List<DBServiceChargeUsage> getServiceChargeUsageByIDs(final List<String> Ids) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // The IN list is built at call time; its length equals Ids.size().
    _stringBuilder.append("SELECT * FROM service_charge_usage WHERE id in (");
    // Ids must be non-null. An empty list gives `in ()`, which SQLite accepts and which returns no
    // rows.
    final int _inputSize = Ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Ids are bound from index 1 in list order. A null element binds NULL and matches nothing.
        for (String _item : Ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _columnIndexOfServiceChargeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceChargeId");
        final int _columnIndexOfServiceChargeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceChargeName");
        final int _columnIndexOfChargeAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chargeAmount");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfAppliedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliedById");
        final int _columnIndexOfAuthorizedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "authorizedById");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfTaxes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "taxes");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBServiceChargeUsage> _result = new ArrayList<DBServiceChargeUsage>();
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
          final String _tmpServiceChargeId;
          if (_stmt.isNull(_columnIndexOfServiceChargeId)) {
            _tmpServiceChargeId = null;
          } else {
            _tmpServiceChargeId = _stmt.getText(_columnIndexOfServiceChargeId);
          }
          final String _tmpServiceChargeName;
          if (_stmt.isNull(_columnIndexOfServiceChargeName)) {
            _tmpServiceChargeName = null;
          } else {
            _tmpServiceChargeName = _stmt.getText(_columnIndexOfServiceChargeName);
          }
          final String _tmpChargeAmount;
          if (_stmt.isNull(_columnIndexOfChargeAmount)) {
            _tmpChargeAmount = null;
          } else {
            _tmpChargeAmount = _stmt.getText(_columnIndexOfChargeAmount);
          }
          final DBServiceChargeType _tmpType;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfType);
          }
          _tmpType = dbServiceChargeConverters.toDBServiceChargeType(_tmp);
          final String _tmpAppliedById;
          if (_stmt.isNull(_columnIndexOfAppliedById)) {
            _tmpAppliedById = null;
          } else {
            _tmpAppliedById = _stmt.getText(_columnIndexOfAppliedById);
          }
          final String _tmpAuthorizedById;
          if (_stmt.isNull(_columnIndexOfAuthorizedById)) {
            _tmpAuthorizedById = null;
          } else {
            _tmpAuthorizedById = _stmt.getText(_columnIndexOfAuthorizedById);
          }
          final DBServiceChargeState _tmpState;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = dbServiceChargeConverters.toDBServiceChargeState(_tmp_1);
          final List<String> _tmpTaxes;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfTaxes)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfTaxes);
          }
          _tmpTaxes = dbServiceChargeConverters.toListString(_tmp_2);
          final Date _tmpCreatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = converters.fromTimestamp(_tmp_3);
          final Date _tmpUpdatedAt;
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = converters.fromTimestamp(_tmp_4);
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = converters.toDBSyncStatus(_tmp_5);
          final DBServiceChargeUsage _item_1;
          _item_1 = new DBServiceChargeUsage(_tmpId,_tmpOrderId,_tmpServiceChargeId,_tmpServiceChargeName,_tmpChargeAmount,_tmpType,_tmpAppliedById,_tmpAuthorizedById,_tmpState,_tmpTaxes,_tmpCreatedAt,_tmpUpdatedAt,_tmpDbSyncStatus);
          // Every matched row is returned in full, with all columns converted.
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Same lookup by primary key as getServiceChargeUsageByIDs; only the spacing in the SQL differs.
   * Both build as many placeholders as there are ids and bind them from index 1.
   */
  @Override
  public List<DBServiceChargeUsage> getSyncObjectsById(final List<String> ids) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // No space before the parenthesis; SQLite parses `IN(` the same as `in (`.
    _stringBuilder.append("SELECT * FROM service_charge_usage WHERE id IN(");
    // The list must be non-null; empty means an empty result.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Binding order follows the list's iteration order, one value per placeholder.
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _columnIndexOfServiceChargeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceChargeId");
        final int _columnIndexOfServiceChargeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceChargeName");
        final int _columnIndexOfChargeAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chargeAmount");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfAppliedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliedById");
        final int _columnIndexOfAuthorizedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "authorizedById");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfTaxes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "taxes");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBServiceChargeUsage> _result = new ArrayList<DBServiceChargeUsage>();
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
          final String _tmpServiceChargeId;
          if (_stmt.isNull(_columnIndexOfServiceChargeId)) {
            _tmpServiceChargeId = null;
          } else {
            _tmpServiceChargeId = _stmt.getText(_columnIndexOfServiceChargeId);
          }
          final String _tmpServiceChargeName;
          if (_stmt.isNull(_columnIndexOfServiceChargeName)) {
            _tmpServiceChargeName = null;
          } else {
            _tmpServiceChargeName = _stmt.getText(_columnIndexOfServiceChargeName);
          }
          final String _tmpChargeAmount;
          if (_stmt.isNull(_columnIndexOfChargeAmount)) {
            _tmpChargeAmount = null;
          } else {
            _tmpChargeAmount = _stmt.getText(_columnIndexOfChargeAmount);
          }
          final DBServiceChargeType _tmpType;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfType);
          }
          _tmpType = dbServiceChargeConverters.toDBServiceChargeType(_tmp);
          final String _tmpAppliedById;
          if (_stmt.isNull(_columnIndexOfAppliedById)) {
            _tmpAppliedById = null;
          } else {
            _tmpAppliedById = _stmt.getText(_columnIndexOfAppliedById);
          }
          final String _tmpAuthorizedById;
          if (_stmt.isNull(_columnIndexOfAuthorizedById)) {
            _tmpAuthorizedById = null;
          } else {
            _tmpAuthorizedById = _stmt.getText(_columnIndexOfAuthorizedById);
          }
          final DBServiceChargeState _tmpState;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = dbServiceChargeConverters.toDBServiceChargeState(_tmp_1);
          final List<String> _tmpTaxes;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfTaxes)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfTaxes);
          }
          _tmpTaxes = dbServiceChargeConverters.toListString(_tmp_2);
          final Date _tmpCreatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = converters.fromTimestamp(_tmp_3);
          final Date _tmpUpdatedAt;
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = converters.fromTimestamp(_tmp_4);
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = converters.toDBSyncStatus(_tmp_5);
          final DBServiceChargeUsage _item_1;
          _item_1 = new DBServiceChargeUsage(_tmpId,_tmpOrderId,_tmpServiceChargeId,_tmpServiceChargeName,_tmpChargeAmount,_tmpType,_tmpAppliedById,_tmpAuthorizedById,_tmpState,_tmpTaxes,_tmpCreatedAt,_tmpUpdatedAt,_tmpDbSyncStatus);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns rows whose stored dbSyncStatus text is exactly 'SYNC_REQUIRED'. The literal is
   * compared with what fromDBSyncStatus wrote, so changing that converter's output or the enum's
   * stored text would make this method return nothing.
   */
  @Override
  public List<DBServiceChargeUsage> getSyncRequiredList() {
    // The explicit select list fixes the positions 0 to 12 used below.
    final String _sql = "SELECT `service_charge_usage`.`id` AS `id`, `service_charge_usage`.`orderId` AS `orderId`, `service_charge_usage`.`serviceChargeId` AS `serviceChargeId`, `service_charge_usage`.`serviceChargeName` AS `serviceChargeName`, `service_charge_usage`.`chargeAmount` AS `chargeAmount`, `service_charge_usage`.`type` AS `type`, `service_charge_usage`.`appliedById` AS `appliedById`, `service_charge_usage`.`authorizedById` AS `authorizedById`, `service_charge_usage`.`state` AS `state`, `service_charge_usage`.`taxes` AS `taxes`, `service_charge_usage`.`createdAt` AS `createdAt`, `service_charge_usage`.`updatedAt` AS `updatedAt`, `service_charge_usage`.`dbSyncStatus` AS `dbSyncStatus` FROM service_charge_usage WHERE dbSyncStatus = 'SYNC_REQUIRED'";
    // Blocking read-only query with no transaction; the result is a snapshot, not updated later.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Constant indices match the aliases in order, as in getAll.
        final int _columnIndexOfId = 0;
        final int _columnIndexOfOrderId = 1;
        final int _columnIndexOfServiceChargeId = 2;
        final int _columnIndexOfServiceChargeName = 3;
        final int _columnIndexOfChargeAmount = 4;
        final int _columnIndexOfType = 5;
        final int _columnIndexOfAppliedById = 6;
        final int _columnIndexOfAuthorizedById = 7;
        final int _columnIndexOfState = 8;
        final int _columnIndexOfTaxes = 9;
        final int _columnIndexOfCreatedAt = 10;
        final int _columnIndexOfUpdatedAt = 11;
        final int _columnIndexOfDbSyncStatus = 12;
        final List<DBServiceChargeUsage> _result = new ArrayList<DBServiceChargeUsage>();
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
          final String _tmpServiceChargeId;
          if (_stmt.isNull(_columnIndexOfServiceChargeId)) {
            _tmpServiceChargeId = null;
          } else {
            _tmpServiceChargeId = _stmt.getText(_columnIndexOfServiceChargeId);
          }
          final String _tmpServiceChargeName;
          if (_stmt.isNull(_columnIndexOfServiceChargeName)) {
            _tmpServiceChargeName = null;
          } else {
            _tmpServiceChargeName = _stmt.getText(_columnIndexOfServiceChargeName);
          }
          final String _tmpChargeAmount;
          if (_stmt.isNull(_columnIndexOfChargeAmount)) {
            _tmpChargeAmount = null;
          } else {
            _tmpChargeAmount = _stmt.getText(_columnIndexOfChargeAmount);
          }
          final DBServiceChargeType _tmpType;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfType);
          }
          _tmpType = dbServiceChargeConverters.toDBServiceChargeType(_tmp);
          final String _tmpAppliedById;
          if (_stmt.isNull(_columnIndexOfAppliedById)) {
            _tmpAppliedById = null;
          } else {
            _tmpAppliedById = _stmt.getText(_columnIndexOfAppliedById);
          }
          final String _tmpAuthorizedById;
          if (_stmt.isNull(_columnIndexOfAuthorizedById)) {
            _tmpAuthorizedById = null;
          } else {
            _tmpAuthorizedById = _stmt.getText(_columnIndexOfAuthorizedById);
          }
          final DBServiceChargeState _tmpState;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = dbServiceChargeConverters.toDBServiceChargeState(_tmp_1);
          final List<String> _tmpTaxes;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfTaxes)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfTaxes);
          }
          _tmpTaxes = dbServiceChargeConverters.toListString(_tmp_2);
          final Date _tmpCreatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = converters.fromTimestamp(_tmp_3);
          final Date _tmpUpdatedAt;
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = converters.fromTimestamp(_tmp_4);
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          // Every returned row has the SYNC_REQUIRED status because of the WHERE clause, provided
          // toDBSyncStatus maps that text back.
          _tmpDbSyncStatus = converters.toDBSyncStatus(_tmp_5);
          final DBServiceChargeUsage _item;
          _item = new DBServiceChargeUsage(_tmpId,_tmpOrderId,_tmpServiceChargeId,_tmpServiceChargeName,_tmpChargeAmount,_tmpType,_tmpAppliedById,_tmpAuthorizedById,_tmpState,_tmpTaxes,_tmpCreatedAt,_tmpUpdatedAt,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns only id and orderId for one row, or null when no row has that id.
   */
  @Override
  public DBServiceChargeWithOrderId getWithOrderId(final String Id) {
    // A two-column projection, so positions 0 and 1 are used directly and no converter is needed.
    final String _sql = "SELECT id, orderId FROM service_charge_usage WHERE id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null Id binds NULL and always yields null.
        if (Id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, Id);
        }
        final DBServiceChargeWithOrderId _result;
        // step() is called once; with id as the primary key, one row at most.
        if (_stmt.step()) {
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
          // Built from the two projected strings, in SELECT order.
          _result = new DBServiceChargeWithOrderId(_tmpId,_tmpOrderId);
        } else {
          // Absence is reported as null, not as an exception.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Flow form of getSyncRequiredList. Each emission is the full current list of rows needing sync,
   * re-queried whenever the table changes, including writes that do not touch dbSyncStatus.
   */
  @Override
  public Flow<List<DBServiceChargeUsage>> notifySync() {
    // Same filter on the literal 'SYNC_REQUIRED' as getSyncRequiredList, so both return the same
    // rows at the same moment.
    final String _sql = "SELECT `service_charge_usage`.`id` AS `id`, `service_charge_usage`.`orderId` AS `orderId`, `service_charge_usage`.`serviceChargeId` AS `serviceChargeId`, `service_charge_usage`.`serviceChargeName` AS `serviceChargeName`, `service_charge_usage`.`chargeAmount` AS `chargeAmount`, `service_charge_usage`.`type` AS `type`, `service_charge_usage`.`appliedById` AS `appliedById`, `service_charge_usage`.`authorizedById` AS `authorizedById`, `service_charge_usage`.`state` AS `state`, `service_charge_usage`.`taxes` AS `taxes`, `service_charge_usage`.`createdAt` AS `createdAt`, `service_charge_usage`.`updatedAt` AS `updatedAt`, `service_charge_usage`.`dbSyncStatus` AS `dbSyncStatus` FROM service_charge_usage WHERE dbSyncStatus = 'SYNC_REQUIRED'";
    // Watching service_charge_usage means any write through Room to this table, including the bulk
    // status updates below, triggers a new emission.
    return FlowUtil.createFlow(__db, false, new String[] {"service_charge_usage"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = 0;
        final int _columnIndexOfOrderId = 1;
        final int _columnIndexOfServiceChargeId = 2;
        final int _columnIndexOfServiceChargeName = 3;
        final int _columnIndexOfChargeAmount = 4;
        final int _columnIndexOfType = 5;
        final int _columnIndexOfAppliedById = 6;
        final int _columnIndexOfAuthorizedById = 7;
        final int _columnIndexOfState = 8;
        final int _columnIndexOfTaxes = 9;
        final int _columnIndexOfCreatedAt = 10;
        final int _columnIndexOfUpdatedAt = 11;
        final int _columnIndexOfDbSyncStatus = 12;
        final List<DBServiceChargeUsage> _result = new ArrayList<DBServiceChargeUsage>();
        // An emission can be an empty list once all rows leave SYNC_REQUIRED, for example after
        // updateAllSyncRequired.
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
          final String _tmpServiceChargeId;
          if (_stmt.isNull(_columnIndexOfServiceChargeId)) {
            _tmpServiceChargeId = null;
          } else {
            _tmpServiceChargeId = _stmt.getText(_columnIndexOfServiceChargeId);
          }
          final String _tmpServiceChargeName;
          if (_stmt.isNull(_columnIndexOfServiceChargeName)) {
            _tmpServiceChargeName = null;
          } else {
            _tmpServiceChargeName = _stmt.getText(_columnIndexOfServiceChargeName);
          }
          final String _tmpChargeAmount;
          if (_stmt.isNull(_columnIndexOfChargeAmount)) {
            _tmpChargeAmount = null;
          } else {
            _tmpChargeAmount = _stmt.getText(_columnIndexOfChargeAmount);
          }
          final DBServiceChargeType _tmpType;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfType);
          }
          _tmpType = dbServiceChargeConverters.toDBServiceChargeType(_tmp);
          final String _tmpAppliedById;
          if (_stmt.isNull(_columnIndexOfAppliedById)) {
            _tmpAppliedById = null;
          } else {
            _tmpAppliedById = _stmt.getText(_columnIndexOfAppliedById);
          }
          final String _tmpAuthorizedById;
          if (_stmt.isNull(_columnIndexOfAuthorizedById)) {
            _tmpAuthorizedById = null;
          } else {
            _tmpAuthorizedById = _stmt.getText(_columnIndexOfAuthorizedById);
          }
          final DBServiceChargeState _tmpState;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = dbServiceChargeConverters.toDBServiceChargeState(_tmp_1);
          final List<String> _tmpTaxes;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfTaxes)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfTaxes);
          }
          _tmpTaxes = dbServiceChargeConverters.toListString(_tmp_2);
          final Date _tmpCreatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = converters.fromTimestamp(_tmp_3);
          final Date _tmpUpdatedAt;
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = converters.fromTimestamp(_tmp_4);
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          // Status is mapped back with the same converter used on write.
          _tmpDbSyncStatus = converters.toDBSyncStatus(_tmp_5);
          final DBServiceChargeUsage _item;
          _item = new DBServiceChargeUsage(_tmpId,_tmpOrderId,_tmpServiceChargeId,_tmpServiceChargeName,_tmpChargeAmount,_tmpType,_tmpAppliedById,_tmpAuthorizedById,_tmpState,_tmpTaxes,_tmpCreatedAt,_tmpUpdatedAt,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * The statement has no WHERE clause, so every row in the table gets dbSyncStatus 'DONE',
   * whatever its current status.
   */
  @Override
  public void updateAllSyncRequired() {
    // 'DONE' is written as literal text rather than through fromDBSyncStatus, so toDBSyncStatus
    // must accept this exact string when rows are read back.
    final String _sql = "UPDATE service_charge_usage SET dbSyncStatus = 'DONE'";
    // Write mode inside a transaction: isReadOnly false, inTransaction true. The change commits as
    // a unit, and the Flows watching this table re-run afterwards.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // One step executes the UPDATE. It returns no rows, so null is returned only to satisfy
        // the lambda's return type.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Changes state, updatedAt and dbSyncStatus of one row by id and leaves the other columns alone.
   * Nothing is returned, so a missing id goes unnoticed.
   */
  @Override
  public void updateState(final String Id, final DBServiceChargeState state, final Date updatedAt,
      final DBSyncStatus syncStatus) {
    // Placeholder order is 1 state, 2 updatedAt, 3 dbSyncStatus, 4 id. Each _argIndex assignment
    // below follows that order.
    final String _sql = "UPDATE service_charge_usage SET state = ?, updatedAt =?,dbSyncStatus = ?  WHERE id = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null state, or a null converter result, writes NULL into state. The same holds for
        // updatedAt and syncStatus, so passing null clears a column instead of keeping its old
        // value.
        final String _tmp = dbServiceChargeConverters.fromDBServiceChargeState(state);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 2;
        // The Date goes through the same dateToTimestamp as the insert adapters, so range queries
        // see it in the same unit.
        final Long _tmp_1 = converters.dateToTimestamp(updatedAt);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_1);
        }
        _argIndex = 3;
        // The new sync status text comes from the converter, unlike the literal used by
        // updateAllSyncRequired.
        final String _tmp_2 = converters.fromDBSyncStatus(syncStatus);
        if (_tmp_2 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp_2);
        }
        _argIndex = 4;
        // A null Id binds NULL and updates no row.
        if (Id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, Id);
        }
        // A single step runs the UPDATE.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Sets the same three columns as updateState, but for every row of one order, and returns how
   * many rows changed. For example, an order with three service charges returns 3, and an order
   * with none returns 0.
   */
  @Override
  public int updateStateByOrderId(final String orderId, final DBServiceChargeState state,
      final Date updatedAt, final DBSyncStatus syncStatus) {
    // The WHERE clause is on orderId, not id, so all charges of the order move together.
    final String _sql = "UPDATE service_charge_usage SET state = ?, updatedAt = ?,dbSyncStatus = ? WHERE orderId = ?";
    // Runs in a write transaction, as updateState does.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final String _tmp = dbServiceChargeConverters.fromDBServiceChargeState(state);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 2;
        final Long _tmp_1 = converters.dateToTimestamp(updatedAt);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_1);
        }
        _argIndex = 3;
        final String _tmp_2 = converters.fromDBSyncStatus(syncStatus);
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
        // step executes the UPDATE before the count is read.
        _stmt.step();
        // The changed-row count is read from the connection right after the step, before the
        // statement closes, so it reflects this UPDATE.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Sets dbSyncStatus to status for each row whose id is in Ids. For status X and ids [a, b], the
   * SQL is `UPDATE service_charge_usage SET dbSyncStatus=? WHERE id in (?,?)`, binding X at 1, a
   * at 2 and b at 3.
   */
  @Override
  public void updateSyncRequiredById(final List<String> Ids, final DBSyncStatus status) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // The status placeholder is appended before the IN list, which is why the ids are bound from
    // index 2.
    _stringBuilder.append("UPDATE service_charge_usage SET dbSyncStatus=");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id in (");
    // Ids must be non-null. An empty list gives `in ()` and updates nothing.
    final int _inputSize = Ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null status, or a null converter result, writes NULL into dbSyncStatus for the matched
        // rows.
        final String _tmp = converters.fromDBSyncStatus(status);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        // Binding must start at 2, one past the status placeholder. Starting at 1 would overwrite
        // the status binding and leave the last id unbound.
        _argIndex = 2;
        // One id per placeholder in list order. A null id binds NULL and matches nothing.
        for (String _item : Ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // Nothing is returned, so callers cannot tell how many ids matched.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Sets status on every row whose updatedAt lies in the closed range from startAt to endAt,
   * whatever its current status. For example, startAt 100 and endAt 200 change rows stamped 100,
   * 150 and 200 but not 201. startAt greater than endAt changes nothing, and rows with NULL
   * updatedAt are never included.
   */
  @Override
  public void updateSyncRequiredByRange(final long startAt, final long endAt,
      final DBSyncStatus status) {
    // Both comparisons are inclusive, so a row stamped exactly at either end is updated.
    final String _sql = "UPDATE service_charge_usage SET dbSyncStatus=? WHERE updatedAt >= ? AND updatedAt<=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The status is bound first because its placeholder comes first in the SQL.
        final String _tmp = converters.fromDBSyncStatus(status);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 2;
        // The bounds are raw stored numbers, so they must be in the unit dateToTimestamp writes.
        _stmt.bindLong(_argIndex, startAt);
        _argIndex = 3;
        // endAt takes the third placeholder, the upper bound.
        _stmt.bindLong(_argIndex, endAt);
        // A single step updates every matching row; nothing is returned.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Moves rows from oldStatus to newStatus within the closed updatedAt range and returns how many
   * moved. Unlike updateSyncRequiredByRange, rows in other statuses are left alone. A null
   * oldStatus binds NULL, which `dbSyncStatus=?` never matches, so the result is then 0.
   */
  @Override
  public int updateSyncStatusByRange(final long startAt, final long endAt,
      final DBSyncStatus oldStatus, final DBSyncStatus newStatus) {
    // Four placeholders in SQL order: the new status in SET, then the old status and the two
    // bounds in WHERE.
    final String _sql = "UPDATE service_charge_usage SET dbSyncStatus=? WHERE dbSyncStatus=? AND updatedAt >= ? AND updatedAt<=?";
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // newStatus is bound first because the SET placeholder precedes the WHERE ones. The
        // bindings follow the SQL text, not the order of the method's parameters.
        final String _tmp = converters.fromDBSyncStatus(newStatus);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 2;
        // oldStatus selects which rows may change. Its converted text must equal the stored text
        // exactly.
        final String _tmp_1 = converters.fromDBSyncStatus(oldStatus);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp_1);
        }
        _argIndex = 3;
        // startAt and endAt are inclusive bounds, bound as raw numbers.
        _stmt.bindLong(_argIndex, startAt);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, endAt);
        // step runs the UPDATE once over all matching rows.
        _stmt.step();
        // Returns the count of rows this UPDATE changed. For example, 0 means no row had oldStatus
        // within the range.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Deletes the row with data's id and returns the number of rows removed: 0 or 1, since id is the
   * primary key.
   */
  @Override
  public int delete(final DBServiceChargeUsage data) {
    // The explicit check throws NullPointerException on the calling thread before any connection
    // is taken.
    if (data == null) throw new NullPointerException();
    // Write mode inside a transaction, as for every entity-level write below.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handle binds the id and returns the changed-row count.
      return __deleteAdapterOfDBServiceChargeUsage.handle(_connection, data);
    });
  }

  /**
   * Deletes each given entity by id within one transaction and returns the total removed. Entities
   * whose id has no row add 0 to the total.
   */
  @Override
  public int deleteAll(final DBServiceChargeUsage... param) {
    if (param == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handleMultiple runs the delete for each entity in turn and sums the counts.
      return __deleteAdapterOfDBServiceChargeUsage.handleMultiple(_connection, param);
    });
  }

  /**
   * Inserts with REPLACE semantics and returns SQLite's rowid of the written row, not the text id.
   * If a row with the same id existed, it is deleted first, so the returned rowid can differ from
   * the old row's.
   */
  @Override
  public long insert(final DBServiceChargeUsage data) {
    if (data == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Uses the REPLACE adapter, so this call never fails on a duplicate id.
      return __insertAdapterOfDBServiceChargeUsage.insertAndReturnId(_connection, data);
    });
  }

  /**
   * Inserts with ABORT semantics. A duplicate id throws instead of overwriting or skipping, so
   * callers can rely on an exception when the row already exists.
   */
  @Override
  public long insertAbort(final DBServiceChargeUsage data) {
    if (data == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Uses the ABORT adapter; the thrown constraint error leaves the transaction uncommitted.
      return __insertAdapterOfDBServiceChargeUsage_2.insertAndReturnId(_connection, data);
    });
  }

  /**
   * Inserts all entities with REPLACE in one transaction and returns their rowids in argument
   * order. An exception partway through rolls back the inserts this call has already made.
   */
  @Override
  public List<Long> insertAll(final DBServiceChargeUsage... param) {
    if (param == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The same REPLACE adapter as insert, applied to each element.
      return __insertAdapterOfDBServiceChargeUsage.insertAndReturnIdsList(_connection, param);
    });
  }

  /**
   * Inserts unless the id already exists. Room's insert reports -1 for a row that was skipped, so
   * callers can tell new rows from existing ones.
   */
  @Override
  public long insertIgnore(final DBServiceChargeUsage data) {
    if (data == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Uses the IGNORE adapter; a conflict leaves the stored row unchanged.
      return __insertAdapterOfDBServiceChargeUsage_1.insertAndReturnId(_connection, data);
    });
  }

  /**
   * Batch form of insertIgnore in one transaction. Each position in the returned list holds that
   * entity's rowid, or -1 when it was skipped.
   */
  @Override
  public List<Long> insertIgnoreAll(final DBServiceChargeUsage... param) {
    if (param == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The IGNORE adapter is applied to each entity in argument order.
      return __insertAdapterOfDBServiceChargeUsage_1.insertAndReturnIdsList(_connection, param);
    });
  }

  /**
   * Rewrites the row matching data's id with all of data's fields and returns the number of rows
   * changed. The result is 0 when no row has that id, and nothing is inserted in that case.
   */
  @Override
  public int update(final DBServiceChargeUsage data) {
    if (data == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handle binds the 14 update parameters and returns the changed-row count.
      return __updateAdapterOfDBServiceChargeUsage.handle(_connection, data);
    });
  }

  /**
   * Like update, but on a constraint conflict the row is skipped and 0 is returned instead of an
   * error.
   */
  @Override
  public int updateIgnore(final DBServiceChargeUsage data) {
    if (data == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Uses the OR IGNORE update adapter.
      return __updateAdapterOfDBServiceChargeUsage_1.handle(_connection, data);
    });
  }

  /**
   * Inserts the entity or, when its id already exists, updates that row in place. Both steps run
   * inside the same write transaction.
   */
  @Override
  public long upsert(final DBServiceChargeUsage data) {
    if (data == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The upsert adapter first tries the insert statement and, on a key conflict, runs the
      // update statement for the same entity.
      return __upsertAdapterOfDBServiceChargeUsage.upsertAndReturnId(_connection, data);
    });
  }

  /**
   * List overload of insertAll, using the same REPLACE adapter and a single transaction. The
   * returned ids follow the list's iteration order.
   */
  @Override
  public List<Long> insertAll(final List<? extends DBServiceChargeUsage> entities) {
    if (entities == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // A failure on any element rolls back the whole list, because all inserts share the one
      // transaction.
      return __insertAdapterOfDBServiceChargeUsage.insertAndReturnIdsList(_connection, entities);
    });
  }

  /**
   * List overload of insertIgnoreAll. Skipped entities appear as -1 at their position in the
   * returned list.
   */
  @Override
  public List<Long> insertIgnoreAll(final List<? extends DBServiceChargeUsage> entities) {
    if (entities == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The same IGNORE adapter as the varargs form.
      return __insertAdapterOfDBServiceChargeUsage_1.insertAndReturnIdsList(_connection, entities);
    });
  }

  /**
   * Deletes rows whose id is in ids and returns how many were removed. For example, ids [a, b, z]
   * where z does not exist returns 2.
   */
  @Override
  public int deleteByIds(final List<String> ids) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // The IN list is built at call time with one placeholder per id.
    _stringBuilder.append("DELETE FROM service_charge_usage WHERE id IN (");
    // ids must be non-null. An empty list gives `IN ()` and deletes nothing.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Ids are bound from index 1 in list order. A duplicate id is still deleted only once.
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // A single step executes the DELETE for all listed ids.
        _stmt.step();
        // The count is read before the statement closes, so it reflects this DELETE only.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        // finally releases the statement even when binding or the step fails.
        _stmt.close();
      }
    });
  }

  /**
   * Returns an empty list because both converter objects are created by this class's own field
   * initializers, so the database does not have to supply any converter instance.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The returned list is empty and is not meant to be modified.
    return Collections.emptyList();
  }
}
