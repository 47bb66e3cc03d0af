/*
 * Maps cash-session rows in cash_session_table to DBCashSession objects and back for the
 * CashSessionDao interface. The constructor builds reusable statement adapters for whole-entity
 * insert, update, delete and upsert, and the remaining methods run hand-written SQL for lookups,
 * sync-status bookkeeping and session closing. Every call runs against the shared RoomDatabase
 * through DBUtil.performBlocking: writes run in a transaction, reads run read-only outside one.
 * The two Flow methods use FlowUtil.createFlow so their queries rerun when cash_session_table
 * changes. Dates, the session number, the state and the sync status pass through the two converter
 * instances on each read and write.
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
import io.dradazo.parrot_pos.database.cashier.DBCashSession;
import io.dradazo.parrot_pos.database.cashier.DBCashSessionConverter;
import io.dradazo.parrot_pos.database.cashier.DBCashSessionState;
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus;
import io.dradazo.parrot_pos.database.models.sync.StatusCount;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements CashSessionDao on top of the Room runtime; all eleven table columns are bound and
 * read in one fixed order (id, sessionNumber, startedById, startedByName, finishedById,
 * finishedByName, state, finishedAt, createdAt, updatedAt, dbSyncStatus), so adding or reordering
 * a column means changing every adapter, every SELECT that reads by position and each
 * DBCashSession constructor call together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CashSessionDao_Impl implements CashSessionDao {
  // Database handle passed to every performBlocking and createFlow call; it supplies the
  // connection, the transaction and the table-change tracking the Flow methods rely on.
  private final RoomDatabase __db;

  // Insert adapter with INSERT OR REPLACE, used by insert and both insertAll overloads: a row that
  // collides on a unique constraint is deleted and replaced by the new one instead of failing.
  private final EntityInsertAdapter<DBCashSession> __insertAdapterOfDBCashSession;

  // Insert adapter with INSERT OR IGNORE, used by insertIgnore and both insertIgnoreAll overloads:
  // a colliding row is left as it is and the new entity is skipped without an error.
  private final EntityInsertAdapter<DBCashSession> __insertAdapterOfDBCashSession_1;

  // Insert adapter with INSERT OR ABORT, used only by insertAbort: a conflict makes the statement
  // fail, so the caller sees an exception and the surrounding transaction does not commit.
  private final EntityInsertAdapter<DBCashSession> __insertAdapterOfDBCashSession_2;

  // Delete adapter that matches rows by the entity's id alone; the other fields of the passed
  // entity play no part.
  private final EntityDeleteOrUpdateAdapter<DBCashSession> __deleteAdapterOfDBCashSession;

  // Update adapter with UPDATE OR REPLACE, used by update: if the new values collide with another
  // row's unique constraint, that other row is removed so this one can be written.
  private final EntityDeleteOrUpdateAdapter<DBCashSession> __updateAdapterOfDBCashSession;

  // Update adapter with UPDATE OR IGNORE, used by updateIgnore: a colliding update is skipped and
  // reports zero changed rows.
  private final EntityDeleteOrUpdateAdapter<DBCashSession> __updateAdapterOfDBCashSession_1;

  // Pairs a plain INSERT with a plain UPDATE so upsert can try the insert first and fall back to
  // updating the row with the same id when the insert hits a unique-constraint conflict.
  private final EntityUpsertAdapter<DBCashSession> __upsertAdapterOfDBCashSession;

  // Shared converter for BigDecimal, Date and DBSyncStatus values; the adapters and queries all go
  // through this one instance, so its mappings decide what text and numbers end up in the table.
  private final Converters __converters = new Converters();

  // Converter for DBCashSessionState used by the adapters and row readers; updateState writes the
  // state through __DBCashSessionState_enumToString instead, so both must produce the same text
  // for the 'CLOSED' filter in getAllClosedAndDone to match.
  private final DBCashSessionConverter __dBCashSessionConverter = new DBCashSessionConverter();

  // Stores the database and builds all seven adapters once; each adapter's bind reads the
  // converter fields when it runs, so those fields must be set before any adapter is used, which
  // field initialisers ensure.
  public CashSessionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDBCashSession = new EntityInsertAdapter<DBCashSession>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Eleven placeholders, numbered 1 to 11 in column order; bind below must fill exactly
        // these indices.
        return "INSERT OR REPLACE INTO `cash_session_table` (`id`,`sessionNumber`,`startedById`,`startedByName`,`finishedById`,`finishedByName`,`state`,`finishedAt`,`createdAt`,`updatedAt`,`dbSyncStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBCashSession entity) {
        // Each nullable value is bound explicitly as NULL or as its value, because a SQLite
        // statement parameter left unbound would also be NULL but a reused statement could keep an
        // older value.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        // sessionNumber is stored as a REAL: the BigDecimal is turned into a Double by the
        // converter and bound with bindDouble, or bound as NULL when the converter returns null.
        final Double _tmp = __converters.fromBigDecimal(entity.getSessionNumber());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, _tmp);
        }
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
        // The state enum becomes text through the session-state converter; a null result binds
        // NULL rather than a string.
        final String _tmp_1 = __dBCashSessionConverter.fromDBMoneySessionState(entity.getState());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp_1);
        }
        // Dates are stored as integers from dateToTimestamp; the same conversion is used for
        // finishedAt, createdAt and updatedAt, so range queries on updatedAt compare in the same
        // unit.
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getFinishedAt());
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
        final Long _tmp_4 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_4);
        }
        // The sync status is stored as text; getSyncRequiredList and notifySync compare this
        // column with the literal 'SYNC_REQUIRED', so the converter's text for that status has to
        // equal that literal.
        final String _tmp_5 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_5 == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, _tmp_5);
        }
      }
    };
    this.__insertAdapterOfDBCashSession_1 = new EntityInsertAdapter<DBCashSession>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Same columns and binding as the REPLACE adapter; only the conflict clause differs, so a
        // duplicate id leaves the stored row untouched.
        return "INSERT OR IGNORE INTO `cash_session_table` (`id`,`sessionNumber`,`startedById`,`startedByName`,`finishedById`,`finishedByName`,`state`,`finishedAt`,`createdAt`,`updatedAt`,`dbSyncStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBCashSession entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        final Double _tmp = __converters.fromBigDecimal(entity.getSessionNumber());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, _tmp);
        }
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
        final String _tmp_1 = __dBCashSessionConverter.fromDBMoneySessionState(entity.getState());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp_1);
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getFinishedAt());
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
        final Long _tmp_4 = __converters.dateToTimestamp(entity.getUpdatedAt());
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
    this.__insertAdapterOfDBCashSession_2 = new EntityInsertAdapter<DBCashSession>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Same columns and binding again; with OR ABORT a duplicate makes the statement throw
        // instead of replacing or skipping.
        return "INSERT OR ABORT INTO `cash_session_table` (`id`,`sessionNumber`,`startedById`,`startedByName`,`finishedById`,`finishedByName`,`state`,`finishedAt`,`createdAt`,`updatedAt`,`dbSyncStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBCashSession entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        final Double _tmp = __converters.fromBigDecimal(entity.getSessionNumber());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, _tmp);
        }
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
        final String _tmp_1 = __dBCashSessionConverter.fromDBMoneySessionState(entity.getState());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp_1);
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getFinishedAt());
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
        final Long _tmp_4 = __converters.dateToTimestamp(entity.getUpdatedAt());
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
    this.__deleteAdapterOfDBCashSession = new EntityDeleteOrUpdateAdapter<DBCashSession>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Only parameter 1, the id, is bound; a null id binds NULL, and since id = NULL is never
        // true in SQL, nothing is deleted.
        return "DELETE FROM `cash_session_table` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBCashSession entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfDBCashSession = new EntityDeleteOrUpdateAdapter<DBCashSession>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Twelve parameters: 1 to 11 set every column, including id, and 12 is the WHERE id;
        // binding the same id into both keeps the key unchanged.
        return "UPDATE OR REPLACE `cash_session_table` SET `id` = ?,`sessionNumber` = ?,`startedById` = ?,`startedByName` = ?,`finishedById` = ?,`finishedByName` = ?,`state` = ?,`finishedAt` = ?,`createdAt` = ?,`updatedAt` = ?,`dbSyncStatus` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBCashSession entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        final Double _tmp = __converters.fromBigDecimal(entity.getSessionNumber());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, _tmp);
        }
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
        final String _tmp_1 = __dBCashSessionConverter.fromDBMoneySessionState(entity.getState());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp_1);
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getFinishedAt());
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
        final Long _tmp_4 = __converters.dateToTimestamp(entity.getUpdatedAt());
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
        // Parameter 12 repeats the entity's id so the WHERE clause picks the row to rewrite; an
        // entity whose id has no row updates nothing and handle returns 0.
        if (entity.getId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getId());
        }
      }
    };
    this.__updateAdapterOfDBCashSession_1 = new EntityDeleteOrUpdateAdapter<DBCashSession>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Same SET and WHERE as the REPLACE update; with OR IGNORE a constraint clash leaves both
        // rows as they were.
        return "UPDATE OR IGNORE `cash_session_table` SET `id` = ?,`sessionNumber` = ?,`startedById` = ?,`startedByName` = ?,`finishedById` = ?,`finishedByName` = ?,`state` = ?,`finishedAt` = ?,`createdAt` = ?,`updatedAt` = ?,`dbSyncStatus` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBCashSession entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        final Double _tmp = __converters.fromBigDecimal(entity.getSessionNumber());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, _tmp);
        }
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
        final String _tmp_1 = __dBCashSessionConverter.fromDBMoneySessionState(entity.getState());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp_1);
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getFinishedAt());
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
        final Long _tmp_4 = __converters.dateToTimestamp(entity.getUpdatedAt());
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
    // The first adapter holds the insert half of the upsert and the second the update half; both
    // bind the same eleven columns in the same order.
    this.__upsertAdapterOfDBCashSession = new EntityUpsertAdapter<DBCashSession>(new EntityInsertAdapter<DBCashSession>() {
      @Override
      @NonNull
      protected String createQuery() {
        // No conflict clause here on purpose: the insert has to fail on a duplicate for the upsert
        // adapter to notice the conflict and run the UPDATE below instead.
        return "INSERT INTO `cash_session_table` (`id`,`sessionNumber`,`startedById`,`startedByName`,`finishedById`,`finishedByName`,`state`,`finishedAt`,`createdAt`,`updatedAt`,`dbSyncStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBCashSession entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        final Double _tmp = __converters.fromBigDecimal(entity.getSessionNumber());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, _tmp);
        }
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
        final String _tmp_1 = __dBCashSessionConverter.fromDBMoneySessionState(entity.getState());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp_1);
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getFinishedAt());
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
        final Long _tmp_4 = __converters.dateToTimestamp(entity.getUpdatedAt());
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
    }, new EntityDeleteOrUpdateAdapter<DBCashSession>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Plain UPDATE keyed by id, run only after the insert half has reported a conflict; it
        // uses the same twelve-parameter layout as the other update adapters.
        return "UPDATE `cash_session_table` SET `id` = ?,`sessionNumber` = ?,`startedById` = ?,`startedByName` = ?,`finishedById` = ?,`finishedByName` = ?,`state` = ?,`finishedAt` = ?,`createdAt` = ?,`updatedAt` = ?,`dbSyncStatus` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBCashSession entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        final Double _tmp = __converters.fromBigDecimal(entity.getSessionNumber());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, _tmp);
        }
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
        final String _tmp_1 = __dBCashSessionConverter.fromDBMoneySessionState(entity.getState());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp_1);
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getFinishedAt());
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
        final Long _tmp_4 = __converters.dateToTimestamp(entity.getUpdatedAt());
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
    });
  }

  // Deletes the row whose id equals the argument, inside a write transaction; an id with no row,
  // or a null id, changes nothing and raises no error.
  @Override
  public void deleteById(final String id) {
    // The flags are isReadOnly = false and inTransaction = true, the pattern every write method
    // here uses.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM cash_session_table WHERE id=?";
      SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Delegates to the interface's default body through DefaultImpls, so what drop does is decided
  // by CashSessionDao itself.
  @Override
  public void drop() {
    CashSessionDao.DefaultImpls.drop(this);
  }

  // Returns the ids of sessions whose state is 'CLOSED', whose sync status is 'DONE' and whose
  // finishedAt is at or before the given date, oldest finish first.
  @Override
  public List<String> getAllClosedAndDone(final Date from) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // Rows with a NULL finishedAt never match, because comparing NULL with <= is not true. If
      // the converter turns a null date into null, the bound NULL matches nothing and the list
      // comes back empty. For example, with finishedAt timestamps 100, 200 and 300 and from
      // converting to 200, ids for 100 and 200 are returned in that order.
      final String _sql = "\n"
              + "        SELECT id FROM cash_session_table \n"
              + "        WHERE state = 'CLOSED' AND dbSyncStatus = 'DONE' AND finishedAt <= ?\n"
              + "        ORDER BY finishedAt\n"
              + "        ";
      SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final Long _tmp = __converters.dateToTimestamp(from);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        // The list grows one id per result row; an id read as NULL is added as null rather than
        // skipped.
        final List<String> _result = new ArrayList<String>();
        while (_stmt.step()) {
          final String _item;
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

  // Looks up a single session by id and returns null when no row matches; a null id also returns
  // null, since id = NULL matches no row.
  @Override
  public DBCashSession getById(final String id) {
    final String _sql = "SELECT * FROM cash_session_table WHERE id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        // SELECT * leaves column positions to the table layout, so each index is looked up by
        // name, and a missing column throws here rather than reading the wrong field.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfSessionNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sessionNumber");
        final int _columnIndexOfStartedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedById");
        final int _columnIndexOfStartedByName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedByName");
        final int _columnIndexOfFinishedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedById");
        final int _columnIndexOfFinishedByName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedByName");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfFinishedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedAt");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final DBCashSession _result;
        // Only the first row is read; step is not called again, so if more than one row carried
        // this id the rest would be ignored.
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final Double _tmpSessionNumber;
          if (_stmt.isNull(_columnIndexOfSessionNumber)) {
            _tmpSessionNumber = null;
          } else {
            _tmpSessionNumber = _stmt.getDouble(_columnIndexOfSessionNumber);
          }
          // sessionNumber is read as a Double and turned back into BigDecimal by the same
          // converter that wrote it; a NULL column passes null to the converter.
          final BigDecimal _tmpSessionNumber_1 = __converters.toBigDecimal(_tmpSessionNumber);
          final String _tmpStartedById;
          if (_stmt.isNull(_columnIndexOfStartedById)) {
            _tmpStartedById = null;
          } else {
            _tmpStartedById = _stmt.getText(_columnIndexOfStartedById);
          }
          final String _tmpStartedByName;
          if (_stmt.isNull(_columnIndexOfStartedByName)) {
            _tmpStartedByName = null;
          } else {
            _tmpStartedByName = _stmt.getText(_columnIndexOfStartedByName);
          }
          final String _tmpFinishedById;
          if (_stmt.isNull(_columnIndexOfFinishedById)) {
            _tmpFinishedById = null;
          } else {
            _tmpFinishedById = _stmt.getText(_columnIndexOfFinishedById);
          }
          final String _tmpFinishedByName;
          if (_stmt.isNull(_columnIndexOfFinishedByName)) {
            _tmpFinishedByName = null;
          } else {
            _tmpFinishedByName = _stmt.getText(_columnIndexOfFinishedByName);
          }
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfState);
          }
          // The state text is mapped back to the enum by the session-state converter, the reverse
          // of the mapping the adapters use when binding.
          final DBCashSessionState _tmpState = __dBCashSessionConverter.toDBMoneySessionState(_tmp_1);
          final Long _tmp_2;
          if (_stmt.isNull(_columnIndexOfFinishedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfFinishedAt);
          }
          final Date _tmpFinishedAt = __converters.fromTimestamp(_tmp_2);
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          final Date _tmpCreatedAt = __converters.fromTimestamp(_tmp_3);
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          final Date _tmpUpdatedAt = __converters.fromTimestamp(_tmp_4);
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          final DBSyncStatus _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_5);
          // Argument order here must follow the DBCashSession constructor; the same
          // eleven-argument call is repeated in every method that builds sessions.
          _result = new DBCashSession(_tmpId,_tmpSessionNumber_1,_tmpStartedById,_tmpStartedByName,_tmpFinishedById,_tmpFinishedByName,_tmpState,_tmpFinishedAt,_tmpCreatedAt,_tmpUpdatedAt,_tmpDbSyncStatus);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Counts all sessions; COUNT(*) yields one row even for an empty table, so the result there is 0
  // from the query, and the else branch only covers a step that returns no row.
  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(*) FROM cash_session_table";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        if (_stmt.step()) {
          final int _tmp;
          // The count arrives as a long and is narrowed to int for the interface's return type.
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

  // Returns one StatusCount per distinct dbSyncStatus value with the number of rows holding it;
  // for example, 3 DONE rows and 2 SYNC_REQUIRED rows give two entries, DONE with 3 and
  // SYNC_REQUIRED with 2. Rows with a NULL status form their own group.
  @Override
  public List<StatusCount> getDBSyncStatus() {
    // Identifiers are case-insensitive in SQLite, so DBSyncStatus names the same column as
    // dbSyncStatus; the AS aliases fix the result layout to status at 0 and count at 1.
    final String _sql = "SELECT DBSyncStatus AS status, COUNT(*) AS count FROM cash_session_table GROUP BY DBSyncStatus";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<StatusCount> _result = new ArrayList<StatusCount>();
        while (_stmt.step()) {
          final DBSyncStatus _tmpStatus;
          final String _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(0);
          }
          // The status text goes through toDBSyncStatus, so a NULL group is passed to the
          // converter as null and its result is stored in the StatusCount.
          _tmpStatus = __converters.toDBSyncStatus(_tmp);
          final int _tmpCount;
          _tmpCount = (int) (_stmt.getLong(1));
          _result.add(new StatusCount(_tmpStatus,_tmpCount));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Same grouped query as getDBSyncStatus, but returned as a Flow that reruns the query and emits
  // a fresh list whenever cash_session_table is written through this database.
  @Override
  public Flow<List<StatusCount>> getDBSyncStatusList() {
    final String _sql = "SELECT DBSyncStatus AS status, COUNT(*) AS count FROM cash_session_table GROUP BY DBSyncStatus";
    // The false argument means the query is not wrapped in a transaction; the table-name array
    // lists what the flow observes, so a query that read other tables would also have to name them
    // here.
    return FlowUtil.createFlow(__db, false, new String[] {"cash_session_table"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<StatusCount> _result = new ArrayList<StatusCount>();
        while (_stmt.step()) {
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
          _result.add(new StatusCount(_tmpStatus,_tmpCount));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns a list with at most one session, the newest one: highest sessionNumber first, then
  // latest createdAt, then highest id. For example, sessions numbered 4, 5 and 5 with createdAt
  // 10, 20 and 30 yield the 5 created at 30. An empty table yields an empty list.
  @Override
  public List<DBCashSession> getLatestSession() {
    // Each column is aliased explicitly, so the reader below can take fields by fixed positions 0
    // to 10 instead of looking them up by name.
    final String _sql = "SELECT `cash_session_table`.`id` AS `id`, `cash_session_table`.`sessionNumber` AS `sessionNumber`, `cash_session_table`.`startedById` AS `startedById`, `cash_session_table`.`startedByName` AS `startedByName`, `cash_session_table`.`finishedById` AS `finishedById`, `cash_session_table`.`finishedByName` AS `finishedByName`, `cash_session_table`.`state` AS `state`, `cash_session_table`.`finishedAt` AS `finishedAt`, `cash_session_table`.`createdAt` AS `createdAt`, `cash_session_table`.`updatedAt` AS `updatedAt`, `cash_session_table`.`dbSyncStatus` AS `dbSyncStatus` FROM cash_session_table ORDER BY sessionNumber DESC, createdAt DESC, id DESC LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<DBCashSession> _result = new ArrayList<DBCashSession>();
        // The loop is general, but LIMIT 1 means it runs at most once.
        while (_stmt.step()) {
          final DBCashSession _item;
          final String _tmpId;
          if (_stmt.isNull(0)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(0);
          }
          final Double _tmpSessionNumber;
          if (_stmt.isNull(1)) {
            _tmpSessionNumber = null;
          } else {
            _tmpSessionNumber = _stmt.getDouble(1);
          }
          final BigDecimal _tmpSessionNumber_1 = __converters.toBigDecimal(_tmpSessionNumber);
          final String _tmpStartedById;
          if (_stmt.isNull(2)) {
            _tmpStartedById = null;
          } else {
            _tmpStartedById = _stmt.getText(2);
          }
          final String _tmpStartedByName;
          if (_stmt.isNull(3)) {
            _tmpStartedByName = null;
          } else {
            _tmpStartedByName = _stmt.getText(3);
          }
          final String _tmpFinishedById;
          if (_stmt.isNull(4)) {
            _tmpFinishedById = null;
          } else {
            _tmpFinishedById = _stmt.getText(4);
          }
          final String _tmpFinishedByName;
          if (_stmt.isNull(5)) {
            _tmpFinishedByName = null;
          } else {
            _tmpFinishedByName = _stmt.getText(5);
          }
          final String _tmp;
          if (_stmt.isNull(6)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(6);
          }
          final DBCashSessionState _tmpState = __dBCashSessionConverter.toDBMoneySessionState(_tmp);
          final Long _tmp_1;
          if (_stmt.isNull(7)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(7);
          }
          final Date _tmpFinishedAt = __converters.fromTimestamp(_tmp_1);
          final Long _tmp_2;
          if (_stmt.isNull(8)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getLong(8);
          }
          final Date _tmpCreatedAt = __converters.fromTimestamp(_tmp_2);
          final Long _tmp_3;
          if (_stmt.isNull(9)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(9);
          }
          final Date _tmpUpdatedAt = __converters.fromTimestamp(_tmp_3);
          final String _tmp_4;
          if (_stmt.isNull(10)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(10);
          }
          final DBSyncStatus _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_4);
          _item = new DBCashSession(_tmpId,_tmpSessionNumber_1,_tmpStartedById,_tmpStartedByName,_tmpFinishedById,_tmpFinishedByName,_tmpState,_tmpFinishedAt,_tmpCreatedAt,_tmpUpdatedAt,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the sessionNumber of the row getLatestSession would pick, or null when the table is
  // empty.
  @Override
  public BigDecimal getLatestSessionNumber() {
    // SQLite treats NULL as smaller than any number, so in DESC order rows with a NULL
    // sessionNumber come after all numbered ones and are chosen only when no row has a number.
    final String _sql = "SELECT sessionNumber FROM cash_session_table ORDER BY sessionNumber DESC, createdAt DESC, id DESC LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final BigDecimal _result;
        if (_stmt.step()) {
          final Double _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            // The REAL column is read as a Double and turned into a BigDecimal by the converter,
            // so the value returned is whatever that Double maps to.
            _tmp = _stmt.getDouble(0);
          }
          _result = __converters.toBigDecimal(_tmp);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Fetches every session whose id is in the given list; ids with no row are simply absent, and
  // the result order is the order SQLite returns rows, not the order of the input list.
  @Override
  public List<DBCashSession> getSyncObjectsById(final List<String> ids) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM cash_session_table WHERE id IN(");
    // ids must be non-null because size is read here, before any database work starts.
    final int _inputSize = ids.size();
    // Appends one comma-separated placeholder per id, so three ids give "IN(?,?,?)"; the SQL text
    // therefore changes with the list length.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Placeholders are filled from index 1 in list order, one per element; a null element
        // binds NULL and matches nothing.
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // Columns are resolved by name because SELECT * gives no fixed positions, the same as in
        // getById.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfSessionNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sessionNumber");
        final int _columnIndexOfStartedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedById");
        final int _columnIndexOfStartedByName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedByName");
        final int _columnIndexOfFinishedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedById");
        final int _columnIndexOfFinishedByName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedByName");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfFinishedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedAt");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBCashSession> _result = new ArrayList<DBCashSession>();
        // Unlike getById, every matching row is read and added to the result.
        while (_stmt.step()) {
          final DBCashSession _item_1;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final Double _tmpSessionNumber;
          if (_stmt.isNull(_columnIndexOfSessionNumber)) {
            _tmpSessionNumber = null;
          } else {
            _tmpSessionNumber = _stmt.getDouble(_columnIndexOfSessionNumber);
          }
          final BigDecimal _tmpSessionNumber_1 = __converters.toBigDecimal(_tmpSessionNumber);
          final String _tmpStartedById;
          if (_stmt.isNull(_columnIndexOfStartedById)) {
            _tmpStartedById = null;
          } else {
            _tmpStartedById = _stmt.getText(_columnIndexOfStartedById);
          }
          final String _tmpStartedByName;
          if (_stmt.isNull(_columnIndexOfStartedByName)) {
            _tmpStartedByName = null;
          } else {
            _tmpStartedByName = _stmt.getText(_columnIndexOfStartedByName);
          }
          final String _tmpFinishedById;
          if (_stmt.isNull(_columnIndexOfFinishedById)) {
            _tmpFinishedById = null;
          } else {
            _tmpFinishedById = _stmt.getText(_columnIndexOfFinishedById);
          }
          final String _tmpFinishedByName;
          if (_stmt.isNull(_columnIndexOfFinishedByName)) {
            _tmpFinishedByName = null;
          } else {
            _tmpFinishedByName = _stmt.getText(_columnIndexOfFinishedByName);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfState);
          }
          final DBCashSessionState _tmpState = __dBCashSessionConverter.toDBMoneySessionState(_tmp);
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfFinishedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfFinishedAt);
          }
          final Date _tmpFinishedAt = __converters.fromTimestamp(_tmp_1);
          final Long _tmp_2;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          final Date _tmpCreatedAt = __converters.fromTimestamp(_tmp_2);
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          final Date _tmpUpdatedAt = __converters.fromTimestamp(_tmp_3);
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          final DBSyncStatus _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_4);
          _item_1 = new DBCashSession(_tmpId,_tmpSessionNumber_1,_tmpStartedById,_tmpStartedByName,_tmpFinishedById,_tmpFinishedByName,_tmpState,_tmpFinishedAt,_tmpCreatedAt,_tmpUpdatedAt,_tmpDbSyncStatus);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns every session whose dbSyncStatus text is exactly 'SYNC_REQUIRED', in no particular
  // order; an empty list means nothing is waiting.
  @Override
  public List<DBCashSession> getSyncRequiredList() {
    // The literal must match the text the sync-status converter writes, and the one updateState
    // sets directly; the aliases fix the column positions read below.
    final String _sql = "SELECT `cash_session_table`.`id` AS `id`, `cash_session_table`.`sessionNumber` AS `sessionNumber`, `cash_session_table`.`startedById` AS `startedById`, `cash_session_table`.`startedByName` AS `startedByName`, `cash_session_table`.`finishedById` AS `finishedById`, `cash_session_table`.`finishedByName` AS `finishedByName`, `cash_session_table`.`state` AS `state`, `cash_session_table`.`finishedAt` AS `finishedAt`, `cash_session_table`.`createdAt` AS `createdAt`, `cash_session_table`.`updatedAt` AS `updatedAt`, `cash_session_table`.`dbSyncStatus` AS `dbSyncStatus` FROM cash_session_table WHERE dbSyncStatus = 'SYNC_REQUIRED'";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<DBCashSession> _result = new ArrayList<DBCashSession>();
        while (_stmt.step()) {
          final DBCashSession _item;
          final String _tmpId;
          if (_stmt.isNull(0)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(0);
          }
          final Double _tmpSessionNumber;
          if (_stmt.isNull(1)) {
            _tmpSessionNumber = null;
          } else {
            _tmpSessionNumber = _stmt.getDouble(1);
          }
          final BigDecimal _tmpSessionNumber_1 = __converters.toBigDecimal(_tmpSessionNumber);
          final String _tmpStartedById;
          if (_stmt.isNull(2)) {
            _tmpStartedById = null;
          } else {
            _tmpStartedById = _stmt.getText(2);
          }
          final String _tmpStartedByName;
          if (_stmt.isNull(3)) {
            _tmpStartedByName = null;
          } else {
            _tmpStartedByName = _stmt.getText(3);
          }
          final String _tmpFinishedById;
          if (_stmt.isNull(4)) {
            _tmpFinishedById = null;
          } else {
            _tmpFinishedById = _stmt.getText(4);
          }
          final String _tmpFinishedByName;
          if (_stmt.isNull(5)) {
            _tmpFinishedByName = null;
          } else {
            _tmpFinishedByName = _stmt.getText(5);
          }
          final String _tmp;
          if (_stmt.isNull(6)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(6);
          }
          final DBCashSessionState _tmpState = __dBCashSessionConverter.toDBMoneySessionState(_tmp);
          final Long _tmp_1;
          if (_stmt.isNull(7)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(7);
          }
          final Date _tmpFinishedAt = __converters.fromTimestamp(_tmp_1);
          final Long _tmp_2;
          if (_stmt.isNull(8)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getLong(8);
          }
          final Date _tmpCreatedAt = __converters.fromTimestamp(_tmp_2);
          final Long _tmp_3;
          if (_stmt.isNull(9)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(9);
          }
          final Date _tmpUpdatedAt = __converters.fromTimestamp(_tmp_3);
          final String _tmp_4;
          if (_stmt.isNull(10)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(10);
          }
          final DBSyncStatus _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_4);
          _item = new DBCashSession(_tmpId,_tmpSessionNumber_1,_tmpStartedById,_tmpStartedByName,_tmpFinishedById,_tmpFinishedByName,_tmpState,_tmpFinishedAt,_tmpCreatedAt,_tmpUpdatedAt,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Flow version of getSyncRequiredList: it emits the current SYNC_REQUIRED sessions and emits
  // again after each change to cash_session_table, for example after updateState marks a session.
  @Override
  public Flow<List<DBCashSession>> notifySync() {
    final String _sql = "SELECT `cash_session_table`.`id` AS `id`, `cash_session_table`.`sessionNumber` AS `sessionNumber`, `cash_session_table`.`startedById` AS `startedById`, `cash_session_table`.`startedByName` AS `startedByName`, `cash_session_table`.`finishedById` AS `finishedById`, `cash_session_table`.`finishedByName` AS `finishedByName`, `cash_session_table`.`state` AS `state`, `cash_session_table`.`finishedAt` AS `finishedAt`, `cash_session_table`.`createdAt` AS `createdAt`, `cash_session_table`.`updatedAt` AS `updatedAt`, `cash_session_table`.`dbSyncStatus` AS `dbSyncStatus` FROM cash_session_table WHERE dbSyncStatus = 'SYNC_REQUIRED'";
    // Runs outside a transaction and watches only cash_session_table; any write to that table
    // triggers a rerun, even one that does not touch a SYNC_REQUIRED row.
    return FlowUtil.createFlow(__db, false, new String[] {"cash_session_table"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<DBCashSession> _result = new ArrayList<DBCashSession>();
        while (_stmt.step()) {
          final DBCashSession _item;
          final String _tmpId;
          if (_stmt.isNull(0)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(0);
          }
          final Double _tmpSessionNumber;
          if (_stmt.isNull(1)) {
            _tmpSessionNumber = null;
          } else {
            _tmpSessionNumber = _stmt.getDouble(1);
          }
          final BigDecimal _tmpSessionNumber_1 = __converters.toBigDecimal(_tmpSessionNumber);
          final String _tmpStartedById;
          if (_stmt.isNull(2)) {
            _tmpStartedById = null;
          } else {
            _tmpStartedById = _stmt.getText(2);
          }
          final String _tmpStartedByName;
          if (_stmt.isNull(3)) {
            _tmpStartedByName = null;
          } else {
            _tmpStartedByName = _stmt.getText(3);
          }
          final String _tmpFinishedById;
          if (_stmt.isNull(4)) {
            _tmpFinishedById = null;
          } else {
            _tmpFinishedById = _stmt.getText(4);
          }
          final String _tmpFinishedByName;
          if (_stmt.isNull(5)) {
            _tmpFinishedByName = null;
          } else {
            _tmpFinishedByName = _stmt.getText(5);
          }
          final String _tmp;
          if (_stmt.isNull(6)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(6);
          }
          final DBCashSessionState _tmpState = __dBCashSessionConverter.toDBMoneySessionState(_tmp);
          final Long _tmp_1;
          if (_stmt.isNull(7)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(7);
          }
          final Date _tmpFinishedAt = __converters.fromTimestamp(_tmp_1);
          final Long _tmp_2;
          if (_stmt.isNull(8)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getLong(8);
          }
          final Date _tmpCreatedAt = __converters.fromTimestamp(_tmp_2);
          final Long _tmp_3;
          if (_stmt.isNull(9)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(9);
          }
          final Date _tmpUpdatedAt = __converters.fromTimestamp(_tmp_3);
          final String _tmp_4;
          if (_stmt.isNull(10)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(10);
          }
          final DBSyncStatus _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_4);
          _item = new DBCashSession(_tmpId,_tmpSessionNumber_1,_tmpStartedById,_tmpStartedByName,_tmpFinishedById,_tmpFinishedByName,_tmpState,_tmpFinishedAt,_tmpCreatedAt,_tmpUpdatedAt,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Sets dbSyncStatus to 'DONE' on every row of the table, whatever its current status, in one
  // write transaction.
  @Override
  public void updateAllSyncRequired() {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE cash_session_table SET dbSyncStatus = 'DONE'";
      SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Writes the new state, who finished the session and the two timestamps for the row with the
  // given id, and always sets dbSyncStatus to 'SYNC_REQUIRED' so getSyncRequiredList and
  // notifySync pick the row up. An id with no row changes nothing.
  @Override
  public void updateState(final DBCashSessionState state, final String finishedById,
      final String finishedByName, final Date updateAt, final Date finishDate, final String id) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Six parameters, bound by explicit index: state at 1, finishedById at 2, finishedByName at
      // 3, updatedAt at 4, finishedAt at 5 and the id at 6.
      final String _sql = "UPDATE cash_session_table SET state = ?, finishedById = ?, finishedByName = ?, updatedAt = ?, finishedAt = ?, dbSyncStatus = 'SYNC_REQUIRED' WHERE id=?";
      SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // state must not be null: the helper switches on it, and switching on a null enum throws
        // NullPointerException before the statement runs.
        _stmt.bindText(_argIndex, __DBCashSessionState_enumToString(state));
        _argIndex = 2;
        if (finishedById == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, finishedById);
        }
        _argIndex = 3;
        if (finishedByName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, finishedByName);
        }
        _argIndex = 4;
        // updateAt goes through the same dateToTimestamp conversion as the adapters, so the range
        // methods that filter on updatedAt see the value in the same unit.
        final Long _tmp = __converters.dateToTimestamp(updateAt);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 5;
        final Long _tmp_1 = __converters.dateToTimestamp(finishDate);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_1);
        }
        _argIndex = 6;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Sets the given sync status on every row whose id is in the list; ids with no row are ignored,
  // and the number of changed rows is not returned.
  @Override
  public void updateSyncRequiredById(final List<String> ids, final DBSyncStatus syncStatus) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // The status takes the first placeholder and the ids follow, so for ids [a, b] the SQL ends
    // "WHERE id in (?,?)" and the binding is status at 1, a at 2 and b at 3.
    _stringBuilder.append("UPDATE cash_session_table SET dbSyncStatus=");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id in (");
    // ids must be non-null because its size is read while building the SQL, outside the
    // transaction.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final String _tmp = __converters.fromDBSyncStatus(syncStatus);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        // Id binding starts at 2 because index 1 already holds the status; starting at 1 would
        // overwrite the status and leave the last id unbound.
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

  // Sets the given sync status on rows whose updatedAt lies in the closed range from to to, both
  // ends included; from 100 to 200 covers 100 and 200, and a from greater than to matches nothing.
  @Override
  public void updateSyncRequiredByRange(final long from, final long to,
      final DBSyncStatus syncStatus) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Rows with a NULL updatedAt never satisfy the range test and are left unchanged.
      final String _sql = "UPDATE cash_session_table SET dbSyncStatus=? WHERE updatedAt >= ? AND updatedAt<=?";
      SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final String _tmp = __converters.fromDBSyncStatus(syncStatus);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 2;
        // from and to are bound as raw longs, so callers must pass them in the unit
        // dateToTimestamp produces, the unit the updatedAt column holds.
        _stmt.bindLong(_argIndex, from);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, to);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Moves rows from one sync status to another, but only those whose updatedAt falls inside the
  // closed range from to to, and returns how many rows the statement changed as reported by the
  // connection.
  @Override
  public int updateSyncStatusByRange(final long from, final long to,
      final DBSyncStatus syncStatusFrom, final DBSyncStatus syncStatusTo) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The SET placeholder comes before the WHERE placeholder, so the target status is bound at 1
      // and the source status at 2; for example, from SYNC_REQUIRED to DONE binds DONE first and
      // SYNC_REQUIRED second.
      final String _sql = "UPDATE cash_session_table SET dbSyncStatus=? WHERE dbSyncStatus=? AND updatedAt >= ? AND updatedAt<=?";
      SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final String _tmp = __converters.fromDBSyncStatus(syncStatusTo);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 2;
        final String _tmp_1 = __converters.fromDBSyncStatus(syncStatusFrom);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp_1);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, from);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, to);
        _stmt.step();
        // The changed-row count is read on the same connection right after step, before any other
        // statement runs, so it refers to this update.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Deletes the row matching the entity's id and returns how many rows were removed, 0 when none
  // matched.
  @Override
  public int delete(final DBCashSession cashSession) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __deleteAdapterOfDBCashSession.handle(_connection, cashSession));
  }

  // Deletes each given entity by id in one transaction and returns the total number of rows
  // removed.
  @Override
  public int deleteAll(final DBCashSession... cashSession) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __deleteAdapterOfDBCashSession.handleMultiple(_connection, cashSession));
  }

  // Inserts with OR REPLACE and returns the SQLite rowid of the written row; an existing row with
  // the same key is replaced rather than rejected.
  @Override
  public long insert(final DBCashSession cashSession) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __insertAdapterOfDBCashSession.insertAndReturnId(_connection, cashSession));
  }

  // Inserts with OR ABORT, so a duplicate key throws out of this call instead of returning an id.
  @Override
  public long insertAbort(final DBCashSession cashSession) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __insertAdapterOfDBCashSession_2.insertAndReturnId(_connection, cashSession));
  }

  // Inserts every entity with OR REPLACE in one transaction and returns their rowids in argument
  // order.
  @Override
  public List<Long> insertAll(final DBCashSession... cashSession) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __insertAdapterOfDBCashSession.insertAndReturnIdsList(_connection, cashSession));
  }

  // Inserts with OR IGNORE; when the row is skipped because of a conflict the returned id is -1
  // instead of a rowid.
  @Override
  public long insertIgnore(final DBCashSession cashSession) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __insertAdapterOfDBCashSession_1.insertAndReturnId(_connection, cashSession));
  }

  // Same as insertIgnore for many entities in one transaction; each skipped entity contributes -1
  // at its position in the returned list.
  @Override
  public List<Long> insertIgnoreAll(final DBCashSession... cashSession) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __insertAdapterOfDBCashSession_1.insertAndReturnIdsList(_connection, cashSession));
  }

  // Rewrites the row with the entity's id using UPDATE OR REPLACE and returns the number of rows
  // changed, 0 when no row has that id.
  @Override
  public int update(final DBCashSession cashSession) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __updateAdapterOfDBCashSession.handle(_connection, cashSession));
  }

  // Like update but with OR IGNORE, so a constraint clash leaves the data unchanged and counts as
  // zero rows.
  @Override
  public int updateIgnore(final DBCashSession cashSession) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __updateAdapterOfDBCashSession_1.handle(_connection, cashSession));
  }

  // Inserts the entity, or updates the existing row with the same id when the insert conflicts,
  // and returns the id reported by the upsert adapter.
  @Override
  public long upsert(final DBCashSession cashSession) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __upsertAdapterOfDBCashSession.upsertAndReturnId(_connection, cashSession));
  }

  // List overload of insertAll using the same OR REPLACE adapter and one transaction for the whole
  // list.
  @Override
  public List<Long> insertAll(final List<? extends DBCashSession> cashSession) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __insertAdapterOfDBCashSession.insertAndReturnIdsList(_connection, cashSession));
  }

  // List overload of insertIgnoreAll; skipped entities again yield -1 in the returned list.
  @Override
  public List<Long> insertIgnoreAll(final List<? extends DBCashSession> cashSession) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __insertAdapterOfDBCashSession_1.insertAndReturnIdsList(_connection, cashSession));
  }

  // Returns an empty list: this DAO asks for no converter classes from the database and builds its
  // two converters itself.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Turns the state enum into the exact text written by updateState; OPEN and CLOSED are the
  // mapped values, and any other constant reaches the default branch and throws
  // IllegalArgumentException instead of writing unknown text.
  private String __DBCashSessionState_enumToString(@NonNull final DBCashSessionState _value) {
    switch (_value) {
      case OPEN: return "OPEN";
      case CLOSED: return "CLOSED";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }
}
