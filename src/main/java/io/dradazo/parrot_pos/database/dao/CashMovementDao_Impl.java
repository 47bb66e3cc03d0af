/*
 * Stores and reads cash movement rows in the cash_movement table, implementing CashMovementDao
 * with SQLite statements bound by hand. Writes go through seven entity adapters built once in the
 * constructor. Each adapter pairs one SQL text with a bind routine that maps an entity's eighteen
 * fields to positional parameters in a fixed column order. Queries read rows back over the same
 * columns and rebuild DBCashMovement objects, some of them wrapped with joined session or register
 * data. Enum and date fields cross the SQL boundary through two shared converter instances. Each
 * method with its own SQL runs through DBUtil.performBlocking or FlowUtil.createFlow on the
 * database given to the constructor, with writes inside a transaction and reads outside one.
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
import io.dradazo.parrot_pos.database.models.DBOrderProvider;
import io.dradazo.parrot_pos.database.models.money.DBCashMovement;
import io.dradazo.parrot_pos.database.models.money.DBCashMovementWithRegister;
import io.dradazo.parrot_pos.database.models.money.DBCashTipPayMovement;
import io.dradazo.parrot_pos.database.models.money.DBCashierSessionState;
import io.dradazo.parrot_pos.database.models.money.DBMoneyConverters;
import io.dradazo.parrot_pos.database.models.money.DBMovementReason;
import io.dradazo.parrot_pos.database.models.money.DBMovementType;
import io.dradazo.parrot_pos.database.models.sync.StatusCount;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Silences unchecked, deprecation and removal warnings across the whole class, so a newly added
 * member that triggers one of these warnings will also go unreported.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class CashMovementDao_Impl implements CashMovementDao {
  // Database that every statement here runs against. DBUtil.performBlocking and
  // FlowUtil.createFlow take it and supply the connection that each lambda prepares its statement
  // on, so no method here opens or closes connections itself.
  private final RoomDatabase __db;

  // Insert adapter whose SQL uses INSERT OR REPLACE. insert and both insertAll overloads use it,
  // so a row whose id already exists is replaced rather than rejected.
  private final EntityInsertAdapter<DBCashMovement> __insertAdapterOfDBCashMovement;

  // Insert adapter whose SQL uses INSERT OR IGNORE. insertIgnore and both insertIgnoreAll
  // overloads use it, so an entity whose id already exists leaves the stored row untouched.
  private final EntityInsertAdapter<DBCashMovement> __insertAdapterOfDBCashMovement_1;

  // Insert adapter whose SQL uses INSERT OR ABORT, used only by insertAbort; a conflicting id
  // makes the statement fail instead of being resolved quietly.
  private final EntityInsertAdapter<DBCashMovement> __insertAdapterOfDBCashMovement_2;

  // Delete adapter that matches on the id column alone. delete and deleteAll use it, so only the
  // entity's id matters for a delete and its other fields are ignored.
  private final EntityDeleteOrUpdateAdapter<DBCashMovement> __deleteAdapterOfDBCashMovement;

  // Update adapter with UPDATE OR IGNORE, used by updateIgnore. The _1 suffix here marks the
  // IGNORE variant, while the unsuffixed update field below is the REPLACE one, so the suffixes do
  // not follow the same order as the insert adapters.
  private final EntityDeleteOrUpdateAdapter<DBCashMovement> __updateAdapterOfDBCashMovement_1;

  // Update adapter with UPDATE OR REPLACE, used by update; see its createQuery for what REPLACE
  // does when the new values collide with another row.
  private final EntityDeleteOrUpdateAdapter<DBCashMovement> __updateAdapterOfDBCashMovement;

  // Upsert adapter built from a plain INSERT half and a plain UPDATE half. upsert is the only
  // caller.
  private final EntityUpsertAdapter<DBCashMovement> __upsertAdapterOfDBCashMovement;

  // Converts DBMovementType, DBMovementReason, DBOrderProvider and DBCashierSessionState values to
  // and from the text stored in the table. One instance is shared by every bind routine and row
  // reader in this class.
  private final DBMoneyConverters __dBMoneyConverters = new DBMoneyConverters();

  // Converts Date values to and from Long timestamps and DBSyncStatus to and from text. It is
  // shared the same way as the money converters above.
  private final Converters __converters = new Converters();

  // Builds every adapter up front so each write method only needs to hand one to a connection. The
  // anonymous bind routines read __dBMoneyConverters and __converters when they run; Java runs
  // field initializers before the constructor body, so both converters exist before any adapter
  // can be used.
  public CashMovementDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Each bind routine writes parameters 1 through 18 in the same order as the column list in its
    // createQuery. Adding, removing or reordering a column means changing both places, and every
    // other adapter, together.
    this.__insertAdapterOfDBCashMovement = new EntityInsertAdapter<DBCashMovement>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBCashMovement entity) {
        // Nullable text fields bind NULL explicitly, because bindText takes a non-null string. The
        // same test-then-bind pattern repeats for every String, converted enum and timestamp
        // below.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getCashierSessionId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCashierSessionId());
        }
        if (entity.getCashRegisterId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCashRegisterId());
        }
        // The enum is converted to text first, and the null test is applied to the converted
        // value. So NULL is stored whenever the converter returns null, whatever enum value it was
        // given.
        final String _tmp = __dBMoneyConverters.fromDBMovementType(entity.getMovementType());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        final String _tmp_1 = __dBMoneyConverters.fromDBMovementReason(entity.getMovementReason());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp_1);
        }
        final String _tmp_2 = __dBMoneyConverters.fromDBOrderProvider(entity.getProvider());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp_2);
        }
        if (entity.getPaymentTypeNameId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getPaymentTypeNameId());
        }
        // Amount is a primitive int on the entity, so it has no null branch. It is widened to long
        // for bindLong, and the readers below narrow it back with an int cast.
        statement.bindLong(8, entity.getAmount());
        if (entity.getStoreReasonId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getStoreReasonId());
        }
        if (entity.getComment() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getComment());
        }
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getCurrencyCode());
        }
        if (entity.getCashierId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getCashierId());
        }
        if (entity.getCashierName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getCashierName());
        }
        if (entity.getTipTargetUuid() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getTipTargetUuid());
        }
        if (entity.getTipTargetName() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getTipTargetName());
        }
        // createdAt is stored as whatever Long dateToTimestamp yields. filterInRange and
        // filterTipPaymentsInRange compare raw longs against this column, so their callers must
        // pass bounds in the same unit.
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_3);
        }
        final Long _tmp_4 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_4);
        }
        // Sync status is stored as text. getSyncRequiredList and notifySync compare this column
        // with the literal 'SYNC_REQUIRED', so they find a row only when fromDBSyncStatus wrote
        // exactly that text for it.
        final String _tmp_5 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_5 == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, _tmp_5);
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE resolves a uniqueness conflict by deleting the existing row and
        // inserting this one. Any column the entity leaves null is therefore stored as NULL,
        // rather than keeping the value the old row had.
        return "INSERT OR REPLACE INTO `cash_movement` (`id`,`cashierSessionId`,`cashRegisterId`,`movementType`,`movementReason`,`provider`,`paymentTypeNameId`,`amount`,`storeReasonId`,`comment`,`currencyCode`,`cashierId`,`cashierName`,`tipTargetUuid`,`tipTargetName`,`createdAt`,`updatedAt`,`dbSyncStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Second insert adapter. Its bind routine matches the first one parameter for parameter; only
    // the conflict clause in createQuery differs.
    this.__insertAdapterOfDBCashMovement_1 = new EntityInsertAdapter<DBCashMovement>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBCashMovement entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getCashierSessionId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCashierSessionId());
        }
        if (entity.getCashRegisterId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCashRegisterId());
        }
        final String _tmp = __dBMoneyConverters.fromDBMovementType(entity.getMovementType());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        final String _tmp_1 = __dBMoneyConverters.fromDBMovementReason(entity.getMovementReason());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp_1);
        }
        final String _tmp_2 = __dBMoneyConverters.fromDBOrderProvider(entity.getProvider());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp_2);
        }
        if (entity.getPaymentTypeNameId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getPaymentTypeNameId());
        }
        statement.bindLong(8, entity.getAmount());
        if (entity.getStoreReasonId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getStoreReasonId());
        }
        if (entity.getComment() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getComment());
        }
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getCurrencyCode());
        }
        if (entity.getCashierId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getCashierId());
        }
        if (entity.getCashierName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getCashierName());
        }
        if (entity.getTipTargetUuid() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getTipTargetUuid());
        }
        if (entity.getTipTargetName() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getTipTargetName());
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_3);
        }
        final Long _tmp_4 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_4);
        }
        final String _tmp_5 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_5 == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, _tmp_5);
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR IGNORE skips a row that would violate a uniqueness constraint and reports no
        // error, so callers cannot tell an ignored entity from a stored one by catching
        // exceptions.
        return "INSERT OR IGNORE INTO `cash_movement` (`id`,`cashierSessionId`,`cashRegisterId`,`movementType`,`movementReason`,`provider`,`paymentTypeNameId`,`amount`,`storeReasonId`,`comment`,`currencyCode`,`cashierId`,`cashierName`,`tipTargetUuid`,`tipTargetName`,`createdAt`,`updatedAt`,`dbSyncStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Third insert adapter. The binding is the same as the other two; it exists only for the ABORT
    // conflict clause.
    this.__insertAdapterOfDBCashMovement_2 = new EntityInsertAdapter<DBCashMovement>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBCashMovement entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getCashierSessionId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCashierSessionId());
        }
        if (entity.getCashRegisterId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCashRegisterId());
        }
        final String _tmp = __dBMoneyConverters.fromDBMovementType(entity.getMovementType());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        final String _tmp_1 = __dBMoneyConverters.fromDBMovementReason(entity.getMovementReason());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp_1);
        }
        final String _tmp_2 = __dBMoneyConverters.fromDBOrderProvider(entity.getProvider());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp_2);
        }
        if (entity.getPaymentTypeNameId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getPaymentTypeNameId());
        }
        statement.bindLong(8, entity.getAmount());
        if (entity.getStoreReasonId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getStoreReasonId());
        }
        if (entity.getComment() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getComment());
        }
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getCurrencyCode());
        }
        if (entity.getCashierId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getCashierId());
        }
        if (entity.getCashierName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getCashierName());
        }
        if (entity.getTipTargetUuid() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getTipTargetUuid());
        }
        if (entity.getTipTargetName() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getTipTargetName());
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_3);
        }
        final Long _tmp_4 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_4);
        }
        final String _tmp_5 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_5 == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, _tmp_5);
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR ABORT fails the statement on a conflict. The error propagates out of
        // performBlocking, so the transaction that wraps insertAbort does not commit.
        return "INSERT OR ABORT INTO `cash_movement` (`id`,`cashierSessionId`,`cashRegisterId`,`movementType`,`movementReason`,`provider`,`paymentTypeNameId`,`amount`,`storeReasonId`,`comment`,`currencyCode`,`cashierId`,`cashierName`,`tipTargetUuid`,`tipTargetName`,`createdAt`,`updatedAt`,`dbSyncStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Delete adapter. Only parameter 1, the id, is bound, because the DELETE in createQuery
    // filters on the key alone.
    this.__deleteAdapterOfDBCashMovement = new EntityDeleteOrUpdateAdapter<DBCashMovement>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBCashMovement entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // An entity whose id is null binds NULL here. In SQL `id = NULL` is never true, so such an
        // entity deletes no row.
        return "DELETE FROM `cash_movement` WHERE `id` = ?";
      }
    };
    // Update adapter with 19 parameters: the 18 SET values in column order, then the id again for
    // the WHERE clause.
    this.__updateAdapterOfDBCashMovement_1 = new EntityDeleteOrUpdateAdapter<DBCashMovement>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBCashMovement entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getCashierSessionId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCashierSessionId());
        }
        if (entity.getCashRegisterId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCashRegisterId());
        }
        final String _tmp = __dBMoneyConverters.fromDBMovementType(entity.getMovementType());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        final String _tmp_1 = __dBMoneyConverters.fromDBMovementReason(entity.getMovementReason());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp_1);
        }
        final String _tmp_2 = __dBMoneyConverters.fromDBOrderProvider(entity.getProvider());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp_2);
        }
        if (entity.getPaymentTypeNameId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getPaymentTypeNameId());
        }
        statement.bindLong(8, entity.getAmount());
        if (entity.getStoreReasonId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getStoreReasonId());
        }
        if (entity.getComment() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getComment());
        }
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getCurrencyCode());
        }
        if (entity.getCashierId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getCashierId());
        }
        if (entity.getCashierName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getCashierName());
        }
        if (entity.getTipTargetUuid() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getTipTargetUuid());
        }
        if (entity.getTipTargetName() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getTipTargetName());
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_3);
        }
        final Long _tmp_4 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_4);
        }
        final String _tmp_5 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_5 == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, _tmp_5);
        }
        // Parameter 19 repeats the id for WHERE. A row is found by the entity's own id, and
        // parameter 1 writes that same id back. For example, an entity with id "m1" updates only
        // the row keyed "m1" and keeps its key; an id with no matching row updates nothing.
        if (entity.getId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getId());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // UPDATE OR IGNORE skips the change when the new values would break a uniqueness
        // constraint, so updateIgnore's count of affected rows can be 0 even when the id exists.
        return "UPDATE OR IGNORE `cash_movement` SET `id` = ?,`cashierSessionId` = ?,`cashRegisterId` = ?,`movementType` = ?,`movementReason` = ?,`provider` = ?,`paymentTypeNameId` = ?,`amount` = ?,`storeReasonId` = ?,`comment` = ?,`currencyCode` = ?,`cashierId` = ?,`cashierName` = ?,`tipTargetUuid` = ?,`tipTargetName` = ?,`createdAt` = ?,`updatedAt` = ?,`dbSyncStatus` = ? WHERE `id` = ?";
      }
    };
    // Update adapter used by update. The binding matches the IGNORE variant above; only the
    // conflict clause in createQuery differs.
    this.__updateAdapterOfDBCashMovement = new EntityDeleteOrUpdateAdapter<DBCashMovement>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBCashMovement entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getCashierSessionId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCashierSessionId());
        }
        if (entity.getCashRegisterId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCashRegisterId());
        }
        final String _tmp = __dBMoneyConverters.fromDBMovementType(entity.getMovementType());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        final String _tmp_1 = __dBMoneyConverters.fromDBMovementReason(entity.getMovementReason());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp_1);
        }
        final String _tmp_2 = __dBMoneyConverters.fromDBOrderProvider(entity.getProvider());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp_2);
        }
        if (entity.getPaymentTypeNameId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getPaymentTypeNameId());
        }
        statement.bindLong(8, entity.getAmount());
        if (entity.getStoreReasonId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getStoreReasonId());
        }
        if (entity.getComment() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getComment());
        }
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getCurrencyCode());
        }
        if (entity.getCashierId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getCashierId());
        }
        if (entity.getCashierName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getCashierName());
        }
        if (entity.getTipTargetUuid() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getTipTargetUuid());
        }
        if (entity.getTipTargetName() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getTipTargetName());
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_3);
        }
        final Long _tmp_4 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_4);
        }
        final String _tmp_5 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_5 == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, _tmp_5);
        }
        // The id is bound a second time for WHERE, as in the other update adapter, so positions 1
        // and 19 always carry the same value.
        if (entity.getId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getId());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // UPDATE OR REPLACE resolves a uniqueness conflict by deleting whichever other row holds
        // the clashing value and then applying this update.
        return "UPDATE OR REPLACE `cash_movement` SET `id` = ?,`cashierSessionId` = ?,`cashRegisterId` = ?,`movementType` = ?,`movementReason` = ?,`provider` = ?,`paymentTypeNameId` = ?,`amount` = ?,`storeReasonId` = ?,`comment` = ?,`currencyCode` = ?,`cashierId` = ?,`cashierName` = ?,`tipTargetUuid` = ?,`tipTargetName` = ?,`createdAt` = ?,`updatedAt` = ?,`dbSyncStatus` = ? WHERE `id` = ?";
      }
    };
    // Upsert combines an insert adapter and an update adapter. EntityUpsertAdapter tries the
    // insert first and runs the update only when the insert fails on a uniqueness conflict, so
    // both halves must bind the same entity fields.
    this.__upsertAdapterOfDBCashMovement = new EntityUpsertAdapter<DBCashMovement>(new EntityInsertAdapter<DBCashMovement>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBCashMovement entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getCashierSessionId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCashierSessionId());
        }
        if (entity.getCashRegisterId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCashRegisterId());
        }
        final String _tmp = __dBMoneyConverters.fromDBMovementType(entity.getMovementType());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        final String _tmp_1 = __dBMoneyConverters.fromDBMovementReason(entity.getMovementReason());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp_1);
        }
        final String _tmp_2 = __dBMoneyConverters.fromDBOrderProvider(entity.getProvider());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp_2);
        }
        if (entity.getPaymentTypeNameId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getPaymentTypeNameId());
        }
        statement.bindLong(8, entity.getAmount());
        if (entity.getStoreReasonId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getStoreReasonId());
        }
        if (entity.getComment() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getComment());
        }
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getCurrencyCode());
        }
        if (entity.getCashierId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getCashierId());
        }
        if (entity.getCashierName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getCashierName());
        }
        if (entity.getTipTargetUuid() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getTipTargetUuid());
        }
        if (entity.getTipTargetName() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getTipTargetName());
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_3);
        }
        final Long _tmp_4 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_4);
        }
        final String _tmp_5 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_5 == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, _tmp_5);
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // This insert has no OR clause, so SQLite applies its default ABORT behaviour. Its failure
        // on an existing id is the signal that makes the upsert adapter switch to the UPDATE half.
        return "INSERT INTO `cash_movement` (`id`,`cashierSessionId`,`cashRegisterId`,`movementType`,`movementReason`,`provider`,`paymentTypeNameId`,`amount`,`storeReasonId`,`comment`,`currencyCode`,`cashierId`,`cashierName`,`tipTargetUuid`,`tipTargetName`,`createdAt`,`updatedAt`,`dbSyncStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    }, new EntityDeleteOrUpdateAdapter<DBCashMovement>() {
      // Update half of the upsert. It binds the 18 columns followed by the id again for the WHERE
      // clause, like the other update adapters.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBCashMovement entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getCashierSessionId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCashierSessionId());
        }
        if (entity.getCashRegisterId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCashRegisterId());
        }
        final String _tmp = __dBMoneyConverters.fromDBMovementType(entity.getMovementType());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        final String _tmp_1 = __dBMoneyConverters.fromDBMovementReason(entity.getMovementReason());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp_1);
        }
        final String _tmp_2 = __dBMoneyConverters.fromDBOrderProvider(entity.getProvider());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp_2);
        }
        if (entity.getPaymentTypeNameId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getPaymentTypeNameId());
        }
        statement.bindLong(8, entity.getAmount());
        if (entity.getStoreReasonId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getStoreReasonId());
        }
        if (entity.getComment() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getComment());
        }
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getCurrencyCode());
        }
        if (entity.getCashierId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getCashierId());
        }
        if (entity.getCashierName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getCashierName());
        }
        if (entity.getTipTargetUuid() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getTipTargetUuid());
        }
        if (entity.getTipTargetName() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getTipTargetName());
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_3);
        }
        final Long _tmp_4 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_4);
        }
        final String _tmp_5 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_5 == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, _tmp_5);
        }
        // The key is bound again as parameter 19, so the fallback update targets exactly the row
        // whose id made the insert fail.
        if (entity.getId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getId());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // Plain UPDATE without an OR clause. A conflict during the fallback fails the upsert
        // rather than being resolved.
        return "UPDATE `cash_movement` SET `id` = ?,`cashierSessionId` = ?,`cashRegisterId` = ?,`movementType` = ?,`movementReason` = ?,`provider` = ?,`paymentTypeNameId` = ?,`amount` = ?,`storeReasonId` = ?,`comment` = ?,`currencyCode` = ?,`cashierId` = ?,`cashierName` = ?,`tipTargetUuid` = ?,`tipTargetName` = ?,`createdAt` = ?,`updatedAt` = ?,`dbSyncStatus` = ? WHERE `id` = ?";
      }
    });
  }

  // Deletes every movement of one cashier session and returns how many rows went. The delete runs
  // writable and inside a transaction, since performBlocking gets false for read-only and true for
  // in-transaction.
  @Override
  public int deleteByCashierSessionId(final String cashierSessionId) {
    final String _sql = "DELETE FROM cash_movement WHERE cashierSessionId = ?";
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null session id binds NULL. The `cashierSessionId = ?` test is then never true in SQL,
        // so nothing is deleted and the method returns 0.
        if (cashierSessionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cashierSessionId);
        }
        _stmt.step();
        // After step, the connection's change count gives the number of rows this DELETE removed,
        // and that number becomes the method's result.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        // Closing in finally releases the prepared statement even when binding or stepping throws.
        _stmt.close();
      }
    });
  }

  // Deletes rows by a list of ids. The SQL is built before entering performBlocking because the
  // number of placeholders depends on the list size. For example, three ids give `DELETE FROM
  // cash_movement WHERE id IN (?,?,?)`.
  @Override
  public int deleteByIds(final List<String> ids) {
    final StringBuilder _sb = new StringBuilder();
    _sb.append("DELETE FROM cash_movement WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Ids bind in list order starting at 1, one per placeholder. A null element binds NULL,
        // which no row's id can equal in SQL, so it removes nothing.
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        _stmt.step();
        // The return value counts rows actually deleted, so ids that match no row, or that repeat
        // in the list, make it smaller than ids.size().
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Runs the default body that CashMovementDao.DefaultImpls provides, passing this instance so
  // that body can call back into the methods of this class.
  @Override
  public void drop() {
    CashMovementDao.DefaultImpls.drop(this);
  }

  // Despite the name, the filter is on cashierSessionId, not cashierId: it returns every movement
  // recorded under one cashier session, in no stated order.
  @Override
  public List<DBCashMovement> filterByCashier(final String cashierSessionId) {
    final String _sql = "SELECT * FROM cash_movement WHERE cashierSessionId = ?";
    // Reads pass true and false to performBlocking: the connection is used read-only and no
    // transaction is opened.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // As with the delete above, a null session id compares as `= NULL`, so the result is an
        // empty list rather than the rows whose session id is null.
        if (cashierSessionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cashierSessionId);
        }
        // With SELECT *, column positions are looked up by name once, before the row loop.
        // getColumnIndexOrThrow fails at once if the table no longer has one of these columns,
        // instead of reading the wrong column.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCashierSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierSessionId");
        final int _columnIndexOfCashRegisterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashRegisterId");
        final int _columnIndexOfMovementType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "movementType");
        final int _columnIndexOfMovementReason = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "movementReason");
        final int _columnIndexOfProvider = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "provider");
        final int _columnIndexOfPaymentTypeNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentTypeNameId");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
        final int _columnIndexOfStoreReasonId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeReasonId");
        final int _columnIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
        final int _columnIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyCode");
        final int _columnIndexOfCashierId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierId");
        final int _columnIndexOfCashierName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierName");
        final int _columnIndexOfTipTargetUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipTargetUuid");
        final int _columnIndexOfTipTargetName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipTargetName");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBCashMovement> _result = new ArrayList<DBCashMovement>();
        // Each step moves to the next result row and returns false after the last one, so an empty
        // match yields an empty list, never null.
        while (_stmt.step()) {
          final DBCashMovement _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpCashierSessionId;
          if (_stmt.isNull(_columnIndexOfCashierSessionId)) {
            _tmpCashierSessionId = null;
          } else {
            _tmpCashierSessionId = _stmt.getText(_columnIndexOfCashierSessionId);
          }
          final String _tmpCashRegisterId;
          if (_stmt.isNull(_columnIndexOfCashRegisterId)) {
            _tmpCashRegisterId = null;
          } else {
            _tmpCashRegisterId = _stmt.getText(_columnIndexOfCashRegisterId);
          }
          final DBMovementType _tmpMovementType;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfMovementType)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfMovementType);
          }
          // A NULL movementType column reaches toDBMovementType as null; whatever that converter
          // returns for null becomes the entity's type.
          _tmpMovementType = __dBMoneyConverters.toDBMovementType(_tmp);
          final DBMovementReason _tmpMovementReason;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfMovementReason)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfMovementReason);
          }
          _tmpMovementReason = __dBMoneyConverters.toDBMovementReason(_tmp_1);
          final DBOrderProvider _tmpProvider;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfProvider)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfProvider);
          }
          _tmpProvider = __dBMoneyConverters.toDBOrderProvider(_tmp_2);
          final String _tmpPaymentTypeNameId;
          if (_stmt.isNull(_columnIndexOfPaymentTypeNameId)) {
            _tmpPaymentTypeNameId = null;
          } else {
            _tmpPaymentTypeNameId = _stmt.getText(_columnIndexOfPaymentTypeNameId);
          }
          final int _tmpAmount;
          // Amount is read as a long and narrowed with an int cast. A stored value outside the int
          // range would wrap, so values must fit in an int to survive a round trip.
          _tmpAmount = (int) (_stmt.getLong(_columnIndexOfAmount));
          final String _tmpStoreReasonId;
          if (_stmt.isNull(_columnIndexOfStoreReasonId)) {
            _tmpStoreReasonId = null;
          } else {
            _tmpStoreReasonId = _stmt.getText(_columnIndexOfStoreReasonId);
          }
          final String _tmpComment;
          if (_stmt.isNull(_columnIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = _stmt.getText(_columnIndexOfComment);
          }
          final String _tmpCurrencyCode;
          if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode);
          }
          final String _tmpCashierId;
          if (_stmt.isNull(_columnIndexOfCashierId)) {
            _tmpCashierId = null;
          } else {
            _tmpCashierId = _stmt.getText(_columnIndexOfCashierId);
          }
          final String _tmpCashierName;
          if (_stmt.isNull(_columnIndexOfCashierName)) {
            _tmpCashierName = null;
          } else {
            _tmpCashierName = _stmt.getText(_columnIndexOfCashierName);
          }
          final String _tmpTipTargetUuid;
          if (_stmt.isNull(_columnIndexOfTipTargetUuid)) {
            _tmpTipTargetUuid = null;
          } else {
            _tmpTipTargetUuid = _stmt.getText(_columnIndexOfTipTargetUuid);
          }
          final String _tmpTipTargetName;
          if (_stmt.isNull(_columnIndexOfTipTargetName)) {
            _tmpTipTargetName = null;
          } else {
            _tmpTipTargetName = _stmt.getText(_columnIndexOfTipTargetName);
          }
          final Date _tmpCreatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          // A NULL timestamp column passes null to fromTimestamp, so the entity's createdAt
          // depends on how that converter treats null.
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_3);
          final Date _tmpUpdatedAt;
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_4);
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_5);
          // Constructor arguments follow the entity's declared parameter order, which matches the
          // column order used by the bind routines. A change to DBCashMovement's constructor must
          // be mirrored in every reader in this class.
          _item = new DBCashMovement(_tmpId,_tmpCashierSessionId,_tmpCashRegisterId,_tmpMovementType,_tmpMovementReason,_tmpProvider,_tmpPaymentTypeNameId,_tmpAmount,_tmpStoreReasonId,_tmpComment,_tmpCurrencyCode,_tmpCashierId,_tmpCashierName,_tmpTipTargetUuid,_tmpTipTargetName,_tmpCreatedAt,_tmpUpdatedAt,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns movements belonging to any of several sessions. The IN list gets one placeholder per
  // id; two ids, for example, give `cashierSessionId in (?,?)` with bind positions 1 and 2.
  @Override
  public List<DBCashMovement> filterByCashierSessionIds(final List<String> sessionIds) {
    final StringBuilder _sb = new StringBuilder();
    _sb.append("SELECT * FROM cash_movement WHERE cashierSessionId in (");
    final int _inputSize = sessionIds.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Session ids bind in list order. A null element binds NULL, which matches no row, and a
        // repeated id does not repeat its rows, because IN only tests membership.
        for (String _item : sessionIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCashierSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierSessionId");
        final int _columnIndexOfCashRegisterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashRegisterId");
        final int _columnIndexOfMovementType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "movementType");
        final int _columnIndexOfMovementReason = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "movementReason");
        final int _columnIndexOfProvider = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "provider");
        final int _columnIndexOfPaymentTypeNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentTypeNameId");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
        final int _columnIndexOfStoreReasonId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeReasonId");
        final int _columnIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
        final int _columnIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyCode");
        final int _columnIndexOfCashierId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierId");
        final int _columnIndexOfCashierName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierName");
        final int _columnIndexOfTipTargetUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipTargetUuid");
        final int _columnIndexOfTipTargetName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipTargetName");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBCashMovement> _result = new ArrayList<DBCashMovement>();
        while (_stmt.step()) {
          final DBCashMovement _item_1;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpCashierSessionId;
          if (_stmt.isNull(_columnIndexOfCashierSessionId)) {
            _tmpCashierSessionId = null;
          } else {
            _tmpCashierSessionId = _stmt.getText(_columnIndexOfCashierSessionId);
          }
          final String _tmpCashRegisterId;
          if (_stmt.isNull(_columnIndexOfCashRegisterId)) {
            _tmpCashRegisterId = null;
          } else {
            _tmpCashRegisterId = _stmt.getText(_columnIndexOfCashRegisterId);
          }
          final DBMovementType _tmpMovementType;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfMovementType)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfMovementType);
          }
          // Enum columns are read as text, or null, and then handed to the money converters,
          // mirroring how the bind routines wrote them.
          _tmpMovementType = __dBMoneyConverters.toDBMovementType(_tmp);
          final DBMovementReason _tmpMovementReason;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfMovementReason)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfMovementReason);
          }
          _tmpMovementReason = __dBMoneyConverters.toDBMovementReason(_tmp_1);
          final DBOrderProvider _tmpProvider;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfProvider)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfProvider);
          }
          _tmpProvider = __dBMoneyConverters.toDBOrderProvider(_tmp_2);
          final String _tmpPaymentTypeNameId;
          if (_stmt.isNull(_columnIndexOfPaymentTypeNameId)) {
            _tmpPaymentTypeNameId = null;
          } else {
            _tmpPaymentTypeNameId = _stmt.getText(_columnIndexOfPaymentTypeNameId);
          }
          final int _tmpAmount;
          _tmpAmount = (int) (_stmt.getLong(_columnIndexOfAmount));
          final String _tmpStoreReasonId;
          if (_stmt.isNull(_columnIndexOfStoreReasonId)) {
            _tmpStoreReasonId = null;
          } else {
            _tmpStoreReasonId = _stmt.getText(_columnIndexOfStoreReasonId);
          }
          final String _tmpComment;
          if (_stmt.isNull(_columnIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = _stmt.getText(_columnIndexOfComment);
          }
          final String _tmpCurrencyCode;
          if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode);
          }
          final String _tmpCashierId;
          if (_stmt.isNull(_columnIndexOfCashierId)) {
            _tmpCashierId = null;
          } else {
            _tmpCashierId = _stmt.getText(_columnIndexOfCashierId);
          }
          final String _tmpCashierName;
          if (_stmt.isNull(_columnIndexOfCashierName)) {
            _tmpCashierName = null;
          } else {
            _tmpCashierName = _stmt.getText(_columnIndexOfCashierName);
          }
          final String _tmpTipTargetUuid;
          if (_stmt.isNull(_columnIndexOfTipTargetUuid)) {
            _tmpTipTargetUuid = null;
          } else {
            _tmpTipTargetUuid = _stmt.getText(_columnIndexOfTipTargetUuid);
          }
          final String _tmpTipTargetName;
          if (_stmt.isNull(_columnIndexOfTipTargetName)) {
            _tmpTipTargetName = null;
          } else {
            _tmpTipTargetName = _stmt.getText(_columnIndexOfTipTargetName);
          }
          final Date _tmpCreatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_3);
          final Date _tmpUpdatedAt;
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_4);
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_5);
          // Each row becomes one new DBCashMovement added to the list in step order. The query has
          // no ORDER BY, so that order is whatever SQLite returns.
          _item_1 = new DBCashMovement(_tmpId,_tmpCashierSessionId,_tmpCashRegisterId,_tmpMovementType,_tmpMovementReason,_tmpProvider,_tmpPaymentTypeNameId,_tmpAmount,_tmpStoreReasonId,_tmpComment,_tmpCurrencyCode,_tmpCashierId,_tmpCashierName,_tmpTipTargetUuid,_tmpTipTargetName,_tmpCreatedAt,_tmpUpdatedAt,_tmpDbSyncStatus);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns movements whose createdAt falls in a closed range. Both bounds are inclusive, so
  // createdFrom 100 and createdTo 200 match rows stored with 100, 150 or 200. A row with NULL
  // createdAt never matches.
  @Override
  public List<DBCashMovement> filterInRange(final long createdFrom, final long createdTo) {
    final String _sql = "SELECT * FROM cash_movement WHERE createdAt >= ? AND createdAt <= ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Both bounds bind as raw longs and are compared with the stored numbers, so they must use
        // the unit that dateToTimestamp wrote.
        _stmt.bindLong(_argIndex, createdFrom);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, createdTo);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCashierSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierSessionId");
        final int _columnIndexOfCashRegisterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashRegisterId");
        final int _columnIndexOfMovementType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "movementType");
        final int _columnIndexOfMovementReason = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "movementReason");
        final int _columnIndexOfProvider = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "provider");
        final int _columnIndexOfPaymentTypeNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentTypeNameId");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
        final int _columnIndexOfStoreReasonId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeReasonId");
        final int _columnIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
        final int _columnIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyCode");
        final int _columnIndexOfCashierId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierId");
        final int _columnIndexOfCashierName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierName");
        final int _columnIndexOfTipTargetUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipTargetUuid");
        final int _columnIndexOfTipTargetName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipTargetName");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBCashMovement> _result = new ArrayList<DBCashMovement>();
        while (_stmt.step()) {
          final DBCashMovement _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpCashierSessionId;
          if (_stmt.isNull(_columnIndexOfCashierSessionId)) {
            _tmpCashierSessionId = null;
          } else {
            _tmpCashierSessionId = _stmt.getText(_columnIndexOfCashierSessionId);
          }
          final String _tmpCashRegisterId;
          if (_stmt.isNull(_columnIndexOfCashRegisterId)) {
            _tmpCashRegisterId = null;
          } else {
            _tmpCashRegisterId = _stmt.getText(_columnIndexOfCashRegisterId);
          }
          final DBMovementType _tmpMovementType;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfMovementType)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfMovementType);
          }
          _tmpMovementType = __dBMoneyConverters.toDBMovementType(_tmp);
          final DBMovementReason _tmpMovementReason;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfMovementReason)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfMovementReason);
          }
          _tmpMovementReason = __dBMoneyConverters.toDBMovementReason(_tmp_1);
          final DBOrderProvider _tmpProvider;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfProvider)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfProvider);
          }
          _tmpProvider = __dBMoneyConverters.toDBOrderProvider(_tmp_2);
          final String _tmpPaymentTypeNameId;
          if (_stmt.isNull(_columnIndexOfPaymentTypeNameId)) {
            _tmpPaymentTypeNameId = null;
          } else {
            _tmpPaymentTypeNameId = _stmt.getText(_columnIndexOfPaymentTypeNameId);
          }
          final int _tmpAmount;
          _tmpAmount = (int) (_stmt.getLong(_columnIndexOfAmount));
          final String _tmpStoreReasonId;
          if (_stmt.isNull(_columnIndexOfStoreReasonId)) {
            _tmpStoreReasonId = null;
          } else {
            _tmpStoreReasonId = _stmt.getText(_columnIndexOfStoreReasonId);
          }
          final String _tmpComment;
          if (_stmt.isNull(_columnIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = _stmt.getText(_columnIndexOfComment);
          }
          final String _tmpCurrencyCode;
          if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode);
          }
          final String _tmpCashierId;
          if (_stmt.isNull(_columnIndexOfCashierId)) {
            _tmpCashierId = null;
          } else {
            _tmpCashierId = _stmt.getText(_columnIndexOfCashierId);
          }
          final String _tmpCashierName;
          if (_stmt.isNull(_columnIndexOfCashierName)) {
            _tmpCashierName = null;
          } else {
            _tmpCashierName = _stmt.getText(_columnIndexOfCashierName);
          }
          final String _tmpTipTargetUuid;
          if (_stmt.isNull(_columnIndexOfTipTargetUuid)) {
            _tmpTipTargetUuid = null;
          } else {
            _tmpTipTargetUuid = _stmt.getText(_columnIndexOfTipTargetUuid);
          }
          final String _tmpTipTargetName;
          if (_stmt.isNull(_columnIndexOfTipTargetName)) {
            _tmpTipTargetName = null;
          } else {
            _tmpTipTargetName = _stmt.getText(_columnIndexOfTipTargetName);
          }
          final Date _tmpCreatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          // createdAt and updatedAt come back as Long values and are turned into Date objects by
          // the same Converters instance that wrote them.
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_3);
          final Date _tmpUpdatedAt;
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_4);
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_5);
          _item = new DBCashMovement(_tmpId,_tmpCashierSessionId,_tmpCashRegisterId,_tmpMovementType,_tmpMovementReason,_tmpProvider,_tmpPaymentTypeNameId,_tmpAmount,_tmpStoreReasonId,_tmpComment,_tmpCurrencyCode,_tmpCashierId,_tmpCashierName,_tmpTipTargetUuid,_tmpTipTargetName,_tmpCreatedAt,_tmpUpdatedAt,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Lists tip-payment movements of one register within a creation-time range for one tip target,
  // newest first. The parameters arrive as register, from, to and target, but they bind as from,
  // to, target and register, matching the order of the ? marks in the SQL.
  @Override
  public List<DBCashTipPayMovement> filterTipPaymentsInRange(final String cashRegisterId,
      final long createdFrom, final long createdTo, final String tipTargetUuid) {
    // The INNER JOIN on cashier_session drops movements whose session row is missing. The INNER
    // JOIN on order_retention keeps only movements that some retention row points at, and repeats
    // a movement once for each such row. The LEFT JOIN on the register keeps movements without a
    // register and leaves cashRegisterName NULL for them.
    final String _sql = "SELECT cash_movement.*, cashier_session.sessionNumber, cashier_session.state as sessionState, cashier_session.startedAt as sessionStartedAt, cashier_session.finishedAt as sessionFinishedAt, cash_register_table.name as cashRegisterName FROM cash_movement INNER JOIN cashier_session ON cashier_session.id = cash_movement.cashierSessionId INNER JOIN order_retention ON order_retention.cashMovementId = cash_movement.id LEFT JOIN cash_register_table ON cash_register_table.id = cash_movement.cashRegisterId WHERE cash_movement.createdAt >=? AND cash_movement.createdAt <= ? AND tipTargetUuid=? AND cash_movement.cashRegisterId = ? ORDER BY cash_movement.createdAt DESC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Positions 1 and 2 are the inclusive createdAt bounds, compared against
        // cash_movement.createdAt.
        _stmt.bindLong(_argIndex, createdFrom);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, createdTo);
        _argIndex = 3;
        // A null tipTargetUuid binds NULL, and `tipTargetUuid=NULL` is never true in SQL, so the
        // query returns no rows instead of the untargeted ones.
        if (tipTargetUuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, tipTargetUuid);
        }
        _argIndex = 4;
        // The register filter binds last, at position 4. A null cashRegisterId likewise matches
        // nothing.
        if (cashRegisterId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cashRegisterId);
        }
        // With the joins, a bare name such as id must still resolve to the cash_movement column.
        // The session and register columns are aliased, so each extra field below has its own name
        // to look up.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCashierSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierSessionId");
        final int _columnIndexOfCashRegisterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashRegisterId");
        final int _columnIndexOfMovementType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "movementType");
        final int _columnIndexOfMovementReason = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "movementReason");
        final int _columnIndexOfProvider = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "provider");
        final int _columnIndexOfPaymentTypeNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentTypeNameId");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
        final int _columnIndexOfStoreReasonId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeReasonId");
        final int _columnIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
        final int _columnIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyCode");
        final int _columnIndexOfCashierId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierId");
        final int _columnIndexOfCashierName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierName");
        final int _columnIndexOfTipTargetUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipTargetUuid");
        final int _columnIndexOfTipTargetName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipTargetName");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        // Extra joined columns: the session's number, state and start and finish times, and the
        // register's name. Each is looked up under its alias from the SELECT.
        final int _columnIndexOfSessionNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sessionNumber");
        final int _columnIndexOfSessionState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sessionState");
        final int _columnIndexOfSessionStartedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sessionStartedAt");
        final int _columnIndexOfSessionFinishedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sessionFinishedAt");
        final int _columnIndexOfCashRegisterName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashRegisterName");
        final List<DBCashTipPayMovement> _result = new ArrayList<DBCashTipPayMovement>();
        while (_stmt.step()) {
          final DBCashTipPayMovement _item;
          final DBCashMovement _tmpMovement;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpCashierSessionId;
          if (_stmt.isNull(_columnIndexOfCashierSessionId)) {
            _tmpCashierSessionId = null;
          } else {
            _tmpCashierSessionId = _stmt.getText(_columnIndexOfCashierSessionId);
          }
          final String _tmpCashRegisterId;
          if (_stmt.isNull(_columnIndexOfCashRegisterId)) {
            _tmpCashRegisterId = null;
          } else {
            _tmpCashRegisterId = _stmt.getText(_columnIndexOfCashRegisterId);
          }
          final DBMovementType _tmpMovementType;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfMovementType)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfMovementType);
          }
          _tmpMovementType = __dBMoneyConverters.toDBMovementType(_tmp);
          final DBMovementReason _tmpMovementReason;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfMovementReason)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfMovementReason);
          }
          _tmpMovementReason = __dBMoneyConverters.toDBMovementReason(_tmp_1);
          final DBOrderProvider _tmpProvider;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfProvider)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfProvider);
          }
          _tmpProvider = __dBMoneyConverters.toDBOrderProvider(_tmp_2);
          final String _tmpPaymentTypeNameId;
          if (_stmt.isNull(_columnIndexOfPaymentTypeNameId)) {
            _tmpPaymentTypeNameId = null;
          } else {
            _tmpPaymentTypeNameId = _stmt.getText(_columnIndexOfPaymentTypeNameId);
          }
          final int _tmpAmount;
          _tmpAmount = (int) (_stmt.getLong(_columnIndexOfAmount));
          final String _tmpStoreReasonId;
          if (_stmt.isNull(_columnIndexOfStoreReasonId)) {
            _tmpStoreReasonId = null;
          } else {
            _tmpStoreReasonId = _stmt.getText(_columnIndexOfStoreReasonId);
          }
          final String _tmpComment;
          if (_stmt.isNull(_columnIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = _stmt.getText(_columnIndexOfComment);
          }
          final String _tmpCurrencyCode;
          if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode);
          }
          final String _tmpCashierId;
          if (_stmt.isNull(_columnIndexOfCashierId)) {
            _tmpCashierId = null;
          } else {
            _tmpCashierId = _stmt.getText(_columnIndexOfCashierId);
          }
          final String _tmpCashierName;
          if (_stmt.isNull(_columnIndexOfCashierName)) {
            _tmpCashierName = null;
          } else {
            _tmpCashierName = _stmt.getText(_columnIndexOfCashierName);
          }
          final String _tmpTipTargetUuid;
          if (_stmt.isNull(_columnIndexOfTipTargetUuid)) {
            _tmpTipTargetUuid = null;
          } else {
            _tmpTipTargetUuid = _stmt.getText(_columnIndexOfTipTargetUuid);
          }
          final String _tmpTipTargetName;
          if (_stmt.isNull(_columnIndexOfTipTargetName)) {
            _tmpTipTargetName = null;
          } else {
            _tmpTipTargetName = _stmt.getText(_columnIndexOfTipTargetName);
          }
          final Date _tmpCreatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_3);
          final Date _tmpUpdatedAt;
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_4);
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_5);
          // The movement part of the row is assembled first, exactly as in the plain queries, and
          // is then wrapped together with the joined fields.
          _tmpMovement = new DBCashMovement(_tmpId,_tmpCashierSessionId,_tmpCashRegisterId,_tmpMovementType,_tmpMovementReason,_tmpProvider,_tmpPaymentTypeNameId,_tmpAmount,_tmpStoreReasonId,_tmpComment,_tmpCurrencyCode,_tmpCashierId,_tmpCashierName,_tmpTipTargetUuid,_tmpTipTargetName,_tmpCreatedAt,_tmpUpdatedAt,_tmpDbSyncStatus);
          final String _tmpSessionNumber;
          if (_stmt.isNull(_columnIndexOfSessionNumber)) {
            _tmpSessionNumber = null;
          } else {
            _tmpSessionNumber = _stmt.getText(_columnIndexOfSessionNumber);
          }
          final DBCashierSessionState _tmpSessionState;
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfSessionState)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfSessionState);
          }
          // Session state goes through DBMoneyConverters, while the session timestamps below use
          // the same Converters.fromTimestamp as the movement dates.
          _tmpSessionState = __dBMoneyConverters.toDBCashierSessionState(_tmp_6);
          final Date _tmpSessionStartedAt;
          final Long _tmp_7;
          if (_stmt.isNull(_columnIndexOfSessionStartedAt)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfSessionStartedAt);
          }
          _tmpSessionStartedAt = __converters.fromTimestamp(_tmp_7);
          final Date _tmpSessionFinishedAt;
          final Long _tmp_8;
          if (_stmt.isNull(_columnIndexOfSessionFinishedAt)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _stmt.getLong(_columnIndexOfSessionFinishedAt);
          }
          _tmpSessionFinishedAt = __converters.fromTimestamp(_tmp_8);
          final String _tmpCashRegisterName;
          if (_stmt.isNull(_columnIndexOfCashRegisterName)) {
            _tmpCashRegisterName = null;
          } else {
            _tmpCashRegisterName = _stmt.getText(_columnIndexOfCashRegisterName);
          }
          // The wrapper's constructor takes its fields in an order that differs from the SELECT:
          // register name, session number, start, finish and then state.
          _item = new DBCashTipPayMovement(_tmpMovement,_tmpCashRegisterName,_tmpSessionNumber,_tmpSessionStartedAt,_tmpSessionFinishedAt,_tmpSessionState);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns movements whose updatedAt is at or after the given time; the bound is inclusive, and
  // rows with NULL updatedAt never match.
  @Override
  public List<DBCashMovement> filterUpdatedGTE(final long updateTime) {
    final String _sql = "SELECT * FROM cash_movement WHERE updatedAt >= ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, updateTime);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCashierSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierSessionId");
        final int _columnIndexOfCashRegisterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashRegisterId");
        final int _columnIndexOfMovementType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "movementType");
        final int _columnIndexOfMovementReason = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "movementReason");
        final int _columnIndexOfProvider = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "provider");
        final int _columnIndexOfPaymentTypeNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentTypeNameId");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
        final int _columnIndexOfStoreReasonId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeReasonId");
        final int _columnIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
        final int _columnIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyCode");
        final int _columnIndexOfCashierId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierId");
        final int _columnIndexOfCashierName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierName");
        final int _columnIndexOfTipTargetUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipTargetUuid");
        final int _columnIndexOfTipTargetName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipTargetName");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBCashMovement> _result = new ArrayList<DBCashMovement>();
        while (_stmt.step()) {
          final DBCashMovement _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpCashierSessionId;
          if (_stmt.isNull(_columnIndexOfCashierSessionId)) {
            _tmpCashierSessionId = null;
          } else {
            _tmpCashierSessionId = _stmt.getText(_columnIndexOfCashierSessionId);
          }
          final String _tmpCashRegisterId;
          if (_stmt.isNull(_columnIndexOfCashRegisterId)) {
            _tmpCashRegisterId = null;
          } else {
            _tmpCashRegisterId = _stmt.getText(_columnIndexOfCashRegisterId);
          }
          final DBMovementType _tmpMovementType;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfMovementType)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfMovementType);
          }
          _tmpMovementType = __dBMoneyConverters.toDBMovementType(_tmp);
          final DBMovementReason _tmpMovementReason;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfMovementReason)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfMovementReason);
          }
          _tmpMovementReason = __dBMoneyConverters.toDBMovementReason(_tmp_1);
          final DBOrderProvider _tmpProvider;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfProvider)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfProvider);
          }
          _tmpProvider = __dBMoneyConverters.toDBOrderProvider(_tmp_2);
          final String _tmpPaymentTypeNameId;
          if (_stmt.isNull(_columnIndexOfPaymentTypeNameId)) {
            _tmpPaymentTypeNameId = null;
          } else {
            _tmpPaymentTypeNameId = _stmt.getText(_columnIndexOfPaymentTypeNameId);
          }
          final int _tmpAmount;
          _tmpAmount = (int) (_stmt.getLong(_columnIndexOfAmount));
          final String _tmpStoreReasonId;
          if (_stmt.isNull(_columnIndexOfStoreReasonId)) {
            _tmpStoreReasonId = null;
          } else {
            _tmpStoreReasonId = _stmt.getText(_columnIndexOfStoreReasonId);
          }
          final String _tmpComment;
          if (_stmt.isNull(_columnIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = _stmt.getText(_columnIndexOfComment);
          }
          final String _tmpCurrencyCode;
          if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode);
          }
          final String _tmpCashierId;
          if (_stmt.isNull(_columnIndexOfCashierId)) {
            _tmpCashierId = null;
          } else {
            _tmpCashierId = _stmt.getText(_columnIndexOfCashierId);
          }
          final String _tmpCashierName;
          if (_stmt.isNull(_columnIndexOfCashierName)) {
            _tmpCashierName = null;
          } else {
            _tmpCashierName = _stmt.getText(_columnIndexOfCashierName);
          }
          final String _tmpTipTargetUuid;
          if (_stmt.isNull(_columnIndexOfTipTargetUuid)) {
            _tmpTipTargetUuid = null;
          } else {
            _tmpTipTargetUuid = _stmt.getText(_columnIndexOfTipTargetUuid);
          }
          final String _tmpTipTargetName;
          if (_stmt.isNull(_columnIndexOfTipTargetName)) {
            _tmpTipTargetName = null;
          } else {
            _tmpTipTargetName = _stmt.getText(_columnIndexOfTipTargetName);
          }
          final Date _tmpCreatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_3);
          final Date _tmpUpdatedAt;
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_4);
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_5);
          _item = new DBCashMovement(_tmpId,_tmpCashierSessionId,_tmpCashRegisterId,_tmpMovementType,_tmpMovementReason,_tmpProvider,_tmpPaymentTypeNameId,_tmpAmount,_tmpStoreReasonId,_tmpComment,_tmpCurrencyCode,_tmpCashierId,_tmpCashierName,_tmpTipTargetUuid,_tmpTipTargetName,_tmpCreatedAt,_tmpUpdatedAt,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns every row in the table. The SELECT names each column explicitly in entity order, so
  // the reader below uses fixed positions 0 to 17 instead of looking them up by name.
  @Override
  public List<DBCashMovement> getAll() {
    final String _sql = "SELECT `cash_movement`.`id` AS `id`, `cash_movement`.`cashierSessionId` AS `cashierSessionId`, `cash_movement`.`cashRegisterId` AS `cashRegisterId`, `cash_movement`.`movementType` AS `movementType`, `cash_movement`.`movementReason` AS `movementReason`, `cash_movement`.`provider` AS `provider`, `cash_movement`.`paymentTypeNameId` AS `paymentTypeNameId`, `cash_movement`.`amount` AS `amount`, `cash_movement`.`storeReasonId` AS `storeReasonId`, `cash_movement`.`comment` AS `comment`, `cash_movement`.`currencyCode` AS `currencyCode`, `cash_movement`.`cashierId` AS `cashierId`, `cash_movement`.`cashierName` AS `cashierName`, `cash_movement`.`tipTargetUuid` AS `tipTargetUuid`, `cash_movement`.`tipTargetName` AS `tipTargetName`, `cash_movement`.`createdAt` AS `createdAt`, `cash_movement`.`updatedAt` AS `updatedAt`, `cash_movement`.`dbSyncStatus` AS `dbSyncStatus` FROM cash_movement";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<DBCashMovement> _result = new ArrayList<DBCashMovement>();
        while (_stmt.step()) {
          final DBCashMovement _item;
          final String _tmpId;
          // Position 0 is id. These positions hold only as long as the column list in the SQL
          // above keeps its order.
          if (_stmt.isNull(0)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(0);
          }
          final String _tmpCashierSessionId;
          if (_stmt.isNull(1)) {
            _tmpCashierSessionId = null;
          } else {
            _tmpCashierSessionId = _stmt.getText(1);
          }
          final String _tmpCashRegisterId;
          if (_stmt.isNull(2)) {
            _tmpCashRegisterId = null;
          } else {
            _tmpCashRegisterId = _stmt.getText(2);
          }
          final DBMovementType _tmpMovementType;
          final String _tmp;
          if (_stmt.isNull(3)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(3);
          }
          _tmpMovementType = __dBMoneyConverters.toDBMovementType(_tmp);
          final DBMovementReason _tmpMovementReason;
          final String _tmp_1;
          if (_stmt.isNull(4)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(4);
          }
          _tmpMovementReason = __dBMoneyConverters.toDBMovementReason(_tmp_1);
          final DBOrderProvider _tmpProvider;
          final String _tmp_2;
          if (_stmt.isNull(5)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(5);
          }
          _tmpProvider = __dBMoneyConverters.toDBOrderProvider(_tmp_2);
          final String _tmpPaymentTypeNameId;
          if (_stmt.isNull(6)) {
            _tmpPaymentTypeNameId = null;
          } else {
            _tmpPaymentTypeNameId = _stmt.getText(6);
          }
          final int _tmpAmount;
          // Position 7 is amount. It has no NULL check and is narrowed to int like in the by-name
          // readers.
          _tmpAmount = (int) (_stmt.getLong(7));
          final String _tmpStoreReasonId;
          if (_stmt.isNull(8)) {
            _tmpStoreReasonId = null;
          } else {
            _tmpStoreReasonId = _stmt.getText(8);
          }
          final String _tmpComment;
          if (_stmt.isNull(9)) {
            _tmpComment = null;
          } else {
            _tmpComment = _stmt.getText(9);
          }
          final String _tmpCurrencyCode;
          if (_stmt.isNull(10)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(10);
          }
          final String _tmpCashierId;
          if (_stmt.isNull(11)) {
            _tmpCashierId = null;
          } else {
            _tmpCashierId = _stmt.getText(11);
          }
          final String _tmpCashierName;
          if (_stmt.isNull(12)) {
            _tmpCashierName = null;
          } else {
            _tmpCashierName = _stmt.getText(12);
          }
          final String _tmpTipTargetUuid;
          if (_stmt.isNull(13)) {
            _tmpTipTargetUuid = null;
          } else {
            _tmpTipTargetUuid = _stmt.getText(13);
          }
          final String _tmpTipTargetName;
          if (_stmt.isNull(14)) {
            _tmpTipTargetName = null;
          } else {
            _tmpTipTargetName = _stmt.getText(14);
          }
          final Date _tmpCreatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(15)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(15);
          }
          // Positions 15 and 16 are the two timestamps and position 17 is the sync status, again
          // matching the explicit SELECT order.
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_3);
          final Date _tmpUpdatedAt;
          final Long _tmp_4;
          if (_stmt.isNull(16)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(16);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_4);
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_5;
          if (_stmt.isNull(17)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(17);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_5);
          _item = new DBCashMovement(_tmpId,_tmpCashierSessionId,_tmpCashRegisterId,_tmpMovementType,_tmpMovementReason,_tmpProvider,_tmpPaymentTypeNameId,_tmpAmount,_tmpStoreReasonId,_tmpComment,_tmpCurrencyCode,_tmpCashierId,_tmpCashierName,_tmpTipTargetUuid,_tmpTipTargetName,_tmpCreatedAt,_tmpUpdatedAt,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Fetches one movement by id. Id is the key the adapters delete and update by, so at most one
  // row is expected; a null id binds NULL and finds nothing.
  @Override
  public DBCashMovement getById(final String id) {
    final String _sql = "SELECT * FROM cash_movement WHERE id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCashierSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierSessionId");
        final int _columnIndexOfCashRegisterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashRegisterId");
        final int _columnIndexOfMovementType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "movementType");
        final int _columnIndexOfMovementReason = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "movementReason");
        final int _columnIndexOfProvider = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "provider");
        final int _columnIndexOfPaymentTypeNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentTypeNameId");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
        final int _columnIndexOfStoreReasonId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeReasonId");
        final int _columnIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
        final int _columnIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyCode");
        final int _columnIndexOfCashierId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierId");
        final int _columnIndexOfCashierName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierName");
        final int _columnIndexOfTipTargetUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipTargetUuid");
        final int _columnIndexOfTipTargetName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipTargetName");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final DBCashMovement _result;
        // Only the first row is read. When there is none, the method returns null instead of
        // throwing, so callers must check the result.
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpCashierSessionId;
          if (_stmt.isNull(_columnIndexOfCashierSessionId)) {
            _tmpCashierSessionId = null;
          } else {
            _tmpCashierSessionId = _stmt.getText(_columnIndexOfCashierSessionId);
          }
          final String _tmpCashRegisterId;
          if (_stmt.isNull(_columnIndexOfCashRegisterId)) {
            _tmpCashRegisterId = null;
          } else {
            _tmpCashRegisterId = _stmt.getText(_columnIndexOfCashRegisterId);
          }
          final DBMovementType _tmpMovementType;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfMovementType)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfMovementType);
          }
          _tmpMovementType = __dBMoneyConverters.toDBMovementType(_tmp);
          final DBMovementReason _tmpMovementReason;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfMovementReason)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfMovementReason);
          }
          _tmpMovementReason = __dBMoneyConverters.toDBMovementReason(_tmp_1);
          final DBOrderProvider _tmpProvider;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfProvider)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfProvider);
          }
          _tmpProvider = __dBMoneyConverters.toDBOrderProvider(_tmp_2);
          final String _tmpPaymentTypeNameId;
          if (_stmt.isNull(_columnIndexOfPaymentTypeNameId)) {
            _tmpPaymentTypeNameId = null;
          } else {
            _tmpPaymentTypeNameId = _stmt.getText(_columnIndexOfPaymentTypeNameId);
          }
          final int _tmpAmount;
          _tmpAmount = (int) (_stmt.getLong(_columnIndexOfAmount));
          final String _tmpStoreReasonId;
          if (_stmt.isNull(_columnIndexOfStoreReasonId)) {
            _tmpStoreReasonId = null;
          } else {
            _tmpStoreReasonId = _stmt.getText(_columnIndexOfStoreReasonId);
          }
          final String _tmpComment;
          if (_stmt.isNull(_columnIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = _stmt.getText(_columnIndexOfComment);
          }
          final String _tmpCurrencyCode;
          if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode);
          }
          final String _tmpCashierId;
          if (_stmt.isNull(_columnIndexOfCashierId)) {
            _tmpCashierId = null;
          } else {
            _tmpCashierId = _stmt.getText(_columnIndexOfCashierId);
          }
          final String _tmpCashierName;
          if (_stmt.isNull(_columnIndexOfCashierName)) {
            _tmpCashierName = null;
          } else {
            _tmpCashierName = _stmt.getText(_columnIndexOfCashierName);
          }
          final String _tmpTipTargetUuid;
          if (_stmt.isNull(_columnIndexOfTipTargetUuid)) {
            _tmpTipTargetUuid = null;
          } else {
            _tmpTipTargetUuid = _stmt.getText(_columnIndexOfTipTargetUuid);
          }
          final String _tmpTipTargetName;
          if (_stmt.isNull(_columnIndexOfTipTargetName)) {
            _tmpTipTargetName = null;
          } else {
            _tmpTipTargetName = _stmt.getText(_columnIndexOfTipTargetName);
          }
          final Date _tmpCreatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_3);
          final Date _tmpUpdatedAt;
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_4);
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_5);
          _result = new DBCashMovement(_tmpId,_tmpCashierSessionId,_tmpCashRegisterId,_tmpMovementType,_tmpMovementReason,_tmpProvider,_tmpPaymentTypeNameId,_tmpAmount,_tmpStoreReasonId,_tmpComment,_tmpCurrencyCode,_tmpCashierId,_tmpCashierName,_tmpTipTargetUuid,_tmpTipTargetName,_tmpCreatedAt,_tmpUpdatedAt,_tmpDbSyncStatus);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns just the ids of one session's movements, without building entities. A null session id
  // matches nothing and yields an empty list.
  @Override
  public List<String> getCashMovementIdsByCashierSessionId(final String cashierSessionId) {
    final String _sql = "SELECT id FROM cash_movement WHERE cashierSessionId = ? ";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (cashierSessionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cashierSessionId);
        }
        final List<String> _result = new ArrayList<String>();
        while (_stmt.step()) {
          final String _item;
          // The query selects a single column, so position 0 is read directly. A NULL id is kept
          // as a null element in the list.
          if (_stmt.isNull(0)) {
            _item = null;
          } else {
            _item = _stmt.getText(0);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Counts rows with COUNT(id), which skips rows whose id is NULL.
  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(id) FROM cash_movement";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        // An aggregate without GROUP BY returns one row, so the else branch returning 0 covers
        // only a query that yields no row at all. The count is narrowed to int.
        if (_stmt.step()) {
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

  // Returns one StatusCount per distinct sync status with its number of rows. All rows whose
  // status is NULL fall into a single group, which arrives as a null status string.
  @Override
  public List<StatusCount> getDBSyncStatus() {
    // SQLite matches column names without regard to case, so DBSyncStatus here refers to the
    // dbSyncStatus column written by the adapters.
    final String _sql = "SELECT DBSyncStatus AS status, COUNT(*) AS count FROM cash_movement GROUP BY DBSyncStatus";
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
          _tmpStatus = __converters.toDBSyncStatus(_tmp);
          final int _tmpCount;
          // Position 1 is the COUNT(*) of the group, narrowed to int; position 0 is its status
          // text, converted by toDBSyncStatus.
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

  // Same grouping as getDBSyncStatus, but returned as a Flow. Collecting it yields the current
  // counts and then a new list after each change to cash_movement.
  @Override
  public Flow<List<StatusCount>> getDBSyncStatusList() {
    final String _sql = "SELECT DBSyncStatus AS status, COUNT(*) AS count FROM cash_movement GROUP BY DBSyncStatus";
    // The table array lists only cash_movement, so only writes to that table make the Flow run the
    // query again. The false argument means the query does not run inside a transaction.
    return FlowUtil.createFlow(__db, false, new String[] {"cash_movement"}, (_connection) -> {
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

  // Fetches one movement by id together with the name of its cash register. The LEFT JOIN keeps
  // the movement even when no register row matches, and the name is then null.
  @Override
  public DBCashMovementWithRegister getMovementWithCashRegister(final String id) {
    final String _sql = "SELECT cash_movement.*, cash_register_table.name as cashRegisterName FROM cash_movement LEFT JOIN cash_register_table ON cash_register_table.id = cash_movement.cashRegisterId WHERE cash_movement.id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCashierSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierSessionId");
        final int _columnIndexOfCashRegisterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashRegisterId");
        final int _columnIndexOfMovementType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "movementType");
        final int _columnIndexOfMovementReason = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "movementReason");
        final int _columnIndexOfProvider = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "provider");
        final int _columnIndexOfPaymentTypeNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentTypeNameId");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
        final int _columnIndexOfStoreReasonId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeReasonId");
        final int _columnIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
        final int _columnIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyCode");
        final int _columnIndexOfCashierId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierId");
        final int _columnIndexOfCashierName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierName");
        final int _columnIndexOfTipTargetUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipTargetUuid");
        final int _columnIndexOfTipTargetName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipTargetName");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        // cashRegisterName is the alias for cash_register_table.name. It does not collide with the
        // movement's own columns, so lookup by name finds it.
        final int _columnIndexOfCashRegisterName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashRegisterName");
        final DBCashMovementWithRegister _result;
        if (_stmt.step()) {
          final DBCashMovement _tmpMovement;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpCashierSessionId;
          if (_stmt.isNull(_columnIndexOfCashierSessionId)) {
            _tmpCashierSessionId = null;
          } else {
            _tmpCashierSessionId = _stmt.getText(_columnIndexOfCashierSessionId);
          }
          final String _tmpCashRegisterId;
          if (_stmt.isNull(_columnIndexOfCashRegisterId)) {
            _tmpCashRegisterId = null;
          } else {
            _tmpCashRegisterId = _stmt.getText(_columnIndexOfCashRegisterId);
          }
          final DBMovementType _tmpMovementType;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfMovementType)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfMovementType);
          }
          _tmpMovementType = __dBMoneyConverters.toDBMovementType(_tmp);
          final DBMovementReason _tmpMovementReason;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfMovementReason)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfMovementReason);
          }
          _tmpMovementReason = __dBMoneyConverters.toDBMovementReason(_tmp_1);
          final DBOrderProvider _tmpProvider;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfProvider)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfProvider);
          }
          _tmpProvider = __dBMoneyConverters.toDBOrderProvider(_tmp_2);
          final String _tmpPaymentTypeNameId;
          if (_stmt.isNull(_columnIndexOfPaymentTypeNameId)) {
            _tmpPaymentTypeNameId = null;
          } else {
            _tmpPaymentTypeNameId = _stmt.getText(_columnIndexOfPaymentTypeNameId);
          }
          final int _tmpAmount;
          _tmpAmount = (int) (_stmt.getLong(_columnIndexOfAmount));
          final String _tmpStoreReasonId;
          if (_stmt.isNull(_columnIndexOfStoreReasonId)) {
            _tmpStoreReasonId = null;
          } else {
            _tmpStoreReasonId = _stmt.getText(_columnIndexOfStoreReasonId);
          }
          final String _tmpComment;
          if (_stmt.isNull(_columnIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = _stmt.getText(_columnIndexOfComment);
          }
          final String _tmpCurrencyCode;
          if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode);
          }
          final String _tmpCashierId;
          if (_stmt.isNull(_columnIndexOfCashierId)) {
            _tmpCashierId = null;
          } else {
            _tmpCashierId = _stmt.getText(_columnIndexOfCashierId);
          }
          final String _tmpCashierName;
          if (_stmt.isNull(_columnIndexOfCashierName)) {
            _tmpCashierName = null;
          } else {
            _tmpCashierName = _stmt.getText(_columnIndexOfCashierName);
          }
          final String _tmpTipTargetUuid;
          if (_stmt.isNull(_columnIndexOfTipTargetUuid)) {
            _tmpTipTargetUuid = null;
          } else {
            _tmpTipTargetUuid = _stmt.getText(_columnIndexOfTipTargetUuid);
          }
          final String _tmpTipTargetName;
          if (_stmt.isNull(_columnIndexOfTipTargetName)) {
            _tmpTipTargetName = null;
          } else {
            _tmpTipTargetName = _stmt.getText(_columnIndexOfTipTargetName);
          }
          final Date _tmpCreatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_3);
          final Date _tmpUpdatedAt;
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_4);
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_5);
          _tmpMovement = new DBCashMovement(_tmpId,_tmpCashierSessionId,_tmpCashRegisterId,_tmpMovementType,_tmpMovementReason,_tmpProvider,_tmpPaymentTypeNameId,_tmpAmount,_tmpStoreReasonId,_tmpComment,_tmpCurrencyCode,_tmpCashierId,_tmpCashierName,_tmpTipTargetUuid,_tmpTipTargetName,_tmpCreatedAt,_tmpUpdatedAt,_tmpDbSyncStatus);
          final String _tmpCashRegisterName;
          if (_stmt.isNull(_columnIndexOfCashRegisterName)) {
            _tmpCashRegisterName = null;
          } else {
            _tmpCashRegisterName = _stmt.getText(_columnIndexOfCashRegisterName);
          }
          // The movement built from the row is wrapped with the register name. No row at all gives
          // null, as in getById.
          _result = new DBCashMovementWithRegister(_tmpMovement,_tmpCashRegisterName);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Loads the movements whose ids are in the given list. Like deleteByIds, it builds one
  // placeholder per id, so five ids give `id IN(?,?,?,?,?)`.
  @Override
  public List<DBCashMovement> getSyncObjectsById(final List<String> cashMovementIds) {
    final StringBuilder _sb = new StringBuilder();
    _sb.append("SELECT * FROM cash_movement WHERE id IN(");
    final int _inputSize = cashMovementIds.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Ids bind from position 1 in list order. Ids that match nothing simply add no rows, so
        // the result can be shorter than the input list.
        for (String _item : cashMovementIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCashierSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierSessionId");
        final int _columnIndexOfCashRegisterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashRegisterId");
        final int _columnIndexOfMovementType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "movementType");
        final int _columnIndexOfMovementReason = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "movementReason");
        final int _columnIndexOfProvider = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "provider");
        final int _columnIndexOfPaymentTypeNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentTypeNameId");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
        final int _columnIndexOfStoreReasonId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeReasonId");
        final int _columnIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
        final int _columnIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyCode");
        final int _columnIndexOfCashierId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierId");
        final int _columnIndexOfCashierName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierName");
        final int _columnIndexOfTipTargetUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipTargetUuid");
        final int _columnIndexOfTipTargetName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipTargetName");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBCashMovement> _result = new ArrayList<DBCashMovement>();
        while (_stmt.step()) {
          final DBCashMovement _item_1;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpCashierSessionId;
          if (_stmt.isNull(_columnIndexOfCashierSessionId)) {
            _tmpCashierSessionId = null;
          } else {
            _tmpCashierSessionId = _stmt.getText(_columnIndexOfCashierSessionId);
          }
          final String _tmpCashRegisterId;
          if (_stmt.isNull(_columnIndexOfCashRegisterId)) {
            _tmpCashRegisterId = null;
          } else {
            _tmpCashRegisterId = _stmt.getText(_columnIndexOfCashRegisterId);
          }
          final DBMovementType _tmpMovementType;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfMovementType)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfMovementType);
          }
          _tmpMovementType = __dBMoneyConverters.toDBMovementType(_tmp);
          final DBMovementReason _tmpMovementReason;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfMovementReason)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfMovementReason);
          }
          _tmpMovementReason = __dBMoneyConverters.toDBMovementReason(_tmp_1);
          final DBOrderProvider _tmpProvider;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfProvider)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfProvider);
          }
          _tmpProvider = __dBMoneyConverters.toDBOrderProvider(_tmp_2);
          final String _tmpPaymentTypeNameId;
          if (_stmt.isNull(_columnIndexOfPaymentTypeNameId)) {
            _tmpPaymentTypeNameId = null;
          } else {
            _tmpPaymentTypeNameId = _stmt.getText(_columnIndexOfPaymentTypeNameId);
          }
          final int _tmpAmount;
          _tmpAmount = (int) (_stmt.getLong(_columnIndexOfAmount));
          final String _tmpStoreReasonId;
          if (_stmt.isNull(_columnIndexOfStoreReasonId)) {
            _tmpStoreReasonId = null;
          } else {
            _tmpStoreReasonId = _stmt.getText(_columnIndexOfStoreReasonId);
          }
          final String _tmpComment;
          if (_stmt.isNull(_columnIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = _stmt.getText(_columnIndexOfComment);
          }
          final String _tmpCurrencyCode;
          if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode);
          }
          final String _tmpCashierId;
          if (_stmt.isNull(_columnIndexOfCashierId)) {
            _tmpCashierId = null;
          } else {
            _tmpCashierId = _stmt.getText(_columnIndexOfCashierId);
          }
          final String _tmpCashierName;
          if (_stmt.isNull(_columnIndexOfCashierName)) {
            _tmpCashierName = null;
          } else {
            _tmpCashierName = _stmt.getText(_columnIndexOfCashierName);
          }
          final String _tmpTipTargetUuid;
          if (_stmt.isNull(_columnIndexOfTipTargetUuid)) {
            _tmpTipTargetUuid = null;
          } else {
            _tmpTipTargetUuid = _stmt.getText(_columnIndexOfTipTargetUuid);
          }
          final String _tmpTipTargetName;
          if (_stmt.isNull(_columnIndexOfTipTargetName)) {
            _tmpTipTargetName = null;
          } else {
            _tmpTipTargetName = _stmt.getText(_columnIndexOfTipTargetName);
          }
          final Date _tmpCreatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_3);
          final Date _tmpUpdatedAt;
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_4);
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_5);
          _item_1 = new DBCashMovement(_tmpId,_tmpCashierSessionId,_tmpCashRegisterId,_tmpMovementType,_tmpMovementReason,_tmpProvider,_tmpPaymentTypeNameId,_tmpAmount,_tmpStoreReasonId,_tmpComment,_tmpCurrencyCode,_tmpCashierId,_tmpCashierName,_tmpTipTargetUuid,_tmpTipTargetName,_tmpCreatedAt,_tmpUpdatedAt,_tmpDbSyncStatus);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns every row whose sync status text is exactly 'SYNC_REQUIRED'. The literal sits inside
  // the SQL, so it takes no parameters and reads by fixed positions like getAll.
  @Override
  public List<DBCashMovement> getSyncRequiredList() {
    // The WHERE clause compares raw text, not an enum. A row written with any other spelling, or
    // with NULL, is not returned.
    final String _sql = "SELECT `cash_movement`.`id` AS `id`, `cash_movement`.`cashierSessionId` AS `cashierSessionId`, `cash_movement`.`cashRegisterId` AS `cashRegisterId`, `cash_movement`.`movementType` AS `movementType`, `cash_movement`.`movementReason` AS `movementReason`, `cash_movement`.`provider` AS `provider`, `cash_movement`.`paymentTypeNameId` AS `paymentTypeNameId`, `cash_movement`.`amount` AS `amount`, `cash_movement`.`storeReasonId` AS `storeReasonId`, `cash_movement`.`comment` AS `comment`, `cash_movement`.`currencyCode` AS `currencyCode`, `cash_movement`.`cashierId` AS `cashierId`, `cash_movement`.`cashierName` AS `cashierName`, `cash_movement`.`tipTargetUuid` AS `tipTargetUuid`, `cash_movement`.`tipTargetName` AS `tipTargetName`, `cash_movement`.`createdAt` AS `createdAt`, `cash_movement`.`updatedAt` AS `updatedAt`, `cash_movement`.`dbSyncStatus` AS `dbSyncStatus` FROM cash_movement WHERE dbSyncStatus = 'SYNC_REQUIRED'";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<DBCashMovement> _result = new ArrayList<DBCashMovement>();
        while (_stmt.step()) {
          final DBCashMovement _item;
          final String _tmpId;
          if (_stmt.isNull(0)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(0);
          }
          final String _tmpCashierSessionId;
          if (_stmt.isNull(1)) {
            _tmpCashierSessionId = null;
          } else {
            _tmpCashierSessionId = _stmt.getText(1);
          }
          final String _tmpCashRegisterId;
          if (_stmt.isNull(2)) {
            _tmpCashRegisterId = null;
          } else {
            _tmpCashRegisterId = _stmt.getText(2);
          }
          final DBMovementType _tmpMovementType;
          final String _tmp;
          if (_stmt.isNull(3)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(3);
          }
          _tmpMovementType = __dBMoneyConverters.toDBMovementType(_tmp);
          final DBMovementReason _tmpMovementReason;
          final String _tmp_1;
          if (_stmt.isNull(4)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(4);
          }
          _tmpMovementReason = __dBMoneyConverters.toDBMovementReason(_tmp_1);
          final DBOrderProvider _tmpProvider;
          final String _tmp_2;
          if (_stmt.isNull(5)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(5);
          }
          _tmpProvider = __dBMoneyConverters.toDBOrderProvider(_tmp_2);
          final String _tmpPaymentTypeNameId;
          if (_stmt.isNull(6)) {
            _tmpPaymentTypeNameId = null;
          } else {
            _tmpPaymentTypeNameId = _stmt.getText(6);
          }
          final int _tmpAmount;
          _tmpAmount = (int) (_stmt.getLong(7));
          final String _tmpStoreReasonId;
          if (_stmt.isNull(8)) {
            _tmpStoreReasonId = null;
          } else {
            _tmpStoreReasonId = _stmt.getText(8);
          }
          final String _tmpComment;
          if (_stmt.isNull(9)) {
            _tmpComment = null;
          } else {
            _tmpComment = _stmt.getText(9);
          }
          final String _tmpCurrencyCode;
          if (_stmt.isNull(10)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(10);
          }
          final String _tmpCashierId;
          if (_stmt.isNull(11)) {
            _tmpCashierId = null;
          } else {
            _tmpCashierId = _stmt.getText(11);
          }
          final String _tmpCashierName;
          if (_stmt.isNull(12)) {
            _tmpCashierName = null;
          } else {
            _tmpCashierName = _stmt.getText(12);
          }
          final String _tmpTipTargetUuid;
          if (_stmt.isNull(13)) {
            _tmpTipTargetUuid = null;
          } else {
            _tmpTipTargetUuid = _stmt.getText(13);
          }
          final String _tmpTipTargetName;
          if (_stmt.isNull(14)) {
            _tmpTipTargetName = null;
          } else {
            _tmpTipTargetName = _stmt.getText(14);
          }
          final Date _tmpCreatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(15)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(15);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_3);
          final Date _tmpUpdatedAt;
          final Long _tmp_4;
          if (_stmt.isNull(16)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(16);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_4);
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_5;
          if (_stmt.isNull(17)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(17);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_5);
          _item = new DBCashMovement(_tmpId,_tmpCashierSessionId,_tmpCashRegisterId,_tmpMovementType,_tmpMovementReason,_tmpProvider,_tmpPaymentTypeNameId,_tmpAmount,_tmpStoreReasonId,_tmpComment,_tmpCurrencyCode,_tmpCashierId,_tmpCashierName,_tmpTipTargetUuid,_tmpTipTargetName,_tmpCreatedAt,_tmpUpdatedAt,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Flow form of getSyncRequiredList. It emits the current SYNC_REQUIRED rows when collected and
  // re-runs the query after each change to cash_movement.
  @Override
  public Flow<List<DBCashMovement>> notifySync() {
    final String _sql = "SELECT `cash_movement`.`id` AS `id`, `cash_movement`.`cashierSessionId` AS `cashierSessionId`, `cash_movement`.`cashRegisterId` AS `cashRegisterId`, `cash_movement`.`movementType` AS `movementType`, `cash_movement`.`movementReason` AS `movementReason`, `cash_movement`.`provider` AS `provider`, `cash_movement`.`paymentTypeNameId` AS `paymentTypeNameId`, `cash_movement`.`amount` AS `amount`, `cash_movement`.`storeReasonId` AS `storeReasonId`, `cash_movement`.`comment` AS `comment`, `cash_movement`.`currencyCode` AS `currencyCode`, `cash_movement`.`cashierId` AS `cashierId`, `cash_movement`.`cashierName` AS `cashierName`, `cash_movement`.`tipTargetUuid` AS `tipTargetUuid`, `cash_movement`.`tipTargetName` AS `tipTargetName`, `cash_movement`.`createdAt` AS `createdAt`, `cash_movement`.`updatedAt` AS `updatedAt`, `cash_movement`.`dbSyncStatus` AS `dbSyncStatus` FROM cash_movement WHERE dbSyncStatus = 'SYNC_REQUIRED'";
    // Any write to cash_movement, not only one that touches sync status, triggers a new query and
    // emission. Each emitted list is freshly built.
    return FlowUtil.createFlow(__db, false, new String[] {"cash_movement"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<DBCashMovement> _result = new ArrayList<DBCashMovement>();
        while (_stmt.step()) {
          final DBCashMovement _item;
          final String _tmpId;
          if (_stmt.isNull(0)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(0);
          }
          final String _tmpCashierSessionId;
          if (_stmt.isNull(1)) {
            _tmpCashierSessionId = null;
          } else {
            _tmpCashierSessionId = _stmt.getText(1);
          }
          final String _tmpCashRegisterId;
          if (_stmt.isNull(2)) {
            _tmpCashRegisterId = null;
          } else {
            _tmpCashRegisterId = _stmt.getText(2);
          }
          final DBMovementType _tmpMovementType;
          final String _tmp;
          if (_stmt.isNull(3)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(3);
          }
          _tmpMovementType = __dBMoneyConverters.toDBMovementType(_tmp);
          final DBMovementReason _tmpMovementReason;
          final String _tmp_1;
          if (_stmt.isNull(4)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(4);
          }
          _tmpMovementReason = __dBMoneyConverters.toDBMovementReason(_tmp_1);
          final DBOrderProvider _tmpProvider;
          final String _tmp_2;
          if (_stmt.isNull(5)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(5);
          }
          _tmpProvider = __dBMoneyConverters.toDBOrderProvider(_tmp_2);
          final String _tmpPaymentTypeNameId;
          if (_stmt.isNull(6)) {
            _tmpPaymentTypeNameId = null;
          } else {
            _tmpPaymentTypeNameId = _stmt.getText(6);
          }
          final int _tmpAmount;
          _tmpAmount = (int) (_stmt.getLong(7));
          final String _tmpStoreReasonId;
          if (_stmt.isNull(8)) {
            _tmpStoreReasonId = null;
          } else {
            _tmpStoreReasonId = _stmt.getText(8);
          }
          final String _tmpComment;
          if (_stmt.isNull(9)) {
            _tmpComment = null;
          } else {
            _tmpComment = _stmt.getText(9);
          }
          final String _tmpCurrencyCode;
          if (_stmt.isNull(10)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(10);
          }
          final String _tmpCashierId;
          if (_stmt.isNull(11)) {
            _tmpCashierId = null;
          } else {
            _tmpCashierId = _stmt.getText(11);
          }
          final String _tmpCashierName;
          if (_stmt.isNull(12)) {
            _tmpCashierName = null;
          } else {
            _tmpCashierName = _stmt.getText(12);
          }
          final String _tmpTipTargetUuid;
          if (_stmt.isNull(13)) {
            _tmpTipTargetUuid = null;
          } else {
            _tmpTipTargetUuid = _stmt.getText(13);
          }
          final String _tmpTipTargetName;
          if (_stmt.isNull(14)) {
            _tmpTipTargetName = null;
          } else {
            _tmpTipTargetName = _stmt.getText(14);
          }
          final Date _tmpCreatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(15)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(15);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_3);
          final Date _tmpUpdatedAt;
          final Long _tmp_4;
          if (_stmt.isNull(16)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(16);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_4);
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_5;
          if (_stmt.isNull(17)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(17);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_5);
          _item = new DBCashMovement(_tmpId,_tmpCashierSessionId,_tmpCashRegisterId,_tmpMovementType,_tmpMovementReason,_tmpProvider,_tmpPaymentTypeNameId,_tmpAmount,_tmpStoreReasonId,_tmpComment,_tmpCurrencyCode,_tmpCashierId,_tmpCashierName,_tmpTipTargetUuid,_tmpTipTargetName,_tmpCreatedAt,_tmpUpdatedAt,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Sets dbSyncStatus to the text 'DONE' on every row of the table. The UPDATE has no WHERE
  // clause, so rows in any status, not only SYNC_REQUIRED ones, are changed.
  @Override
  public void updateAllSyncRequired() {
    final String _sql = "UPDATE cash_movement SET dbSyncStatus = 'DONE'";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      // The block given to performBlocking must return a value, so this void operation returns
      // null and the result is discarded.
      return null;
    });
  }

  // Moves every movement of the given sessions onto one cash register. The register id takes the
  // first placeholder and the session ids follow inside the IN list.
  @Override
  public void updateCashRegister(final List<String> sessionIds, final String cashRegisterId) {
    final StringBuilder _sb = new StringBuilder();
    _sb.append("UPDATE cash_movement SET cashRegisterId=");
    _sb.append("?");
    _sb.append(" WHERE cashierSessionId IN(");
    final int _inputSize = sessionIds.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null cashRegisterId binds NULL, so the matched rows have their register cleared rather
        // than left as they were.
        if (cashRegisterId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cashRegisterId);
        }
        // Session ids start at position 2, after the register id. For example, two sessions give
        // `SET cashRegisterId=? WHERE cashierSessionId IN(?,?)` bound at positions 1, 2 and 3.
        _argIndex = 2;
        for (String _item : sessionIds) {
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

  // Sets one sync status on the rows with the given ids. Nothing is returned, so callers cannot
  // see how many ids matched.
  @Override
  public void updateSyncRequiredById(final List<String> ids, final DBSyncStatus status) {
    final StringBuilder _sb = new StringBuilder();
    _sb.append("UPDATE cash_movement SET dbSyncStatus=");
    _sb.append("?");
    _sb.append(" WHERE id in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The status is converted to text first and then bound at position 1; a null text result
        // binds NULL and clears the status on every matched row.
        final String _tmp = __converters.fromDBSyncStatus(status);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        // Ids bind from position 2 onward. Each placeholder in the IN list was added for one
        // element of ids, so the positions line up with the list.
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
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Runs the default body from CashMovementDao.DefaultImpls, passing this instance and the three
  // arguments through unchanged.
  @Override
  public void updateSyncRequiredByRange(final long updatedFrom, final long updatedTo,
      final DBSyncStatus status) {
    CashMovementDao.DefaultImpls.updateSyncRequiredByRange(this, updatedFrom, updatedTo, status);
  }

  // Changes the sync status only on rows that currently have prevSyncStatus and whose updatedAt
  // lies within the inclusive range, and returns how many rows changed.
  @Override
  public int updateSyncStatusByRange(final long updatedFrom, final long updatedTo,
      final DBSyncStatus prevSyncStatus, final DBSyncStatus newSyncStatus) {
    final String _sql = "UPDATE cash_movement SET dbSyncStatus=? WHERE dbSyncStatus=? AND updatedAt >= ? AND updatedAt<=?";
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The new status binds at position 1 and the required old status at position 2, which is
        // the reverse of the parameter order in the method signature.
        final String _tmp = __converters.fromDBSyncStatus(newSyncStatus);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 2;
        final String _tmp_1 = __converters.fromDBSyncStatus(prevSyncStatus);
        // A null prevSyncStatus, or one that converts to null, binds NULL. `dbSyncStatus=NULL` is
        // never true, so no row changes and the method returns 0.
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp_1);
        }
        _argIndex = 3;
        // Positions 3 and 4 are the inclusive updatedAt bounds. For example, 100 and 200 select
        // rows updated at 100 through 200 that also have the old status.
        _stmt.bindLong(_argIndex, updatedFrom);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, updatedTo);
        _stmt.step();
        // The change count is read after step, so it covers only this UPDATE.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Deletes the row with dbObj's id inside a writable transaction and returns how many rows the
  // delete adapter removed, 0 or 1.
  @Override
  public int delete(final DBCashMovement dbObj) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __deleteAdapterOfDBCashMovement.handle(_connection, dbObj));
  }

  // Deletes each given entity by id within one transaction and returns the number of rows removed
  // in total.
  @Override
  public int deleteAll(final DBCashMovement... dbObj) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __deleteAdapterOfDBCashMovement.handleMultiple(_connection, dbObj));
  }

  // Inserts with REPLACE on conflict. The returned long is SQLite's row id for the inserted row,
  // not the entity's text id.
  @Override
  public long insert(final DBCashMovement dbObj) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __insertAdapterOfDBCashMovement.insertAndReturnId(_connection, dbObj));
  }

  // Inserts with ABORT on conflict; an existing id makes the call throw instead of returning.
  @Override
  public long insertAbort(final DBCashMovement dbObj) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __insertAdapterOfDBCashMovement_2.insertAndReturnId(_connection, dbObj));
  }

  // Inserts several entities with REPLACE on conflict in one transaction and returns their row ids
  // in argument order.
  @Override
  public List<Long> insertAll(final DBCashMovement... dbObj) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __insertAdapterOfDBCashMovement.insertAndReturnIdsList(_connection, dbObj));
  }

  // Inserts with IGNORE on conflict, so an entity whose id already exists leaves the stored row as
  // it is.
  @Override
  public long insertIgnore(final DBCashMovement dbObj) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __insertAdapterOfDBCashMovement_1.insertAndReturnId(_connection, dbObj));
  }

  // Varargs form of insertIgnore; every entity is handled within the same transaction.
  @Override
  public List<Long> insertIgnoreAll(final DBCashMovement... dbObj) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __insertAdapterOfDBCashMovement_1.insertAndReturnIdsList(_connection, dbObj));
  }

  // Updates the row matching dbObj's id with all of its fields, using REPLACE on conflict, and
  // returns the number of rows changed.
  @Override
  public int update(final DBCashMovement dbObj) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __updateAdapterOfDBCashMovement.handle(_connection, dbObj));
  }

  // Same update, but a uniqueness conflict skips the row, so 0 can mean either an unknown id or an
  // ignored change.
  @Override
  public int updateIgnore(final DBCashMovement dbObj) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __updateAdapterOfDBCashMovement_1.handle(_connection, dbObj));
  }

  // Inserts dbObj, or updates the existing row with its id when the insert hits a uniqueness
  // conflict, all in one transaction.
  @Override
  public long upsert(final DBCashMovement dbObj) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __upsertAdapterOfDBCashMovement.upsertAndReturnId(_connection, dbObj));
  }

  // List overload of insertAll that uses the same REPLACE adapter, so it behaves like the varargs
  // form.
  @Override
  public List<Long> insertAll(final List<? extends DBCashMovement> dbObj) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __insertAdapterOfDBCashMovement.insertAndReturnIdsList(_connection, dbObj));
  }

  // List overload of insertIgnoreAll that uses the same IGNORE adapter as the varargs form.
  @Override
  public List<Long> insertIgnoreAll(final List<? extends DBCashMovement> dbObj) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __insertAdapterOfDBCashMovement_1.insertAndReturnIdsList(_connection, dbObj));
  }

  // Reports no converters that callers must supply: both converter classes are instantiated
  // directly as fields of this class.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
