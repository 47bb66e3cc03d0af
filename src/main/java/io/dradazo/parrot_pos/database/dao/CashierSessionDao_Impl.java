package io.dradazo.parrot_pos.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteStatement;

import io.dradazo.parrot_pos.database.Converters;
import io.dradazo.parrot_pos.database.models.money.DBCashierSession;
import io.dradazo.parrot_pos.database.models.money.DBMoneyConverters;

/**
 * Room DAO implementation for the `cashier_session` table. Each adapter pairs one SQL statement
 * with a bind routine, and the parameter indexes in every bind must match the column order in its
 * query text. Adding, removing or reordering a column means editing every adapter here the same
 * way, or values will land in the wrong columns.
 */
public final class CashierSessionDao_Impl implements CashierSessionDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<DBCashierSession> __insertAdapterOfDBCashierSession;

  private final EntityInsertAdapter<DBCashierSession> __insertAdapterOfDBCashierSession_1;

  /**
   * Three insert adapters differ only in SQLite conflict resolution. REPLACE deletes the clashing
   * row and inserts the new one. IGNORE skips the new row and leaves the old one. ABORT fails the
   * statement and rolls back its changes.
   */
  private final EntityInsertAdapter<DBCashierSession> __insertAdapterOfDBCashierSession_2;

  private final EntityDeleteOrUpdateAdapter<DBCashierSession> __deleteAdapterOfDBCashierSession;

  /**
   * Two update adapters differ only in conflict resolution. REPLACE lets an update that collides
   * on a unique constraint delete the other row. IGNORE leaves the target row unchanged when that
   * happens.
   */
  private final EntityDeleteOrUpdateAdapter<DBCashierSession> __updateAdapterOfDBCashierSession;

  private final EntityDeleteOrUpdateAdapter<DBCashierSession> __updateAdapterOfDBCashierSession_1;

  private final EntityUpsertAdapter<DBCashierSession> __upsertAdapterOfDBCashierSession;

  /**
   * These converters are created per DAO instance and turn dates, sync status and session state
   * into column values. Their null results become SQL NULL in every bind below.
   */
  private final Converters __converters = new Converters();

  private final DBMoneyConverters __dBMoneyConverters = new DBMoneyConverters();

  public CashierSessionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDBCashierSession = new EntityInsertAdapter<DBCashierSession>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Twenty-one placeholders, one per column. The bind below fills indexes 1 to 21 in exactly
        // this column order.
        return "INSERT OR REPLACE INTO `cashier_session` (`id`,`sessionNumber`,`startedById`,`startedByName`,`finishedById`,`finishedByName`,`startedAt`,`finishedAt`,`startingAmount`,`finishingAmount`,`expectedAmount`,`closingType`,`state`,`createdAt`,`updatedAt`,`ordersCount`,`cashSessionId`,`cashRegisterName`,`cashRegisterId`,`isMain`,`dbSyncStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBCashierSession entity) {
        // SQLite parameter indexes start at 1, not 0. Each nullable reference is checked first so
        // a null becomes SQL NULL and is never passed to bindText.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        // sessionNumber, startingAmount, expectedAmount and ordersCount are bound without a null
        // check. This relies on the entity exposing them as non-null numbers.
        statement.bindLong(2, entity.getSessionNumber());
        if (entity.getStartedById() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getStartedById());
        }
        if (entity.getStartedByName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getStartedByName());
        }
        if (entity.getFinishedById() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getFinishedById());
        }
        if (entity.getFinishedByName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getFinishedByName());
        }
        // The dates are stored as whatever Long the converter produces, or NULL when it returns
        // null. Reading them back must use the matching reverse conversion.
        final Long _tmp = __converters.dateToTimestamp(entity.getStartedAt());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getFinishedAt());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_1);
        }
        statement.bindLong(9, entity.getStartingAmount());
        // finishingAmount is nullable, unlike startingAmount and expectedAmount. A session row can
        // therefore exist with no closing amount recorded.
        if (entity.getFinishingAmount() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getFinishingAmount());
        }
        statement.bindLong(11, entity.getExpectedAmount());
        if (entity.getClosingType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getClosingType());
        }
        // State is stored as the string produced by DBMoneyConverters. Renaming the values it
        // produces would leave existing rows holding strings that no longer match.
        final String _tmp_2 = __dBMoneyConverters.fromDBCashierSessionState(entity.getState());
        if (_tmp_2 == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_3);
        }
        final Long _tmp_4 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_4);
        }
        statement.bindLong(16, entity.getOrdersCount());
        if (entity.getCashSessionId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getCashSessionId());
        }
        if (entity.getCashRegisterName() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getCashRegisterName());
        }
        if (entity.getCashRegisterId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getCashRegisterId());
        }
        // SQLite has no boolean type, so isMain is stored as 1 for true and 0 for false.
        final int _tmp_5 = entity.isMain() ? 1 : 0;
        statement.bindLong(20, _tmp_5);
        // The sync status is stored as text. It stays NULL when the converter returns null for the
        // entity's value.
        final String _tmp_6 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_6 == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, _tmp_6);
        }
      }
    };
    this.__insertAdapterOfDBCashierSession_1 = new EntityInsertAdapter<DBCashierSession>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Same columns and bind order as the REPLACE insert. An existing row with a clashing key
        // is kept and the new row is dropped.
        return "INSERT OR IGNORE INTO `cashier_session` (`id`,`sessionNumber`,`startedById`,`startedByName`,`finishedById`,`finishedByName`,`startedAt`,`finishedAt`,`startingAmount`,`finishingAmount`,`expectedAmount`,`closingType`,`state`,`createdAt`,`updatedAt`,`ordersCount`,`cashSessionId`,`cashRegisterName`,`cashRegisterId`,`isMain`,`dbSyncStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBCashierSession entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        statement.bindLong(2, entity.getSessionNumber());
        if (entity.getStartedById() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getStartedById());
        }
        if (entity.getStartedByName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getStartedByName());
        }
        if (entity.getFinishedById() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getFinishedById());
        }
        if (entity.getFinishedByName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getFinishedByName());
        }
        final Long _tmp = __converters.dateToTimestamp(entity.getStartedAt());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getFinishedAt());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_1);
        }
        statement.bindLong(9, entity.getStartingAmount());
        if (entity.getFinishingAmount() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getFinishingAmount());
        }
        statement.bindLong(11, entity.getExpectedAmount());
        if (entity.getClosingType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getClosingType());
        }
        final String _tmp_2 = __dBMoneyConverters.fromDBCashierSessionState(entity.getState());
        if (_tmp_2 == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_3);
        }
        final Long _tmp_4 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_4);
        }
        statement.bindLong(16, entity.getOrdersCount());
        if (entity.getCashSessionId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getCashSessionId());
        }
        if (entity.getCashRegisterName() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getCashRegisterName());
        }
        if (entity.getCashRegisterId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getCashRegisterId());
        }
        final int _tmp_5 = entity.isMain() ? 1 : 0;
        statement.bindLong(20, _tmp_5);
        final String _tmp_6 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_6 == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, _tmp_6);
        }
      }
    };
    this.__insertAdapterOfDBCashierSession_2 = new EntityInsertAdapter<DBCashierSession>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Same columns and bind order as the REPLACE insert. A clashing key makes the statement
        // fail instead of being resolved quietly.
        return "INSERT OR ABORT INTO `cashier_session` (`id`,`sessionNumber`,`startedById`,`startedByName`,`finishedById`,`finishedByName`,`startedAt`,`finishedAt`,`startingAmount`,`finishingAmount`,`expectedAmount`,`closingType`,`state`,`createdAt`,`updatedAt`,`ordersCount`,`cashSessionId`,`cashRegisterName`,`cashRegisterId`,`isMain`,`dbSyncStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBCashierSession entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        statement.bindLong(2, entity.getSessionNumber());
        if (entity.getStartedById() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getStartedById());
        }
        if (entity.getStartedByName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getStartedByName());
        }
        if (entity.getFinishedById() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getFinishedById());
        }
        if (entity.getFinishedByName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getFinishedByName());
        }
        final Long _tmp = __converters.dateToTimestamp(entity.getStartedAt());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getFinishedAt());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_1);
        }
        statement.bindLong(9, entity.getStartingAmount());
        if (entity.getFinishingAmount() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getFinishingAmount());
        }
        statement.bindLong(11, entity.getExpectedAmount());
        if (entity.getClosingType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getClosingType());
        }
        final String _tmp_2 = __dBMoneyConverters.fromDBCashierSessionState(entity.getState());
        if (_tmp_2 == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_3);
        }
        final Long _tmp_4 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_4);
        }
        statement.bindLong(16, entity.getOrdersCount());
        if (entity.getCashSessionId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getCashSessionId());
        }
        if (entity.getCashRegisterName() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getCashRegisterName());
        }
        if (entity.getCashRegisterId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getCashRegisterId());
        }
        final int _tmp_5 = entity.isMain() ? 1 : 0;
        statement.bindLong(20, _tmp_5);
        final String _tmp_6 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_6 == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, _tmp_6);
        }
      }
    };
    this.__deleteAdapterOfDBCashierSession = new EntityDeleteOrUpdateAdapter<DBCashierSession>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the primary key is bound. If the entity's id is null, `id = NULL` is never true in
        // SQL, so no row is deleted.
        return "DELETE FROM `cashier_session` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBCashierSession entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfDBCashierSession = new EntityDeleteOrUpdateAdapter<DBCashierSession>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Twenty-two parameters. The first 21 set every column, including id itself, and the 22nd
        // is the id in the WHERE clause, so the whole row is rewritten from the entity.
        return "UPDATE OR REPLACE `cashier_session` SET `id` = ?,`sessionNumber` = ?,`startedById` = ?,`startedByName` = ?,`finishedById` = ?,`finishedByName` = ?,`startedAt` = ?,`finishedAt` = ?,`startingAmount` = ?,`finishingAmount` = ?,`expectedAmount` = ?,`closingType` = ?,`state` = ?,`createdAt` = ?,`updatedAt` = ?,`ordersCount` = ?,`cashSessionId` = ?,`cashRegisterName` = ?,`cashRegisterId` = ?,`isMain` = ?,`dbSyncStatus` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBCashierSession entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        statement.bindLong(2, entity.getSessionNumber());
        if (entity.getStartedById() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getStartedById());
        }
        if (entity.getStartedByName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getStartedByName());
        }
        if (entity.getFinishedById() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getFinishedById());
        }
        if (entity.getFinishedByName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getFinishedByName());
        }
        final Long _tmp = __converters.dateToTimestamp(entity.getStartedAt());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getFinishedAt());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_1);
        }
        statement.bindLong(9, entity.getStartingAmount());
        if (entity.getFinishingAmount() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getFinishingAmount());
        }
        statement.bindLong(11, entity.getExpectedAmount());
        if (entity.getClosingType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getClosingType());
        }
        final String _tmp_2 = __dBMoneyConverters.fromDBCashierSessionState(entity.getState());
        if (_tmp_2 == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_3);
        }
        final Long _tmp_4 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_4);
        }
        statement.bindLong(16, entity.getOrdersCount());
        if (entity.getCashSessionId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getCashSessionId());
        }
        if (entity.getCashRegisterName() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getCashRegisterName());
        }
        if (entity.getCashRegisterId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getCashRegisterId());
        }
        final int _tmp_5 = entity.isMain() ? 1 : 0;
        statement.bindLong(20, _tmp_5);
        final String _tmp_6 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_6 == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, _tmp_6);
        }
        // Index 22 binds the WHERE id. It reuses the entity's own id, so this update cannot change
        // a row's key to a different value. A null id matches no row.
        if (entity.getId() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getId());
        }
      }
    };
    this.__updateAdapterOfDBCashierSession_1 = new EntityDeleteOrUpdateAdapter<DBCashierSession>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Same statement and binding as the REPLACE update, but a unique-constraint clash skips
        // the row instead of removing the conflicting one.
        return "UPDATE OR IGNORE `cashier_session` SET `id` = ?,`sessionNumber` = ?,`startedById` = ?,`startedByName` = ?,`finishedById` = ?,`finishedByName` = ?,`startedAt` = ?,`finishedAt` = ?,`startingAmount` = ?,`finishingAmount` = ?,`expectedAmount` = ?,`closingType` = ?,`state` = ?,`createdAt` = ?,`updatedAt` = ?,`ordersCount` = ?,`cashSessionId` = ?,`cashRegisterName` = ?,`cashRegisterId` = ?,`isMain` = ?,`dbSyncStatus` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBCashierSession entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        statement.bindLong(2, entity.getSessionNumber());
        if (entity.getStartedById() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getStartedById());
        }
        if (entity.getStartedByName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getStartedByName());
        }
        if (entity.getFinishedById() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getFinishedById());
        }
        if (entity.getFinishedByName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getFinishedByName());
        }
        final Long _tmp = __converters.dateToTimestamp(entity.getStartedAt());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getFinishedAt());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_1);
        }
        statement.bindLong(9, entity.getStartingAmount());
        if (entity.getFinishingAmount() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getFinishingAmount());
        }
        statement.bindLong(11, entity.getExpectedAmount());
        if (entity.getClosingType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getClosingType());
        }
        final String _tmp_2 = __dBMoneyConverters.fromDBCashierSessionState(entity.getState());
        if (_tmp_2 == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_3);
        }
        final Long _tmp_4 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_4);
        }
        statement.bindLong(16, entity.getOrdersCount());
        if (entity.getCashSessionId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getCashSessionId());
        }
        if (entity.getCashRegisterName() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getCashRegisterName());
        }
        if (entity.getCashRegisterId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getCashRegisterId());
        }
        final int _tmp_5 = entity.isMain() ? 1 : 0;
        statement.bindLong(20, _tmp_5);
        final String _tmp_6 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_6 == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, _tmp_6);
        }
        if (entity.getId() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getId());
        }
      }
    };
    // The upsert pairs a plain INSERT with a plain UPDATE. Room tries the insert first and falls
    // back to the update when the insert hits a unique-constraint conflict.
    this.__upsertAdapterOfDBCashierSession = new EntityUpsertAdapter<DBCashierSession>(new EntityInsertAdapter<DBCashierSession>() {
      @Override
      @NonNull
      protected String createQuery() {
        // No conflict clause here on purpose. The insert must raise its constraint error so the
        // upsert can switch to the UPDATE below.
        return "INSERT INTO `cashier_session` (`id`,`sessionNumber`,`startedById`,`startedByName`,`finishedById`,`finishedByName`,`startedAt`,`finishedAt`,`startingAmount`,`finishingAmount`,`expectedAmount`,`closingType`,`state`,`createdAt`,`updatedAt`,`ordersCount`,`cashSessionId`,`cashRegisterName`,`cashRegisterId`,`isMain`,`dbSyncStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBCashierSession entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        statement.bindLong(2, entity.getSessionNumber());
        if (entity.getStartedById() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getStartedById());
        }
        if (entity.getStartedByName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getStartedByName());
        }
        if (entity.getFinishedById() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getFinishedById());
        }
        if (entity.getFinishedByName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getFinishedByName());
        }
        final Long _tmp = __converters.dateToTimestamp(entity.getStartedAt());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getFinishedAt());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_1);
        }
        statement.bindLong(9, entity.getStartingAmount());
        if (entity.getFinishingAmount() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getFinishingAmount());
        }
        statement.bindLong(11, entity.getExpectedAmount());
        if (entity.getClosingType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getClosingType());
        }
        final String _tmp_2 = __dBMoneyConverters.fromDBCashierSessionState(entity.getState());
        if (_tmp_2 == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_3);
        }
        final Long _tmp_4 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_4);
        }
        statement.bindLong(16, entity.getOrdersCount());
        if (entity.getCashSessionId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getCashSessionId());
        }
        if (entity.getCashRegisterName() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getCashRegisterName());
        }
        if (entity.getCashRegisterId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getCashRegisterId());
        }
        final int _tmp_5 = entity.isMain() ? 1 : 0;
        statement.bindLong(20, _tmp_5);
        final String _tmp_6 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_6 == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, _tmp_6);
        }
      }
    }, new EntityDeleteOrUpdateAdapter<DBCashierSession>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Plain UPDATE keyed on id. It is used only as the upsert fallback, after the insert has
        // found an existing row with that id.
        return "UPDATE `cashier_session` SET `id` = ?,`sessionNumber` = ?,`startedById` = ?,`startedByName` = ?,`finishedById` = ?,`finishedByName` = ?,`startedAt` = ?,`finishedAt` = ?,`startingAmount` = ?,`finishingAmount` = ?,`expectedAmount` = ?,`closingType` = ?,`state` = ?,`createdAt` = ?,`updatedAt` = ?,`ordersCount` = ?,`cashSessionId` = ?,`cashRegisterName` = ?,`cashRegisterId` = ?,`isMain` = ?,`dbSyncStatus` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBCashierSession entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        statement.bindLong(2, entity.getSessionNumber());
        if (entity.getStartedById() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getStartedById());
        }
        if (entity.getStartedByName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getStartedByName());
        }
        if (entity.getFinishedById() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getFinishedById());
        }
        if (entity.getFinishedByName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getFinishedByName());
        }
        final Long _tmp = __converters.dateToTimestamp(entity.getStartedAt());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getFinishedAt());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_1);
        }
        statement.bindLong(9, entity.getStartingAmount());
        if (entity.getFinishingAmount() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getFinishingAmount());
        }
        statement.bindLong(11, entity.getExpectedAmount());
        if (entity.getClosingType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getClosingType());
        }
        final String _tmp_2 = __dBMoneyConverters.fromDBCashierSessionState(entity.getState());
        if (_tmp_2 == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_3);
        }
        final Long _tmp_4 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_4);
        }
        statement.bindLong(16, entity.getOrdersCount());
        if (entity.getCashSessionId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getCashSessionId());
        }
        if (entity.getCashRegisterName() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getCashRegisterName());
        }
        if (entity.getCashRegisterId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getCashRegisterId());
        }
        final int _tmp_5 = entity.isMain() ? 1 : 0;
        statement.bindLong(20, _tmp_5);
        final String _tmp_6 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_6 == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, _tmp_6);
        }
        // The WHERE id is taken from the entity itself. The fallback therefore only updates the
        // row whose id matches the one that caused the insert conflict.
        if (entity.getId() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getId());
        }
      }
    });
  }
}
