/*
 * Reads and writes `void_event` rows for the `DBVoidEvent` model on a Room database, mapping each
 * of the 17 columns to and from one entity field. Writes go through adapter objects built once in
 * the constructor. Each adapter pairs an SQL statement with a bind routine that fills placeholders
 * 1 to 17 in the same column order. Queries build their SQL, with one placeholder per list element
 * where a list is passed, and turn each row back into an entity through the same converters.
 * Methods that call `DBUtil.performBlocking` write on a writable connection inside a transaction
 * and read on a read-only connection without one. The two `Flow` methods re-run their query
 * whenever `void_event` changes.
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
import io.dradazo.parrot_pos.database.models.DBOrderItemServingUnit;
import io.dradazo.parrot_pos.database.models.DBVoidEvent;
import io.dradazo.parrot_pos.database.models.catalogs.DBVoidReasonConverters;
import io.dradazo.parrot_pos.database.models.catalogs.DBVoidReasonScope;
import io.dradazo.parrot_pos.database.models.sync.StatusCount;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements `VoidEventDao` over a single `RoomDatabase`. Every write path shares the adapters and
 * converter fields below, and every read path shares the same column-to-field conversions. A
 * change to how one column is stored must therefore be made in each bind routine and in each row
 * reader, or rows written one way will be read back another way.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VoidEventDao_Impl implements VoidEventDao {
  // Database that all methods borrow connections from. `performBlocking` runs a block on one of
  // its connections and returns the block's result. `createFlow` also uses it to watch the
  // `void_event` table for invalidation.
  private final RoomDatabase __db;

  // Adapter with an OR REPLACE conflict clause. It is used by `insert` and by both `insertAll`
  // overloads. An incoming entity whose key matches an existing row replaces that row instead of
  // failing.
  private final EntityInsertAdapter<DBVoidEvent> __insertAdapterOfDBVoidEvent;

  // Adapter with an OR IGNORE conflict clause. It is used by `insertIgnore` and both
  // `insertIgnoreAll` overloads. A conflicting entity leaves the stored row untouched, and no
  // exception is raised.
  private final EntityInsertAdapter<DBVoidEvent> __insertAdapterOfDBVoidEvent_1;

  // Adapter with an OR ABORT conflict clause. Only `insertAbort` uses it, so only that method
  // surfaces a conflict to the caller as an exception.
  private final EntityInsertAdapter<DBVoidEvent> __insertAdapterOfDBVoidEvent_2;

  // Adapter that deletes by the `id` column alone. It serves `delete` and `deleteAll`, so every
  // field except the id is ignored when an entity is removed.
  private final EntityDeleteOrUpdateAdapter<DBVoidEvent> __deleteAdapterOfDBVoidEvent;

  // Full-row update that resolves conflicts with REPLACE. It is used by `update`.
  private final EntityDeleteOrUpdateAdapter<DBVoidEvent> __updateAdapterOfDBVoidEvent;

  // Full-row update that resolves conflicts with IGNORE. It is used by `updateIgnore`; a
  // conflicting update is skipped rather than thrown.
  private final EntityDeleteOrUpdateAdapter<DBVoidEvent> __updateAdapterOfDBVoidEvent_1;

  // Pairs a plain INSERT with a plain UPDATE so that `upsert` can insert a new row or fall back to
  // overwriting an existing one.
  private final EntityUpsertAdapter<DBVoidEvent> __upsertAdapterOfDBVoidEvent;

  // Converts the `scope` column between `DBVoidReasonScope` and its stored text. It is created
  // once per DAO and used by every bind and read of that column.
  private final DBVoidReasonConverters dbVoidReasonConverters = new DBVoidReasonConverters();

  // Shared converter for three kinds of column. It maps `BigDecimal` amounts to and from `Double`,
  // `Date` values to and from `Long` timestamps, and `DBSyncStatus` to and from text. All adapters
  // and all queries go through this one instance.
  private final Converters converters = new Converters();

  // Builds the seven statement adapters once, so each call only binds values and runs an
  // already-defined statement. All five full-row binders write the same 17 fields to positions 1
  // to 17 in column order. The two update binders also write the id at position 18 for the WHERE
  // clause.
  public VoidEventDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter that replaces on conflict. Its bind routine is the reference column order for
    // the other full-row binders.
    this.__insertAdapterOfDBVoidEvent = new EntityInsertAdapter<DBVoidEvent>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholder n receives the nth column listed here. Adding, removing or reordering a
        // column means changing this list, each bind routine and each row reader together.
        return "INSERT OR REPLACE INTO `void_event` (`id`,`appliedToId`,`appliedById`,`appliedByName`,`authorizedById`,`authorizedByName`,`scope`,`reason`,`reasonDetail`,`amount`,`quantity`,`serving`,`servingUnit`,`totalUnits`,`updatedAt`,`createdAt`,`dbSyncStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBVoidEvent entity) {
        // A null id is bound as SQL NULL rather than skipped, so every placeholder is always
        // assigned and positions never shift.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getAppliedToId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getAppliedToId());
        }
        if (entity.getAppliedById() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getAppliedById());
        }
        if (entity.getAppliedByName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getAppliedByName());
        }
        if (entity.getAuthorizedById() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getAuthorizedById());
        }
        if (entity.getAuthorizedByName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getAuthorizedByName());
        }
        // The scope goes through the converter before the null test. This way the converter, not
        // this code, decides what a null or unusual scope becomes; only a null result is stored as
        // NULL.
        final String _tmp = VoidEventDao_Impl.this.dbVoidReasonConverters.fromDBVoidReasonScope(entity.getScope());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp);
        }
        if (entity.getReason() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getReason());
        }
        if (entity.getReasonDetail() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getReasonDetail());
        }
        // Monetary and quantity fields are bound as REAL. The `BigDecimal` is first turned into a
        // `Double` by the converter, and reads turn it back with `toBigDecimal`. Stored values
        // therefore hold whatever that double conversion keeps.
        final Double _tmp_1 = VoidEventDao_Impl.this.converters.fromBigDecimal(entity.getAmount());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, _tmp_1);
        }
        final Double _tmp_2 = VoidEventDao_Impl.this.converters.fromBigDecimal(entity.getQuantity());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, _tmp_2);
        }
        final Double _tmp_3 = VoidEventDao_Impl.this.converters.fromBigDecimal(entity.getServing());
        if (_tmp_3 == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, _tmp_3);
        }
        // Null is tested before conversion because `servingUnitToString` takes a non-null value. A
        // present unit is stored as its constant's name, for example `KILOGRAM` becomes the text
        // "KILOGRAM".
        if (entity.getServingUnit() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, VoidEventDao_Impl.this.servingUnitToString(entity.getServingUnit()));
        }
        final Double _tmp_4 = VoidEventDao_Impl.this.converters.fromBigDecimal(entity.getTotalUnits());
        if (_tmp_4 == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, _tmp_4);
        }
        // Dates are bound as INTEGER from `dateToTimestamp`. The two range updates below compare
        // `updatedAt` against caller-supplied longs, so those bounds must use the same units this
        // converter produces.
        final Long _tmp_5 = VoidEventDao_Impl.this.converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_5 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_5);
        }
        final Long _tmp_6 = VoidEventDao_Impl.this.converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_6 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_6);
        }
        // The sync status is stored as text. `getSyncRequiredList` and `notifySync` filter on the
        // literal 'SYNC_REQUIRED', so that filter only finds rows whose converter text equals that
        // string exactly.
        final String _tmp_7 = VoidEventDao_Impl.this.converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_7 == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, _tmp_7);
        }
      }
    };
    // Same columns and same bind order as the REPLACE adapter. Only the conflict clause differs,
    // so a duplicate key leaves the existing row as it was.
    this.__insertAdapterOfDBVoidEvent_1 = new EntityInsertAdapter<DBVoidEvent>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `void_event` (`id`,`appliedToId`,`appliedById`,`appliedByName`,`authorizedById`,`authorizedByName`,`scope`,`reason`,`reasonDetail`,`amount`,`quantity`,`serving`,`servingUnit`,`totalUnits`,`updatedAt`,`createdAt`,`dbSyncStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBVoidEvent entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getAppliedToId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getAppliedToId());
        }
        if (entity.getAppliedById() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getAppliedById());
        }
        if (entity.getAppliedByName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getAppliedByName());
        }
        if (entity.getAuthorizedById() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getAuthorizedById());
        }
        if (entity.getAuthorizedByName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getAuthorizedByName());
        }
        final String _tmp = VoidEventDao_Impl.this.dbVoidReasonConverters.fromDBVoidReasonScope(entity.getScope());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp);
        }
        if (entity.getReason() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getReason());
        }
        if (entity.getReasonDetail() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getReasonDetail());
        }
        final Double _tmp_1 = VoidEventDao_Impl.this.converters.fromBigDecimal(entity.getAmount());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, _tmp_1);
        }
        final Double _tmp_2 = VoidEventDao_Impl.this.converters.fromBigDecimal(entity.getQuantity());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, _tmp_2);
        }
        final Double _tmp_3 = VoidEventDao_Impl.this.converters.fromBigDecimal(entity.getServing());
        if (_tmp_3 == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, _tmp_3);
        }
        if (entity.getServingUnit() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, VoidEventDao_Impl.this.servingUnitToString(entity.getServingUnit()));
        }
        final Double _tmp_4 = VoidEventDao_Impl.this.converters.fromBigDecimal(entity.getTotalUnits());
        if (_tmp_4 == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, _tmp_4);
        }
        final Long _tmp_5 = VoidEventDao_Impl.this.converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_5 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_5);
        }
        final Long _tmp_6 = VoidEventDao_Impl.this.converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_6 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_6);
        }
        final String _tmp_7 = VoidEventDao_Impl.this.converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_7 == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, _tmp_7);
        }
      }
    };
    // Same columns and bind order again, with OR ABORT. A conflict stops the statement and raises,
    // which `insertAbort` lets propagate.
    this.__insertAdapterOfDBVoidEvent_2 = new EntityInsertAdapter<DBVoidEvent>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `void_event` (`id`,`appliedToId`,`appliedById`,`appliedByName`,`authorizedById`,`authorizedByName`,`scope`,`reason`,`reasonDetail`,`amount`,`quantity`,`serving`,`servingUnit`,`totalUnits`,`updatedAt`,`createdAt`,`dbSyncStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBVoidEvent entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getAppliedToId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getAppliedToId());
        }
        if (entity.getAppliedById() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getAppliedById());
        }
        if (entity.getAppliedByName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getAppliedByName());
        }
        if (entity.getAuthorizedById() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getAuthorizedById());
        }
        if (entity.getAuthorizedByName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getAuthorizedByName());
        }
        final String _tmp = VoidEventDao_Impl.this.dbVoidReasonConverters.fromDBVoidReasonScope(entity.getScope());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp);
        }
        if (entity.getReason() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getReason());
        }
        if (entity.getReasonDetail() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getReasonDetail());
        }
        final Double _tmp_1 = VoidEventDao_Impl.this.converters.fromBigDecimal(entity.getAmount());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, _tmp_1);
        }
        final Double _tmp_2 = VoidEventDao_Impl.this.converters.fromBigDecimal(entity.getQuantity());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, _tmp_2);
        }
        final Double _tmp_3 = VoidEventDao_Impl.this.converters.fromBigDecimal(entity.getServing());
        if (_tmp_3 == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, _tmp_3);
        }
        if (entity.getServingUnit() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, VoidEventDao_Impl.this.servingUnitToString(entity.getServingUnit()));
        }
        final Double _tmp_4 = VoidEventDao_Impl.this.converters.fromBigDecimal(entity.getTotalUnits());
        if (_tmp_4 == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, _tmp_4);
        }
        final Long _tmp_5 = VoidEventDao_Impl.this.converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_5 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_5);
        }
        final Long _tmp_6 = VoidEventDao_Impl.this.converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_6 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_6);
        }
        final String _tmp_7 = VoidEventDao_Impl.this.converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_7 == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, _tmp_7);
        }
      }
    };
    // Delete keyed only on `id`. An entity whose id is null binds NULL, and `id = NULL` matches no
    // row in SQL, so such a delete removes nothing and counts 0.
    this.__deleteAdapterOfDBVoidEvent = new EntityDeleteOrUpdateAdapter<DBVoidEvent>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `void_event` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBVoidEvent entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
      }
    };
    // Rewrites every column of the row whose id equals the entity's id, so fields left null in the
    // entity become NULL in the row. Conflicts caused by the new values are resolved with REPLACE.
    this.__updateAdapterOfDBVoidEvent = new EntityDeleteOrUpdateAdapter<DBVoidEvent>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `void_event` SET `id` = ?,`appliedToId` = ?,`appliedById` = ?,`appliedByName` = ?,`authorizedById` = ?,`authorizedByName` = ?,`scope` = ?,`reason` = ?,`reasonDetail` = ?,`amount` = ?,`quantity` = ?,`serving` = ?,`servingUnit` = ?,`totalUnits` = ?,`updatedAt` = ?,`createdAt` = ?,`dbSyncStatus` = ? WHERE `id` = ?";
      }

      // Positions 1 to 17 set the new column values in the same order as the inserts. Position 18,
      // bound last, selects the row.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBVoidEvent entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getAppliedToId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getAppliedToId());
        }
        if (entity.getAppliedById() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getAppliedById());
        }
        if (entity.getAppliedByName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getAppliedByName());
        }
        if (entity.getAuthorizedById() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getAuthorizedById());
        }
        if (entity.getAuthorizedByName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getAuthorizedByName());
        }
        final String _tmp = VoidEventDao_Impl.this.dbVoidReasonConverters.fromDBVoidReasonScope(entity.getScope());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp);
        }
        if (entity.getReason() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getReason());
        }
        if (entity.getReasonDetail() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getReasonDetail());
        }
        final Double _tmp_1 = VoidEventDao_Impl.this.converters.fromBigDecimal(entity.getAmount());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, _tmp_1);
        }
        final Double _tmp_2 = VoidEventDao_Impl.this.converters.fromBigDecimal(entity.getQuantity());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, _tmp_2);
        }
        final Double _tmp_3 = VoidEventDao_Impl.this.converters.fromBigDecimal(entity.getServing());
        if (_tmp_3 == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, _tmp_3);
        }
        if (entity.getServingUnit() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, VoidEventDao_Impl.this.servingUnitToString(entity.getServingUnit()));
        }
        final Double _tmp_4 = VoidEventDao_Impl.this.converters.fromBigDecimal(entity.getTotalUnits());
        if (_tmp_4 == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, _tmp_4);
        }
        final Long _tmp_5 = VoidEventDao_Impl.this.converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_5 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_5);
        }
        final Long _tmp_6 = VoidEventDao_Impl.this.converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_6 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_6);
        }
        final String _tmp_7 = VoidEventDao_Impl.this.converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_7 == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, _tmp_7);
        }
        // The id is bound a second time at position 18 for the WHERE clause. Because both
        // positions read `getId()`, the row is found by its own id and the id value itself does
        // not change.
        if (entity.getId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getId());
        }
      }
    };
    // Same 18-position update as the REPLACE variant, but with OR IGNORE. A row whose update would
    // conflict is left as it was and adds 0 to the count.
    this.__updateAdapterOfDBVoidEvent_1 = new EntityDeleteOrUpdateAdapter<DBVoidEvent>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR IGNORE `void_event` SET `id` = ?,`appliedToId` = ?,`appliedById` = ?,`appliedByName` = ?,`authorizedById` = ?,`authorizedByName` = ?,`scope` = ?,`reason` = ?,`reasonDetail` = ?,`amount` = ?,`quantity` = ?,`serving` = ?,`servingUnit` = ?,`totalUnits` = ?,`updatedAt` = ?,`createdAt` = ?,`dbSyncStatus` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBVoidEvent entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getAppliedToId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getAppliedToId());
        }
        if (entity.getAppliedById() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getAppliedById());
        }
        if (entity.getAppliedByName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getAppliedByName());
        }
        if (entity.getAuthorizedById() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getAuthorizedById());
        }
        if (entity.getAuthorizedByName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getAuthorizedByName());
        }
        final String _tmp = VoidEventDao_Impl.this.dbVoidReasonConverters.fromDBVoidReasonScope(entity.getScope());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp);
        }
        if (entity.getReason() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getReason());
        }
        if (entity.getReasonDetail() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getReasonDetail());
        }
        final Double _tmp_1 = VoidEventDao_Impl.this.converters.fromBigDecimal(entity.getAmount());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, _tmp_1);
        }
        final Double _tmp_2 = VoidEventDao_Impl.this.converters.fromBigDecimal(entity.getQuantity());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, _tmp_2);
        }
        final Double _tmp_3 = VoidEventDao_Impl.this.converters.fromBigDecimal(entity.getServing());
        if (_tmp_3 == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, _tmp_3);
        }
        if (entity.getServingUnit() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, VoidEventDao_Impl.this.servingUnitToString(entity.getServingUnit()));
        }
        final Double _tmp_4 = VoidEventDao_Impl.this.converters.fromBigDecimal(entity.getTotalUnits());
        if (_tmp_4 == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, _tmp_4);
        }
        final Long _tmp_5 = VoidEventDao_Impl.this.converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_5 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_5);
        }
        final Long _tmp_6 = VoidEventDao_Impl.this.converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_6 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_6);
        }
        final String _tmp_7 = VoidEventDao_Impl.this.converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_7 == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, _tmp_7);
        }
        if (entity.getId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getId());
        }
      }
    };
    // The upsert adapter first tries the plain INSERT below. When that insert fails on a
    // unique-key conflict, `EntityUpsertAdapter` runs the plain UPDATE instead, so an existing row
    // is overwritten in place rather than deleted and re-inserted.
    this.__upsertAdapterOfDBVoidEvent = new EntityUpsertAdapter<DBVoidEvent>(new EntityInsertAdapter<DBVoidEvent>() {
      @Override
      @NonNull
      protected String createQuery() {
        // No conflict clause, so the default abort behaviour applies. The conflict error is what
        // lets the upsert adapter detect an existing row and switch to the update.
        return "INSERT INTO `void_event` (`id`,`appliedToId`,`appliedById`,`appliedByName`,`authorizedById`,`authorizedByName`,`scope`,`reason`,`reasonDetail`,`amount`,`quantity`,`serving`,`servingUnit`,`totalUnits`,`updatedAt`,`createdAt`,`dbSyncStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBVoidEvent entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getAppliedToId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getAppliedToId());
        }
        if (entity.getAppliedById() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getAppliedById());
        }
        if (entity.getAppliedByName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getAppliedByName());
        }
        if (entity.getAuthorizedById() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getAuthorizedById());
        }
        if (entity.getAuthorizedByName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getAuthorizedByName());
        }
        final String _tmp = VoidEventDao_Impl.this.dbVoidReasonConverters.fromDBVoidReasonScope(entity.getScope());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp);
        }
        if (entity.getReason() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getReason());
        }
        if (entity.getReasonDetail() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getReasonDetail());
        }
        final Double _tmp_1 = VoidEventDao_Impl.this.converters.fromBigDecimal(entity.getAmount());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, _tmp_1);
        }
        final Double _tmp_2 = VoidEventDao_Impl.this.converters.fromBigDecimal(entity.getQuantity());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, _tmp_2);
        }
        final Double _tmp_3 = VoidEventDao_Impl.this.converters.fromBigDecimal(entity.getServing());
        if (_tmp_3 == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, _tmp_3);
        }
        if (entity.getServingUnit() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, VoidEventDao_Impl.this.servingUnitToString(entity.getServingUnit()));
        }
        final Double _tmp_4 = VoidEventDao_Impl.this.converters.fromBigDecimal(entity.getTotalUnits());
        if (_tmp_4 == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, _tmp_4);
        }
        final Long _tmp_5 = VoidEventDao_Impl.this.converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_5 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_5);
        }
        final Long _tmp_6 = VoidEventDao_Impl.this.converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_6 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_6);
        }
        final String _tmp_7 = VoidEventDao_Impl.this.converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_7 == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, _tmp_7);
        }
      }
    }, new EntityDeleteOrUpdateAdapter<DBVoidEvent>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `void_event` SET `id` = ?,`appliedToId` = ?,`appliedById` = ?,`appliedByName` = ?,`authorizedById` = ?,`authorizedByName` = ?,`scope` = ?,`reason` = ?,`reasonDetail` = ?,`amount` = ?,`quantity` = ?,`serving` = ?,`servingUnit` = ?,`totalUnits` = ?,`updatedAt` = ?,`createdAt` = ?,`dbSyncStatus` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBVoidEvent entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getAppliedToId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getAppliedToId());
        }
        if (entity.getAppliedById() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getAppliedById());
        }
        if (entity.getAppliedByName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getAppliedByName());
        }
        if (entity.getAuthorizedById() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getAuthorizedById());
        }
        if (entity.getAuthorizedByName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getAuthorizedByName());
        }
        final String _tmp = VoidEventDao_Impl.this.dbVoidReasonConverters.fromDBVoidReasonScope(entity.getScope());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp);
        }
        if (entity.getReason() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getReason());
        }
        if (entity.getReasonDetail() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getReasonDetail());
        }
        final Double _tmp_1 = VoidEventDao_Impl.this.converters.fromBigDecimal(entity.getAmount());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, _tmp_1);
        }
        final Double _tmp_2 = VoidEventDao_Impl.this.converters.fromBigDecimal(entity.getQuantity());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, _tmp_2);
        }
        final Double _tmp_3 = VoidEventDao_Impl.this.converters.fromBigDecimal(entity.getServing());
        if (_tmp_3 == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, _tmp_3);
        }
        if (entity.getServingUnit() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, VoidEventDao_Impl.this.servingUnitToString(entity.getServingUnit()));
        }
        final Double _tmp_4 = VoidEventDao_Impl.this.converters.fromBigDecimal(entity.getTotalUnits());
        if (_tmp_4 == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, _tmp_4);
        }
        final Long _tmp_5 = VoidEventDao_Impl.this.converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_5 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_5);
        }
        final Long _tmp_6 = VoidEventDao_Impl.this.converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_6 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_6);
        }
        final String _tmp_7 = VoidEventDao_Impl.this.converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_7 == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, _tmp_7);
        }
        if (entity.getId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getId());
        }
      }
    });
  }

  // Runs the insert-or-update pair on a writable connection inside one transaction. The check and
  // the write then happen together, and a failure in either rolls both back.
  @Override
  public long upsert(final DBVoidEvent obj) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      return this.__upsertAdapterOfDBVoidEvent.upsertAndReturnId(_connection, obj);
    });
  }

  // Inserts each list element in order through the REPLACE adapter, inside one transaction. It
  // returns one id per element, in the same order as the input list.
  @Override
  public List<Long> insertAll(final List<? extends DBVoidEvent> obj) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      return this.__insertAdapterOfDBVoidEvent.insertAndReturnIdsList(_connection, obj);
    });
  }

  // Same as `insertAll`, but conflicting entities are skipped instead of replacing stored rows.
  // The whole batch still runs in a single transaction.
  @Override
  public List<Long> insertIgnoreAll(final List<? extends DBVoidEvent> obj) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      return this.__insertAdapterOfDBVoidEvent_1.insertAndReturnIdsList(_connection, obj);
    });
  }

  // Single-entity REPLACE insert. It returns the id the insert adapter reports for the written
  // row.
  @Override
  public long insert(final DBVoidEvent obj) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      return this.__insertAdapterOfDBVoidEvent.insertAndReturnId(_connection, obj);
    });
  }

  // The ABORT adapter raises on a key conflict. The exception leaves this method and the
  // transaction opened by `performBlocking` is rolled back, so nothing is written.
  @Override
  public long insertAbort(final DBVoidEvent obj) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      return this.__insertAdapterOfDBVoidEvent_2.insertAndReturnId(_connection, obj);
    });
  }

  // Varargs form of `insertAll` with the same REPLACE semantics and one returned id per argument,
  // in argument order.
  @Override
  public List<Long> insertAll(final DBVoidEvent... obj) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      return this.__insertAdapterOfDBVoidEvent.insertAndReturnIdsList(_connection, obj);
    });
  }

  // Single-entity insert that leaves an existing row untouched on conflict.
  @Override
  public long insertIgnore(final DBVoidEvent obj) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      return this.__insertAdapterOfDBVoidEvent_1.insertAndReturnId(_connection, obj);
    });
  }

  // Varargs form of `insertIgnoreAll`. All arguments are processed in one transaction.
  @Override
  public List<Long> insertIgnoreAll(final DBVoidEvent... obj) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      return this.__insertAdapterOfDBVoidEvent_1.insertAndReturnIdsList(_connection, obj);
    });
  }

  // Returns the number of rows removed. `handle` binds the entity's id and reports the rows
  // changed, so the result is 0 when no stored row has that id and 1 when one does.
  @Override
  public int delete(final DBVoidEvent obj) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      int _result = 0;
      _result += this.__deleteAdapterOfDBVoidEvent.handle(_connection, obj);
      return _result;
    });
  }

  // Returns how many rows the REPLACE update changed. 0 means no row had the entity's id, and
  // nothing is inserted in that case.
  @Override
  public int update(final DBVoidEvent obj) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      int _result = 0;
      _result += this.__updateAdapterOfDBVoidEvent.handle(_connection, obj);
      return _result;
    });
  }

  // Returns how many rows changed. A row whose update was skipped because of a conflict
  // contributes 0.
  @Override
  public int updateIgnore(final DBVoidEvent obj) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      int _result = 0;
      _result += this.__updateAdapterOfDBVoidEvent_1.handle(_connection, obj);
      return _result;
    });
  }

  // `handleMultiple` deletes each entity by id in turn and sums the changed-row counts. For
  // example, three entities of which one has no stored row give 1 + 1 + 0 = 2.
  @Override
  public int deleteAll(final DBVoidEvent... obj) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      int _result = 0;
      _result += this.__deleteAdapterOfDBVoidEvent.handleMultiple(_connection, obj);
      return _result;
    });
  }

  // Maps each of the five listed serving units to the name stored in the `servingUnit` column. A
  // constant not listed reaches the default branch, so a new unit must be added here and in
  // `servingUnitFromString` before rows using it can be written or read.
  private String servingUnitToString(@NonNull final DBOrderItemServingUnit _value) {
    switch (_value) {
      case GRAMS: {
        return "GRAMS";
      }
      case PIECES: {
        return "PIECES";
      }
      case KILOGRAM: {
        return "KILOGRAM";
      }
      case LITRE: {
        return "LITRE";
      }
      case MILLILITRE: {
        return "MILLILITRE";
      }
      // Reached only for a constant missing from the cases above. The resulting exception aborts
      // the whole write and rolls back its transaction.
      default: {
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  // Reverses `servingUnitToString` by exact, case-sensitive string match, so "grams" or " GRAMS"
  // do not match. Any unmatched text throws, which ends the whole query rather than skipping the
  // row.
  private DBOrderItemServingUnit servingUnitFromString(@NonNull final String _value) {
    switch (_value) {
      case "GRAMS": {
        return DBOrderItemServingUnit.GRAMS;
      }
      case "PIECES": {
        return DBOrderItemServingUnit.PIECES;
      }
      case "KILOGRAM": {
        return DBOrderItemServingUnit.KILOGRAM;
      }
      case "LITRE": {
        return DBOrderItemServingUnit.LITRE;
      }
      case "MILLILITRE": {
        return DBOrderItemServingUnit.MILLILITRE;
      }
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  // Builds the SQL before borrowing a connection, with one placeholder per id. For example, three
  // ids produce "DELETE FROM void_event WHERE id IN (?,?,?)".
  @Override
  public int deleteByIds(final List<String> ids) {
    StringBuilder stringBuilder = StringUtil.newStringBuilder();
    stringBuilder.append("DELETE FROM void_event WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(stringBuilder, _inputSize);
    stringBuilder.append(")");
    final String _sql = stringBuilder.toString();
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Ids are bound from position 1 in list order, matching the placeholders just appended. A
        // null element binds NULL, which matches no row.
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // A DELETE yields no result rows, so a single `step()` runs it to completion.
        _stmt.step();
        // Returns the number of rows the DELETE just changed, reported by the connection. Ids that
        // matched nothing simply add nothing to the total.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Reads every `void_event` row whose `appliedToId` is in the list, whatever its scope. It runs
  // read-only and without a transaction.
  @Override
  public List<DBVoidEvent> filterByAppliedToIds(final List<String> ids) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM void_event WHERE appliedToId IN (");
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // true, false selects a read-only connection and no transaction. A SELECT needs neither
    // exclusive access nor rollback.
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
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
        // `SELECT *` gives no fixed column positions, so each index is looked up by name once
        // before the row loop. A renamed or missing column throws here, before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfAppliedToId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliedToId");
        final int _columnIndexOfAppliedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliedById");
        final int _columnIndexOfAppliedByName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliedByName");
        final int _columnIndexOfAuthorizedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "authorizedById");
        final int _columnIndexOfAuthorizedByName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "authorizedByName");
        final int _columnIndexOfScope = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scope");
        final int _columnIndexOfReason = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reason");
        final int _columnIndexOfReasonDetail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reasonDetail");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
        final int _columnIndexOfQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantity");
        final int _columnIndexOfServing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serving");
        final int _columnIndexOfServingUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "servingUnit");
        final int _columnIndexOfTotalUnits = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalUnits");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBVoidEvent> _result = new ArrayList<DBVoidEvent>();
        // Each `step()` advances to the next matching row and returns false after the last one. An
        // empty match therefore yields an empty list, not null.
        while (_stmt.step()) {
          final DBVoidEvent _item_1;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpAppliedToId;
          if (_stmt.isNull(_columnIndexOfAppliedToId)) {
            _tmpAppliedToId = null;
          } else {
            _tmpAppliedToId = _stmt.getText(_columnIndexOfAppliedToId);
          }
          final String _tmpAppliedById;
          if (_stmt.isNull(_columnIndexOfAppliedById)) {
            _tmpAppliedById = null;
          } else {
            _tmpAppliedById = _stmt.getText(_columnIndexOfAppliedById);
          }
          final String _tmpAppliedByName;
          if (_stmt.isNull(_columnIndexOfAppliedByName)) {
            _tmpAppliedByName = null;
          } else {
            _tmpAppliedByName = _stmt.getText(_columnIndexOfAppliedByName);
          }
          final String _tmpAuthorizedById;
          if (_stmt.isNull(_columnIndexOfAuthorizedById)) {
            _tmpAuthorizedById = null;
          } else {
            _tmpAuthorizedById = _stmt.getText(_columnIndexOfAuthorizedById);
          }
          final String _tmpAuthorizedByName;
          if (_stmt.isNull(_columnIndexOfAuthorizedByName)) {
            _tmpAuthorizedByName = null;
          } else {
            _tmpAuthorizedByName = _stmt.getText(_columnIndexOfAuthorizedByName);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfScope)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfScope);
          }
          // The converter is called even when the column was NULL, and receives null in that case.
          // What a null scope becomes is left to the converter.
          final DBVoidReasonScope _tmpScope = this.dbVoidReasonConverters.toDBVoidReasonScope(_tmp);
          final String _tmpReason;
          if (_stmt.isNull(_columnIndexOfReason)) {
            _tmpReason = null;
          } else {
            _tmpReason = _stmt.getText(_columnIndexOfReason);
          }
          final String _tmpReasonDetail;
          if (_stmt.isNull(_columnIndexOfReasonDetail)) {
            _tmpReasonDetail = null;
          } else {
            _tmpReasonDetail = _stmt.getText(_columnIndexOfReasonDetail);
          }
          final Double _tmp_1;
          if (_stmt.isNull(_columnIndexOfAmount)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getDouble(_columnIndexOfAmount);
          }
          // A NULL amount stays null as a `Double` and is handed to `toBigDecimal`. A stored REAL
          // is read as a double and converted to `BigDecimal` there.
          final BigDecimal _tmpAmount = this.converters.toBigDecimal(_tmp_1);
          final Double _tmp_2;
          if (_stmt.isNull(_columnIndexOfQuantity)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getDouble(_columnIndexOfQuantity);
          }
          final BigDecimal _tmpQuantity = this.converters.toBigDecimal(_tmp_2);
          final Double _tmp_3;
          if (_stmt.isNull(_columnIndexOfServing)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getDouble(_columnIndexOfServing);
          }
          final BigDecimal _tmpServing = this.converters.toBigDecimal(_tmp_3);
          final DBOrderItemServingUnit _tmpServingUnit;
          if (_stmt.isNull(_columnIndexOfServingUnit)) {
            _tmpServingUnit = null;
          } else {
            // Non-null unit text goes through the strict name match. An unrecognised value throws
            // and the whole result is lost, not just this row.
            _tmpServingUnit = servingUnitFromString(_stmt.getText(_columnIndexOfServingUnit));
          }
          final Double _tmp_4;
          if (_stmt.isNull(_columnIndexOfTotalUnits)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getDouble(_columnIndexOfTotalUnits);
          }
          final BigDecimal _tmpTotalUnits = this.converters.toBigDecimal(_tmp_4);
          final Date _tmpUpdatedAt;
          final Long _tmp_5;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          // Dates are rebuilt from the stored long by the same converter that produced it on
          // write.
          _tmpUpdatedAt = this.converters.fromTimestamp(_tmp_5);
          final Date _tmpCreatedAt;
          final Long _tmp_6;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = this.converters.fromTimestamp(_tmp_6);
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_7;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = this.converters.toDBSyncStatus(_tmp_7);
          // Arguments follow the `DBVoidEvent` constructor's parameter order, which is also the
          // column order. Swapping two same-typed arguments, such as the two ids, would compile
          // but mix up the data.
          _item_1 = new DBVoidEvent(_tmpId,_tmpAppliedToId,_tmpAppliedById,_tmpAppliedByName,_tmpAuthorizedById,_tmpAuthorizedByName,_tmpScope,_tmpReason,_tmpReasonDetail,_tmpAmount,_tmpQuantity,_tmpServing,_tmpServingUnit,_tmpTotalUnits,_tmpUpdatedAt,_tmpCreatedAt,_tmpDbSyncStatus);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when a conversion or column
        // lookup throws partway through the rows.
        _stmt.close();
      }
    });
  }

  // Returns one `StatusCount` per distinct stored status with the number of rows holding it. Rows
  // with a NULL status form their own group, whose status is whatever `toDBSyncStatus` returns for
  // null.
  @Override
  public List<StatusCount> getDBSyncStatus() {
    // SQLite column names are case-insensitive, so `DBSyncStatus` here names the same column the
    // adapters write as `dbSyncStatus`.
    final String _sql = "SELECT DBSyncStatus AS status, COUNT(*) AS count FROM void_event GROUP BY DBSyncStatus";
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<StatusCount> _result = new ArrayList<StatusCount>();
        while (_stmt.step()) {
          final StatusCount _item;
          final DBSyncStatus _tmpStatus;
          final String _tmp;
          // Columns are read by position: 0 is the aliased status and 1 is the count, in SELECT
          // order.
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(0);
          }
          _tmpStatus = this.converters.toDBSyncStatus(_tmp);
          final int _tmpCount;
          // `COUNT(*)` comes back as a 64-bit integer and is narrowed to an int for `StatusCount`.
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

  // `COUNT(id)` counts only rows whose id is not NULL. An aggregate without GROUP BY yields
  // exactly one row, so the else branch only guards a missing row by returning 0.
  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(id) FROM void_event";
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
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

  // Emits the status counts and recomputes them each time the `void_event` table is reported
  // changed. Collectors see a fresh list after writes made through this database.
  @Override
  public Flow<List<StatusCount>> getDBSyncStatusList() {
    final String _sql = "SELECT DBSyncStatus AS status, COUNT(*) AS count FROM void_event GROUP BY DBSyncStatus";
    // false means no transaction, and the table array names `void_event` as the one table whose
    // invalidation re-runs the query.
    return FlowUtil.createFlow(__db, false, new String[] {"void_event"}, (_connection) -> {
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
          _tmpStatus = this.converters.toDBSyncStatus(_tmp);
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

  // Fetches rows whose id is in the list, in whatever order SQLite returns them. Ids with no row
  // are absent from the result rather than reported.
  @Override
  public List<DBVoidEvent> getSyncObjectsById(final List<String> objectIds) {
    StringBuilder stringBuilder = StringUtil.newStringBuilder();
    stringBuilder.append("SELECT * FROM void_event WHERE id IN(");
    final int _inputSize = objectIds.size();
    StringUtil.appendPlaceholders(stringBuilder, _inputSize);
    stringBuilder.append(")");
    final String _sql = stringBuilder.toString();
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item : objectIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // Columns are resolved by name for the same reason as in `filterByAppliedToIds`. The row
        // conversion below matches that method step for step.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfAppliedToId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliedToId");
        final int _columnIndexOfAppliedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliedById");
        final int _columnIndexOfAppliedByName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliedByName");
        final int _columnIndexOfAuthorizedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "authorizedById");
        final int _columnIndexOfAuthorizedByName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "authorizedByName");
        final int _columnIndexOfScope = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scope");
        final int _columnIndexOfReason = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reason");
        final int _columnIndexOfReasonDetail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reasonDetail");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
        final int _columnIndexOfQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantity");
        final int _columnIndexOfServing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serving");
        final int _columnIndexOfServingUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "servingUnit");
        final int _columnIndexOfTotalUnits = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalUnits");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBVoidEvent> _result = new ArrayList<DBVoidEvent>();
        while (_stmt.step()) {
          final DBVoidEvent _item_1;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpAppliedToId;
          if (_stmt.isNull(_columnIndexOfAppliedToId)) {
            _tmpAppliedToId = null;
          } else {
            _tmpAppliedToId = _stmt.getText(_columnIndexOfAppliedToId);
          }
          final String _tmpAppliedById;
          if (_stmt.isNull(_columnIndexOfAppliedById)) {
            _tmpAppliedById = null;
          } else {
            _tmpAppliedById = _stmt.getText(_columnIndexOfAppliedById);
          }
          final String _tmpAppliedByName;
          if (_stmt.isNull(_columnIndexOfAppliedByName)) {
            _tmpAppliedByName = null;
          } else {
            _tmpAppliedByName = _stmt.getText(_columnIndexOfAppliedByName);
          }
          final String _tmpAuthorizedById;
          if (_stmt.isNull(_columnIndexOfAuthorizedById)) {
            _tmpAuthorizedById = null;
          } else {
            _tmpAuthorizedById = _stmt.getText(_columnIndexOfAuthorizedById);
          }
          final String _tmpAuthorizedByName;
          if (_stmt.isNull(_columnIndexOfAuthorizedByName)) {
            _tmpAuthorizedByName = null;
          } else {
            _tmpAuthorizedByName = _stmt.getText(_columnIndexOfAuthorizedByName);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfScope)) {
            // Scope text is read first and converted afterwards, so the converter sees null for a
            // NULL column.
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfScope);
          }
          final DBVoidReasonScope _tmpScope = this.dbVoidReasonConverters.toDBVoidReasonScope(_tmp);
          final String _tmpReason;
          if (_stmt.isNull(_columnIndexOfReason)) {
            _tmpReason = null;
          } else {
            _tmpReason = _stmt.getText(_columnIndexOfReason);
          }
          final String _tmpReasonDetail;
          if (_stmt.isNull(_columnIndexOfReasonDetail)) {
            _tmpReasonDetail = null;
          } else {
            _tmpReasonDetail = _stmt.getText(_columnIndexOfReasonDetail);
          }
          final Double _tmp_1;
          if (_stmt.isNull(_columnIndexOfAmount)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getDouble(_columnIndexOfAmount);
          }
          final BigDecimal _tmpAmount = this.converters.toBigDecimal(_tmp_1);
          final Double _tmp_2;
          if (_stmt.isNull(_columnIndexOfQuantity)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getDouble(_columnIndexOfQuantity);
          }
          final BigDecimal _tmpQuantity = this.converters.toBigDecimal(_tmp_2);
          final Double _tmp_3;
          if (_stmt.isNull(_columnIndexOfServing)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getDouble(_columnIndexOfServing);
          }
          final BigDecimal _tmpServing = this.converters.toBigDecimal(_tmp_3);
          final DBOrderItemServingUnit _tmpServingUnit;
          if (_stmt.isNull(_columnIndexOfServingUnit)) {
            _tmpServingUnit = null;
          } else {
            // The same strict unit parsing as elsewhere applies here, so one bad stored unit makes
            // this fetch throw.
            _tmpServingUnit = servingUnitFromString(_stmt.getText(_columnIndexOfServingUnit));
          }
          final Double _tmp_4;
          if (_stmt.isNull(_columnIndexOfTotalUnits)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getDouble(_columnIndexOfTotalUnits);
          }
          final BigDecimal _tmpTotalUnits = this.converters.toBigDecimal(_tmp_4);
          final Date _tmpUpdatedAt;
          final Long _tmp_5;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = this.converters.fromTimestamp(_tmp_5);
          final Date _tmpCreatedAt;
          final Long _tmp_6;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = this.converters.fromTimestamp(_tmp_6);
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_7;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = this.converters.toDBSyncStatus(_tmp_7);
          _item_1 = new DBVoidEvent(_tmpId,_tmpAppliedToId,_tmpAppliedById,_tmpAppliedByName,_tmpAuthorizedById,_tmpAuthorizedByName,_tmpScope,_tmpReason,_tmpReasonDetail,_tmpAmount,_tmpQuantity,_tmpServing,_tmpServingUnit,_tmpTotalUnits,_tmpUpdatedAt,_tmpCreatedAt,_tmpDbSyncStatus);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns every row whose status text is exactly 'SYNC_REQUIRED'. Nothing here changes their
  // status.
  @Override
  public List<DBVoidEvent> getSyncRequiredList() {
    // Columns are listed explicitly with aliases, so their positions are fixed at 0 to 16 in this
    // order. The loop below reads by those numbers instead of looking names up.
    final String _sql = "SELECT `void_event`.`id` AS `id`, `void_event`.`appliedToId` AS `appliedToId`, `void_event`.`appliedById` AS `appliedById`, `void_event`.`appliedByName` AS `appliedByName`, `void_event`.`authorizedById` AS `authorizedById`, `void_event`.`authorizedByName` AS `authorizedByName`, `void_event`.`scope` AS `scope`, `void_event`.`reason` AS `reason`, `void_event`.`reasonDetail` AS `reasonDetail`, `void_event`.`amount` AS `amount`, `void_event`.`quantity` AS `quantity`, `void_event`.`serving` AS `serving`, `void_event`.`servingUnit` AS `servingUnit`, `void_event`.`totalUnits` AS `totalUnits`, `void_event`.`updatedAt` AS `updatedAt`, `void_event`.`createdAt` AS `createdAt`, `void_event`.`dbSyncStatus` AS `dbSyncStatus` FROM void_event WHERE dbSyncStatus = 'SYNC_REQUIRED'";
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<DBVoidEvent> _result = new ArrayList<DBVoidEvent>();
        while (_stmt.step()) {
          final DBVoidEvent _item;
          final String _tmpId;
          // Index 0 is `id`, and each later index follows the SELECT list: 6 is `scope`, 12 is
          // `servingUnit`, 16 is `dbSyncStatus`.
          if (_stmt.isNull(0)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(0);
          }
          final String _tmpAppliedToId;
          if (_stmt.isNull(1)) {
            _tmpAppliedToId = null;
          } else {
            _tmpAppliedToId = _stmt.getText(1);
          }
          final String _tmpAppliedById;
          if (_stmt.isNull(2)) {
            _tmpAppliedById = null;
          } else {
            _tmpAppliedById = _stmt.getText(2);
          }
          final String _tmpAppliedByName;
          if (_stmt.isNull(3)) {
            _tmpAppliedByName = null;
          } else {
            _tmpAppliedByName = _stmt.getText(3);
          }
          final String _tmpAuthorizedById;
          if (_stmt.isNull(4)) {
            _tmpAuthorizedById = null;
          } else {
            _tmpAuthorizedById = _stmt.getText(4);
          }
          final String _tmpAuthorizedByName;
          if (_stmt.isNull(5)) {
            _tmpAuthorizedByName = null;
          } else {
            _tmpAuthorizedByName = _stmt.getText(5);
          }
          final String _tmp;
          if (_stmt.isNull(6)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(6);
          }
          final DBVoidReasonScope _tmpScope = this.dbVoidReasonConverters.toDBVoidReasonScope(_tmp);
          final String _tmpReason;
          if (_stmt.isNull(7)) {
            _tmpReason = null;
          } else {
            _tmpReason = _stmt.getText(7);
          }
          final String _tmpReasonDetail;
          if (_stmt.isNull(8)) {
            _tmpReasonDetail = null;
          } else {
            _tmpReasonDetail = _stmt.getText(8);
          }
          final Double _tmp_1;
          if (_stmt.isNull(9)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getDouble(9);
          }
          final BigDecimal _tmpAmount = this.converters.toBigDecimal(_tmp_1);
          final Double _tmp_2;
          if (_stmt.isNull(10)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getDouble(10);
          }
          final BigDecimal _tmpQuantity = this.converters.toBigDecimal(_tmp_2);
          final Double _tmp_3;
          if (_stmt.isNull(11)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getDouble(11);
          }
          final BigDecimal _tmpServing = this.converters.toBigDecimal(_tmp_3);
          final DBOrderItemServingUnit _tmpServingUnit;
          if (_stmt.isNull(12)) {
            _tmpServingUnit = null;
          } else {
            // Position 12 holds the serving unit text. Reordering the SELECT list without updating
            // these indexes would feed the wrong column to each converter.
            _tmpServingUnit = servingUnitFromString(_stmt.getText(12));
          }
          final Double _tmp_4;
          if (_stmt.isNull(13)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getDouble(13);
          }
          final BigDecimal _tmpTotalUnits = this.converters.toBigDecimal(_tmp_4);
          final Date _tmpUpdatedAt;
          final Long _tmp_5;
          if (_stmt.isNull(14)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getLong(14);
          }
          _tmpUpdatedAt = this.converters.fromTimestamp(_tmp_5);
          final Date _tmpCreatedAt;
          final Long _tmp_6;
          if (_stmt.isNull(15)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getLong(15);
          }
          _tmpCreatedAt = this.converters.fromTimestamp(_tmp_6);
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_7;
          if (_stmt.isNull(16)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(16);
          }
          _tmpDbSyncStatus = this.converters.toDBSyncStatus(_tmp_7);
          _item = new DBVoidEvent(_tmpId,_tmpAppliedToId,_tmpAppliedById,_tmpAppliedByName,_tmpAuthorizedById,_tmpAuthorizedByName,_tmpScope,_tmpReason,_tmpReasonDetail,_tmpAmount,_tmpQuantity,_tmpServing,_tmpServingUnit,_tmpTotalUnits,_tmpUpdatedAt,_tmpCreatedAt,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Sets one status on every row whose id is listed. The status takes placeholder 1 and the ids
  // follow. For two ids the SQL is "UPDATE void_event SET dbSyncStatus=? WHERE id in (?,?)", with
  // the status at 1 and the ids at 2 and 3.
  @Override
  public void updateSyncRequiredById(final List<String> ids, final DBSyncStatus status) {
    StringBuilder stringBuilder = StringUtil.newStringBuilder();
    stringBuilder.append("UPDATE void_event SET dbSyncStatus=");
    stringBuilder.append("?");
    stringBuilder.append(" WHERE id in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(stringBuilder, _inputSize);
    stringBuilder.append(")");
    final String _sql = stringBuilder.toString();
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A status that the converter turns into null is stored as NULL. Such rows then fall into
        // the NULL group of the status counts.
        final String _tmp = this.converters.fromDBSyncStatus(status);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        // Id binding starts at 2 because position 1 is already taken by the status.
        _argIndex = 2;
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // The UPDATE runs with a single step. Unlike `updateSyncStatusByRange`, no changed-row
        // count is read or returned.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Moves rows from one status to another, but only rows updated within an inclusive time window.
  // The `nullStatus` parameter is the status a row must currently have; `newStatus` is what it
  // becomes. The method returns how many rows changed.
  @Override
  public int updateSyncStatusByRange(final long from, final long to, final DBSyncStatus nullStatus,
      final DBSyncStatus newStatus) {
    // Both bounds are inclusive. For from = 100 and to = 200, rows with `updatedAt` 100, 150 and
    // 200 qualify, while 99 and 201 do not.
    final String _sql = "UPDATE void_event SET dbSyncStatus=? WHERE dbSyncStatus=? AND updatedAt >= ? AND updatedAt<=?";
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final String _tmp = this.converters.fromDBSyncStatus(newStatus);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 2;
        // This is bound into the `dbSyncStatus=?` test. If the converter yields null, `= NULL`
        // matches no row and the update changes nothing.
        final String _tmp_1 = this.converters.fromDBSyncStatus(nullStatus);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp_1);
        }
        _argIndex = 3;
        // The bounds are compared directly with the stored `updatedAt` longs, so callers must pass
        // values in the units `dateToTimestamp` writes.
        _stmt.bindLong(_argIndex, from);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, to);
        _stmt.step();
        // Read after the single step, this reports how many rows the UPDATE just changed.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Like `filterByAppliedToIds`, but only rows whose scope text is exactly 'ORDER_ITEM' are kept.
  // The scope's stored text must equal that literal for a row to match.
  @Override
  public List<DBVoidEvent> getVoidEventForOrderItemByIds(final List<String> ids) {
    StringBuilder stringBuilder = StringUtil.newStringBuilder();
    stringBuilder.append("SELECT * FROM void_event WHERE appliedToId IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(stringBuilder, _inputSize);
    // The scope filter is literal SQL rather than a bound parameter, so the placeholders are only
    // the ids.
    stringBuilder.append(") and scope = 'ORDER_ITEM'");
    final String _sql = stringBuilder.toString();
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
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
        // Name-based column lookup again, because `SELECT *` fixes no positions. The conversion
        // that follows is the same as in the other id-list queries.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfAppliedToId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliedToId");
        final int _columnIndexOfAppliedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliedById");
        final int _columnIndexOfAppliedByName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliedByName");
        final int _columnIndexOfAuthorizedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "authorizedById");
        final int _columnIndexOfAuthorizedByName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "authorizedByName");
        final int _columnIndexOfScope = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scope");
        final int _columnIndexOfReason = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reason");
        final int _columnIndexOfReasonDetail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reasonDetail");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
        final int _columnIndexOfQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantity");
        final int _columnIndexOfServing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serving");
        final int _columnIndexOfServingUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "servingUnit");
        final int _columnIndexOfTotalUnits = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalUnits");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBVoidEvent> _result = new ArrayList<DBVoidEvent>();
        while (_stmt.step()) {
          final DBVoidEvent _item_1;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpAppliedToId;
          if (_stmt.isNull(_columnIndexOfAppliedToId)) {
            _tmpAppliedToId = null;
          } else {
            _tmpAppliedToId = _stmt.getText(_columnIndexOfAppliedToId);
          }
          final String _tmpAppliedById;
          if (_stmt.isNull(_columnIndexOfAppliedById)) {
            _tmpAppliedById = null;
          } else {
            _tmpAppliedById = _stmt.getText(_columnIndexOfAppliedById);
          }
          final String _tmpAppliedByName;
          if (_stmt.isNull(_columnIndexOfAppliedByName)) {
            _tmpAppliedByName = null;
          } else {
            _tmpAppliedByName = _stmt.getText(_columnIndexOfAppliedByName);
          }
          final String _tmpAuthorizedById;
          if (_stmt.isNull(_columnIndexOfAuthorizedById)) {
            _tmpAuthorizedById = null;
          } else {
            _tmpAuthorizedById = _stmt.getText(_columnIndexOfAuthorizedById);
          }
          final String _tmpAuthorizedByName;
          if (_stmt.isNull(_columnIndexOfAuthorizedByName)) {
            _tmpAuthorizedByName = null;
          } else {
            _tmpAuthorizedByName = _stmt.getText(_columnIndexOfAuthorizedByName);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfScope)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfScope);
          }
          final DBVoidReasonScope _tmpScope = this.dbVoidReasonConverters.toDBVoidReasonScope(_tmp);
          final String _tmpReason;
          if (_stmt.isNull(_columnIndexOfReason)) {
            _tmpReason = null;
          } else {
            _tmpReason = _stmt.getText(_columnIndexOfReason);
          }
          final String _tmpReasonDetail;
          if (_stmt.isNull(_columnIndexOfReasonDetail)) {
            _tmpReasonDetail = null;
          } else {
            _tmpReasonDetail = _stmt.getText(_columnIndexOfReasonDetail);
          }
          final Double _tmp_1;
          if (_stmt.isNull(_columnIndexOfAmount)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getDouble(_columnIndexOfAmount);
          }
          final BigDecimal _tmpAmount = this.converters.toBigDecimal(_tmp_1);
          final Double _tmp_2;
          if (_stmt.isNull(_columnIndexOfQuantity)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getDouble(_columnIndexOfQuantity);
          }
          final BigDecimal _tmpQuantity = this.converters.toBigDecimal(_tmp_2);
          final Double _tmp_3;
          if (_stmt.isNull(_columnIndexOfServing)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getDouble(_columnIndexOfServing);
          }
          final BigDecimal _tmpServing = this.converters.toBigDecimal(_tmp_3);
          final DBOrderItemServingUnit _tmpServingUnit;
          if (_stmt.isNull(_columnIndexOfServingUnit)) {
            _tmpServingUnit = null;
          } else {
            // A stored unit outside the five names throws here and ends the query.
            _tmpServingUnit = servingUnitFromString(_stmt.getText(_columnIndexOfServingUnit));
          }
          final Double _tmp_4;
          if (_stmt.isNull(_columnIndexOfTotalUnits)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getDouble(_columnIndexOfTotalUnits);
          }
          final BigDecimal _tmpTotalUnits = this.converters.toBigDecimal(_tmp_4);
          final Date _tmpUpdatedAt;
          final Long _tmp_5;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = this.converters.fromTimestamp(_tmp_5);
          final Date _tmpCreatedAt;
          final Long _tmp_6;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = this.converters.fromTimestamp(_tmp_6);
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_7;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = this.converters.toDBSyncStatus(_tmp_7);
          _item_1 = new DBVoidEvent(_tmpId,_tmpAppliedToId,_tmpAppliedById,_tmpAppliedByName,_tmpAuthorizedById,_tmpAuthorizedByName,_tmpScope,_tmpReason,_tmpReasonDetail,_tmpAmount,_tmpQuantity,_tmpServing,_tmpServingUnit,_tmpTotalUnits,_tmpUpdatedAt,_tmpCreatedAt,_tmpDbSyncStatus);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Fetches rows by id through an IN list of bound placeholders, with the same row conversion as
  // `getSyncObjectsById`.
  @Override
  public List<DBVoidEvent> getVoidEventsByIDs(final List<String> ids) {
    StringBuilder stringBuilder = StringUtil.newStringBuilder();
    stringBuilder.append("SELECT * FROM void_event WHERE id in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(stringBuilder, _inputSize);
    stringBuilder.append(")");
    final String _sql = stringBuilder.toString();
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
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
        // Column indexes are resolved by name once per call, before stepping through rows.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfAppliedToId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliedToId");
        final int _columnIndexOfAppliedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliedById");
        final int _columnIndexOfAppliedByName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliedByName");
        final int _columnIndexOfAuthorizedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "authorizedById");
        final int _columnIndexOfAuthorizedByName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "authorizedByName");
        final int _columnIndexOfScope = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scope");
        final int _columnIndexOfReason = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reason");
        final int _columnIndexOfReasonDetail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reasonDetail");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
        final int _columnIndexOfQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantity");
        final int _columnIndexOfServing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serving");
        final int _columnIndexOfServingUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "servingUnit");
        final int _columnIndexOfTotalUnits = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalUnits");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBVoidEvent> _result = new ArrayList<DBVoidEvent>();
        while (_stmt.step()) {
          final DBVoidEvent _item_1;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpAppliedToId;
          if (_stmt.isNull(_columnIndexOfAppliedToId)) {
            _tmpAppliedToId = null;
          } else {
            _tmpAppliedToId = _stmt.getText(_columnIndexOfAppliedToId);
          }
          final String _tmpAppliedById;
          if (_stmt.isNull(_columnIndexOfAppliedById)) {
            _tmpAppliedById = null;
          } else {
            _tmpAppliedById = _stmt.getText(_columnIndexOfAppliedById);
          }
          final String _tmpAppliedByName;
          if (_stmt.isNull(_columnIndexOfAppliedByName)) {
            _tmpAppliedByName = null;
          } else {
            _tmpAppliedByName = _stmt.getText(_columnIndexOfAppliedByName);
          }
          final String _tmpAuthorizedById;
          if (_stmt.isNull(_columnIndexOfAuthorizedById)) {
            _tmpAuthorizedById = null;
          } else {
            _tmpAuthorizedById = _stmt.getText(_columnIndexOfAuthorizedById);
          }
          final String _tmpAuthorizedByName;
          if (_stmt.isNull(_columnIndexOfAuthorizedByName)) {
            _tmpAuthorizedByName = null;
          } else {
            _tmpAuthorizedByName = _stmt.getText(_columnIndexOfAuthorizedByName);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfScope)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfScope);
          }
          final DBVoidReasonScope _tmpScope = this.dbVoidReasonConverters.toDBVoidReasonScope(_tmp);
          final String _tmpReason;
          if (_stmt.isNull(_columnIndexOfReason)) {
            _tmpReason = null;
          } else {
            _tmpReason = _stmt.getText(_columnIndexOfReason);
          }
          final String _tmpReasonDetail;
          if (_stmt.isNull(_columnIndexOfReasonDetail)) {
            _tmpReasonDetail = null;
          } else {
            _tmpReasonDetail = _stmt.getText(_columnIndexOfReasonDetail);
          }
          final Double _tmp_1;
          if (_stmt.isNull(_columnIndexOfAmount)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getDouble(_columnIndexOfAmount);
          }
          final BigDecimal _tmpAmount = this.converters.toBigDecimal(_tmp_1);
          final Double _tmp_2;
          if (_stmt.isNull(_columnIndexOfQuantity)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getDouble(_columnIndexOfQuantity);
          }
          final BigDecimal _tmpQuantity = this.converters.toBigDecimal(_tmp_2);
          final Double _tmp_3;
          if (_stmt.isNull(_columnIndexOfServing)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getDouble(_columnIndexOfServing);
          }
          final BigDecimal _tmpServing = this.converters.toBigDecimal(_tmp_3);
          final DBOrderItemServingUnit _tmpServingUnit;
          if (_stmt.isNull(_columnIndexOfServingUnit)) {
            _tmpServingUnit = null;
          } else {
            // Strict unit parsing, as in every reader of this column.
            _tmpServingUnit = servingUnitFromString(_stmt.getText(_columnIndexOfServingUnit));
          }
          final Double _tmp_4;
          if (_stmt.isNull(_columnIndexOfTotalUnits)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getDouble(_columnIndexOfTotalUnits);
          }
          final BigDecimal _tmpTotalUnits = this.converters.toBigDecimal(_tmp_4);
          final Date _tmpUpdatedAt;
          final Long _tmp_5;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = this.converters.fromTimestamp(_tmp_5);
          final Date _tmpCreatedAt;
          final Long _tmp_6;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = this.converters.fromTimestamp(_tmp_6);
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_7;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = this.converters.toDBSyncStatus(_tmp_7);
          _item_1 = new DBVoidEvent(_tmpId,_tmpAppliedToId,_tmpAppliedById,_tmpAppliedByName,_tmpAuthorizedById,_tmpAuthorizedByName,_tmpScope,_tmpReason,_tmpReasonDetail,_tmpAmount,_tmpQuantity,_tmpServing,_tmpServingUnit,_tmpTotalUnits,_tmpUpdatedAt,_tmpCreatedAt,_tmpDbSyncStatus);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // A `Flow` counterpart of `getSyncRequiredList`. It re-runs the same fixed-column query each
  // time `void_event` is invalidated, so collectors receive the current set of rows awaiting sync
  // after each write.
  @Override
  public Flow<List<DBVoidEvent>> notifySync() {
    final String _sql = "SELECT `void_event`.`id` AS `id`, `void_event`.`appliedToId` AS `appliedToId`, `void_event`.`appliedById` AS `appliedById`, `void_event`.`appliedByName` AS `appliedByName`, `void_event`.`authorizedById` AS `authorizedById`, `void_event`.`authorizedByName` AS `authorizedByName`, `void_event`.`scope` AS `scope`, `void_event`.`reason` AS `reason`, `void_event`.`reasonDetail` AS `reasonDetail`, `void_event`.`amount` AS `amount`, `void_event`.`quantity` AS `quantity`, `void_event`.`serving` AS `serving`, `void_event`.`servingUnit` AS `servingUnit`, `void_event`.`totalUnits` AS `totalUnits`, `void_event`.`updatedAt` AS `updatedAt`, `void_event`.`createdAt` AS `createdAt`, `void_event`.`dbSyncStatus` AS `dbSyncStatus` FROM void_event WHERE dbSyncStatus = 'SYNC_REQUIRED'";
    // Watches only `void_event` and runs without a transaction. The block reads by fixed positions
    // 0 to 16, as in `getSyncRequiredList`.
    return FlowUtil.createFlow(__db, false, new String[] {"void_event"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<DBVoidEvent> _result = new ArrayList<DBVoidEvent>();
        while (_stmt.step()) {
          final DBVoidEvent _item;
          final String _tmpId;
          if (_stmt.isNull(0)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(0);
          }
          final String _tmpAppliedToId;
          if (_stmt.isNull(1)) {
            _tmpAppliedToId = null;
          } else {
            _tmpAppliedToId = _stmt.getText(1);
          }
          final String _tmpAppliedById;
          if (_stmt.isNull(2)) {
            _tmpAppliedById = null;
          } else {
            _tmpAppliedById = _stmt.getText(2);
          }
          final String _tmpAppliedByName;
          if (_stmt.isNull(3)) {
            _tmpAppliedByName = null;
          } else {
            _tmpAppliedByName = _stmt.getText(3);
          }
          final String _tmpAuthorizedById;
          if (_stmt.isNull(4)) {
            _tmpAuthorizedById = null;
          } else {
            _tmpAuthorizedById = _stmt.getText(4);
          }
          final String _tmpAuthorizedByName;
          if (_stmt.isNull(5)) {
            _tmpAuthorizedByName = null;
          } else {
            _tmpAuthorizedByName = _stmt.getText(5);
          }
          final String _tmp;
          if (_stmt.isNull(6)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(6);
          }
          final DBVoidReasonScope _tmpScope = this.dbVoidReasonConverters.toDBVoidReasonScope(_tmp);
          final String _tmpReason;
          if (_stmt.isNull(7)) {
            _tmpReason = null;
          } else {
            _tmpReason = _stmt.getText(7);
          }
          final String _tmpReasonDetail;
          if (_stmt.isNull(8)) {
            _tmpReasonDetail = null;
          } else {
            _tmpReasonDetail = _stmt.getText(8);
          }
          final Double _tmp_1;
          if (_stmt.isNull(9)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getDouble(9);
          }
          final BigDecimal _tmpAmount = this.converters.toBigDecimal(_tmp_1);
          final Double _tmp_2;
          if (_stmt.isNull(10)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getDouble(10);
          }
          final BigDecimal _tmpQuantity = this.converters.toBigDecimal(_tmp_2);
          final Double _tmp_3;
          if (_stmt.isNull(11)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getDouble(11);
          }
          final BigDecimal _tmpServing = this.converters.toBigDecimal(_tmp_3);
          final DBOrderItemServingUnit _tmpServingUnit;
          if (_stmt.isNull(12)) {
            _tmpServingUnit = null;
          } else {
            // Position 12 is the serving unit. Here too an unknown name throws inside the flow's
            // query.
            _tmpServingUnit = servingUnitFromString(_stmt.getText(12));
          }
          final Double _tmp_4;
          if (_stmt.isNull(13)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getDouble(13);
          }
          final BigDecimal _tmpTotalUnits = this.converters.toBigDecimal(_tmp_4);
          final Date _tmpUpdatedAt;
          final Long _tmp_5;
          if (_stmt.isNull(14)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getLong(14);
          }
          _tmpUpdatedAt = this.converters.fromTimestamp(_tmp_5);
          final Date _tmpCreatedAt;
          final Long _tmp_6;
          if (_stmt.isNull(15)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getLong(15);
          }
          _tmpCreatedAt = this.converters.fromTimestamp(_tmp_6);
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_7;
          if (_stmt.isNull(16)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(16);
          }
          _tmpDbSyncStatus = this.converters.toDBSyncStatus(_tmp_7);
          _item = new DBVoidEvent(_tmpId,_tmpAppliedToId,_tmpAppliedById,_tmpAppliedByName,_tmpAuthorizedById,_tmpAuthorizedByName,_tmpScope,_tmpReason,_tmpReasonDetail,_tmpAmount,_tmpQuantity,_tmpServing,_tmpServingUnit,_tmpTotalUnits,_tmpUpdatedAt,_tmpCreatedAt,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Sets one status on every row whose `updatedAt` lies in the inclusive range. Unlike
  // `updateSyncStatusByRange`, it does not check the current status and returns no count.
  @Override
  public void updateSyncRequiredByRange(final long from, final long to,
      final DBSyncStatus status) {
    final String _sql = "UPDATE void_event SET dbSyncStatus=? WHERE updatedAt >= ? AND updatedAt<=?";
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Placeholder 1 is the new status and placeholders 2 and 3 are the inclusive lower and
        // upper `updatedAt` bounds.
        final String _tmp = this.converters.fromDBSyncStatus(status);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, from);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, to);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Runs the default body declared on `VoidEventDao`, passing this instance so that body works
  // through the query methods above.
  @Override
  public void updateAllSyncRequired() {
    VoidEventDao.DefaultImpls.updateAllSyncRequired(this);
  }

  // Also uses the interface's default body with this DAO as the receiver; this class adds no SQL
  // of its own for it.
  @Override
  public void drop() {
    VoidEventDao.DefaultImpls.drop(this);
  }

  // Reports that no converter instances must be supplied from outside. The two converters this DAO
  // uses are constructed directly in its fields.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
